// Stands in for the RongCloud IMKit (io.rong.imkit.conversation.extension.DefaultExtensionConfig):
// the default input offer: the file plugin and the emoji tab.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultExtensionConfig implements IExtensionConfig {
    public DefaultExtensionConfig() {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> list = new ArrayList<>();
        // Only the file plugin is offered here. IMKit's default config also adds an image plugin.
        list.add(new FilePlugin());
        return list;
    }

    @Override
    public Map<String, List<IEmoticonTab>> getEmoticonTabs(Conversation.ConversationType conversationType, String targetId) {
        Map<String, List<IEmoticonTab>> map = new LinkedHashMap<>();
        List<IEmoticonTab> tabs = new ArrayList<>();
        tabs.add(new EmojiTab());
        map.put("DefaultEmoticon", tabs);
        return map;
    }
}
