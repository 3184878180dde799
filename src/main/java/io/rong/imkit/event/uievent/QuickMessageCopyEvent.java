/*
 * Page and bus event whose only data is a message text string.
 */
package io.rong.imkit.event.uievent;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 消息渲染页面的事件
 */
public class QuickMessageCopyEvent implements PageEvent, LiveEvent {
    public String messageContent;
}
