// Stands in for RongCloud's sticker library (io.rong.sticker.model.StickerPackage): a sticker package
// (field names as the library's, which the backend's JSON uses).
package io.rong.sticker.model;

import java.util.List;

public class StickerPackage {
    private String packageId;
    private String name;
    private int isPreload;
    private String author;
    private String url;
    private String icon;
    private String cover;
    private String copyright;
    private long createTime;
    private String digest;
    private int order;
    private boolean isDownload;
    private List<Sticker> stickers;

    public String getPackageId() { return packageId; }

    public void setPackageId(String packageId) { this.packageId = packageId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    /** 1 when the package is preloaded. */
    public int getPreload() { return isPreload; }

    public void setPreload(int preload) { this.isPreload = preload; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getIcon() { return icon; }

    public void setIcon(String icon) { this.icon = icon; }

    public String getCover() { return cover; }

    public void setCover(String cover) { this.cover = cover; }

    public String getCopyright() { return copyright; }

    public void setCopyright(String copyright) { this.copyright = copyright; }

    public long getCreateTime() { return createTime; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public String getDigest() { return digest; }

    public void setDigest(String digest) { this.digest = digest; }

    public int getOrder() { return order; }

    public void setOrder(int order) { this.order = order; }

    public boolean isDownload() { return isDownload; }

    public void setDownload(boolean download) { this.isDownload = download; }

    public List<Sticker> getStickers() { return stickers; }

    public void setStickers(List<Sticker> stickers) { this.stickers = stickers; }
}
