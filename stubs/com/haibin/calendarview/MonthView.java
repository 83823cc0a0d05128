// Stand-in for haibin CalendarView's MonthView (the library is not served here): a six-week grid
// whose days subclasses draw in onDrawSelected, onDrawScheme and onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) { super(context); }

    /** Returns whether the selected day's scheme is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean drawScheme = hasScheme;
        if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
        if (drawScheme) onDrawScheme(canvas, calendar, x, y);
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
