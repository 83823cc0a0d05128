/*
 * Shows a group item's reactions as an emoji tab and a comment tab inside a bottom sheet, driven
 * by a GroupReactionViewModel built from the parcelable data passed to newInstance. onCreate
 * restores that data and creates the view model before onCreateDialog and onCreateView, both of
 * which read it. initViewBinding forwards typed text to the view model and observes its LiveData
 * to drive the tabs, toasts, a per-comment action sheet and keyboard focus, while initEvent turns
 * taps into view-model calls. onSaveInstanceState writes the data back so a recreated sheet
 * rebuilds an equivalent view model.
 */
package com.calrevex.mealligram.ui.group

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentGroupReactionBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.combineLatest
import com.calrevex.mealligram.util.hideKeyboard
import com.calrevex.mealligram.util.showKeyboard

class GroupReactionSheet : BottomSheetDialogFragment() {
    companion object {
        const val DATA = "DATA"

        /**
         * Stores the data in the arguments under DATA, which onCreate reads back when there is no
         * saved state.
         */
        fun newInstance(data: ShowGroupReactionSheetData): GroupReactionSheet {
            return GroupReactionSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
        }
    }

    private lateinit var binding: FragmentGroupReactionBinding
    lateinit var data: ShowGroupReactionSheetData
    lateinit var viewModel: GroupReactionViewModel

    /**
     * Copied from the data in onCreate and read once in initViewBinding to decide whether the
     * comment field starts focused.
     */
    var showKeyboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        // Saved state wins over the arguments; if neither holds the data, the sheet dismisses
        // itself and returns before the view model is created.
        data = savedInstanceState?.getParcelable(DATA) ?: arguments?.getParcelable(DATA) ?: let {
            dismiss()
            return
        }

        viewModel = GroupReactionViewModel(data)
        showKeyboard = data.showKeyboard
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Acts only on the back key's key-up; while a comment is being edited (editCommentId is
        // non-null) it consumes the event by returning true and asks for confirmation, and the
        // "end" button leaves edit mode through setEditCommentData(null, null); returning false in
        // every other case lets the dialog handle back normally.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (viewModel.editCommentId.value != null) {
                    CustomDialog(requireContext())
                        .setTitle(R.string.endEditTitle)
                        .setLeftButton(R.string.cancel)
                        .setRightButton(R.string.end) {
                            viewModel.setEditCommentData(null, null)
                        }
                        .show()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_reaction, container, false)
        binding.vm = viewModel
        // Lets the layout's binding expressions observe the view model's LiveData for as long as
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        initViewBinding()
        initEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this.dialog as? BottomSheetDialog
        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss the sheet instead
        // of stopping at a peek height.
        dialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
   }

    private fun initViewBinding() {
        binding.commentRecycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Leaves 64dp above the list and, while reactions are still open, 112dp below it for
            // the comment input that the next line shows; once finished, the input is hidden and
            // the bottom margin is 0.
            setMargins(0, requireContext().dpToPx(64), 0, requireContext().dpToPx(if (viewModel.isFinished) 0 else 112))
        }
        binding.commentWrapperView.visibility = if (viewModel.isFinished) View.GONE else View.VISIBLE
        if (showKeyboard) {
            binding.commentEditText.requestFocus()
        }
        // Every change to the new-comment text is pushed to the view model, which feeds the send
        // check observed further down.
        binding.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCommentChanged(s)
            }
        })

        binding.editCommentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEditCommentChanged(s)
            }
        })

        // Any change to the comment data triggers a full refresh of the list.
        viewModel.commentData.observe(this) { binding.commentRecycler.adapter?.notifyDataSetChanged() }
        // When status is Emoji or Comment, exactly one tab is selected and only that tab's
        // underline is visible.
        viewModel.currentStatus.observe(this) { status->
            binding.emojiTab.isSelected = status == GroupReactionViewModel.GroupReactionStatus.Emoji
            binding.commentTab.isSelected = status == GroupReactionViewModel.GroupReactionStatus.Comment
            binding.emojiTabBottomLine.visibility = if (status == GroupReactionViewModel.GroupReactionStatus.Emoji) View.VISIBLE else View.GONE
            binding.commentTabBottomLine.visibility = if (status == GroupReactionViewModel.GroupReactionStatus.Comment) View.VISIBLE else View.GONE
        }
        viewModel.emojiTitle.observe(this) { binding.emojiTab.text = it }
        viewModel.commentTitle.observe(this) { binding.commentTab.text = it }
        viewModel.showToastMessage.observe(this) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        // Receives a pair of comment id and content and builds a new action sheet for each event;
        // Edit focuses the edit field, forces the soft keyboard open and then enters edit mode,
        // the state the back-key handler checks.
        viewModel.showCommentMoreSheet.observe(this) {
            val id = it.first
            val content = it.second
            val bottomSheet = BottomSheetDialog(requireContext())
            bottomSheet.setContentView(R.layout.fragment_more_select_bottom_sheet)
            bottomSheet.findViewById<AppCompatButton>(R.id.btn_edit)?.setOnClickListener {
                bottomSheet.dismiss()
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                binding.editCommentEditText.requestFocus()
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
                viewModel.setEditCommentData(id, content)
            }
            bottomSheet.findViewById<AppCompatButton>(R.id.btn_delete)?.setOnClickListener {
                viewModel.deleteComment(id)
                bottomSheet.dismiss()
            }
            bottomSheet.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
                bottomSheet.dismiss()
            }
            bottomSheet.show()
        }

        // combineLatest re-runs the write check whenever either the in-progress flag or the
        // comment text changes; the next line does the same for the edited text.
        viewModel.isTrying.combineLatest(viewModel.comment).observe(this) { viewModel.canCheckWriteComment() }
        viewModel.isTrying.combineLatest(viewModel.editComment).observe(this) { viewModel.canCheckEditComment() }
        // Shows the parent comment author's nickname in the writingThread text; when the parent is
        // null, null is passed as the format argument.
        viewModel.parentComment.observe(viewLifecycleOwner) { binding.threadGuide.text = getString(R.string.writingThread, it?.comment?.user?.nickname ) }
        viewModel.focusEditing.observe(viewLifecycleOwner) {
            binding.commentEditText.requestFocus()
            binding.commentEditText.showKeyboard()
        }
    }

    private fun initEvent() {
        binding.btnSend.setOnClickListener {
            viewModel.writeComment()
            binding.commentEditText.hideKeyboard()
        }
        // Each TextView child of emojiLayout appends its own text to the comment field, then moves
        // the cursor to the end so typing continues after the emoji.
        for (child in binding.emojiLayout.children) {
            if (child is TextView) {
                child.setOnClickListener {
                    binding.commentEditText.setText("${binding.commentEditText.text}${child.text}")
                    binding.commentEditText.setSelection(binding.commentEditText.length())
                }
            }
        }
        binding.btnEdit.setOnClickListener {
            viewModel.editComment()
            binding.editCommentEditText.hideKeyboard()
        }
        // A tap on the root clears the parent comment, which ends replying within a thread.
        binding.root.setOnClickListener {
            viewModel.setParentComment(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the data in saved state, which onCreate reads before the arguments when the
        // fragment is recreated.
        outState.putParcelable(DATA, data)
    }
}
