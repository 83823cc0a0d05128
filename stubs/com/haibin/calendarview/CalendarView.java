// Stand-in for haibin CalendarView's CalendarView (the library is not served here): shows either a
// week row or a month grid (the classes named by the app:month_view / app:week_view layout
// attributes, else plain ones), keeps the selected day and the scheme-marked days, turns pages, and
// reports selections, intercepted taps, week and month changes to the app's listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** Returns true to block the tapped day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private static final LocalDate MIN_DATE = LocalDate.of(1900, 1, 1);
    private static final LocalDate MAX_DATE = LocalDate.of(2099, 12, 31);

    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private final Calendar mSelectedCalendar = new Calendar();
    private final Map<LocalDate, Calendar> mSchemes = new HashMap<>();
    private LocalDate mShown = LocalDate.now();
    private DayOfWeek mWeekStart = DayOfWeek.SUNDAY;
    private boolean mMonthMode = true;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnWeekChangeListener mWeekChangeListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Object month = create(context, attrs, "month_view");
        Object week = create(context, attrs, "week_view");
        mMonthView = month instanceof MonthView ? (MonthView) month : new PlainMonthView(context);
        mWeekView = week instanceof WeekView ? (WeekView) week : new PlainWeekView(context);
        for (BaseView view : new BaseView[]{mMonthView, mWeekView}) {
            view.mCalendarView = this;
            view.mItemHeight = Math.round(56 * getResources().getDisplayMetrics().density);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        fill(mSelectedCalendar, mShown);
        showMonth(true);
        refresh();
    }

    /** Makes the view class named by a layout attribute, or returns null. */
    private static Object create(Context context, AttributeSet attrs, String attribute) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!attribute.equals(attrs.getAttributeName(i))) continue;
            try {
                return Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + attrs.getAttributeValue(i), e);
            }
        }
        return null;
    }

    public Calendar getSelectedCalendar() { return mSelectedCalendar; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mSelectListener = listener; }
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) { mInterceptListener = listener; }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mMonthChangeListener = listener; }
    public void setOnWeekChangeListener(OnWeekChangeListener listener) { mWeekChangeListener = listener; }

    public void setCalendarItemHeight(int height) {
        mMonthView.mItemHeight = height;
        mWeekView.mItemHeight = height;
        requestLayout();
        invalidateViews();
    }

    public void setWeekStarWithMon() {
        mWeekStart = DayOfWeek.MONDAY;
        refresh();
    }

    public void setWeekStarWithSun() {
        mWeekStart = DayOfWeek.SUNDAY;
        refresh();
    }

    /** Marks the days of the map's calendars (matched by date) with their schemes. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        // This stub ignores the map's keys and matches days by each calendar's own date, but the
        // library looks each shown day up by its string key, so there a key unlike the day's
        // toString marks nothing.
        for (Calendar calendar : schemeDates.values()) mSchemes.put(toDate(calendar), calendar);
        refresh();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        refresh();
    }

    /** Selects the day and shows its page; the select listener hears it as not a click. */
    public void scrollToCalendar(int year, int month, int day) {
        LocalDate date = LocalDate.of(year, month, day);
        Calendar calendar = dayOf(date, YearMonth.from(date));
        if (!isInRange(calendar)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
            return;
        }
        select(date, calendar, false);
    }

    public void scrollToNext() { turnPage(1); }

    public void scrollToPre() { turnPage(-1); }

    private void turnPage(int direction) {
        // A page turn here moves only the shown date, so the selected day stays and the select
        // listener hears nothing, while the library's default select mode selects a day on the new
        // month page and reports it as not a click.
        LocalDate date = mMonthMode ? mShown.plusMonths(direction) : mShown.plusWeeks(direction);
        if (!date.isBefore(MIN_DATE) && !date.isAfter(MAX_DATE)) moveTo(date);
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        select(toDate(calendar), calendar, true);
    }

    private void select(LocalDate date, Calendar calendar, boolean isClick) {
        fill(mSelectedCalendar, date);
        mSelectedCalendar.setSchemes(calendar.getSchemes());
        moveTo(date);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, isClick);
    }

    /** Shows the page holding the date, telling the listeners when the week or month changed. */
    private void moveTo(LocalDate date) {
        LocalDate oldWeek = weekStart(mShown);
        YearMonth oldMonth = YearMonth.from(mShown);
        mShown = date;
        refresh();
        if (!weekStart(date).equals(oldWeek) && mWeekChangeListener != null) {
            mWeekChangeListener.onWeekChange(new ArrayList<>(mWeekView.mItems));
        }
        if (!YearMonth.from(date).equals(oldMonth) && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(date.getYear(), date.getMonthValue());
        }
    }

    /** Shows the month grid or the week row. */
    void showMonth(boolean month) {
        mMonthMode = month;
        mMonthView.setVisibility(month ? VISIBLE : GONE);
        mWeekView.setVisibility(month ? GONE : VISIBLE);
        requestLayout();
    }

    private LocalDate weekStart(LocalDate date) {
        return date.with(TemporalAdjusters.previousOrSame(mWeekStart));
    }

    private void refresh() {
        YearMonth month = YearMonth.from(mShown);
        mWeekView.mItems = days(weekStart(mShown), 7, month);
        mMonthView.mItems = days(weekStart(mShown.withDayOfMonth(1)), 42, month);
        invalidateViews();
    }

    private void invalidateViews() {
        mMonthView.invalidate();
        mWeekView.invalidate();
    }

    private List<Calendar> days(LocalDate first, int count, YearMonth month) {
        List<Calendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) days.add(dayOf(first.plusDays(i), month));
        return days;
    }

    private Calendar dayOf(LocalDate date, YearMonth month) {
        Calendar calendar = new Calendar();
        fill(calendar, date);
        calendar.setCurrentMonth(YearMonth.from(date).equals(month));
        Calendar marked = mSchemes.get(date);
        if (marked != null) calendar.setSchemes(marked.getSchemes());
        return calendar;
    }

    private static void fill(Calendar calendar, LocalDate date) {
        calendar.setYear(date.getYear());
        calendar.setMonth(date.getMonthValue());
        calendar.setDay(date.getDayOfMonth());
        calendar.setCurrentMonth(true);
        calendar.setCurrentDay(date.equals(LocalDate.now()));
    }

    private static LocalDate toDate(Calendar calendar) {
        return LocalDate.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    boolean hasScheme(Calendar calendar) { return mSchemes.containsKey(toDate(calendar)); }

    boolean isSelected(Calendar calendar) {
        return calendar.getYear() == mSelectedCalendar.getYear() && calendar.getMonth() == mSelectedCalendar.getMonth()
                && calendar.getDay() == mSelectedCalendar.getDay();
    }

    boolean isInRange(Calendar calendar) {
        LocalDate date = toDate(calendar);
        return !date.isBefore(MIN_DATE) && !date.isAfter(MAX_DATE);
    }

    /** Drawn when the layout names no month view: selection disc, scheme dot, day number. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) { super(context); }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mItemHeight / 2f
                    - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2f,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /** Drawn when the layout names no week view: selection disc, scheme dot, day number. */
    private static final class PlainWeekView extends WeekView {
        PlainWeekView(Context context) { super(context); }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight * 0.85f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mItemHeight / 2f
                    - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2f,
                    isSelected ? mSelectTextPaint : mCurMonthTextPaint);
        }
    }
}
