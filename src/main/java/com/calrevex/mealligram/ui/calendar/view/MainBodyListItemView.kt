/*
 * Shows a list row with an icon, a title and right-side text. The row can also hold a
 * caller-supplied view in a container and a right icon. Every update call resets all these parts
 * at once, so the row can be updated again with different data.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrevex.mealligram.databinding.LayoutMainBodyListItemBinding

class MainBodyListItemView: ConstraintLayout {

    constructor(
        context: Context
    ) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Assigned by initView in every constructor, so update can use it right after construction.
     */
    private lateinit var binding: LayoutMainBodyListItemBinding

    private fun initView() {
        binding = LayoutMainBodyListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun update(@DrawableRes iconRes: Int,
               title: String,
               rightText: String,
               rightView: View? = null,
               @DrawableRes rightIcon: Int? = null) {
        binding.icon.setImageResource(iconRes)
        binding.title.text = title
        binding.rightText.text = rightText
        binding.rightView.isVisible = rightView != null
        // The container is emptied on every call, so repeated updates never stack views. A null
        // rightView leaves it empty and hidden.
        binding.rightView.removeAllViews()
        rightView?.let {
            // addView throws if the view already has a parent, so the caller must pass a view that
            // is not attached anywhere.
            binding.rightView.addView(it)
        }
        binding.rightIcon.isVisible = rightIcon != null
        // With no icon, resource 0 clears any drawable left from an earlier call, as well as
        // hiding the view.
        binding.rightIcon.setImageResource(rightIcon ?: 0)
    }
}
