// Stands in for the RongCloud IMKit (EmojiTab): the emoji tab: a grid of emoji and a delete key;
// a tap posts the emoji (or "delete") to getEditInfo().
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class EmojiTab implements IEmoticonTab {
    public static final String DELETE = "delete";
    /**
     * This stub shows a fixed list on a single grid. IMKit's EmojiTab builds its emoji from
     * bundled resources across several pages.
     */
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE22",
            "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE0E", "\uD83D\uDE14", "\uD83D\uDE4F", "\uD83D\uDC4D", "\uD83D\uDC4F",
            "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89", "\uD83D\uDE34", "\uD83E\uDD14", "\u232B"};

    private final MutableLiveData<String> editInfo = new MutableLiveData<>();

    @Override
    public Drawable obtainTabDrawable(Context context) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(Color.parseColor("#FFCC33"));
        d.setSize(48, 48);
        return d;
    }

    @Override
    public View obtainTabPager(Context context, ViewGroup parent) {
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, EMOJI) {
            @Override
            public View getView(int position, View convertView, ViewGroup p) {
                TextView tv = (TextView) super.getView(position, convertView, p);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(22);
                return tv;
            }
        });
        grid.setOnItemClickListener((a, v, position, id) ->
                editInfo.setValue(position == EMOJI.length - 1 ? DELETE : EMOJI[position]));
        return grid;
    }

    @Override
    public void onTableSelected(int position) {
    }

    @Override
    public LiveData<String> getEditInfo() {
        return editInfo;
    }
}
