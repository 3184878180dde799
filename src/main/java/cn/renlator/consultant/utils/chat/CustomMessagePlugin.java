/*
 * Adds a quick message entry to the chat plugin panel, shown for both roles. A tap opens the
 * /common/custommessagelistactivity route through ARouter, using the host activity. The title is a
 * fixed literal, while the icon comes from resources.
 */
package cn.renlator.consultant.utils.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import cn.renlator.consultant.R;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;

public class CustomMessagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
	public static final int REQUEST_CODE = 10;

	@Override
	public Drawable obtainDrawable(Context context) {
		return context.getResources().getDrawable(R.drawable.rc_plugin_custom_msg);
	}

	@Override
	public void onClick(Fragment fragment, RongExtension extension, int index) {
		// requireActivity throws IllegalStateException if the fragment is no longer attached to an
		// activity.
		ARouter.getInstance().build("/common/custommessagelistactivity").navigation(fragment.requireActivity());
	}

	@Override
	public String obtainTitle(Context context) {
		// This title is hardcoded rather than read from string resources, so it does not change
		// with the app locale.
		return "快捷消息";
	}

	@Override
	public void onActivityResult(int i, int i1, Intent intent) {

	}

	@Override
	public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int i, String[] strings, int[] ints) {
		// Every permission result gets false.
		return false;
	}
}
