/*
 * Shows a discount banner with a title, a circular image, a button and a live countdown to the
 * discount's expiry. updateView stores the model, loads the image and restarts the timer. The move
 * button opens the purchase screen for the stored model, and the close button saves an id built
 * from the model's key and expiry time in preferences. The timer is cancelled and dropped when the
 * view leaves the window, and rebuilt from the stored model when it comes back, so updateView must
 * run once before either button or the countdown does anything.
 */
package com.calrevex.mealligram.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscount
import com.calrevex.mealligram.databinding.LayoutMainMealCoachDiscountViewBinding
import com.calrevex.mealligram.ui.meal_coach.MealCoachPurchaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SecondCountDownTimer
import org.koin.core.KoinComponent
import org.koin.core.inject

class MainMealCoachDiscountView: ConstraintLayout, KoinComponent {
    lateinit var binding: LayoutMainMealCoachDiscountViewBinding

    /**
     * Stays null until updateView runs, and both click handlers do nothing while it is null.
     */
    private var model: MealCoachDiscount? = null

    private var countDownTimer: SecondCountDownTimer? = null

    private val pref: MealligramPreferences by inject()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = LayoutMainMealCoachDiscountViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.moveButton.setOnClickListener {
            model?.let {
                context.startActivity(MealCoachPurchaseActivity.getIntent(context, MealCoachPurchaseActivity.PurchaseType.Discount(it)))
            }
        }

        binding.closeButton.setOnClickListener {
            model?.let {
                // The id joins the key with the expiry time in milliseconds, so key "a" expiring
                // at 1000 ms gives "a1000".
                pref.addMealCoachDiscountInduceIds("${it.key}${it.expiredDate.time}")
            }
        }
    }

    fun updateView(model: MealCoachDiscount) {
        this.model = model
        binding.title.setText(model.bannerTitle)
        binding.moveButton.setText(model.buttonTitle)

        Glide.with(this)
                .load(model.bannerImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .circleCrop()
                .into(binding.image)

        // The old timer is cancelled first, so repeated updateView calls don't leave two timers
        // writing to leftTime.
        countDownTimer?.cancel()
        // The expiry is passed in seconds (milliseconds / 1000). Each clock field is padded to two
        // digits, and days appear only when positive. For example, day 1, hour 5, minute 0 and
        // second 42 gives "1일 05:00:42".
        countDownTimer = SecondCountDownTimer(model.expiredDate.time / 1000, { day, hour, minute, second ->
            val leftString = "${if (day > 0) "${day}일 " else ""}"
                    .plus("${if (hour > 9) "${hour}" else if (hour > 0) "0${hour}" else "00"}:")
                    .plus("${if (minute > 9) "${minute}" else if (minute > 0) "0${minute}" else "00"}:")
                    .plus("${if (second > 9) "${second}" else if (second > 0) "0${second}" else "00"}")
            binding.leftTime.text = leftString
        }, {

        })
        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The timer is rebuilt only when detaching cleared it. If a timer still exists, updateView
        // has already started one since it was last cleared.
        if (countDownTimer == null) {
            model?.let { updateView(it) }
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        // Clearing the field is how onAttachedToWindow knows the countdown must be rebuilt.
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    fun hasTitle(value: Boolean) {
        binding.captionTitle.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Exactly one divider is visible: the thin one when isThin is true, the thick one otherwise.
     */
    fun setDivider(isThin: Boolean) {
        binding.dividerThin.visibility = if (isThin) View.VISIBLE else View.GONE
        binding.dividerThick.visibility = if (isThin) View.GONE else View.VISIBLE
    }
}
