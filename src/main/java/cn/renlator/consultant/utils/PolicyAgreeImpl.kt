package cn.renlator.consultant.utils

import cn.renlator.base.tools.cache.LoginInfoCache
import cn.renlator.consultant.RenlatorApplication
import cn.renlator.consultant.im.RenlatorExtensionConfig
import cn.renlator.consultant.ui.activity.assistant.chat.AssistantTalkRoomActivity
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomActivity
import cn.renlator.sticker.RenlatorStickerPackagesConfigTask
import com.ralrato.baselib.policy.PolicyAgreeAfterApi
import com.ralrato.baselib.utils.ConsultantConstant
import com.ralrato.baselib.utils.RoleType
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.feature.glowemessage.systemmessage.*
import io.rong.imkit.feature.glowemessage.test.ExamResultMessage
import io.rong.imkit.feature.glowemessage.test.ExamResultMessageItemProvider
import io.rong.imkit.feature.glowemessage.test.TestResultMessage
import io.rong.imkit.feature.glowemessage.test.TestResultMessageItemProvider
import io.rong.imkit.feature.risk.RenlatorRiskEscalationMessage
import io.rong.imkit.feature.risk.RenlatorRiskEscalationMessageItemProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient

/**
 * What the app does once the user has agreed to the privacy policy: the IM kit is set up with the
 * app's message types, their item providers and the chat plugins, and connected with the IM
 * token the backend issued at login. PolicyAgreeAfterProxy also creates it by reflection.
 */
class PolicyAgreeImpl : PolicyAgreeAfterApi {

    override fun afterAgreePolicy(): Boolean {
        initIM()
        return true
    }

    companion object {
        private var imReady = false

        fun afterAgreePolicy() {
            initIM()
        }

        /** A cached login at start-up: the policy was agreed before, so the IM kit is set up. */
        fun afterLogin() {
            initIM()
        }

        fun afterLogout() {
            RongIM.getInstance().logout()
        }

        fun connectIM(callback: RongIMClient.ConnectCallback) {
            initIM()
            // The chat screen that conversations open is the one of the logged-in role.
            RouteUtils.registerActivity(
                RouteUtils.RongActivityType.ConversationActivity,
                if (RoleType.thisIsAssistant()) AssistantTalkRoomActivity::class.java else ConsultantTalkRoomActivity::class.java
            )
            RongIM.connect(LoginInfoCache.getIMToken() ?: "", object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                    // The sticker packages are the signed-in user's; they are fetched once connected.
                    RenlatorStickerPackagesConfigTask().getConfig()
                    callback.onSuccess(userId)
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) = callback.onError(errorCode)

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) = callback.onDatabaseOpened(status)
            })
        }

        private fun initIM() {
            if (imReady) return
            imReady = true
            val key = if (ConsultantConstant.isProd) ConsultantConstant.RONG_IM_RELEASE else ConsultantConstant.RONG_IM_DEBUG
            RongIM.init(RenlatorApplication.application, key)
            RongIM.registerMessageType(
                listOf(
                    RenlatorSchedule87SystemMessage::class.java, RenlatorSchedule88SystemMessage::class.java,
                    RenlatorSchedule90SystemMessage::class.java, RenlatorSchedule91SystemMessage::class.java,
                    RenlatorSchedule92SystemMessage::class.java, RenlatorSchedule93SystemMessage::class.java,
                    RenlatorSchedule94SystemMessage::class.java, RenlatorSchedule95SystemMessage::class.java,
                    RenlatorSchedule96SystemMessage::class.java, RenlatorSchedule97SystemMessage::class.java,
                    RenlatorSchedule102SystemMessage::class.java, RenlatorLink101SystemMessage::class.java,
                    RenlatorLink1001SystemMessage::class.java, ExamResultMessage::class.java,
                    TestResultMessage::class.java, RenlatorRiskEscalationMessage::class.java
                )
            )
            val config = RongConfigCenter.conversationConfig()
            listOf(
                RenlatorSchedule87MessageItemProvider(), RenlatorSchedule88MessageItemProvider(),
                RenlatorSchedule90MessageItemProvider(), RenlatorSchedule91MessageItemProvider(),
                RenlatorSchedule92MessageItemProvider(), RenlatorSchedule93MessageItemProvider(),
                RenlatorSchedule94MessageItemProvider(), RenlatorSchedule95MessageItemProvider(),
                RenlatorSchedule96MessageItemProvider(), RenlatorSchedule97MessageItemProvider(),
                RenlatorSchedule102MessageItemProvider(), RenlatorLink101SystemMessageItemProvider(),
                RenlatorLink1001SystemMessageItemProvider(), ExamResultMessageItemProvider(),
                TestResultMessageItemProvider(), RenlatorRiskEscalationMessageItemProvider()
            ).forEach { config.addMessageProvider(it) }
            RongExtensionManager.getInstance().setExtensionConfig(RenlatorExtensionConfig())
        }
    }
}
