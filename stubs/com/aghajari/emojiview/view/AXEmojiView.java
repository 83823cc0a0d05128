// Stand-in for AXEmojiView's AXEmojiView (the library is not served here): a grid of the installed
// provider's emojis; a tap hands the emoji to AXEmojiManager for the pager's edit text.
package com.aghajari.emojiview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.aghajari.emojiview.AXEmojiManager;
import com.aghajari.emojiview.emoji.Emoji;
import com.aghajari.emojiview.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid of every emoji the installed provider gives, with no category tabs, recent emojis or
 * skin-tone variants, unlike the library's AXEmojiView.
 */
public class AXEmojiView extends AXEmojiLayout {
    private EditText mEditText;

    public AXEmojiView(Context context) {
        super(context);
        List<Emoji> emojis = AXEmojiManager.getEmojiProvider() == null
                ? new ArrayList<>() : AXEmojiManager.getEmojiProvider().getEmojis();
        GridView grid = new GridView(context);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(Utils.dp(context, 48f));
        grid.setAdapter(new ArrayAdapter<Emoji>(context, 0, emojis) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextSize(26f);
                text.setText(getItem(position).getUnicode());
                return text;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> AXEmojiManager.inputEmoji(mEditText, emojis.get(position)));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEditText(EditText editText) { mEditText = editText; }
}
