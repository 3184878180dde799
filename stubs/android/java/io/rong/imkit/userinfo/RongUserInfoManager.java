// Stands in for the RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager): the user info the
// app sets (the current user's). Until the app sets one, the current user info is built from the
// signed-in user id (or "" when nobody is signed in), so it is never null.
package io.rong.imkit.userinfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private UserInfo currentUserInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo getCurrentUserInfo() {
        if (currentUserInfo != null) return currentUserInfo;
        String id = RongIMClient.getInstance().getCurrentUserId();
        return new UserInfo(id == null ? "" : id, null, null);
    }

    public synchronized void setCurrentUserInfo(UserInfo info) {
        currentUserInfo = info;
    }
}
