/*
 * Extension-panel plugin that supplies the video chat icon and title and, when tapped inside a
 * conversation screen, asks that ConversationFragment to start a video chat. Taps made from any
 * other kind of fragment do nothing. After a permission request it retries the same launch if the
 * requested permissions now check as granted, or shows the failure alert otherwise.
 */
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.PermissionCheckUtil;

public class VideoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    private static final String TAG = "VideoPlugin";

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_plugin_video_chat);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(com.ralrato.baselib.R.string.videochat);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        if (currentFragment instanceof ConversationFragment) {
            ((ConversationFragment) currentFragment).launchVideoChat();
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment currentFragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        Context context = currentFragment.getContext();
        // Re-checks the current granted state instead of reading grantResults, then retries the
        // same launch that onClick performs.
        if (PermissionCheckUtil.checkPermissions(context, permissions)) {
            if (currentFragment instanceof ConversationFragment) {
                ((ConversationFragment) currentFragment).launchVideoChat();
            }
        } else {
            PermissionCheckUtil.showRequestPermissionFailedAlter(context, permissions, grantResults);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
