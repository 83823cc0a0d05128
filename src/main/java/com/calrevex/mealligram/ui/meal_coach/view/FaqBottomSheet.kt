/*
 * Shows a bottom sheet with a title and up to eight HTML-formatted notice lines; it opens fully
 * expanded and closes from its OK button. Callers build it through getNewInstance, which stores
 * the title and list in the fragment arguments. onCreate reads them back and dismisses on bad
 * input, and onViewCreated copies them into the inflated layout. The view binding exists only
 * between onCreateView and onDestroyView, so nothing may read binding outside that window.
 */
package com.calrevex.mealligram.ui.meal_coach.view

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentFaqBottomSheetBinding

class FaqBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentFaqBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var title: String
    private lateinit var contents: ArrayList<String>


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Requests the expanded state so the sheet opens at full height rather than at its peek
        // height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TopRoundedDialogTheme)
        // The "Title" fallback doubles as the missing-argument marker, so a caller-supplied title
        // equal to "Title" also dismisses the sheet below.
        title = arguments?.getString(TITLE) ?: "Title"
        contents = arguments?.getStringArrayList(CONTENT_LIST) ?: arrayListOf()
        // Only up to eight notice slots exist in the layout
        if (title == "Title" || contents.isEmpty() || contents.size > 8) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        val noticeViews = listOf(
            binding.notice1,
            binding.notice2,
            binding.notice3,
            binding.notice4,
            binding.notice5,
            binding.notice6,
            binding.notice7,
            binding.notice8,
        )
        // Repeats the onCreate bound so indexing noticeViews cannot run past the eighth slot.
        if (contents.size > noticeViews.size) return
        // Each string reveals the contentLayout child at the same index and fills the matching
        // notice view, so that layout's child order must line up with notice1 to notice8.
        contents.forEachIndexed { index, content ->
            binding.contentLayout.getChildAt(index).isVisible = true
            noticeViews[index].text = Html.fromHtml(content)
        }
        binding.btnOk.text = getString(R.string.ok)
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = FaqBottomSheet::class.java.simpleName
        const val TITLE = "TITLE"
        const val CONTENT_LIST = "CONTENT_LIST"

        fun getNewInstance(title: String, contentList: ArrayList<String>): FaqBottomSheet {
            val arguments = Bundle().apply {
                putString(TITLE, title)
                putStringArrayList(CONTENT_LIST, contentList)
            }
            return FaqBottomSheet().apply {
                this.arguments = arguments
            }
        }
    }
}
