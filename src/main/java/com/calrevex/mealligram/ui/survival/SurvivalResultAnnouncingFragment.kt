/*
 * Shows the outcome of a survival round from the SurvivalViewModel that the host activity shares.
 * Observers write the title, day, user status and two counts into the view binding. The
 * background, emoji and texts change depending on whether the status is failed. The button stores
 * the current time in preferences, asks the view model to reload the survival, and logs an
 * analytics event with the survival key. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentSurvivalResultAnnouncingBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.util.Date

/**
 * 생존 결과 공지 화면
 * 생존 정보와 탈락 여부를 표시
 */
class SurvivalResultAnnouncingFragment : Fragment() {
    private var _binding: FragmentSurvivalResultAnnouncingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it inside the view
     * lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so values loaded by other screens in the same activity are already
     * present here.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurvivalResultAnnouncingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.title.observe(viewLifecycleOwner) {
            binding.survivalName.text = it
        }

        viewModel.dateData.observe(viewLifecycleOwner) {
            // Shows todayIndex minus one; for example, todayIndex 3 displays day 2.
            binding.day.text = getString(R.string.dayN, it.todayIndex - 1)
        }

        viewModel.userStatus.observe(viewLifecycleOwner) {
            // Any status other than failed, including null, takes the survived branch.
            if (it == Survival.UserStatus.failed) {
                Glide.with(requireContext())
                    .load(R.drawable.image_bg_survival_fail_245)
                    .into(binding.background)

                Glide.with(requireContext())
                    .load(R.drawable.icon_emoji_pleading_32)
                    .into(binding.emoji)

                binding.title.text = getString(R.string.survivalEliminatedAnnouncingTitle)
                binding.message.text = getString(R.string.survivalFinishedAsFailedSubtitle)
            } else {
                Glide.with(requireContext())
                    .load(R.drawable.image_bg_survival_survived_245)
                    .into(binding.background)

                Glide.with(requireContext())
                    .load(R.drawable.icon_emoji_grin_52)
                    .into(binding.emoji)

                binding.title.text = getString(R.string.survivalSurvivedAnnouncingTitle)
                binding.message.text = getString(R.string.survivalSurvivedAnnouncingMessage)
            }
        }

        viewModel.succeededCnt.observe(viewLifecycleOwner) {
            // Zero-pads to four characters, one per digit view; 42 becomes "0042" and shows 0, 0,
            // 4, 2. A value above 9999 gives five or more characters, and only the first four are
            // displayed.
            val numStr = String.format("%04d", it)
            binding.survivorThousand.text = numStr[0].toString()
            binding.survivorHundred.text = numStr[1].toString()
            binding.survivorTen.text = numStr[2].toString()
            binding.survivorOne.text = numStr[3].toString()
        }

        viewModel.yesterdayFailedCnt.observe(viewLifecycleOwner) {
            // Splits into digits the same way as the survivor count above.
            val numStr = String.format("%04d", it)
            binding.eliminatedThousand.text = numStr[0].toString()
            binding.eliminatedHundred.text = numStr[1].toString()
            binding.eliminatedTen.text = numStr[2].toString()
            binding.eliminatedOne.text = numStr[3].toString()
        }

        binding.button.setOnClickListener {
            // Saves the current epoch milliseconds before the reload is requested.
            pref.lastCheckSurvivalDate = Date().time
            viewModel.getSurvival(true)

            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CHECK_SURVIVAL_RESULT, mapOf(
                LogParameter.ID to (viewModel.survival.value?.key ?: -1L)
            )))
        }
    }

    override fun onDestroyView() {
        // Releasing the binding lets the destroyed view be collected while the fragment instance
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }
}
