/*
 * Read-only page event carrying a tip dialog's text and title; the constructor takes the message
 * before the title.
 */
package io.rong.imkit.event.uievent;

/**
 * 提示弹窗事件
 */
public class ShowTipDialogEvent implements PageEvent {

    private String msg;//提示消息内容
    private String title;//提示消息标题

    public ShowTipDialogEvent(String msg,String title) {
        this.msg = msg;
        this.title=title;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return msg;
    }
}
