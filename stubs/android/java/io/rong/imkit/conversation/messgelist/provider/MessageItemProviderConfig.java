// Stands in for the RongCloud IMKit (MessageItemProviderConfig, as modified for this app): how
// BaseMessageItemProvider frames a message's content (bubble, centring, time; showTime and
// isCustomMsg are the fork's).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
    public boolean showContentBubble = true;
    /** [fork] show the message's time above it */
    public boolean showTime = true;
    /** [fork] */
    public boolean isCustomMsg = false;
}
