// Stand-in for AXEmojiView's theme (the library is not served here): the picker options the app
// switches.
package com.aghajari.emojiview;

public class AXEmojiTheme {
    private boolean mFooterEnabled = true;
    private boolean mVariantDividerEnabled = true;

    public boolean isFooterEnabled() { return mFooterEnabled; }
    public void setFooterEnabled(boolean enabled) { mFooterEnabled = enabled; }
    public boolean isVariantDividerEnabled() { return mVariantDividerEnabled; }
    public void setVariantDividerEnabled(boolean enabled) { mVariantDividerEnabled = enabled; }
}
