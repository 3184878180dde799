// Stands in for the RongCloud IMKit (io.rong.imkit.config.FeatureConfig): kit features; here only
// the image engine, which loads nothing (the system picker shows its own images).
package io.rong.imkit.config;

import io.rong.imkit.KitImageEngine;

public class FeatureConfig {
    private final KitImageEngine kitImageEngine = new KitImageEngine() { };

    public KitImageEngine getKitImageEngine() { return kitImageEngine; }
}
