/*
 * A page-change callback re-measures the page in view and the one after it on every scroll step.
 * It then writes a height between the two into the pager's layout params.
 */
package com.calrevex.mealligram.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Makes a ViewPager2 as tall as its current page, blending between the two pages in view while
 * it scrolls.
 */
class ViewPager2ViewHeightAnimator {
    fun setViewPager2(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // ViewPager2 holds its pages in a RecyclerView as its first child; if that child
                // or its layout manager is missing, the step is skipped.
                val layoutManager = (viewPager.getChildAt(0) as? RecyclerView)?.layoutManager ?: return
                val current = measuredHeight(viewPager, layoutManager.findViewByPosition(position)) ?: return
                // On the last page there is no next view, so the height stays at the current
                // page's.
                val next = measuredHeight(viewPager, layoutManager.findViewByPosition(position + 1)) ?: current
                // Example: current 400 px, next 600 px, offset 0.25 gives 400 + 200 × 0.25 = 450.
                val height = (current + (next - current) * positionOffset).toInt()
                // Only a changed height is assigned, because reassigning layout params requests a
                // new layout.
                if (viewPager.layoutParams.height != height) {
                    viewPager.layoutParams = viewPager.layoutParams.apply { this.height = height }
                }
            }
        })
    }

    private fun measuredHeight(viewPager: ViewPager2, page: View?): Int? {
        page ?: return null
        // The page is measured at exactly the pager's width with unbounded height, so it reports
        // the full height its content asks for.
        page.measure(
            View.MeasureSpec.makeMeasureSpec(viewPager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return page.measuredHeight
    }
}
