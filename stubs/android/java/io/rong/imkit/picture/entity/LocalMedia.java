// Stands in for the RongCloud IMKit's picture selector (io.rong.imkit.picture.entity.LocalMedia): one
// picked media file (path of its local copy, mime type).
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private final String path;
    private String compressPath;
    private final String mimeType;
    private boolean original;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() { return path; }

    /** The path of a compressed copy: none here (the picker's copy is sent as it is). */
    public String getCompressPath() { return compressPath; }

    public String getMimeType() { return mimeType; }

    public boolean isOriginal() { return original; }

    public void setOriginal(boolean original) { this.original = original; }
}
