// Stand-in for MPAndroidChart's Utils (the library is not served here): dp conversion and drawing
// one axis label at an anchor point.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {}

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Draws text so that the anchor point of its box (0..1 of width and height; 0.5, 0 is the top
     * centre) sits at x, y, rotated by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (c == null || text == null || text.isEmpty()) return;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text);
        float height = fm.descent - fm.ascent;
        float ax = anchor == null ? 0.5f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        c.save();
        if (angleDegrees != 0f) c.rotate(angleDegrees, x, y);
        c.drawText(text, x - width * ax, y - fm.ascent - height * ay, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
