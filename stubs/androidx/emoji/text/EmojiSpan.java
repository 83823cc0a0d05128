// Stand-in for androidx.emoji's EmojiSpan (androidx.emoji is not served here): marks one emoji in
// text processed by EmojiCompat; it leaves the drawing to the font.
package androidx.emoji.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class EmojiSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint textPaint) {}
}
