/*
 * Callback contract that message card providers use to hand clicks on system message cards to the
 * host app, passing the context, the clicked view, the card data and the clicked view's resource
 * id.
 */
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import com.ralrato.baselib.model.JsonMessageModel;

import io.rong.imkit.feature.glowemessage.test.ExamResultMessage;
import io.rong.imlib.model.Message;

public interface JQSystemMessageClickListener {

    void OnJQScheduleSystemMessageClick(Context context, View view, Message item, int id);

    void OnJQLinkSystemMessageClick(Context context, View view, String linkUrl, int id);

    void OnJQExamResultSystemMessageClick(Context context, View view, ExamResultMessage examResultMessage, int id);

    void OnJQCustemMessageClick(Context context, View view, Message item,JsonMessageModel jsonMessageModel, int id);
}
