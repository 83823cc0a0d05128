/*
 * Shows the user's survival prize status in a banner and sends taps to the matching screen. It
 * observes myPrize from a SurvivalViewModel shared with the host activity and, on each emission,
 * picks one of three states: not yet drawn, drawn with no prize, or won (possibly expired). Each
 * state sets the icon, title, arrow and click handler, and taps open CheckPrizeActivity or
 * PrizeWinnerActivity with the current survival value. The binding is only usable between
 * onCreateView and onDestroyView.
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
import com.calrevex.mealligram.databinding.FragmentSurvivalPrizeCheckBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class SurvivalPrizeCheckFragment : Fragment() {
    private var _binding: FragmentSurvivalPrizeCheckBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so myPrize and survival are the same instances that other fragments
     * of that activity use.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()

    private val logAnalyticsService by inject<LogAnalyticsService>()

    companion object {
        val TAG = "SurvivalPrizeCheckFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurvivalPrizeCheckBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so they
        // never reach a nulled binding. Every branch resets visibilities and the click listener
        // because a new emission may replace a state that is still on screen.
        viewModel.myPrize.observe(viewLifecycleOwner) { userPrize ->
            if (!userPrize.isDrawn) {
                // 당첨 여부 미확인
                binding.lottie.visibility = View.VISIBLE
                binding.image.visibility = View.GONE
                binding.arrow.visibility = View.VISIBLE
                binding.title.setText(R.string.checkSurvivalPrizeTitle)

                binding.root.setOnClickListener {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_GET_SURVIVAL_PRIZE_BUTTON,
                            mapOf(LogParameter.TYPE to "banner")
                        )
                    )
                    // The !! throws if survival has no value when the banner is tapped.
                    CheckPrizeActivity.startActivity(requireContext(), viewModel.survival.value!!)
                }
            } else if (userPrize.prize == null) {
                // 꽝
                binding.lottie.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
                binding.arrow.visibility = View.GONE
                Glide.with(binding.image)
                    .load(R.drawable.image_capsule_gray_48)
                    .into(binding.image)
                binding.title.setText(R.string.checkSurvivalPrizeFailTitle)

                // Removes a listener left from an earlier undrawn state, so the losing banner does
                // not respond to taps.
                binding.root.setOnClickListener(null)
            } else {
                // 당첨
                binding.lottie.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
                Glide.with(binding.image)
                    .load(userPrize.prize.image)
                    .into(binding.image)

                if (userPrize.prize.isExpired) {
                    // 기프티콘 만료
                    binding.title.setText(R.string.checkSurvivalPrizeExpiredTitle)
                    binding.arrow.visibility = View.GONE
                } else if (!userPrize.prize.isExpired) {
                    binding.title.setText(R.string.checkSurvivalPrizeWinTitle)
                    binding.arrow.visibility = View.VISIBLE
                }
                binding.root.setOnClickListener {
                    // The tap checks isExpired again, and an expired prize ignores the tap.
                    if (userPrize.prize.isExpired) {
                        return@setOnClickListener
                    }
                    // Gives the percentage of succeeders who won. For example, 3 winners out of 12
                    // succeeded gives 25f. Any exception, such as survival being null, yields -1f,
                    // which is then passed on as 100f.
                    val prizeWinRate = try {
                        userPrize.prize.winnerCount * 100f / viewModel.survival.value!!.succeededCnt
                    } catch (e: Exception) {
                        -1f
                    }
                    PrizeWinnerActivity.startActivity(
                        requireContext(),
                        userPrize,
                        if (prizeWinRate < 0f) 100f else prizeWinRate
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
        super.onDestroyView()
    }
}
