package com.calrevex.mealligram.ui.stats

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.calrevex.mealligram.R

class ChartMarker(context: Context) : MarkerView(context, R.layout.chart_bubble) {
    fun setText(text: String) {
        findViewById<AppCompatTextView>(R.id.bubble_text).text = text
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Shows the entry's attached data object, or blank when there is no entry or data.
        setText(e?.data?.toString() ?: "")
        // Called after the text is set so the marker is measured with it.
        super.refreshContent(e, highlight)
    }
}
