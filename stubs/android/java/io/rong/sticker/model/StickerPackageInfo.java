// Stands in for RongCloud's sticker library (io.rong.sticker.model.StickerPackageInfo): one package's
// details from the server: its meta info and its stickers.
package io.rong.sticker.model;

import java.util.List;

public class StickerPackageInfo {
    private StickerPackage metainfo;
    private List<Sticker> stickers;

    public StickerPackage getMetainfo() { return metainfo; }

    public void setMetainfo(StickerPackage metainfo) { this.metainfo = metainfo; }

    public List<Sticker> getStickers() { return stickers; }

    public void setStickers(List<Sticker> stickers) { this.stickers = stickers; }
}
