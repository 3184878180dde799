// Stands in for the RongCloud IMKit's picture selector (io.rong.imkit.picture.config.PictureConfig).
package io.rong.imkit.picture.config;

public final class PictureConfig {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int MULTIPLE = 2;
}
