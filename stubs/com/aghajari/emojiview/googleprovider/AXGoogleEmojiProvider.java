// Stand-in for AXEmojiView's Google emoji provider (the library is not served here): offers the
// system's own emoji characters (faces, food and drink, sport, activities, symbols) from their
// Unicode blocks instead of an image set.
package com.aghajari.emojiview.googleprovider;

import android.content.Context;

import com.aghajari.emojiview.emoji.Emoji;
import com.aghajari.emojiview.emoji.EmojiProvider;

import java.util.ArrayList;
import java.util.List;

public class AXGoogleEmojiProvider implements EmojiProvider {
    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, {0x1F345, 0x1F37F}, {0x1F950, 0x1F96F}, {0x1F3BD, 0x1F3CA},
            {0x1F3F8, 0x1F3FA}, {0x1F6B4, 0x1F6B6}, {0x1F4AA, 0x1F4AA}, {0x2764, 0x2764}, {0x1F493, 0x1F49F}
    };
    private final List<Emoji> mEmojis = new ArrayList<>();

    public AXGoogleEmojiProvider(Context context) {
        for (int[] range : RANGES) {
            for (int cp = range[0]; cp <= range[1]; cp++) {
                if (Character.isDefined(cp)) mEmojis.add(new Emoji(new String(Character.toChars(cp))));
            }
        }
    }

    @Override
    public List<Emoji> getEmojis() { return mEmojis; }
}
