/*
 * Chooses which plugins the Rong IM chat extension panel offers, deciding by the current user's
 * role from RoleType. The conversation type and target ID passed in are not read. The file plugin
 * is added first in every case. A user who is not a consultant then gets custom message, system
 * message, help center and assign consultant plugins, while a consultant gets custom message,
 * create schedule, consult target, memo and auxiliary tool plugins. The superclass method is not
 * called, so this list is exactly what is returned.
 */
package cn.renlator.consultant.im;

import cn.renlator.consultant.utils.chat.AssignConsultantPlugin;
import cn.renlator.consultant.utils.chat.AuxiliaryToolPlugin;
import cn.renlator.consultant.utils.chat.ConsultTargetPlugin;
import cn.renlator.consultant.utils.chat.CreateSchedulePlugin;
import cn.renlator.consultant.utils.chat.CustomMessagePlugin;
import cn.renlator.consultant.utils.chat.HelpCenterPlugin;
import cn.renlator.consultant.utils.chat.MemoPlugin;
import cn.renlator.consultant.utils.chat.SystemMessagePlugin;

import com.ralrato.baselib.utils.RoleType;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RenlatorExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // A capacity of 3 is only the starting size. The list grows as needed, and each branch
        // ends with five entries.
        List<IPluginModule> pluginModules = new ArrayList<>(3);
        // The role is negated and cached here to pick the first branch, and the else-if asks
        // RoleType again.
        boolean isNotConsult = !RoleType.Companion.thisIsConsult();
        FilePlugin filePlugin = new FilePlugin();
        // Adding this plugin before the role check places it first in the list for both roles.
        pluginModules.add(filePlugin);
        if(isNotConsult){
            CustomMessagePlugin customMessagePlugin = new CustomMessagePlugin();
            pluginModules.add(customMessagePlugin);

            SystemMessagePlugin systemMessagePlugin = new SystemMessagePlugin();
            pluginModules.add(systemMessagePlugin);

            HelpCenterPlugin helpCenterPlugin = new HelpCenterPlugin(); //帮助中心
            pluginModules.add(helpCenterPlugin);

            AssignConsultantPlugin consultantPlugin = new AssignConsultantPlugin(); //分配顾问
            pluginModules.add(consultantPlugin);

        }else if(RoleType.Companion.thisIsConsult()){
            CustomMessagePlugin customMessagePlugin = new CustomMessagePlugin();
            pluginModules.add(customMessagePlugin);

            CreateSchedulePlugin createSchedulePlugin = new CreateSchedulePlugin(); //创建日程
            pluginModules.add(createSchedulePlugin);

            ConsultTargetPlugin consultTargetPlugin = new ConsultTargetPlugin(); //设置达标
            pluginModules.add(consultTargetPlugin);

            MemoPlugin memoPlugin = new MemoPlugin();
            pluginModules.add(memoPlugin);

            AuxiliaryToolPlugin auxiliaryToolPlugin = new AuxiliaryToolPlugin();
            pluginModules.add(auxiliaryToolPlugin);
        }
        // A new list is built on every call, so a role change affects the next call.
        return pluginModules;
    }
}
