/*
 * Shows a personalised activity goal screen. It greets the user by nickname and observes the
 * pre-survey report in the activity-shared view model. From that report's "exercise" score it
 * picks the daily step goal and which intensity example rows get a highlighted background. It
 * fills four intensity rows with fixed labels, and a button opens a bottom sheet explaining how
 * the goal was set. The binding must be created in onCreateView before onViewCreated reads it.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentMealCoachGoalExerciseBinding
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class MealCoachGoalExerciseFragment : Fragment() {

    private var _binding: FragmentMealCoachGoalExerciseBinding? = null
    /**
     * Throws if read while _binding is still null, i.e. before onCreateView has run.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the host activity, so a report loaded by another fragment or the activity reaches
     * this observer too.
     */
    private val viewModel: MealCoachGoalViewModel by activityViewModels()
    private val pref: MealligramPreferences by inject()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMealCoachGoalExerciseBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * 닉네임
         */
        val userName = pref.user?.nickname ?: "User"

        // userName falls back to the literal "User" when there is no stored user or no nickname,
        // and is reused in the explanation sheet below.
        binding.goalTitle.text = "${userName}님 맞춤\n활동량 목표"

        viewModel.preSurveyReport.observe(viewLifecycleOwner) {
            // Takes the first score entry typed "exercise"; a missing entry yields 0.0, which
            // lands in the lower tier.
            val exerciseScore = it.scoreDetail.scores.find { score ->
                score.type == "exercise"
            }?.score ?: 0.0

            // The threshold is inclusive: 27.0 gives the 6,000-step goal and highlights the very
            // hard and hard rows, while 26.9 gives 5,000 steps and highlights only the moderate
            // row. The weekly exercise text is the same in both branches.
            if(exerciseScore >= 27) {
                binding.apply {
                    stepsGoalText.text = "매일 6,000보 이상"
                    exerciseGoalText.text = "중강도 이상으로 주 3시간"

                    exerciseVeryHardExample.root.setBackgroundResource(R.color.shine_sub_blue)
                    exerciseHardExample.root.setBackgroundResource(R.color.shine_sub_blue)
                    exerciseModerateExample.root.setBackgroundResource(R.color.transparent)
                }
            } else {
                binding.apply {
                    stepsGoalText.text = "매일 5,000보 이상"
                    exerciseGoalText.text = "중강도 이상으로 주 3시간"

                    exerciseVeryHardExample.root.setBackgroundResource(R.color.transparent)
                    exerciseHardExample.root.setBackgroundResource(R.color.transparent)
                    exerciseModerateExample.root.setBackgroundResource(R.color.shine_sub_blue)

                }
            }
        }

        // Fixed labels, set once and independent of the report.
        binding.apply {
            exerciseVeryHardExample.leftText.text = "(고) 격렬하게"
            exerciseHardExample.leftText.text = "(고) 강하게"
            exerciseModerateExample.leftText.text = "(중) 적당하게"
            exerciseEasyExample.leftText.text = "(저) 가볍게"

            exerciseVeryHardExample.rightText.text = "HIIT, 고강도 달리기, 복싱, 빠른 수영"
            exerciseHardExample.rightText.text = "사이클, 축구, 수영, 등산, 조깅"
            exerciseModerateExample.rightText.text = "웨이트 트레이닝, 테니스, 에어로빅"
            exerciseEasyExample.rightText.text = "빠르게 걷기, 요가, 스트레칭"
        }

        binding.calculateReasonBtn.setOnClickListener {
            val title = "활동량 목표는 어떻게 정해졌나요?"
            val contents = arrayListOf<String>().apply {
                add("${userName}님의 나이, 성별, 키, 체중, 기존 활동량을 기준으로 산출된 하루 목표 섭취량의 25% 소모하기 위해 필요한 권장 활동량이에요.")
                add("운동 강도가 더 높을수록, 운동 시간을 더 많이 확보할수록 더 높은 점수를 얻을 수 있어요. ")
            }
            // Shown through the parent fragment manager with an empty tag.
            FaqBottomSheet.getNewInstance(title, contents).show(parentFragmentManager, "")
        }


    }
}
