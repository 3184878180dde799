/*
 * Adds an auxiliary tool entry, with an icon and string resource, to the chat plugin panel. A tap
 * opens the auxiliary tool chooser dialog, but only when the host fragment is a
 * ConsultantTalkRoomFragment. The consultant branch of RenlatorExtensionConfig registers it.
 */
package cn.renlator.consultant.utils.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import cn.renlator.consultant.R;
import cn.renlator.consultant.ui.activity.consult.chat.ConsultantTalkRoomFragment;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class AuxiliaryToolPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_auxiliary_tool);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_ext_plugin_auxiliary_tool);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // Taps from any other fragment type are ignored, because the dialog method exists only on
        // ConsultantTalkRoomFragment.
        if(currentFragment instanceof ConsultantTalkRoomFragment){
            ((ConsultantTalkRoomFragment) currentFragment).openAuxiliaryToolChooseDialog();
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
