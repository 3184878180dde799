// Stands in for the RongCloud IMKit (IEmoticonSettingClickListener): the emoticon board's "settings" button.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.view.View;

public interface IEmoticonSettingClickListener {
    void onSettingClick(View v);
}
