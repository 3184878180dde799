// Stands in for RongCloud's sticker library (io.rong.sticker.model.Sticker): one sticker of a package
// (field names as the library's, which the backend's JSON uses).
package io.rong.sticker.model;

public class Sticker {
    private String stickerId;
    private String packageId;
    private String digest;
    private String thumbUrl;
    private String url;
    private int order;
    private String localThumbUrl;
    private String localUrl;
    private int width;
    private int height;

    public String getStickerId() { return stickerId; }

    public void setStickerId(String stickerId) { this.stickerId = stickerId; }

    public String getPackageId() { return packageId; }

    public void setPackageId(String packageId) { this.packageId = packageId; }

    public String getDigest() { return digest; }

    public void setDigest(String digest) { this.digest = digest; }

    public String getThumbUrl() { return thumbUrl; }

    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public int getOrder() { return order; }

    public void setOrder(int order) { this.order = order; }

    public String getLocalThumbUrl() { return localThumbUrl; }

    public void setLocalThumbUrl(String localThumbUrl) { this.localThumbUrl = localThumbUrl; }

    public String getLocalUrl() { return localUrl; }

    public void setLocalUrl(String localUrl) { this.localUrl = localUrl; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }
}
