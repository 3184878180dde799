// Stands in for the RongCloud IMKit (io.rong.imkit.KitImageEngine): how the kit loads images; the
// stand-in's default sets a local image uri on the ImageView (no remote loading).
package io.rong.imkit;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface KitImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    KitImageEngine DEFAULT = (context, url, imageView) -> {
        if (url != null && !url.startsWith("http")) imageView.setImageURI(Uri.parse(url));
    };
}
