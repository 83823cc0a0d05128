/*
 * Shows the meal coach purchase screen in one of three modes (onboarding, normal or a discount
 * event) and sends the user to an external purchase link. The purchase type arrives as a
 * serializable intent extra built by getIntent; onCreate reads it, bind() lays out the
 * mode-specific views, then the shared title, image, price, timer and button setup. Prices and
 * texts come from Firebase Remote Config, except that a discount supplies its own price, tag,
 * images and link. Two countdown timers may run at once, and both write the bottom countdown text;
 * onDestroy cancels them.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.meal_coach.MealCoachDiscount
import com.calrevex.mealligram.databinding.ActivityMealCoachPurchaseBinding
import com.calrevex.mealligram.databinding.LayoutMealCoachPurchaseImageWithLineViewBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.time
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SecondCountDownTimer
import java.io.Serializable
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject

class MealCoachPurchaseActivity : AppCompatActivity() {
    /**
     * Serializable so the whole value, including a Discount's model, can be written into the
     * intent extra; that requires MealCoachDiscount to serialize as well.
     */
    sealed class PurchaseType: Serializable {
        object Onboarding: PurchaseType()
        object Normal: PurchaseType()
        data class Discount(val model: MealCoachDiscount) : PurchaseType()
    }

    companion object {
        private const val PURCHASE_TYPE = "PURCHASE_TYPE"

        /**
         * Only builder of the PURCHASE_TYPE extra shown here; onCreate closes the screen if the
         * extra is missing or not a PurchaseType.
         */
        fun getIntent(context: Context, purchaseType: PurchaseType): Intent {
            return Intent(context, MealCoachPurchaseActivity::class.java).apply {
                putExtra(PURCHASE_TYPE, purchaseType)
            }
        }
    }

    private lateinit var binding: ActivityMealCoachPurchaseBinding
    /**
     * Assigned only when the intent carries a valid type, so every bind step after onCreate can
     * read it.
     */
    private lateinit var purchaseType: PurchaseType
    /**
     * Holds a mix of plain image views and view bindings for the six event image slots;
     * bindDiscount checks each element's type before showing it.
     */
    private lateinit var eventImageViews: ArrayList<Any >
    /**
     * Next-week recruitment countdown, created in bindNextWeekTimer.
     */
    private var normalCountDownTimer: SecondCountDownTimer? = null
    /**
     * Discount expiry countdown, created only for the Discount type.
     */
    private var discountCountDownTimer: SecondCountDownTimer? = null
    private val logAnalyticsService: LogAnalyticsService by inject()
    private val pref: MealligramPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val purchaseType = intent.getSerializableExtra(PURCHASE_TYPE) as? PurchaseType
        if (purchaseType != null) {
            this.purchaseType = purchaseType
            // Filled before bind() because bindDiscount looks up slots by index in this list.
            eventImageViews = arrayListOf(
                binding.eventImageIndex0,
                binding.eventImageIndex1,
                binding.eventImageIndex2,
                binding.eventImageIndex3,
                binding.eventImageIndex4,
                binding.eventImageIndex5,
            )
            bind()
            val logParams = mutableMapOf<LogParameter, Any>()
            when(purchaseType) {
                is PurchaseType.Onboarding -> {logParams[LogParameter.ORIGIN] = "onboarding_induce"}
                is PurchaseType.Normal -> {logParams[LogParameter.ORIGIN] = "normal"}
                is PurchaseType.Discount -> {
                    // A discount with key 1 is logged with the onboarding origin rather than
                    // "discount"; bindAction applies the same rule to the link log and UTM tags.
                    if (purchaseType.model.key == 1) {
                        logParams[LogParameter.ORIGIN] = "onboarding_induce"
                    } else {
                        logParams[LogParameter.ORIGIN] = "discount"
                    }
                    logParams[LogParameter.TYPE] = purchaseType.model.eventName
                }
            }
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.OPEN_MEAL_COACH_PURCHASE, logParams))
        } else {
            finish()
            return
        }
    }

    override fun onDestroy() {
        // Cancelling keeps timer ticks from writing into views after the activity is gone.
        normalCountDownTimer?.cancel()
        normalCountDownTimer = null
        discountCountDownTimer?.cancel()
        discountCountDownTimer = null
        super.onDestroy()
    }

    private fun bind() {
        // Binding by type
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        // The new-member price stays as the sale price for Onboarding; Normal replaces it with the
        // real price, Discount with the model's price.
        val originalPrice = Firebase.remoteConfig.getLong("new_meal_coach_orginal_price").toInt()
        val realPrice = Firebase.remoteConfig.getLong("new_meal_coach_real_price").toInt()
        var salePrice = Firebase.remoteConfig.getLong("new_meal_coach_new_member_price").toInt()

        when (val type = purchaseType) {
            is PurchaseType.Onboarding -> {
                bindOnboarding()
            }

            is PurchaseType.Normal -> {
                salePrice = realPrice
                bindNormal()
            }

            is PurchaseType.Discount -> {
                salePrice = type.model.price
                bindDiscount(originalPrice, type.model)
            }
        }

        // Runs after the type-specific step, so bindNextWeekTimer starts after any discount timer
        // and both can update bottomCountDownText.
        bindTitle()
        bindPremiumImage()
        bindPrice(originalPrice, realPrice, salePrice)
        bindNextWeekTimer()
        bindAction()
    }

    private fun bindTitle() {
        binding.subtitle.text = Firebase.remoteConfig.getString("meal_coach_purchase_subtitle")
        binding.title1.text = Firebase.remoteConfig.getString("meal_coach_purchase_title_1")
        binding.title2.text = Firebase.remoteConfig.getString("meal_coach_purchase_title_2")
    }

    private fun bindPremiumImage() {
        val today = Date()
        val calendar = Calendar.getInstance()
        calendar.time = today
        // Calendar numbers Sunday as 1, so 2..4 covers Monday through Wednesday; every other day
        // gets the second drawable.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        binding.premiumImage.setImageResource(
            if (dayOfWeek in 2..4) {
                R.drawable.image_mealcoach_detail_pro_mon_to_wed
            } else {
                R.drawable.image_mealcoach_detail_pro_tue_to_sun
            }
        )
    }

    private fun bindOnboarding() {
        binding.onboardingLayout.visibility = View.VISIBLE
        binding.topTitleLayout.visibility = View.GONE
        binding.topDiscountLayout.visibility = View.GONE

        val user = pref.getUser()
        // With no stored user or nickname, the fixed fallback title is shown.
        val title = (user?.nickname?.let { "${it}님 추천" } ?: "밀리그램 추천")
        binding.onboardingTitle1.text = title

        binding.introImageView.setImageResource(R.drawable.image_mealcoach_detail_intro_small)
    }

    private fun bindNormal() {
        binding.introImageView.setImageResource(R.drawable.image_mealcoach_detail_intro)
        binding.topDiscountLayout.visibility = View.GONE
    }

    private fun bindDiscount(originalPrice: Int, discount: MealCoachDiscount) {
        binding.normalPriceView.visibility = View.GONE
        binding.introImageView.setImageResource(R.drawable.image_mealcoach_detail_intro)

        binding.discountTopSpacing.visibility = View.VISIBLE
        binding.dicountTag.updateText(discount.tag)

        // Truncates toward zero: price 29000 against original 49000 gives (1 - 0.5918) * 100 =
        // 40.8, shown as 40%.
        val discountRate = ((1 - (discount.price.toDouble()/originalPrice)) * 100).toInt()
        val discountText = "${discountRate}% 할인"
        val topTitle = SpannableString("${discount.eventName} $discountText")
        // indexOf finds the first match, so the color span lands on the first occurrence of the
        // rate text in the combined title.
        val startIndex = topTitle.indexOf(discountText)
        topTitle.setSpan(
            ForegroundColorSpan(getColorCompat(R.color.sub_blue_700)),
            startIndex,
            startIndex + discountText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.topDiscountTitle.text = topTitle
        // Cancels any earlier timer so two discount countdowns never write the same views.
        discountCountDownTimer?.cancel()
        // The expiry is divided by 1000 to give the timer its end in seconds; each tick rewrites
        // both the top remaining-time label and the bottom countdown.
        discountCountDownTimer = SecondCountDownTimer(
            endSeconds = discount.expiredDate.time/1000,
            onTick = { d, h, m, s ->
                val timerText = getShortTimerText(d, h, m, s)
                binding.topDiscountLeftTime.text = "남은 시간 $timerText"
                binding.bottomCountDownText.text = "${discount.countDownTitle} 마감까지 $timerText"
            },
            onFinish = {

            }
        ).apply {
            start()
        }

        // Event Images
        val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        // Only images whose dark flag matches the current night mode are used, and an index
        // outside the six slots is skipped, not an error.
        discount.eventBetweenImages
            .filter { it.isDark == isDarkTheme }
            .forEach { eventImage ->
                if (eventImageViews.size > eventImage.index) {
                    // A plain image view is shown directly; for a binding its root is made visible
                    // and its inner image receives the picture; any other element yields null and
                    // loads nothing.
                    val imageView: AppCompatImageView? = when(val view = eventImageViews[eventImage.index]) {
                        is AppCompatImageView -> view.apply {
                            visibility = View.VISIBLE
                        }
                        is LayoutMealCoachPurchaseImageWithLineViewBinding -> view.image.apply {
                            view.root.visibility = View.VISIBLE
                        }
                        else -> null
                    }

                    // Glide is tied to this activity's lifecycle, so loads stop with it;
                    // SIZE_ORIGINAL asks for the source dimensions before centerCrop fits the
                    // view.
                    imageView?.let { image ->
                        Glide.with(this)
                            .load(eventImage.imageUrl)
                            .centerCrop()
                            .override(Target.SIZE_ORIGINAL)
                            .into(image)
                    }
                }
            }
    }

    private fun bindPrice(originalPrice: Int, realPrice: Int, salePrice: Int) {
        binding.topDiscountPriceView.updatePrice(originalPrice, realPrice, salePrice, false)
        binding.normalPriceView.updatePrice(originalPrice, realPrice, salePrice, true)
        // Footer price
        val bottomOriginalPriceText = NumberFormat.getNumberInstance(Locale.US).format(originalPrice)
        val bottomSalePriceText = NumberFormat.getNumberInstance(Locale.US).format(salePrice)
        binding.bottomOriginalPrice.text = "${bottomOriginalPriceText}원"
        binding.bottomPrice.text = "${bottomSalePriceText}원"
        // ORs the strike-through flag in, keeping any paint flags already set.
        binding.bottomOriginalPrice.paintFlags = binding.bottomOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Same truncating formula as the discount title, here using whichever sale price bind()
        // chose.
        val discountRate = ((1 - (salePrice.toDouble()/originalPrice)) * 100).toInt()
        binding.bottomPriceDiscountRate.text = "${discountRate}%"
    }

    private fun bindNextWeekTimer() {
        val isMonStartTime  = isMondayMorning()
        // Targets the Monday returned by getNextMondayDate; on Monday before 14:00 that is the
        // following week's Monday, so the end is moved back instead.
        var sec = getNextMondayDate().toLocalDate().time()/1000
        if (isMonStartTime) {
            // Net shift is 554,400 seconds, 6 days 10 hours earlier than that target.
            sec = sec - 604800 + 50400
        }
        val countDownStartText = if (isMonStartTime) "모집 마감까지 " else "시작까지 "
        val bottomConutDownStartTex = if (isMonStartTime) "⏰ 모집 마감까지 " else "⏰ 이번 기수 마감까지 "
        normalCountDownTimer?.cancel()
        normalCountDownTimer = SecondCountDownTimer(
            endSeconds = sec,
            onTick = { d, h, m, s ->
                binding.countDownText.text = countDownStartText + "${d}일 ${h}시간 ${m}분 ${s}초"
                if (purchaseType !is PurchaseType.Normal && purchaseType !is PurchaseType.Onboarding) return@SecondCountDownTimer
                binding.bottomCountDownText.text = bottomConutDownStartTex + getShortTimerText(d, h, m, s)
            },
            onFinish = {

            }
        ).apply {
            start()
        }
    }

    private fun bindAction() {
        // The link and log parameters are rebuilt on every click, so the current Remote Config
        // link is read at click time.
        binding.goToPurchaseButton.setOnClickListener {
            val urlString: String
            val logParameter = mutableMapOf<LogParameter, Any>()
            when (val type = purchaseType) {
                is PurchaseType.Onboarding -> {
                    urlString = Firebase.remoteConfig.getString("new_meal_coach_purchase_link") + "?utm_source=in_app&utm_medium=onboarding"
                    logParameter[LogParameter.ORIGIN] = "onboarding_induce"
                }

                is PurchaseType.Normal -> {
                    urlString = Firebase.remoteConfig.getString("new_meal_coach_purchase_link") + "?utm_source=in_app&utm_medium=normal"
                    logParameter[LogParameter.ORIGIN] = "normal"
                }

                is PurchaseType.Discount -> {
                    val url = type.model.purchaseUrl
                    if (type.model.key == 1) {
                        urlString = url + "?utm_source=in_app&utm_medium=onboarding&utm_campaign=main"
                        logParameter[LogParameter.ORIGIN] = "onboarding_induce"
                    } else {
                        // The discount key becomes the campaign tag, e.g. key 3 gives
                        // "utm_campaign=3".
                        urlString = url + "?utm_source=in_app&utm_medium=discount&utm_campaign=${type.model.key}"
                        logParameter[LogParameter.ORIGIN] = "discount"
                    }
                    logParameter[LogParameter.TYPE] = type.model.eventName
                }
            }
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.OPEN_MEAL_COACH_PURCHASE_LINK, logParameter))
            // Hands the URL to whichever app handles ACTION_VIEW for it, usually a browser.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(urlString)
            startActivity(i)
        }

        binding.privacyLinkText.setOnClickListener {
            DeepLinkActivity.open(this, "https://www.app.example/privacy-policy")
        }

        binding.refundDetailBtn.setOnClickListener {
            DeepLinkActivity.open(this, "https://docs.example/refund-policy")
        }

        binding.kakaotalkLinkText.setOnClickListener {
            DeepLinkActivity.open(this, "https://chat.example/support")
        }
    }

    // Helpers
    private fun isMondayMorning(): Boolean {
        val today = Date()
        val calendar = Calendar.getInstance()
        calendar.time = today
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // True on Monday from 00:00 up to 13:59, matching the morning case in bindNextWeekTimer.
        return (dayOfWeek == Calendar.MONDAY) && (hour in 0..13)
    }

    private fun getNextMondayDate(): Date {
        val calendar = Calendar.getInstance()
        // Monday is 2 in Calendar numbering: on Monday this is 0 and on Tuesday -1, so a week is
        // added before moving to Monday, giving the following week's Monday; the current time of
        // day is kept.
        val daysUntilNextMonday = Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK)
        if (daysUntilNextMonday <= 0) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }
        // Moves within the calendar's current week, whose first day comes from the default locale.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return calendar.time
    }

    private fun getShortTimerText(day: Long, hour: Long, minute: Long, second: Long): String {
        val dayTxt = if (day > 0) "${day}일 " else ""
        // Pads to two digits and prints zero or negative values as "00": 1 day, 5 h, 0 min, 42 s
        // gives "1일 05:00:42".
        val hourTxt = if (hour > 9) "$hour" else if (hour > 0) "0$hour" else "00"
        val minuteTxt = if (minute > 9) "$minute" else if (minute > 0) "0$minute" else "00"
        val secondTxt = if (second > 9) "$second" else if (second > 0) "0$second" else "00"
        return "$dayTxt$hourTxt:$minuteTxt:$secondTxt"
    }
}
