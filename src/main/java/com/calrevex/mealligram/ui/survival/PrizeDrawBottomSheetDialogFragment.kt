/*
 * Shows the survival prize popup as a bottom sheet and lets the user go on to check the prize. The
 * sheet shares SurvivalViewModel with its host activity, reading the current survival from it and
 * telling it when the popup closes. The button logs a click, opens CheckPrizeActivity with that
 * survival and calls closePrizeDialog. Any dismissal also calls closePrizeDialog, and the view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentPrizeDrawBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject

class PrizeDrawBottomSheetDialogFragment :  BottomSheetDialogFragment() {

    private var _binding: FragmentPrizeDrawBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the host activity's instance, so survival and closePrizeDialog
     * act on state the activity also sees.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, which is why it is called in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrizeDrawBinding.inflate(inflater, container, false)

        binding.button.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_GET_SURVIVAL_PRIZE_BUTTON, mapOf(LogParameter.TYPE to "popup")))
            // The !! requires survival to already hold a value when the sheet is shown, or the
            // click throws.
            CheckPrizeActivity.startActivity(requireContext(), viewModel.survival.value!!)
            viewModel.closePrizeDialog()
        }

        return binding.root
    }



    override fun onDismiss(dialog: DialogInterface) {
        // This runs on a swipe, a back press or an outside tap too, not just after the button, so
        // the view model also learns of those closings.
        viewModel.closePrizeDialog()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG = "PrizeDrawBottomSheetDialogFragment"
    }

}
