// Stands in for the RongCloud IMKit (FilePlugin): picks a file with the system picker
// (ACTION_GET_CONTENT) and sends it into the conversation as a FileMessage.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

public class FilePlugin implements IPluginModule {
    public static final int REQUEST_FILE = 0x3A1;

    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public FilePlugin() {
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_file);
    }

    @Override
    public String obtainTitle(Context context) {
        // A fixed Chinese title here, while IMKit reads the title from a string resource, so there
        // it follows the device language.
        return "文件";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        context = currentFragment.requireContext().getApplicationContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // IMKit first asks for storage permission and opens its own file browser; here the system
        // picker opens at once, without a permission check.
        currentFragment.startActivityForResult(intent, REQUEST_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || context == null || targetId == null) {
            return;
        }
        Uri uri = data.getData();
        String name = uri.getLastPathSegment();
        long size = 0;
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int s = c.getColumnIndex(OpenableColumns.SIZE);
                if (n >= 0 && c.getString(n) != null) name = c.getString(n);
                if (s >= 0) size = c.getLong(s);
            }
        } catch (RuntimeException ignored) {
            // a file:// uri or a provider without these columns: keep the path's name
        }
        FileMessage file = FileMessage.obtain(name, size, uri);
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, file), null, null, null);
    }
}
