// Stand-in for LoopingViewPager's LoopingViewPager (the library is not served here): a ViewPager that,
// with an infinite LoopingPagerAdapter, starts on the first real page and jumps from either copy page
// to the real page it copies once a swipe settles.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context) { this(context, null); }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !looping()) return;
                int last = getAdapter().getCount() - 1;
                if (getCurrentItem() == 0) setCurrentItem(last - 1, false);
                else if (getCurrentItem() == last) setCurrentItem(1, false);
            }
        });
    }

    private boolean looping() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (looping()) setCurrentItem(1, false);
    }
}
