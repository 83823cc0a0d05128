// Stand-in for AXEmojiView's Utils (the library is not served here): dp to pixels.
package com.aghajari.emojiview.utils;

import android.content.Context;

public final class Utils {
    private Utils() {}

    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
