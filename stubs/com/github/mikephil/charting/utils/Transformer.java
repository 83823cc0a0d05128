// Stand-in for MPAndroidChart's Transformer (the library is not served here): maps chart values to
// pixels in the view port's content rectangle, linearly, and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that fill the content rectangle. */
    public void prepareMatrixValuePx(float xMin, float xMax, float yMin, float yMax) {
        mXMin = xMin;
        mXRange = xMax > xMin ? xMax - xMin : 1f;
        mYMin = yMin;
        mYRange = yMax > yMin ? yMax - yMin : 1f;
    }

    public float pixelX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin) / mXRange * r.width();
    }

    public float pixelY(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mYMin) / mYRange * r.height();
    }

    public float valueX(float px) {
        RectF r = mViewPortHandler.getContentRect();
        return r.width() == 0 ? mXMin : mXMin + (px - r.left) / r.width() * mXRange;
    }

    /** Turns x, y value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }
}
