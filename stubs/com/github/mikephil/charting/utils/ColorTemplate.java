// Stand-in for MPAndroidChart's ColorTemplate (the library is not served here): a ready set of
// distinct slice colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(230, 80, 80), Color.rgb(245, 150, 50), Color.rgb(240, 200, 40),
            Color.rgb(110, 170, 60), Color.rgb(70, 140, 210)
    };
}
