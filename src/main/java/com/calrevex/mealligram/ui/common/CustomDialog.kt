/*
 * Builds and shows a modal dialog with an optional title, message, checkbox row and image, plus
 * two buttons. The setters only record values on this object and return it for chaining. show()
 * inflates the layout, binds the views and applies the recorded values, so all configuration has
 * to happen before show(). Each button click passes the checkbox state to its lambda, then to the
 * wrapped listener, and then dismisses the dialog.
 */
package com.calrevex.mealligram.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.RequestBuilder
import com.calrevex.mealligram.R

class CustomDialog constructor(val context: Context) {
    private var title: String? = null
    private var message: String? = null
    private var checkMessage: String? = null
    private var leftButtonTitle: String? = null
    private var rightButtonTitle: String? = null
    private var listener: CustomDialogClickListener? = null
    /**
     * Default no-op lambdas let the click handlers call these without null checks, so a button
     * still dismisses the dialog even if no callback was given.
     */
    private var onLeftButtonClicked: ((Boolean) -> Unit) = {}
    private var onRightButtonClicked: ((Boolean) -> Unit) = {}
    /**
     * This Glide request is started only when show() runs, by loading into the image view; null
     * hides the image.
     */
    private var imageRequestBuilder: RequestBuilder<Drawable>? = null
    /**
     * Initial checkbox state; setChecked() can only turn it on, never off.
     */
    private var isDefaultChecked = false

    private val dialog = Dialog(context)
    /**
     * These view references are assigned only inside show(), so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView
    private lateinit var messageTextView: TextView
    private lateinit var checkBox: CheckBox
    private lateinit var checkMessageTextView: TextView
    private lateinit var checkBoxLayout: LinearLayout
    private lateinit var leftButton: AppCompatButton
    private lateinit var rightButton: AppCompatButton
    private lateinit var image: AppCompatImageView

    fun show() {
        dialog.run {
            // 배경 투명색 처리
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before setContentView, so this line cannot move
            // below the next one.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.custom_dialog)
            // Outside touches cannot cancel the dialog. The key listener below handles back
            // itself, so leaving by back calls neither button callback.
            setCancelable(false)
            setOnKeyListener { _, keyCode, _ ->
                // 백키 입력 시 닫고, 모든 키 입력은 소비
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                }
                true
            }

            // Each optional text view is hidden when its value was never set; for example, with no
            // setTitle call, title stays null and the title view is GONE.
            titleTextView = findViewById(R.id.title)
            titleTextView.apply {
                text = title
                visibility = if (title == null) View.GONE else View.VISIBLE
            }

            messageTextView = findViewById(R.id.message)
            messageTextView.apply {
                text = message
                visibility = if (message == null) View.GONE else View.VISIBLE
            }

            checkBox = findViewById(R.id.checkbox)
            checkBoxLayout = findViewById(R.id.checkbox_layout)
            // The checkbox keeps this state even while hidden, so the callbacks then receive
            // isDefaultChecked, which is false unless setChecked() was called.
            checkBox.isChecked = isDefaultChecked
            // The checkbox, its row and its label are shown or hidden together, depending only on
            // whether a check message was set.
            checkBox.visibility = if (checkMessage == null) View.GONE else View.VISIBLE
            checkBoxLayout.visibility = if (checkMessage == null) View.GONE else View.VISIBLE
            checkMessageTextView = findViewById(R.id.check_message)
            checkMessageTextView.apply {
                text = checkMessage
                visibility = if (checkMessage == null) View.GONE else View.VISIBLE
            }

            leftButton = findViewById(R.id.left_btn)
            leftButton.run {
                text = leftButtonTitle
                visibility = if (leftButtonTitle == null) View.GONE else View.VISIBLE
                setOnClickListener {
                    // The lambda runs first, then the listener, then the dismissal; both receive
                    // the same checked value, read at click time.
                    onLeftButtonClicked.invoke(checkBox.isChecked)
                    this@CustomDialog.listener?.onLeftButtonClicked(checkBox.isChecked)
                    dialog.dismiss()
                }
            }

            rightButton = findViewById(R.id.right_btn)
            rightButton.run {
                text = rightButtonTitle
                setOnClickListener {
                    onRightButtonClicked.invoke(checkBox.isChecked)
                    this@CustomDialog.listener?.onRightButtonClicked(checkBox.isChecked)
                    dialog.dismiss()
                }
            }

            image = findViewById(R.id.image)
            // into() starts the Glide load into the view; with no builder, nothing is loaded and
            // the view is hidden.
            imageRequestBuilder?.into(image)
            image.visibility = if (imageRequestBuilder == null) View.GONE else View.VISIBLE

            // Inside run, this calls Dialog.show(), not this method.
            show()
        }
    }

    fun setTitle(title: String): CustomDialog {
        this.title = title
        return this
    }

    fun setTitle(id: Int): CustomDialog {
        this.title = context.getString(id)
        return this
    }

    fun setMessage(message: String): CustomDialog {
        this.message = message
        return this
    }

    /**
     * A null id leaves any earlier message unchanged instead of clearing it.
     */
    fun setMessage(id: Int?): CustomDialog {
        id?.let {
            this.message = context.getString(it)
        }
        return this
    }

    fun setCheckMessage(checkMessage: String): CustomDialog {
        this.checkMessage = checkMessage
        return this
    }

    fun setCheckMessage(id: Int): CustomDialog {
        this.checkMessage = context.getString(id)
        return this
    }

    /**
     * Sets the title and replaces any earlier callback; a non-null title is what makes the left
     * button visible in show().
     */
    fun setLeftButton(title: String, onClick: ((Boolean) -> Unit) = {}): CustomDialog {
        leftButtonTitle = title
        onLeftButtonClicked = onClick
        return this
    }

    fun setLeftButton(titleId: Int, onClick: ((Boolean) -> Unit) = {}): CustomDialog {
        leftButtonTitle = context.getString(titleId)
        onLeftButtonClicked = onClick
        return this
    }

    fun setRightButton(title: String, onClick: ((Boolean) -> Unit)): CustomDialog {
        rightButtonTitle = title
        onRightButtonClicked = onClick
        return this
    }

    fun setRightButton(titleId: Int, onClick: ((Boolean) -> Unit) = {}): CustomDialog {
        rightButtonTitle = context.getString(titleId)
        onRightButtonClicked = onClick
        return this
    }

    fun setOnClickedListener(listener: CustomDialogClickListener): CustomDialog {
        // Wraps the given listener in a delegating object that replaces any earlier one; it fires
        // in addition to the button lambdas, not instead of them.
        this.listener = object : CustomDialogClickListener {
            override fun onLeftButtonClicked(isChecked: Boolean?) {
                listener.onLeftButtonClicked(isChecked)
            }

            override fun onRightButtonClicked(isChecked: Boolean?) {
                listener.onRightButtonClicked(isChecked)
            }
        }
        return this
    }

    fun setImage(requestBuilder: RequestBuilder<Drawable>): CustomDialog {
        this.imageRequestBuilder = requestBuilder
        return this
    }

    fun setChecked(): CustomDialog {
        this.isDefaultChecked = true
        return this
    }

    /**
     * show() always passes the checkbox's non-null state here, even though the parameter type
     * allows null.
     */
    interface CustomDialogClickListener {
        fun onLeftButtonClicked(isChecked: Boolean?)
        fun onRightButtonClicked(isChecked: Boolean?)
    }
}
