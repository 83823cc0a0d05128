// Stand-in for AXEmojiView's AXEmojiPager (the library is not served here): holds the picker pages
// (the first one is shown), the edit text they type into and a footer view laid over them; tells
// its listener which page is shown once it is attached.
package com.aghajari.emojiview.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class AXEmojiPager extends AXEmojiLayout {
    public interface OnEmojiPageChangedListener {
        void onPageChanged(AXEmojiPager pager, View page, int position);
    }

    private final List<View> mPages = new ArrayList<>();
    private EditText mEditText;
    private boolean mSwipeWithFingerEnabled;
    private OnEmojiPageChangedListener mPageChangedListener;

    public AXEmojiPager(Context context) { super(context); }

    public void addPage(View page, int iconRes) {
        mPages.add(page);
        if (page instanceof AXEmojiView) ((AXEmojiView) page).setEditText(mEditText);
        page.setVisibility(mPages.size() == 1 ? VISIBLE : GONE);
        addView(page, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
        for (View page : mPages) if (page instanceof AXEmojiView) ((AXEmojiView) page).setEditText(editText);
    }

    public EditText getEditText() { return mEditText; }

    public boolean getSwipeWithFingerEnabled() { return mSwipeWithFingerEnabled; }
    public boolean isSwipeWithFingerEnabled() { return mSwipeWithFingerEnabled; }
    public void setSwipeWithFingerEnabled(boolean enabled) { mSwipeWithFingerEnabled = enabled; }

    /** Lays the footer over the pages (it keeps its own layout params). */
    public void setCustomFooter(View footer, boolean supportFooter) { addView(footer); }

    public void setOnEmojiPageChangedListener(OnEmojiPageChangedListener listener) { mPageChangedListener = listener; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPageChangedListener != null && !mPages.isEmpty()) mPageChangedListener.onPageChanged(this, mPages.get(0), 0);
    }
}
