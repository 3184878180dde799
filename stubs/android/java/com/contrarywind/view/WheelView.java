// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview), not served here: a View
// drawing the adapter's items around the current one (the current one in the centre colour,
// integers as two digits, the label after the centre item or after every item). A drag moves the
// items, a fling adds a few more, a tap on a row selects it; when the user's gesture ends on a new
// item, that becomes the current item and OnItemSelectedListener is told. setCurrentItem does not
// call the listener, as in the library.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    private boolean isLoop = true;
    private boolean isCenterLabel = true;
    private boolean alphaGradient;
    /**
     * Seven rows by default; the library defaults to eleven, with the outer two squeezed flat.
     */
    private int itemsVisible = 7;
    private String label;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float textSize;
    private float dragOffset;
    private float lastY, downY;
    private boolean moved;
    private VelocityTracker velocityTracker;

    /**
     * The XML attributes are ignored here; the library reads its own text, divider and spacing
     * attributes from attrs.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null) return 0;
        int count = adapter.getItemsCount();
        if (isLoop && (selectedItem < 0 || selectedItem >= count)) {
            return Math.max(0, Math.min(Math.abs(Math.abs(selectedItem) - count), count - 1));
        }
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) { isLoop = cyclic; }
    /**
     * The count is only made odd here; the library also adds two edge rows to it.
     */
    public void setItemsVisibleCount(int visibleCount) { itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount; requestLayout(); }
    public void setAlphaGradient(boolean alphaGradient) { this.alphaGradient = alphaGradient; invalidate(); }
    public void setDividerColor(int dividerColor) { this.dividerColor = dividerColor; invalidate(); }
    public void setTextColorOut(int textColorOut) { this.textColorOut = textColorOut; invalidate(); }
    public void setTextColorCenter(int textColorCenter) { this.textColorCenter = textColorCenter; invalidate(); }
    public void isCenterLabel(boolean isCenterLabel) { this.isCenterLabel = isCenterLabel; invalidate(); }
    public void setLabel(String label) { this.label = label; invalidate(); }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        // This stub scales any size as sp; the library scales by screen density and ignores sizes
        // not above zero.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        requestLayout();
    }

    /** The text shown for an item (integers as two digits, as the library does). */
    public String getContentText(Object item) {
        // Items implementing IPickerViewData show their toString here, not their picker text as in
        // the library.
        if (item == null) return "";
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (Integer) item);
        return item.toString();
    }

    private float itemHeight() {
        return Math.max(1f, textSize * 1.6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat here; the library curves them as on a drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int count = adapter.getItemsCount(), cur = getCurrentItem(), half = itemsVisible / 2;
        float ih = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        paintDivider.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paintDivider);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paintDivider);
        for (int k = -half - 1; k <= half + 1; k++) {
            int idx = cur + k;
            if (isLoop) idx = ((idx % count) + count) % count;
            else if (idx < 0 || idx >= count) continue;
            float y = cy + k * ih + dragOffset;
            boolean center = Math.abs(y - cy) < ih / 2;
            Paint p = center ? paintCenter : paintOuter;
            p.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float f = 1f - Math.min(1f, Math.abs(y - cy) / (ih * (half + 1)));
                p.setAlpha((int) (255 * (0.2f + 0.8f * f)));
            }
            String text = getContentText(adapter.getItem(idx));
            if (label != null && (!isCenterLabel || center)) text += label;
            canvas.drawText(text, cx, y - (p.descent() + p.ascent()) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                moved = false;
                dragOffset = 0;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) moved = true;
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (moved) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float v = velocityTracker.getYVelocity();
                    int fling = Math.abs(v) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()
                            ? Math.round(v / (ih * 8)) : 0;
                    steps = -Math.round(dragOffset / ih) - fling;
                } else {
                    steps = Math.round((event.getY() - getHeight() / 2f) / ih);
                    performClick();
                }
                release();
                settle(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                settle(0);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void release() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * The wheel jumps straight to the item; the library animates both the settling and the fling.
     */
    private void settle(int steps) {
        dragOffset = 0;
        int count = adapter.getItemsCount(), cur = getCurrentItem();
        int next = cur + steps;
        next = isLoop ? ((next % count) + count) % count : Math.max(0, Math.min(next, count - 1));
        invalidate();
        if (next == cur) return;
        selectedItem = next;
        // The listener is called at once here; the library posts the call to run about 200 ms
        // later.
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(next);
    }
}
