// Stands in for the RongCloud IM SDK (io.rong.imlib.model.UserInfo): a user's id, name and portrait.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

public class UserInfo implements Parcelable {
    private String userId;
    private String name;
    private Uri portraitUri;
    private String extra;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.userId = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public UserInfo(Parcel in) {
        userId = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        String p = ParcelUtils.readFromParcel(in);
        portraitUri = p == null ? null : Uri.parse(p);
        extra = ParcelUtils.readFromParcel(in);
    }

    public String getUserId() { return userId; }

    public String getName() { return name; }

    public Uri getPortraitUri() { return portraitUri; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, userId);
        ParcelUtils.writeToParcel(out, name);
        ParcelUtils.writeToParcel(out, portraitUri == null ? null : portraitUri.toString());
        ParcelUtils.writeToParcel(out, extra);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) { return new UserInfo(source); }

        @Override
        public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };
}
