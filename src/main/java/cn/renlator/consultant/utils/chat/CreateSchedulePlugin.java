/*
 * Adds the create schedule entry to the consultant's chat plugin panel. Both a tap and a
 * permission result in which the permissions pass call launchVideoChat on the host
 * ConversationFragment. A failed check instead shows PermissionCheckUtil's alert for the denied
 * permissions.
 */
package cn.renlator.consultant.utils.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import cn.renlator.consultant.R;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;

/**
 * description:创建日程
 */
public class CreateSchedulePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    private static final String TAG = "CreateSchedulePlugin";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_plugin_create_schedule);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_create_schedule);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int index) {

        // Only a ConversationFragment host runs the action; any other fragment makes the tap a
        // no-op.
        if (fragment instanceof ConversationFragment){
            ((ConversationFragment) fragment).launchVideoChat();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        Context context = fragment.getContext();

        // The permissions passed in are checked again against the fragment's context, not taken
        // from grantResults alone.
        if (PermissionCheckUtil.checkPermissions(context, permissions)) {
            // Passing the check repeats the same action as onClick, so a tap that was waiting on
            // permissions completes.
            if (fragment instanceof ConversationFragment){
                ((ConversationFragment) fragment).launchVideoChat();
            }
        } else {
            // The alert receives both the permission names and their grant results to describe
            // what was refused.
            PermissionCheckUtil.showRequestPermissionFailedAlter(context, permissions, grantResults);
        }
        // This method returns true whether or not the permissions passed.
        return true;
    }
}
