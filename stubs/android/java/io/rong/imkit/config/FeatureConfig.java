// Stands in for the RongCloud IMKit (io.rong.imkit.config.FeatureConfig): kit features; here only
// the image engine.
package io.rong.imkit.config;

import io.rong.imkit.KitImageEngine;

public class FeatureConfig {
    private KitImageEngine kitImageEngine = KitImageEngine.DEFAULT;

    public KitImageEngine getKitImageEngine() { return kitImageEngine; }

    public void setKitImageEngine(KitImageEngine engine) { this.kitImageEngine = engine; }
}
