// Stand-in for haibin CalendarView's CalendarLayout (the library is not served here): a vertical
// layout that switches its CalendarView (inside it, else beside it) between the month grid and the
// week row, or locks it to one of them.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private static final int MODE_BOTH = 0, MODE_ONLY_WEEK = 1, MODE_ONLY_MONTH = 2;
    private int mMode = MODE_BOTH;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setModeOnlyWeekView() {
        mMode = MODE_ONLY_WEEK;
        show(false);
    }

    public void setModeOnlyMonthView() {
        mMode = MODE_ONLY_MONTH;
        show(true);
    }

    /** Opens the month grid unless locked to the week row. */
    public boolean expand() { return mMode != MODE_ONLY_WEEK && show(true); }

    /** Closes to the week row unless locked to the month grid. */
    public boolean shrink() { return mMode != MODE_ONLY_MONTH && show(false); }

    private boolean show(boolean month) {
        CalendarView view = find(this);
        if (view == null && getParent() instanceof ViewGroup) view = find((ViewGroup) getParent());
        if (view == null) return false;
        view.showMonth(month);
        return true;
    }

    private static CalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
