/*
 * Gives ViewPager2 one page per Section, in declaration order, so a page position equals that
 * section's ordinal and adding a constant adds a page.
 */
package com.calrevex.mealligram.ui.stats

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calrevex.mealligram.ui.stats.StatsViewModel.Section

class StatsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount()= Section.values().size

    override fun createFragment(position: Int): Fragment = when (Section.values()[position]) {
        Section.BODY -> BodyStatFragment()
        Section.MEAL -> MealStatFragment()
        Section.EXERCISE -> ExerciseStatFragment()
    }
}
