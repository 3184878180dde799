// Stands in for the RongCloud IMKit (IEmoticonClickListener): the emoticon board's "add" button.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.view.View;

public interface IEmoticonClickListener {
    void onAddClick(View v);
}
