// Stands in for the RongCloud IM SDK (io.rong.message.FileMessage, "RC:FileMsg"): a file message
// (name, size, type, the local uri it was picked from and the remote url).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MessageContent {
    private String name;
    private long size;
    private String type;
    private Uri localPath;
    private Uri fileUrl;

    protected FileMessage() {
    }

    public FileMessage(byte[] data) {
        JSONObject o = ContentJson.parse(data);
        name = o.optString("name", null);
        size = o.optLong("size", 0);
        type = o.optString("type", null);
        String local = o.optString("localPath", null);
        localPath = local == null ? null : Uri.parse(local);
        String url = o.optString("fileUrl", null);
        fileUrl = url == null ? null : Uri.parse(url);
        ContentJson.readCommon(this, o);
    }

    public FileMessage(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
        size = ParcelUtils.readLongFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        String local = ParcelUtils.readFromParcel(in);
        localPath = local == null ? null : Uri.parse(local);
        String url = ParcelUtils.readFromParcel(in);
        fileUrl = url == null ? null : Uri.parse(url);
        ContentJson.readCommon(this, in);
    }

    /**
     * The SDK's FileMessage.obtain takes only a local Uri and reads the name and size from that
     * file; this stub takes both from the caller and never opens the file.
     */
    public static FileMessage obtain(String name, long size, Uri localPath) {
        FileMessage m = new FileMessage();
        m.name = name;
        m.size = size;
        m.localPath = localPath;
        int dot = name == null ? -1 : name.lastIndexOf('.');
        m.type = dot >= 0 ? name.substring(dot + 1) : "";
        return m;
    }

    public String getName() { return name; }

    public long getSize() { return size; }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("name", name);
            o.put("size", size);
            o.put("type", type);
            if (localPath != null) o.put("localPath", localPath.toString());
            if (fileUrl != null) o.put("fileUrl", fileUrl.toString());
        } catch (JSONException ignored) {
        }
        return ContentJson.bytes(this, o);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, name);
        ParcelUtils.writeToParcel(out, size);
        ParcelUtils.writeToParcel(out, type);
        ParcelUtils.writeToParcel(out, localPath == null ? null : localPath.toString());
        ParcelUtils.writeToParcel(out, fileUrl == null ? null : fileUrl.toString());
        ContentJson.writeCommon(this, out);
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel source) { return new FileMessage(source); }

        @Override
        public FileMessage[] newArray(int size) { return new FileMessage[size]; }
    };
}
