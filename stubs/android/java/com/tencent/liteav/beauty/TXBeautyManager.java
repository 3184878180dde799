// Stand-in for Tencent LiteAV's TXBeautyManager (TRTC SDK, native-only): there is no camera
// image to retouch, so the settings have nothing to act on.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public static final int BEAUTY_STYLE_NATURE = 1;

    public void setBeautyStyle(int beautyStyle) { }
    public void setBeautyLevel(float beautyLevel) { }
    public void setWhitenessLevel(float whitenessLevel) { }
    public void enableSharpnessEnhancement(boolean enable) { }
}
