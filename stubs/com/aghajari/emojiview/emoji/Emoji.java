// Stand-in for AXEmojiView's Emoji (the library is not served here): one emoji as its text.
package com.aghajari.emojiview.emoji;

public class Emoji {
    private final String mUnicode;

    public Emoji(String unicode) { mUnicode = unicode; }

    public String getUnicode() { return mUnicode; }

    @Override
    public String toString() { return mUnicode; }
}
