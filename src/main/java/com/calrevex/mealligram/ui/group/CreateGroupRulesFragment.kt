/*
 * Drives the rules step of group creation: a horizontal row of intensity options, a numeric period
 * field, an end-date picker and a vertical stack of rule inputs capped at six rows. User edits go
 * into the activity-scoped CreateGroupViewModel, and its LiveData (periodString, endDateString,
 * rules) flow back into the views. The rule stack is rebuilt from scratch whenever rules emits,
 * while typed rule text only reaches the view model when setRule is called. Every binding access,
 * setRule included, works only after onCreateView has inflated the layout.
 */
package com.calrevex.mealligram.ui.group

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentCreateGroupRulesBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.group.adapter.GroupIntensityAdapter
import com.calrevex.mealligram.ui.sheet.DatePickerBottomSheet
import java.time.LocalDate
import java.util.Date

class CreateGroupRulesFragment: Fragment() {

    private var _binding: FragmentCreateGroupRulesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    /**
     * activityViewModels hands every fragment of the same activity one shared
     * CreateGroupViewModel, so values entered here stay visible to the other steps.
     */
    internal val viewModel: CreateGroupViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateGroupRulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        bind()
    }

    private fun setView() {
        binding.recyclerIntensity.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // A zero change duration stops the item animator from cross-fading items when a selection
        // change rebinds them.
        binding.recyclerIntensity.itemAnimator?.changeDuration = 0
        binding.recyclerIntensity.setHasFixedSize(true)
        binding.recyclerIntensity.adapter = GroupIntensityAdapter(
            GroupIntensity.allCases,
            viewModel
        )

        binding.recyclerIntensity.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every intensity item, the last one included, gets a 4 dp gap on its right.
                outRect.right = dpToPx(requireContext(), 4)
            }
        })
        binding.btnAddRule.setOnClickListener {
            addNewRule()
        }
    }

    private fun bind() {
        binding.textPeriod.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is not an integer gives null: "12" sets 12, while "" or "1a" sets
                // null.
                viewModel.setPeriod(s.toString().toIntOrNull())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        viewModel.periodString.observe(viewLifecycleOwner){
            // The hint stays gray only while periodString is null or empty; otherwise it turns
            // transparent, so periodTextView's text is shown without it.
            val colorRes = if (it.isNullOrEmpty())R.color.gray_300 else R.color.transparent
            val hintColor = requireContext().getColorCompat(colorRes)
            binding.periodTextView.text = it
            binding.textPeriod.setHintTextColor(hintColor)
        }
        binding.textEndDay.setOnClickListener {
            // The elvis covers LocalDate.now().plusDays(1), so with no end date chosen yet the
            // picker opens on tomorrow.
            val date = viewModel.expectedEndDate.value?.toLocalDate() ?: LocalDate.now()
                .plusDays(1)
            val dialog = DatePickerBottomSheet.newInstance(date)
            dialog.show(parentFragmentManager, "date")
            dialog.setOnChooseReasonListener(object : DatePickerBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(date: Date?) {
                    // The picked Date is passed to the view model unchanged, even when it is null.
                    viewModel.setDate(date)
                }
            })
        }
        viewModel.endDateString.observe(viewLifecycleOwner) {
            binding.textEndDay.text = it
        }
        viewModel.rules.observe(viewLifecycleOwner) {
            // Each emission replaces all rows, so text typed but not yet saved through setRule is
            // lost.
            binding.rulesLayout.removeAllViews()
            // A null or empty list still shows one blank row to type into.
            if (it.isNullOrEmpty()) {
                val editText = GroupRuleEditText(requireContext())
                editText.setText("", true)
                binding.rulesLayout.addView(editText)
            } else {
                for (rule in it) {
                    val editText = GroupRuleEditText(requireContext())
                    editText.setText(rule, true)
                    binding.rulesLayout.addView(editText)
                }

            }
            checkCanAddRule()
        }
    }


    private fun checkCanAddRule() {
        // The add button turns off once six rows exist; removals in addNewRule can bring the count
        // back under six.
        binding.btnAddRule.isEnabled = binding.rulesLayout.childCount < 6
    }

    private fun addNewRule() {
        // Drop empty rules before adding a new one; iterate over a copy since views are removed
        for (editText in binding.rulesLayout.children.toList()) {
            if (editText is GroupRuleEditText) {
                val text = editText.editText.text
                if (text.isNullOrEmpty()) {
                    binding.rulesLayout.removeView(editText)
                }
            }
        }
        // Example: three rows with one blank become two after pruning, then this new row makes
        // three.
        val newEditText = GroupRuleEditText(requireContext())
        newEditText.setText("", true)
        binding.rulesLayout.addView(newEditText)
        checkCanAddRule()
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        newEditText.editText.let {
            it.requestFocus()
            // The keyboard request runs 100 ms after requestFocus, posted on the view's handler
            // rather than called directly.
            it.handler.postDelayed(
                {
                    imm!!.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }, 100
            )
        }

    }

    /**
     * Copies the non-empty rule texts into the view model in their on-screen order; rows with
     * empty text are dropped.
     */
    fun setRule() {
        val rules = arrayListOf<String>()
        binding.rulesLayout.children
            .map {
                (it as? GroupRuleEditText)?.editText?.text.toString()
            }
            .filter { it.isNotEmpty() }
            .forEach {
                rules.add(it)
            }
        viewModel.setRule(rules)
    }
}
