// Stand-in for AXEmojiView's AXEmojiManager (the library is not served here): holds the installed
// emoji provider, the picker theme and the listener that receives picked emojis (without one, the
// emoji is typed into the pager's edit text).
package com.aghajari.emojiview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.aghajari.emojiview.emoji.Emoji;
import com.aghajari.emojiview.emoji.EmojiProvider;
import com.aghajari.emojiview.view.AXEmojiView;

public final class AXEmojiManager {
    public interface EditTextInputListener {
        void input(EditText editText, Emoji emoji);
    }

    private static EmojiProvider sProvider;
    private static AXEmojiTheme sTheme = new AXEmojiTheme();
    private static EditTextInputListener sInputListener;
    private static boolean sBackspaceCategoryEnabled = true;

    private AXEmojiManager() {}

    public static void install(Context context, EmojiProvider provider) { sProvider = provider; }
    public static EmojiProvider getEmojiProvider() { return sProvider; }
    public static void resetTheme() { sTheme = new AXEmojiTheme(); }
    public static AXEmojiTheme getEmojiViewTheme() { return sTheme; }
    public static void setEditTextInputListener(EditTextInputListener listener) { sInputListener = listener; }
    public static void setBackspaceCategoryEnabled(boolean enabled) { sBackspaceCategoryEnabled = enabled; }
    public static boolean isBackspaceCategoryEnabled() { return sBackspaceCategoryEnabled; }
    public static boolean isAXEmojiView(View view) { return view instanceof AXEmojiView; }

    /** Hands a picked emoji to the input listener, or types it at the edit text's cursor. */
    public static void inputEmoji(EditText editText, Emoji emoji) {
        if (sInputListener != null) {
            sInputListener.input(editText, emoji);
        } else if (editText != null) {
            int start = Math.max(editText.getSelectionStart(), 0), end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode());
        }
    }
}
