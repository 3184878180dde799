// Stands in for the RongCloud IMKit (io.rong.imkit.event.uievent.PageEvent): marker of the events
// a MessageViewModel hands to its conversation page.
package io.rong.imkit.event.uievent;

public interface PageEvent {
}
