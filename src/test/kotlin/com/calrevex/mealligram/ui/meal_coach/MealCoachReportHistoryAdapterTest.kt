package com.calrevex.mealligram.ui.meal_coach

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.databinding.ItemMealCoachHistoryBinding
import com.calrevex.mealligram.databinding.ItemMealCoachHistoryYearBinding
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.common.ErrorEmptyViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MealCoachReportHistoryAdapterTest {

    @Test
    fun historyRowsShowYearsAndProgramsAndOpenTheProgramReports() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var retried = 0
        val adapter = MealCoachReportHistoryAdapter({}, { retried++ })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.items = listOf(
            HistoryItem.Header("2023년"),
            HistoryItem.Item(7, "다이어트 1기", "23년 1월 2일 - 2월 1일"),
            HistoryItem.Error(ErrorEmptyData(RuntimeException("NETWORK_ERROR"))),
        )
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val year = ItemMealCoachHistoryYearBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("2023년", year.dateText.text.toString())
        val program = list.findViewHolderForAdapterPosition(1)!!.itemView
        val programBinding = ItemMealCoachHistoryBinding.bind(program)
        assertEquals("다이어트 1기", programBinding.title.text.toString())
        assertEquals("23년 1월 2일 - 2월 1일", programBinding.period.text.toString())

        program.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MealCoachReportListActivity::class.java.name, opened.component?.className)
        assertEquals(7, opened.getIntExtra(MealCoachReportListActivity.GOAL_ID, -1))

        (list.findViewHolderForAdapterPosition(2) as ErrorEmptyViewHolder).binding.button.performClick()
        assertEquals(1, retried)
    }
}
