/*
 * A removable rule input row that inflates its own layout and exposes the text field. Its remove
 * button detaches the whole row from its parent. All three constructors repeat the same setup, so
 * the row works whether it is built in code or from XML. setText fills the field and ties
 * editability to canRemove: a row that cannot be removed is disabled and its button hidden.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrevex.mealligram.R

class GroupRuleEditText : ConstraintLayout {

    val editText: AppCompatEditText

    private val removeButton: AppCompatImageView

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_group_rule_edit_text, this)
        editText = findViewById(R.id.edit_text)
        removeButton = findViewById(R.id.remove_button)
        // If the parent is null or not a ViewGroup, the click does nothing.
        removeButton.setOnClickListener {
            ((parent as? ViewGroup)?.removeView(this))
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_group_rule_edit_text, this)
        editText = findViewById(R.id.edit_text)
        removeButton = findViewById(R.id.remove_button)
        removeButton.setOnClickListener {
            ((parent as? ViewGroup)?.removeView(this))
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_group_rule_edit_text, this)
        editText = findViewById(R.id.edit_text)
        removeButton = findViewById(R.id.remove_button)
        removeButton.setOnClickListener {
            ((parent as? ViewGroup)?.removeView(this))
        }
    }

    fun setText(string: String, canRemove: Boolean) {
        editText.setText(string)
        editText.isEnabled = canRemove
        // INVISIBLE rather than GONE keeps the button's space in the layout, so a locked row keeps
        // the same size.
        removeButton.visibility = if (canRemove) View.VISIBLE else View.INVISIBLE
    }

}
