// Stands in for RongCloud's sticker library (io.rong.sticker.businesslogic.StickerPackageDbTask): the
// sticker package store (the library keeps it in a database; here it is kept in memory), keyed by
// package id, remembering which packages are downloaded and their stickers.
package io.rong.sticker.businesslogic;

import io.rong.sticker.model.Sticker;
import io.rong.sticker.model.StickerPackage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StickerPackageDbTask {
    private static final StickerPackageDbTask INSTANCE = new StickerPackageDbTask();
    private final Map<String, StickerPackage> packages = new LinkedHashMap<>();

    public static StickerPackageDbTask getInstance() {
        return INSTANCE;
    }

    /** Stores (or updates) the packages; a package already downloaded keeps its download state and stickers. */
    public synchronized void savePackages(List<StickerPackage> list) {
        if (list == null) return;
        for (StickerPackage p : list) {
            if (p == null || p.getPackageId() == null) continue;
            StickerPackage old = packages.get(p.getPackageId());
            if (old != null && old != p) {
                if (old.isDownload()) p.setDownload(true);
                if (p.getStickers() == null) p.setStickers(old.getStickers());
            }
            packages.put(p.getPackageId(), p);
        }
    }

    /** Marks a package downloaded, with the stickers it carries. */
    public synchronized void setPackageDownload(StickerPackage p) {
        if (p == null || p.getPackageId() == null) return;
        p.setDownload(true);
        StickerPackage old = packages.get(p.getPackageId());
        if (old != null && p.getStickers() == null) p.setStickers(old.getStickers());
        packages.put(p.getPackageId(), p);
    }

    public synchronized StickerPackage getStickerPackage(String packageId) {
        return packages.get(packageId);
    }

    public synchronized List<Sticker> getStickers(String packageId) {
        StickerPackage p = packages.get(packageId);
        return p == null || p.getStickers() == null ? new ArrayList<>() : new ArrayList<>(p.getStickers());
    }
}
