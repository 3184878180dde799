// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served here: the marker interface an
// Activity implements to opt out of AutoSize's density adaptation. Nothing adapts here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
