// Stand-in for MPAndroidChart's Chart (the library is not served here): a View that keeps the data
// it is given, shows the no-data text without it, selects the value under a tap (telling the
// listener) and draws the marker over the selected value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    /**
     * The description and legend are only kept for their getters and setters; nothing here draws
     * them, unlike MPAndroidChart, which draws both by default.
     */
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected float mExtraBottomOffset;
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return mData != null; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    /** Extra room under the content, in dp (negative moves the content down). */
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    protected boolean valuesToHighlight() { return mIndicesToHighlight != null; }

    /** The value under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the data; called only when there is data. */
    protected abstract void drawChart(Canvas c);

    private void onTap(float x, float y) {
        if (mData == null) return;
        Highlight h = getHighlightByTouchPoint(x, y);
        // A tap on nothing, or on the selected value again, clears the selection.
        if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
            highlightValues(null);
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            highlightValue(h);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(mData.getEntryForHighlight(h), h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        // The marker is drawn for every highlighted entry found, with no check that its point lies
        // inside the content area, a check MPAndroidChart makes before drawing a marker.
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }
}
