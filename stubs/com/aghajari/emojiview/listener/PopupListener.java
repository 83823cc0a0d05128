// Stand-in for AXEmojiView's popup listener (the library is not served here): told when the emoji
// popup shows or hides and when the soft keyboard opens or closes.
package com.aghajari.emojiview.listener;

public interface PopupListener {
    void onShow();

    void onDismiss();

    void onKeyboardOpened(int height);

    void onKeyboardClosed();
}
