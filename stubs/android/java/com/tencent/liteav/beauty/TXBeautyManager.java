// Stand-in for Tencent LiteAV's TXBeautyManager (TRTC SDK, native-only): there is no camera
// image to retouch, so the settings are only recorded (getters for tests).
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public static final int BEAUTY_STYLE_SMOOTH = 0;
    public static final int BEAUTY_STYLE_NATURE = 1;

    private int beautyStyle = BEAUTY_STYLE_SMOOTH;
    private float beautyLevel;
    private float whitenessLevel;
    private boolean sharpnessEnhancement;

    public void setBeautyStyle(int beautyStyle) { this.beautyStyle = beautyStyle; }
    public void setBeautyLevel(float beautyLevel) { this.beautyLevel = beautyLevel; }
    public void setWhitenessLevel(float whitenessLevel) { this.whitenessLevel = whitenessLevel; }
    public void enableSharpnessEnhancement(boolean enable) { this.sharpnessEnhancement = enable; }

    public int getBeautyStyle() { return beautyStyle; }
    public float getBeautyLevel() { return beautyLevel; }
    public float getWhitenessLevel() { return whitenessLevel; }
    public boolean isSharpnessEnhancementEnabled() { return sharpnessEnhancement; }
}
