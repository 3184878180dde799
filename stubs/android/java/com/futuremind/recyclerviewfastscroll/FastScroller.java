// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerfastscroll:fastscroll), not served
// here: the app only holds it as a view type (PickerUiBinding), so this is a plain, empty
// LinearLayout.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastScroller extends LinearLayout {
    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
