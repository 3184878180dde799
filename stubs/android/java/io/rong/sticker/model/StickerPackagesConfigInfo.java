// Stands in for RongCloud's sticker library (io.rong.sticker.model.StickerPackagesConfigInfo): the
// package list from the server: those to preload and those loaded on demand.
package io.rong.sticker.model;

import java.util.List;

public class StickerPackagesConfigInfo {
    private List<StickerPackage> preload;
    private List<StickerPackage> manualLoad;

    public List<StickerPackage> getPreload() { return preload; }

    public void setPreload(List<StickerPackage> preload) { this.preload = preload; }

    public List<StickerPackage> getManualLoad() { return manualLoad; }

    public void setManualLoad(List<StickerPackage> manualLoad) { this.manualLoad = manualLoad; }
}
