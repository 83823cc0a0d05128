// Stand-in for AXEmojiView's AXEmojiPopupLayout (the library is not served here): shows and hides the
// emoji pager inside itself (a back press hides it), and tells its listener about that and about the
// soft keyboard opening or closing (from the window insets).
package com.aghajari.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.aghajari.emojiview.listener.PopupListener;
import com.aghajari.emojiview.utils.Utils;

public class AXEmojiPopupLayout extends AXEmojiLayout {
    private AXEmojiPager mPager;
    private PopupListener mPopupListener;
    private boolean mShowing;
    private boolean mKeyboardOpen;

    public AXEmojiPopupLayout(Context context) { this(context, null); }

    public AXEmojiPopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            boolean open = insets.isVisible(WindowInsetsCompat.Type.ime());
            if (open != mKeyboardOpen) {
                mKeyboardOpen = open;
                if (mPopupListener != null) {
                    if (open) mPopupListener.onKeyboardOpened(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                    else mPopupListener.onKeyboardClosed();
                }
            }
            return insets;
        });
    }

    public void initPopupView(AXEmojiPager pager) {
        if (mPager != null) removeView(mPager);
        mPager = pager;
        pager.setVisibility(mShowing ? VISIBLE : GONE);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dp(getContext(), 280f)));
    }

    public PopupListener getPopupListener() { return mPopupListener; }
    public void setPopupListener(PopupListener listener) { mPopupListener = listener; }
    public boolean isShowing() { return mShowing; }

    public void show() {
        if (mPager == null) return;
        mShowing = true;
        mPager.setVisibility(VISIBLE);
        if (mPopupListener != null) mPopupListener.onShow();
    }

    public void hidePopupView() {
        if (!mShowing) return;
        mShowing = false;
        mPager.setVisibility(GONE);
        if (mPopupListener != null) mPopupListener.onDismiss();
    }

    /** Hides the popup if it shows; returns whether the back press was used for that. */
    public boolean onBackPressed() {
        if (!mShowing) return false;
        hidePopupView();
        return true;
    }
}
