/*
 * Draws one icon-font glyph as a square Drawable, so font icons can go wherever Android expects a
 * drawable. The constructors set up a centred, anti-aliased white TextPaint with the font, and the
 * chained size, colour and alpha helpers change that paint or the bounds and return the same
 * instance. draw scales the text to the bounds height and centres the glyph by its measured
 * bounds. State runs through setState, which halves the base alpha when not enabled, and
 * onStateChange, which turns the optional tint list into a colour filter.
 */
package com.ralrato.baselib.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class IconFontDrawable extends Drawable {

    /**
     * Action Bar 标准图标尺寸 24dp x 24dp
     */
    public static int ANDROID_ACTIONBAR_ICON_SIZE_DP = 24;

    /**
     * Kept so sizeRes, sizeDp and colorRes can resolve resources after construction.
     */
    private final Context context;

    /**
     * 图标
     */
    private final String icon;

    /**
     * 绘制
     */
    private TextPaint paint;

    /**
     * Stays -1 until a size helper runs, and Drawable treats a negative intrinsic size as none, so
     * the host sizes the icon from its own bounds.
     */
    private int size = -1;

    /**
     * Base alpha from setAlpha; setState halves this stored value, not the paint's current one, so
     * repeated disabled states do not compound (255 gives 127).
     */
    private int alpha = 0xFF;

    /**
     * Null means no tint, and onStateChange then clears any colour filter.
     */
    private ColorStateList mTintList;

    public IconFontDrawable(Context context, String icon) {
        this.context = context;
        this.icon = icon;
        // This constructor loads the font from the app assets on each call, while the second one
        // reuses a typeface the caller already loaded.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Renlator.ttf");
        paint = new TextPaint();
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setUnderlineText(false);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public IconFontDrawable(Context context, String icon, Typeface typeface) {
        this.context = context;
        this.icon = icon;
        paint = new TextPaint();
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setUnderlineText(false);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public IconFontDrawable actionBarSize() {
        return sizeDp(ANDROID_ACTIONBAR_ICON_SIZE_DP);
    }

    public IconFontDrawable sizeRes(int sizeRes) {
        return sizePx(context.getResources().getDimensionPixelSize(sizeRes));
    }

    public IconFontDrawable sizeDp(int sizeDp) {
        return sizePx(dpToPx(context.getResources(), sizeDp));
    }

    /**
     * The cast truncates toward zero, e.g. 24dp at density 1.5 gives 36px.
     */
    public static int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Sets the intrinsic size and square bounds together, so the drawable works without a separate
     * setBounds call; a later setBounds changes what draw uses but not the intrinsic size.
     */
    public IconFontDrawable sizePx(int sizePx) {
        size = sizePx;
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
        return this;
    }

    public IconFontDrawable color(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    public IconFontDrawable colorRes(int colorRes) {
        paint.setColor(context.getResources().getColor(colorRes));
        invalidateSelf();
        return this;
    }

    public IconFontDrawable alpha(int alpha) {
        this.setAlpha(alpha);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Text size follows the current bounds height, so a drawable stretched by its host draws a
        // glyph of matching size.
        paint.setTextSize(getBounds().height());
        Rect bounds = new Rect();
        String font = icon;
        // Measures only the first char, so icon must be non-empty or this call throws.
        paint.getTextBounds(font, 0, 1, bounds);
        float x = (float)getBounds().width() / 2.0F;
        // 垂直居中：按字形实际边界计算基线
        float y = (getBounds().height() - bounds.height()) / 2.0F + bounds.height() - bounds.bottom;
        canvas.drawText(font, x, y, paint);
    }

    /**
     * 修改状态，不可用时透明度减半
     *
     * @param stateSet 状态值
     * @return boolean
     */
    @Override
    public boolean setState(int[] stateSet) {
        // super.setState stores the new state and calls onStateChange when it differs, which
        // refreshes the tint before alpha is set here.
        super.setState(stateSet);

        int alpha = paint.getAlpha();
        int newAlpha = isEnabled(stateSet) ? this.alpha : this.alpha / 2;
        paint.setAlpha(newAlpha);

        // Reports a change only when alpha moves; tint updates invalidate on their own in
        // onStateChange.
        return alpha != newAlpha;
    }

    /**
     * Any array without state_enabled, including an empty one, counts as disabled.
     */
    public static boolean isEnabled(int[] stateSet) {
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * setStyle().
     * <p>Selects to fill geometry (Style.FILL),
     * Style.FILL_AND_STROKE or Style.STROKE.</p>
     *
     * @param style 模式
     */
    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter color) {
        paint.setColorFilter(color);
        invalidateSelf();
    }

    @Override
    public void clearColorFilter() {
        paint.setColorFilter(null);
        invalidateSelf();
    }


    /**
     * 设置颜色
     */
    @Override
    public void setTintList(ColorStateList tint) {
        mTintList = tint;
        // Applies the tint at once against the current state instead of waiting for the next state
        // change.
        onStateChange(getState());
    }

    /**
     * 状态颜色变化
     * onStateChange 在使用过程中作为变色监听器，我们需要做一下处理，如果是 tint 数组集合就进行处理
     */
    @Override
    protected boolean onStateChange(int[] state) {
        if (mTintList == null) {
            paint.setColorFilter(null);
        } else {
            // SRC_IN keeps the glyph's shape and replaces its colour, so the tint overrides color
            // or colorRes, and each state change replaces a filter set through setColorFilter.
            paint.setColorFilter(new PorterDuffColorFilter(
                    mTintList.getColorForState(getState(), mTintList.getDefaultColor()),
                    PorterDuff.Mode.SRC_IN
            ));
        }
        invalidateSelf();
        return true;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Returning true makes host views pass their state in, which drives both the dimming and
        // the tint.
        return true;
    }

}
