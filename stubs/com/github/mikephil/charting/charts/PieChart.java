// Stand-in for MPAndroidChart's PieChart (the library is not served here): slices drawn as arcs of a
// ring from rotationAngle over maxAngle degrees, with a hole of holeRadius percent; a tap selects
// the slice under it, which is drawn grown by the data set's selection shift.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private float mHoleRadiusPercent = 50f;
    /**
     * Only stored and returned here: this stub never draws a transparent circle, while
     * MPAndroidChart's PieChart draws a translucent ring around the hole out to this percent of
     * the radius.
     */
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mRotationEnabled = true;
    private float mMaxAngle = 360f;
    private float mRotationAngle = 270f;
    /**
     * Only stored here: this stub draws no entry labels or slice values, while MPAndroidChart's
     * PieChart draws each slice's label when this is on, which is the default.
     */
    private boolean mDrawEntryLabels = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) { this(context, null); }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlicePaint.setStyle(Paint.Style.STROKE);
        mHolePaint.setColor(Color.WHITE);
    }

    public float getHoleRadius() { return mHoleRadiusPercent; }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void setHoleColor(int color) { mHolePaint.setColor(color); }
    public float getTransparentCircleRadius() { return mTransparentCircleRadiusPercent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public float getMaxAngle() { return mMaxAngle; }
    public void setMaxAngle(float angle) { mMaxAngle = angle; }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    private float total() {
        float sum = 0f;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.max(0f, set.getEntryForIndex(i).getY());
        return sum;
    }

    private float sweep(int index, float total) {
        return total <= 0f ? 0f : Math.max(0f, mData.getDataSet().getEntryForIndex(index).getY()) / total * mMaxAngle;
    }

    @Override
    protected void drawChart(Canvas c) {
        PieDataSet set = mData.getDataSet();
        float pad = set.getSelectionShift() + Utils.convertDpToPixel(4f);
        mViewPortHandler.restrainViewPort(pad, pad, pad, pad + Utils.convertDpToPixel(mExtraBottomOffset));
        RectF content = mViewPortHandler.getContentRect();
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.max(0f, Math.min(content.width(), content.height()) / 2f);
        float hole = mRadius * mHoleRadiusPercent / 100f;
        float total = total();
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(i, total);
            boolean selected = isSelected(i);
            float outer = mRadius + (selected ? set.getSelectionShift() : 0f);
            float mid = (outer + hole) / 2f;
            // The gap between slices, turned from pixels on the ring's middle into degrees.
            float gap = mid > 0f ? (float) Math.toDegrees(set.getSliceSpace() / mid) : 0f;
            if (sweep > gap) {
                mSlicePaint.setColor(set.getColor(i));
                mSlicePaint.setStrokeWidth(outer - hole);
                mOval.set(mCenterX - mid, mCenterY - mid, mCenterX + mid, mCenterY + mid);
                c.drawArc(mOval, angle + gap / 2f, sweep - gap, false, mSlicePaint);
            }
            if (selected) {
                double middle = Math.toRadians(angle + sweep / 2f);
                for (Highlight h : mIndicesToHighlight) {
                    h.setDraw(mCenterX + (float) Math.cos(middle) * mid, mCenterY + (float) Math.sin(middle) * mid);
                }
            }
            angle += sweep;
        }
        if (hole > 0f && Color.alpha(mHolePaint.getColor()) != 0) c.drawCircle(mCenterX, mCenterY, hole, mHolePaint);
    }

    private boolean isSelected(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float dx = x - mCenterX, dy = y - mCenterY;
        float distance = (float) Math.hypot(dx, dy);
        if (!set.isHighlightEnabled() || distance > mRadius + set.getSelectionShift()
                || distance < mRadius * mHoleRadiusPercent / 100f) return null;
        float angle = ((float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle + 720f) % 360f;
        float total = total(), start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(i, total);
            if (angle >= start && angle < start + sweep) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            start += sweep;
        }
        return null;
    }
}
