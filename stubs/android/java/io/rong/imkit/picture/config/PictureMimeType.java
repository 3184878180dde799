// Stands in for the RongCloud IMKit's picture selector (io.rong.imkit.picture.config.PictureMimeType):
// the kinds of media to pick.
package io.rong.imkit.picture.config;

public final class PictureMimeType {
    public static int ofImage() { return PictureConfig.TYPE_IMAGE; }
}
