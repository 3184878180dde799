// Stand-in for Alibaba EMAS HA (com.alibaba.ha.adapter.AliHaAdapter), not served here: records the
// plugins, config and user nick; the logs themselves go to android.util.Log through TLogService.
package com.alibaba.ha.adapter;

import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private AliHaConfig config;
    private boolean debug;
    private String userNick;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        if (plugin != null) plugins.add(plugin);
    }

    public void openDebug(Boolean open) {
        debug = open != null && open;
    }

    public Boolean start(AliHaConfig config) {
        this.config = config;
        this.userNick = config == null ? null : config.userNick;
        Log.i("AliHa", "start plugins=" + plugins + " debug=" + debug);
        return true;
    }

    public void updateUserNick(String nick) {
        this.userNick = nick;
    }

    /** The nick the adapter reports with (set by start or updateUserNick). */
    public String getUserNick() {
        return userNick;
    }

    public AliHaConfig getConfig() {
        return config;
    }
}
