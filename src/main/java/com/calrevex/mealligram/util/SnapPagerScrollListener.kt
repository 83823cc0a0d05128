package com.calrevex.mealligram.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells the listener which item the snap helper snapped to, while scrolling (ON_SCROLL) or once
 * the list settles (ON_SETTLED). The first position seen after layout is reported only with
 * notifyOnInit.
 */
class SnapPagerScrollListener(
    private val snapHelper: SnapHelper,
    private val type: Int,
    private val notifyOnInit: Boolean,
    private val listener: OnChangeListener,
) : RecyclerView.OnScrollListener() {
    interface OnChangeListener {
        fun onSnapped(position: Int)
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (type == ON_SCROLL || snapPosition == RecyclerView.NO_POSITION) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (type == ON_SETTLED && newState == RecyclerView.SCROLL_STATE_IDLE) notifyIfChanged(recyclerView)
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position == snapPosition) return
        val isInit = snapPosition == RecyclerView.NO_POSITION
        snapPosition = position
        if (!isInit || notifyOnInit) listener.onSnapped(position)
    }

    companion object {
        const val ON_SCROLL = 0
        const val ON_SETTLED = 1
    }
}
