/*
 * Adds a memo entry to the consultant's chat plugin panel. A tap opens
 * /consultant/MEMOLISTACTIVITY through ARouter, but only while CacheUtil reports that a group
 * exists. Otherwise a long toast is shown instead. The icon and title are resources.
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
 * description:备忘录
 */
public class MemoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        //图标
        return context.getResources().getDrawable(R.drawable.rc_memo);
    }

    @Override
    public String obtainTitle(Context context) {
         return context.getString(R.string.rc_ext_plugin_memo);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension, int index) {
        // The gate reads cached state at tap time and ignores the conversation passed in, matching
        // ConsultTargetPlugin.
        if(CacheUtil.get().isExistGroup()){
            ARouter.getInstance()
                    .build("/consultant/MEMOLISTACTIVITY")
                    .navigation();
        }else{
            // The message comes from the fragment's resources, so this branch expects the fragment
            // to be attached.
            ToastUtils.showLong(fragment.getString(R.string.you_leave_roon_cant_view_that));
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
