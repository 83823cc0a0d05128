/*
 * A bottom sheet dialog fragment in the top-rounded dialog theme. Its button sends the user to
 * this app's page in the system settings and then closes the sheet. The binding is created in
 * onCreateView and released in onDestroyView, like the other bottom sheets.
 */
package com.calrevex.mealligram.ui.health_data

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentStepCounterPermissionRetionaleBottomSheetBinding

/**
 * Shown when the activity-recognition permission was refused before: explains why the step
 * counter needs it, and the button opens the app's system settings to allow it.
 */
class StepCounterPermissionRationaleBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentStepCounterPermissionRetionaleBottomSheetBinding? = null
    /**
     * Reading this outside the view's lifetime throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so that the dialog uses the
        // theme.
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStepCounterPermissionRetionaleBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // A "package:" URI with this app's package name makes the settings action open this
            // app's details page rather than a list of apps.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${requireContext().packageName}")
            ).addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(intent)
            // The sheet closes right after the settings screen starts, so returning to the app
            // does not show it again.
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before the view is gone, so the fragment keeps no reference to
        // it.
        _binding = null
        super.onDestroyView()
    }
}
