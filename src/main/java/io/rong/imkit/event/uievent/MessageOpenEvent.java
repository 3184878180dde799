package io.rong.imkit.event.uievent;

/**
 * 消息渲染页面的事件
 */
public class MessageOpenEvent implements PageEvent {

}
