/*
 * Adds a system message entry for users who are not consultants to the chat plugin panel. A tap
 * asks an AssistantTalkRoomFragment host to show its system message dialog. The icon comes from
 * resources and the title is a literal string.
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

public class SystemMessagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
	@Override
	public Drawable obtainDrawable(Context context) {
		return context.getResources().getDrawable(R.drawable.rc_plugin_system_msg);
	}

	@Override
	public void onClick(Fragment fragment, RongExtension extension, int index) {
		// The type check keeps the dialog call on the assistant chat screen; other fragments
		// ignore the tap.
		if (fragment instanceof AssistantTalkRoomFragment) {
			((AssistantTalkRoomFragment)fragment).showSystemMessageDialog();
		}
	}

	@Override
	public String obtainTitle(Context context) {
		// This title is a hardcoded literal, so it stays the same whatever locale the app uses.
		return "系统消息";
	}

	@Override
	public void onActivityResult(int i, int i1, Intent intent) {

	}


	@Override
	public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
		// The plugin requests no permissions, and the callback returns false for any result.
		return false;
	}
}
