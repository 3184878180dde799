package io.rong.imkit.event.uievent;

import com.jeremyliao.liveeventbus.core.LiveEvent;

//更新個人訊息通知事件
public class UpdatePersonInfoEvent implements PageEvent,LiveEvent {

}
