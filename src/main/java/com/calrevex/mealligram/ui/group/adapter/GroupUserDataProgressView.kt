/*
 * Custom FrameLayout that inflates a progress-row layout into itself and shows a title, a text
 * value and a progress bar. Each of the three constructors calls initView, so the binding exists
 * before any caller uses updateData. updateData then fills every part of the row and records the
 * sector, which outside code can read but not change.
 */
package com.calrevex.mealligram.ui.group.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.LayoutGroupUserDataProgressBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.calendar.CalendarViewModel

class GroupUserDataProgressView : FrameLayout {
    private lateinit var binding: LayoutGroupUserDataProgressBinding

    /**
     * The last sector passed to updateData; it stays null until the first call.
     */
    var sector: CalendarViewModel.Sector? = null
        private set

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = LayoutGroupUserDataProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun updateData(
        @StringRes titleRes: Int,
        content: String,
        progress: Int,
        hasData: Boolean,
        progressDrawable: Drawable?,
        sector: CalendarViewModel.Sector,
    ) {
        this.sector = sector

        // Title and content turn gray_300 when hasData is false and gray_800 otherwise; the
        // progress value and drawable are still applied either way.
        binding.title.setTextColorRes(if (hasData) R.color.gray_800 else R.color.gray_300)
        binding.content.setTextColorRes(if (hasData) R.color.gray_800 else R.color.gray_300)

        binding.progressBg.progress = progress
        binding.title.setText(titleRes)
        binding.content.text = content

        binding.progressBg.progressDrawable = progressDrawable
    }
}
