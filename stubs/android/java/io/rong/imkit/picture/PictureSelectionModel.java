// Stands in for the RongCloud IMKit's picture selector (io.rong.imkit.picture.PictureSelectionModel):
// the chained options; forResult opens the system image picker (ACTION_GET_CONTENT, image/*,
// several when selectionMode is MULTIPLE) for the caller's onActivityResult. The system picker has
// no image engine, preview, grid or gif options, so those are not kept.
package io.rong.imkit.picture;

import android.app.Activity;
import android.content.Intent;

import io.rong.imkit.KitImageEngine;
import io.rong.imkit.picture.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel loadImageEngine(KitImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.maxSelectNum = maxSelectNum;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(chooseMode == PictureConfig.TYPE_VIDEO ? "video/*" : chooseMode == PictureConfig.TYPE_ALL ? "*/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        Activity activity = selector.getActivity();
        if (activity != null) activity.startActivityForResult(intent, requestCode);
    }
}
