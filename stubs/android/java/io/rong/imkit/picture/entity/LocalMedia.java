// Stands in for the RongCloud IMKit's picture selector (io.rong.imkit.picture.entity.LocalMedia): one
// picked media file (path of its local copy, mime type).
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String mimeType;
    private long size;
    private boolean original;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public boolean isOriginal() { return original; }

    public void setOriginal(boolean original) { this.original = original; }
}
