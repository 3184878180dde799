// Stands in for the RongCloud IMKit (io.rong.imkit.event.actionevent): a message event for
// MessageEventListener, which the stand-in never fires (only SendEvents are sent).
package io.rong.imkit.event.actionevent;

public class RecallEvent {
}
