// Stands in for the RongCloud IMKit (io.rong.imkit.utils.language.RongConfigurationManager): the kit's
// language setting. The stand-in follows the system language, so the configuration context is the
// given context itself.
package io.rong.imkit.utils.language;

import android.content.Context;

public class RongConfigurationManager {
    private static final RongConfigurationManager INSTANCE = new RongConfigurationManager();

    public static RongConfigurationManager getInstance() {
        return INSTANCE;
    }

    public Context getConfigurationContext(Context newContext) {
        return newContext;
    }
}
