/*
 * Shows a bottom sheet with one checkbox row for each filter value and reports the checked set
 * back to a caller-supplied listener. The title, button text, full value list and initial
 * selection are read first from saved state, then from the arguments built by newInstance, and are
 * written back on save so the sheet survives recreation. Ticking a row updates selectedValues in
 * place. onSetFilterClick and onClearFilterClick only forward to the listener, which is not saved,
 * so a recreated sheet reports nothing until setOnClickListener is called again.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentGroupSearchFilterBinding
import com.calrevex.mealligram.databinding.ViewListMenuCheckBinding
import com.calrevex.mealligram.ui.group.GroupFilter

class GroupSearchFilterSheet<T : GroupFilter> : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentGroupSearchFilterBinding
    /**
     * The order of this list sets the order of the rows added in onCreateView.
     */
    private lateinit var allValues: ArrayList<T>
    /**
     * Held as a set, so a value passed twice in the selected list counts once and removing it
     * unchecks it completely.
     */
    private lateinit var selectedValues: MutableSet<T>

    private var title: String? = null
    private var confirmButton: String? = null

    private var onFilterClickListener: OnFilterClickListener<T>? = null

    interface OnFilterClickListener<T> {
        fun onSetFilterClick(selectedValues: Set<T>)

        fun onClearFilterClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so after recreation the sheet shows what it held when
        // saved rather than the arguments it was first given.
        title = savedInstanceState?.getString(TITLE) ?: arguments?.getString(TITLE)
        confirmButton = savedInstanceState?.getString(CONFIRM_BUTTON) ?: arguments?.getString(CONFIRM_BUTTON)

        // The casts are unchecked. If neither bundle holds an ArrayList, the sheet dismisses
        // itself and skips the rest of onCreate.
        allValues = savedInstanceState?.getSerializable(ALL_VALUES) as? ArrayList<T>
            ?: arguments?.getSerializable(ALL_VALUES) as? ArrayList<T>
            ?: run {
                dismiss()
                return
            }

        // Turning the list into a set collapses duplicates: a selected list of [A, A, B] becomes
        // {A, B}.
        selectedValues = (savedInstanceState?.getSerializable(SELECTED_VALUES) as? ArrayList<T>
            ?: arguments?.getSerializable(SELECTED_VALUES) as? ArrayList<T>
            ?: run {
                dismiss()
                return
            }).toMutableSet()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_search_filter, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bottomSheet = this

        binding.title.text = title
        binding.btnSet.text = confirmButton

        // Each row is inflated without a parent and then added to filterList by hand, one row per
        // value.
        for (filter in allValues) {
            val viewListMenuCheck = DataBindingUtil.inflate<ViewListMenuCheckBinding>(
                inflater,
                R.layout.view_list_menu_check,
                null,
                false,
            )

            // The listener is attached before the initial check state is set, so restoring a
            // checked row calls toggleFilter(filter, true). That re-adds a value the set already
            // holds and changes nothing.
            viewListMenuCheck.check.setOnCheckedChangeListener { _, isChecked ->
                toggleFilter(filter, isChecked)
            }

            viewListMenuCheck.check.isChecked = selectedValues.contains(filter)
            // Rows whose filter has no localizedTextRes keep the layout's default title.
            if (filter?.localizedTextRes != null) {
                viewListMenuCheck.title = getString(filter.localizedTextRes)
            }
            binding.filterList.addView(viewListMenuCheck.root)
        }

        return binding.root
    }

    fun setOnClickListener(listener: OnFilterClickListener<T>) {
        this.onFilterClickListener = listener
    }

    private fun toggleFilter(value: T, isChecked: Boolean) {
        // Calls for a value that is already present or already absent leave the set unchanged.
        if (isChecked) selectedValues.add(value) else selectedValues.remove(value)
    }

    fun onSetFilterClick() {
        // The listener receives the live set rather than a copy, so later taps in the sheet still
        // change what it holds.
        onFilterClickListener?.onSetFilterClick(selectedValues)
    }

    fun onClearFilterClick() {
        // Only notifies the listener. The rows and selectedValues stay as they are.
        onFilterClickListener?.onClearFilterClick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TITLE, title)
        outState.putString(CONFIRM_BUTTON, confirmButton)
        outState.putSerializable(ALL_VALUES, allValues)
        // The set is copied into an ArrayList because onCreate casts the restored value with as?
        // ArrayList<T>.
        outState.putSerializable(SELECTED_VALUES, ArrayList(selectedValues))
    }

    companion object {
        const val TITLE = "TITLE"
        const val CONFIRM_BUTTON = "CONFIRM_BUTTON"
        const val ALL_VALUES = "ALL_VALUES"
        const val SELECTED_VALUES = "SELECTED_VALUES"

        /**
         * The lists are placed in the arguments Bundle as Serializable values, which onCreate
         * reads back when there is no saved state.
         */
        fun <T : GroupFilter> newInstance(
            title: String,
            confirmButton: String,
            allValues: ArrayList<T>,
            selectedValues: ArrayList<T>,
        ): GroupSearchFilterSheet<T> {
            val args =
                Bundle().apply {
                    putString(TITLE, title)
                    putString(CONFIRM_BUTTON, confirmButton)
                    putSerializable(ALL_VALUES, allValues)
                    putSerializable(SELECTED_VALUES, selectedValues)
                }

            return GroupSearchFilterSheet<T>().apply { arguments = args }
        }
    }
}
