/*
 * Page event wrapping one message content for sensitive-content handling; the setter lets a
 * handler swap the wrapped content.
 */
package io.rong.imkit.event.uievent;

import io.rong.imlib.model.MessageContent;

/**
 * 消息敏感内容界面事件
 */
public class SensitiveWordEvent implements PageEvent {

    private MessageContent msg;

    public SensitiveWordEvent(MessageContent msg) {
        this.msg = msg;
    }

    public MessageContent getMsg() {
        return msg;
    }

    public void setMsg(MessageContent msg) {
        this.msg = msg;
    }

}
