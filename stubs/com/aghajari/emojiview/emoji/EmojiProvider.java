// Stand-in for AXEmojiView's EmojiProvider (the library is not served here): the emojis the picker
// offers.
package com.aghajari.emojiview.emoji;

import java.util.List;

public interface EmojiProvider {
    List<Emoji> getEmojis();
}
