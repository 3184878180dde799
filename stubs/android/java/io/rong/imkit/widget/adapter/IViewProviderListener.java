// Stands in for the RongCloud IMKit (io.rong.imkit.widget.adapter.IViewProviderListener): how an
// item provider reports clicks on its views back to the list.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
