/*
 * Shows the user's reported sleep time and a goal window one hour either side of it, recomputed
 * each time the shared pre-survey report emits. The sleepTime string is parsed as 24-hour time and
 * re-rendered as 12-hour time with an AM/PM marker. The window is built by converting to
 * LocalDateTime, shifting, and converting back to Date for formatting.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.databinding.FragmentMealCoachGoalSleepBinding
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDateTime
import java.text.SimpleDateFormat
import java.util.Date

class MealCoachGoalSleepFragment : Fragment() {

    private var _binding: FragmentMealCoachGoalSleepBinding? = null
    val binding get() = _binding!!

    private val viewModel: MealCoachGoalViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMealCoachGoalSleepBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.preSurveyReport.observe(viewLifecycleOwner) {
            // Built on each emission with the default locale. An unparseable string makes parse
            // throw, which the catch below absorbs.
            val format = SimpleDateFormat("HH:mm:ss")

            try {
                val sleepTime = format.parse(it.sleepTime) ?: Date()
                // "aa" prints the AM/PM marker first, so "23:30:00" renders as the marker for PM
                // followed by 11:30.
                val formatHourMin = SimpleDateFormat("aa hh:mm")
                binding.mySleepTime.text = formatHourMin.format(sleepTime)

                // Goal range is one hour either side of the reported sleep time
                val sleepGoalTimeStart = sleepTime.toLocalDateTime().minusHours(1.toLong()).toDate()
                // Only the time of day is formatted, so windows cross midnight cleanly: 23:30
                // shows 22:30 to 00:30, rendered as PM 10:30 - AM 12:30.
                val sleepGoalTimeEnd = sleepTime.toLocalDateTime().plusHours(1.toLong()).toDate()
                binding.goalSleepTime.text = formatHourMin.format(sleepGoalTimeStart) + " - " + formatHourMin.format(sleepGoalTimeEnd)

            } catch (e: Exception) {
                // On any failure the text views keep whatever they showed before.
                e.printStackTrace()
            }
        }

    }
}
