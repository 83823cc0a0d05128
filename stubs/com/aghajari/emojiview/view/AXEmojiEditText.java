// Stand-in for AXEmojiView's AXEmojiEditText (the library is not served here): a plain edit text
// that picked emojis go into; the system font draws them.
package com.aghajari.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AXEmojiEditText extends AppCompatEditText {
    public AXEmojiEditText(Context context) { super(context); }

    public AXEmojiEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
