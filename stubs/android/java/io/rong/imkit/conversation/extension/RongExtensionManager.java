// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionManager): holds
// the extension config the conversation input is built from (setExtensionConfig; default
// DefaultExtensionConfig).
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        extensionConfig = config == null ? new DefaultExtensionConfig() : config;
    }
}
