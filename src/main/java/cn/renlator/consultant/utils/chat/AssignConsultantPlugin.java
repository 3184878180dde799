/*
 * Adds an assign consultant entry to the chat plugin panel, with its icon and title taken from
 * resources. When tapped inside an AssistantTalkRoomFragment, it hands the action to that
 * fragment's recommandConsultantReal. RenlatorExtensionConfig registers it only for users who are
 * not consultants.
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

public class AssignConsultantPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_plugin_assign_consultant);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.assign_consultant);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int index) {
        // The type check limits the action to the assistant chat screen; in any other fragment,
        // the tap does nothing.
        if(fragment instanceof AssistantTalkRoomFragment){
            ((AssistantTalkRoomFragment)fragment).recommandConsultantReal();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
        // This method returns false for every permission result, and the plugin makes no
        // permission request of its own.
        return false;
    }
}
