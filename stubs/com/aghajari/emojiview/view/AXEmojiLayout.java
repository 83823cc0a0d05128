// Stand-in for AXEmojiView's AXEmojiLayout (the library is not served here): the frame the picker's
// views are built on.
package com.aghajari.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AXEmojiLayout extends FrameLayout {
    public AXEmojiLayout(Context context) { super(context); }

    public AXEmojiLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) { super(width, height); }
    }
}
