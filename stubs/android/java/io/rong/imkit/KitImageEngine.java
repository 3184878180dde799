// Stands in for the RongCloud IMKit (io.rong.imkit.KitImageEngine): how the kit loads images. The
// stand-in's picker is the system's, which shows its own images, so nothing loads through it.
package io.rong.imkit;

public interface KitImageEngine {
}
