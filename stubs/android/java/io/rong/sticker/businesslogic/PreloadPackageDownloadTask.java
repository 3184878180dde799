// Stands in for RongCloud's sticker library (io.rong.sticker.businesslogic.PreloadPackageDownloadTask):
// "downloads" the packages to preload. Nothing is fetched (the package files live on RongCloud's
// CDN); each package is recorded as downloaded in StickerPackageDbTask with the stickers it carries.
package io.rong.sticker.businesslogic;

import io.rong.sticker.model.StickerPackage;

import java.util.ArrayList;
import java.util.List;

public class PreloadPackageDownloadTask {
    private final List<StickerPackage> packages;

    public PreloadPackageDownloadTask(List<StickerPackage> packages) {
        this.packages = packages == null ? new ArrayList<>() : new ArrayList<>(packages);
    }

    public void execute() {
        for (StickerPackage p : packages) {
            StickerPackageDbTask.getInstance().setPackageDownload(p);
        }
    }
}
