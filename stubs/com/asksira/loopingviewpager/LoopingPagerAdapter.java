// Stand-in for LoopingViewPager's LoopingPagerAdapter (the library is not served here): a pager
// adapter over a list whose pages subclasses inflate and bind; when infinite it adds a copy of the
// last page before the first and of the first after the last, so the pager can wrap around.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public int getListCount() { return itemList == null ? 0 : itemList.size(); }

    /** Whether pages wrap around (only with more than one item). */
    public boolean isLooping() { return isInfinite && getListCount() > 1; }

    /** The list index a pager position shows. */
    public int getListPosition(int position) {
        int count = getListCount();
        return isLooping() ? (position - 1 + count) % count : position;
    }

    @Override
    public int getCount() { return isLooping() ? getListCount() + 2 : getListCount(); }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view == object; }
}
