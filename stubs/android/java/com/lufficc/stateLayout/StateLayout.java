// Stand-in for StateLayout (com.lufficc:stateLayout), not served here: a FrameLayout whose own
// children are the content; showProgressView/showEmptyView/showErrorView/showNetworkView hide the
// content and show a state panel (a progress bar for progress, and a message), showContentView
// shows the content again.
package com.lufficc.stateLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StateLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0, STATE_PROGRESS = 1, STATE_EMPTY = 2, STATE_ERROR = 3, STATE_NETWORK = 4;
    private LinearLayout statePanel;
    private ProgressBar progressBar;
    private TextView tipView;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContentView() { show(STATE_CONTENT, null); }
    public void showProgressView() { show(STATE_PROGRESS, "加载中..."); }
    public void showProgressView(String msg) { show(STATE_PROGRESS, msg); }
    public void showEmptyView() { show(STATE_EMPTY, "暂无数据"); }
    public void showEmptyView(String msg) { show(STATE_EMPTY, msg); }
    public void showErrorView() { show(STATE_ERROR, "加载失败"); }
    public void showErrorView(String msg) { show(STATE_ERROR, msg); }
    public void showNetworkView(String msg) { show(STATE_NETWORK, msg); }

    private void show(int newState, String msg) {
        if (newState != STATE_CONTENT && statePanel == null) {
            statePanel = new LinearLayout(getContext());
            statePanel.setOrientation(LinearLayout.VERTICAL);
            statePanel.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(getContext());
            tipView = new TextView(getContext());
            tipView.setGravity(Gravity.CENTER);
            statePanel.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            statePanel.addView(tipView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(statePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statePanel) child.setVisibility(newState == STATE_CONTENT ? VISIBLE : GONE);
        }
        if (statePanel == null) return;
        statePanel.setVisibility(newState == STATE_CONTENT ? GONE : VISIBLE);
        progressBar.setVisibility(newState == STATE_PROGRESS ? VISIBLE : GONE);
        tipView.setText(msg == null ? "" : msg);
    }
}
