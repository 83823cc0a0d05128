/*
 * Lets the user pick a group color, emoji, title and notice, and keeps each choice in an
 * activity-scoped CreateGroupViewModel. Every input writes straight to the view model, and
 * observers on its color and emoji data redraw the header card, the title color and the selection
 * strokes. The view model's saved title and notice are copied into the fields when the view is
 * created. The emoji picker is an AXEmojiPager in a popup that opens when the emoji text is tapped
 * and closes when the soft keyboard opens.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.listener.SimplePopupAdapter
import com.aghajari.emojiview.view.AXEmojiPager
import com.aghajari.emojiview.view.AXEmojiView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentCreateGroupIntroduceBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.util.initCustomFooter

class CreateGroupIntroduceFragment : Fragment() {
    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentCreateGroupIntroduceBinding? = null
    val binding: FragmentCreateGroupIntroduceBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so its values are shared with other fragments of that activity
     * and outlive this view.
     */
    private val viewModel: CreateGroupViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateGroupIntroduceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTopView()
        setEmojiPopup()
    }

    private fun setUpTopView() {
        GroupColor.allCases.forEach {
            val colorView = GroupSelectColorView(requireContext()).apply {
                this.setGroupColor(it)
                setOnClickListener {
                    // The outer it is the clicked view, while color is read from the apply
                    // receiver, the option that was built here.
                    if ((it as? GroupSelectColorView)?.color != null) {
                        viewModel.setGroupColor(color)
                    }
                }
            }
            binding.groupColorLayout.addView(colorView)
        }

        viewModel.groupColor.observe(viewLifecycleOwner) {
            // An empty emoji is filled with the chosen color's emptyEmoji, so a color pick gives a
            // default emoji; a chosen emoji is kept.
            if (viewModel.emoji.value.isNullOrEmpty() && it != null) {
                viewModel.setEmoji(it.emptyEmoji())
            }

            // A null color falls back to gray_100 for the card and gray_300 for the title text.
            binding.layoutTop.setCardBackgroundColor(requireContext().getColorCompat(it?.backgroundColorId() ?: R.color.gray_100))
            binding.editTitle.setTextColorRes(it?.highlightColorId() ?: R.color.gray_300)

            // Only the option whose color equals the current one gets a stroke; every other option
            // has its stroke turned off.
            binding.groupColorLayout.children.forEach { view ->
                (view as? GroupSelectColorView)?.let { colorView ->
                    colorView.setStroke(colorView.color == it)
                }
            }
        }

        // Saved values are copied before the TextWatchers are added, so restoring them fires no
        // setTitle or setNotice call.
        viewModel.groupTitle.value?.let { binding.editTitle.setText(Editable.Factory.getInstance().newEditable(it)) }
        viewModel.notice.value?.let { binding.editNotice.setText(Editable.Factory.getInstance().newEditable(it)) }

        viewModel.emoji.observe(viewLifecycleOwner) {
            binding.textEmoji.setText(it)
            // The placeholder background is shown only while there is no emoji.
            binding.viewEmojiBackground.visibility = if (it.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }

        binding.editTitle.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setTitle(text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.editNotice.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setNotice(text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.textEmoji.setOnClickListener {
            binding.layoutEmoji.visibility = View.VISIBLE
            binding.layoutEmoji.show()
        }
    }

    private fun setEmojiPopup() {
        // The theme is reset first, so the footer and variant-divider settings apply to a fresh
        // theme.
        AXEmojiManager.resetTheme()
        AXEmojiManager.getEmojiViewTheme().setFooterEnabled(false)
        AXEmojiManager.getEmojiViewTheme().setVariantDividerEnabled(false)
        
        AXEmojiManager.setEditTextInputListener { _, emoji ->
            emoji?.let {
                // The picked emoji's unicode is stored, and the label is set from the view model's
                // value.
                viewModel.setEmoji(it.unicode)
                binding.textEmoji.setText(viewModel.emoji.value)
            }
        }

        AXEmojiManager.setBackspaceCategoryEnabled(false)

        val axEmojiPager = AXEmojiPager(requireContext())
        axEmojiPager.addPage(AXEmojiView(requireContext()), R.drawable.icon_add)

        // Picks are routed through editEmoji, which the input listener above handles.
        axEmojiPager.setEditText(binding.editEmoji)
        axEmojiPager.setSwipeWithFingerEnabled(true)

        // The custom footer action clears the emoji and refreshes the label from the view model.
        initCustomFooter(requireContext(), axEmojiPager) {
            viewModel.removeEmoji()
            binding.textEmoji.setText(viewModel.emoji.value)
        }

        binding.layoutEmoji.initPopupView(axEmojiPager)

        binding.layoutEmoji.setPopupListener(object : SimplePopupAdapter() {
            // Hides the emoji popup whenever the soft keyboard opens, so the two never show
            // together.
            override fun onKeyboardOpened(keyboardHeight: Int) {
                binding.layoutEmoji.visibility = View.GONE
                binding.layoutEmoji.hidePopupView()
            }
        })
    }
}
