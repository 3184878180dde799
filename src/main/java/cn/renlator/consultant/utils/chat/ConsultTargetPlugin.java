/*
 * Adds the consult target entry to the consultant's chat plugin panel. A tap opens the route
 * /consultant/SETCONSULTTARGETACTIVITY through ARouter, but only while CacheUtil reports that a
 * group exists. Otherwise it shows a long toast. The icon and title come from resources.
 */
package cn.renlator.consultant.utils.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import cn.renlator.consultant.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrato.baselib.utils.CacheUtil;
import com.ralrato.baselib.utils.ToastUtils;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * description:设置达标图标。
 */
public class ConsultTargetPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_consult_target);
    }

    @Override
    public String obtainTitle(Context context) {
         return context.getString(R.string.rc_ext_plugin_consult_target);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int index) {
         // Navigation depends on the cached group state read at tap time, not on the conversation
         // that is passed in.
         if(CacheUtil.get().isExistGroup()){
             // navigation() is called without a context, so ARouter chooses the context for
             // starting the route.
             ARouter.getInstance()
                     .build("/consultant/SETCONSULTTARGETACTIVITY")
                     .navigation();
         }else{
             // The toast text comes from the fragment's resources, so this branch needs the
             // fragment to be attached.
             ToastUtils.showLong(fragment.getString(R.string.you_leave_roon_cant_view_that));
         }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
