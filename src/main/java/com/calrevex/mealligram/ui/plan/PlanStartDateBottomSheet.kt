/*
 * Bottom sheet in which the user picks when a plan starts, from today, tomorrow or Monday, and
 * then confirms. The caller registers callbacks through the chainable setters before showing the
 * sheet. Tapping an option sets selected, whose observer fires the matching callback at once and
 * highlights only that option. The button stays disabled until the first pick; it then calls
 * onStarted and dismisses. The binding exists only between onCreateView and onDestroyView, and it
 * is used only in view setup and in click-driven changes to selected.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentPlanStartDateBottmSheetBinding
import kotlin.properties.Delegates

class PlanStartDateBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentPlanStartDateBottmSheetBinding? = null
    internal var onTodaySelected: () -> Unit = {  }
    internal var onTomorrowSelected: () -> Unit = {  }
    internal var onMondaySelected: () -> Unit = {  }
    private var onStarted: () -> Unit = {  }

    /**
     * The observable delegate fires on every assignment, so tapping the same option again runs its
     * callback again. Setting null runs no callback but still clears all highlights and enables
     * the button.
     */
    private var selected: Option? by Delegates.observable<Option?>(null) { _, _, newValue ->
        when (newValue) {
            Option.TODAY -> onTodaySelected()
            Option.TOMORROW -> onTomorrowSelected()
            Option.MONDAY -> onMondaySelected()
            null -> { }
        }

        binding.today.isSelected = newValue == Option.TODAY
        binding.tomorrow.isSelected = newValue == Option.TOMORROW
        binding.monday.isSelected = newValue == Option.MONDAY
        binding.button.isEnabled = true
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)

        // The callbacks are not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanStartDateBottmSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts disabled, so onStarted cannot run before an option has been picked.
        binding.button.isEnabled = false

        binding.today.setOnClickListener {
            selected = Option.TODAY
        }

        binding.tomorrow.setOnClickListener {
            selected = Option.TOMORROW
        }

        binding.monday.setOnClickListener {
            selected = Option.MONDAY
        }

        // onStarted runs before dismiss, so the caller acts on the confirmation while the sheet is
        // still attached.
        binding.button.setOnClickListener {
            onStarted()
            dismiss()
        }
    }

    /**
     * Each setter returns the sheet itself, so several callbacks can be registered in one chain
     * before showing it.
     */
    fun setOnTodaySelected(onTodaySelected: () -> Unit): PlanStartDateBottomSheet {
        this.onTodaySelected = onTodaySelected
        return this
    }

    fun setOnTomorrowSelected(onTomorrowSelected: () -> Unit): PlanStartDateBottomSheet {
        this.onTomorrowSelected = onTomorrowSelected
        return this
    }

    fun setOnMondaySelected(onMondaySelected: () -> Unit): PlanStartDateBottomSheet {
        this.onMondaySelected = onMondaySelected
        return this
    }

    fun setOnStarted(onStarted: () -> Unit): PlanStartDateBottomSheet {
        this.onStarted = onStarted
        return this
    }

    /**
     * Clearing the binding lets the view hierarchy be released while the fragment may outlive its
     * view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    enum class Option {
        TODAY,
        TOMORROW,
        MONDAY,
    }

    companion object {
        val TAG = "PlanStartDateBottomSheet"
    }
}
