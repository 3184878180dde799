/*
 * Adds a help center entry for users who are not consultants to the chat plugin panel. A tap asks
 * an AssistantTalkRoomFragment host to send the help center link into the conversation. The icon
 * comes from resources and the title is a literal.
 */
package cn.renlator.consultant.utils.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import cn.renlator.consultant.R;
import cn.renlator.consultant.ui.activity.assistant.chat.AssistantTalkRoomFragment;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;

public class HelpCenterPlugin implements IPluginModule , IPluginRequestPermissionResultCallback {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_plugin_help_center);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int index) {
        // The link is sent only from the assistant chat screen; taps in other fragment types have
        // no effect.
        if (fragment instanceof AssistantTalkRoomFragment) {
            ((AssistantTalkRoomFragment)fragment).sendHelpCenterLink();
        }
    }

    @Override
    public String obtainTitle(Context context) {
        // This title is a fixed literal rather than a string resource, so it is not localized.
        return "帮助中心";
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }


    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        // The callback returns false unconditionally, and the plugin makes no permission request
        // of its own.
        return false;
    }
}
