// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter), not served here:
// the start-up configuration the app fills in; the stand-in only keeps it.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public Boolean isAliyunos = false;
    public String rsaPublicKey;
}
