// Stands in for the RongCloud IMKit's picture selector (io.rong.imkit.picture.PictureSelector): picks
// images through the system picker; obtainMultipleResult turns the picker's result into LocalMedia,
// each copied into the app's cache (cacheDir/rc_picture) so getPath() is a readable file path
// (null when nothing was picked).
package io.rong.imkit.picture;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import io.rong.common.RLog;
import io.rong.imkit.picture.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static int maxSelectNum = 9;
    private static Context appContext;
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity a) {
        activity = new WeakReference<>(a);
        if (a != null) appContext = a.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return activity.get();
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) return null;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            // The cap is applied here, after the system picker returns: links beyond maxSelectNum
            // are dropped, and at least one is always kept. IMKit's own gallery instead stops the
            // user from selecting past the limit.
            if (result.size() >= Math.max(1, maxSelectNum)) break;
            result.add(toLocalMedia(uri));
        }
        // When nothing was picked, this stub returns null, unlike IMKit, which hands back an empty
        // list.
        return result.isEmpty() ? null : result;
    }

    private static LocalMedia toLocalMedia(Uri uri) {
        String mime = null;
        String path = uri.toString();
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            path = uri.getPath();
        } else if (appContext != null) {
            ContentResolver resolver = appContext.getContentResolver();
            mime = resolver.getType(uri);
            String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            File dir = new File(appContext.getCacheDir(), "rc_picture");
            File out = new File(dir, "pick_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in != null && (dir.isDirectory() || dir.mkdirs())) {
                    try (OutputStream os = new FileOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                    }
                    path = out.getAbsolutePath();
                }
            } catch (Exception e) {
                RLog.e("PictureSelector", "cannot copy " + uri + ": " + e);
            }
        }
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(path);
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        LocalMedia media = new LocalMedia(path, mime == null ? "image/jpeg" : mime);
        media.setOriginal(true);
        return media;
    }
}
