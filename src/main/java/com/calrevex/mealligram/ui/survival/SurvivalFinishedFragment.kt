/*
 * Shows the summary screen for a finished survival, built on the activity-scoped
 * `SurvivalViewModel`. The user's status decides whether the share button appears. Sharing renders
 * the summary view to a bitmap and offers it through the system share chooser. A detail button
 * opens `SurvivalGuideActivity` with the current survival. Each time the fragment starts, it asks
 * the view model for the prize status. The results come back through the observed
 * `showPrizeDialog` and `showPrizeCheckFragment` values, which open the prize draw sheet and
 * toggle the prize check section.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentSurvivalFinishedBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.getTemporaryUri
import com.calrevex.mealligram.util.toBitmap
import org.koin.android.ext.android.inject

class SurvivalFinishedFragment : Fragment() {
    private var _binding: FragmentSurvivalFinishedBinding? = null
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<SurvivalViewModel>()

    private val logAnalyticsService by inject<LogAnalyticsService>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survival_finished, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two views switch together: for `notJoined` the share button is hidden and its text
        // is gone; for any other status both are shown.
        viewModel.userStatus.observe(viewLifecycleOwner) {
            binding.shareButton.isVisible = it != Survival.UserStatus.notJoined
            binding.shareButtonText.isGone = it == Survival.UserStatus.notJoined
        }

        binding.shareButton.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.SHARE_SURVIVAL_CERTIFICATION, mapOf(LogParameter.TYPE to "finish")))
            // `toBitmap` can return null; then the `?.let` leaves `uri` null and the intent goes
            // out with a null stream extra.
            val bitmap = binding.survivalSummary.toBitmap()
            val uri = bitmap?.let { it.getTemporaryUri(requireContext()) }
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app the user picks read the temporary uri without holding its own
            // permission to it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/*"
            startActivity(Intent.createChooser(intent, "Share Image"))
        }

        with(binding.seeDetail) {
            title.text = getString(R.string.survivalDetailButton)
            title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.icon_info_round_32), null, null, null)
            root.setOnClickListener {
                val intent = Intent(requireContext(), SurvivalGuideActivity::class.java)
                // Requires `survival` to be loaded already, because `!!` throws when the value is
                // null.
                intent.putExtra("SURVIVAL", viewModel.survival.value!!)
                startActivity(intent)
            }
        }

        viewModel.showPrizeDialog.observe(viewLifecycleOwner) {
            // A new bottom sheet is shown for each true emission, and false emissions do nothing.
            if (it)
                PrizeDrawBottomSheetDialogFragment().show(parentFragmentManager, PrizeDrawBottomSheetDialogFragment.TAG)
        }

        viewModel.showPrizeCheckFragment.observe(viewLifecycleOwner) {
            // The prize check section is shown only while the flag is true.
            binding.checkPrize.isVisible = it
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the guide activity, so the prize observers
        // above receive fresh values each time.
        viewModel.getMyPrizeStatus()
    }

    override fun onDestroyView() {
        // Cleared before `super` so the binding does not hold on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
