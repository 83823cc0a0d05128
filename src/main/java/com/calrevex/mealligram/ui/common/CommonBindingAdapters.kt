/*
 * Data binding adapters map custom layout attributes onto views: Glide loads URL images, resource
 * ids become images and colors, and an Int is shown in an edit text. "buttonSelected" is two-way:
 * the click listener flips the button's selection and signals binding, which reads it back through
 * getButtonSelected.
 */
package com.calrevex.mealligram.ui.common

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun loadUrlImage(imageView: ImageView, url: String) {
    Glide.with(imageView.context)
        .load(url)
        .into(imageView)
}

@BindingAdapter("buttonSelected")
fun setButtonSelected(button: Button, isSelected: Boolean) {
    button.isSelected = isSelected
}

@InverseBindingAdapter(attribute = "buttonSelected", event = "buttonSelectedEvent")
fun getButtonSelected(button: Button): Boolean =
    button.isSelected

// Toggles the selection on click and notifies two-way binding
@BindingAdapter("buttonSelectedEvent")
fun buttonSelectedEvent(button: Button, listener: InverseBindingListener) {
    button.setOnClickListener {
        // Selection must flip before onChange, so the getter reads the new state.
        button.isSelected = !button.isSelected
        listener.onChange()
    }
}

/**
 * Passing the raw Int to setText would be taken as a string resource id, so it is converted first.
 */
@BindingAdapter("android:text")
fun bindIntegerInText(tv: AppCompatEditText, value: Int) = tv.setText(value.toString())

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) = imageView.setImageResource(resource)

/**
 * getColor resolves the color resource id to an ARGB value, which setBackgroundColor expects
 * instead of the id.
 */
@BindingAdapter("backgroundColorId")
fun setBackgroundColorId(view: View, resource: Int) = view.setBackgroundColor(
    ContextCompat.getColor(view.context, resource)
)

@BindingAdapter("app:cardBackgroundColorId")
fun setCardBackgroundColorId(cardView: CardView, resource: Int) = cardView.setCardBackgroundColor(
    ContextCompat.getColor(cardView.context, resource)
)
