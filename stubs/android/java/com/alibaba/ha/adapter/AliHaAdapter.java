// Stand-in for Alibaba EMAS HA (com.alibaba.ha.adapter.AliHaAdapter), not served here: records the
// plugins and logs the start; nothing is reported (no HA service here), so the config and the user
// nick are not kept. The logs themselves go to android.util.Log through TLogService.
package com.alibaba.ha.adapter;

import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private boolean debug;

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
        Log.i("AliHa", "start plugins=" + plugins + " debug=" + debug);
        return true;
    }

    public void updateUserNick(String nick) {
    }
}
