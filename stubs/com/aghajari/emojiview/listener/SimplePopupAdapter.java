// Stand-in for AXEmojiView's SimplePopupAdapter (the library is not served here): a popup listener
// whose callbacks do nothing until overridden.
package com.aghajari.emojiview.listener;

public class SimplePopupAdapter implements PopupListener {
    @Override public void onShow() {}
    @Override public void onDismiss() {}
    @Override public void onKeyboardOpened(int height) {}
    @Override public void onKeyboardClosed() {}
}
