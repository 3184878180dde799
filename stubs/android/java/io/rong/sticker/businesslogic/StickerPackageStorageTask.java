// Stands in for RongCloud's sticker library (io.rong.sticker.businesslogic.StickerPackageStorageTask):
// keeps the last package configuration (the server's JSON) in memory.
package io.rong.sticker.businesslogic;

public class StickerPackageStorageTask {
    private static volatile String config;

    public static void saveStickerPackagesConfig(String json) {
        config = json;
    }

    public static String getStickerPackagesConfig() {
        return config;
    }
}
