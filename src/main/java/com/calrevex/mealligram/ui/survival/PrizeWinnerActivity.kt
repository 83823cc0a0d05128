/*
 * Shows the prize a user won in survival mode: the prize image and name, a description of the
 * winning odds, the redeem code, and two bullet-style notices. The prize and odds come from saved
 * instance state when the activity is recreated, and otherwise from the intent extras written by
 * the companion startActivity. onSaveInstanceState writes both values back under the same keys.
 * The close, copy and form buttons act on the loaded prize. A popup repeats the title and
 * description the first time a given prize code is seen, and preferences record which codes have
 * been shown.
 */
package com.calrevex.mealligram.ui.survival

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.SurvivalUserPrize
import com.calrevex.mealligram.databinding.ActivityPrizeWinnerBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.MealligramPreferences
import java.text.DecimalFormat
import org.koin.android.ext.android.inject

class PrizeWinnerActivity : AppCompatActivity() {

    companion object {

        private const val USER_PRIZE = "USER_PRIZE"
        private const val ODDS_OF_WINNING = "ODDS_OF_WINNING"

        /**
         * Writes the prize and odds under the same keys that onCreate reads back, so callers
         * should launch the screen through this method.
         */
        fun startActivity(context: Context, userPrize: SurvivalUserPrize, oddsOfWinning: Float) {
            val intent = Intent(context, PrizeWinnerActivity::class.java)
            intent.putExtra(USER_PRIZE, userPrize)
            intent.putExtra(ODDS_OF_WINNING, oddsOfWinning)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPrizeWinnerBinding

    private lateinit var userPrize: SurvivalUserPrize
    /**
     * The default of 100 falls into the high-rate branch, which shows a fixed sentence with no
     * percentage.
     */
    private var oddsOfWinning = 100f

    private val pref: MealligramPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrizeWinnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the intent. If neither holds a prize, the activity finishes and
        // returns before anything reads the lateinit field.
        userPrize = (savedInstanceState?.getParcelable(USER_PRIZE)
            ?: intent.getParcelableExtra(USER_PRIZE))
            ?: run {
                finish()
                return
            }

        // Bundle.getFloat returns 0 when the key is absent. The intent path falls back to 100
        // instead.
        oddsOfWinning = if (savedInstanceState != null) {
            savedInstanceState.getFloat(ODDS_OF_WINNING)
        } else {
            intent.getFloatExtra(ODDS_OF_WINNING, 100f)
        }
        // This request builder loads the header image now and is reused, resized to 88dp, as the
        // popup image.
        val requestOption = Glide.with(this)
            .load(userPrize.prize?.image)
            .circleCrop()
        requestOption.into(binding.image)

        val title = getString(R.string.survivalWinnerTitle, userPrize.prize?.name)

        // Very small odds keep up to six decimals, so 0.005 shows as "0.005%". Odds below 5 keep
        // two decimals, so 0.123456 shows as "0.12%". Odds of 5 or more show the generic high-rate
        // text.
        val description = if (oddsOfWinning < 0.01) {
            getString(
                R.string.survivalPrizeWinningRateDescription,
                "${DecimalFormat("#.######").format(oddsOfWinning)}%"
            )
        } else if (oddsOfWinning < 5f) {
            getString(
                R.string.survivalPrizeWinningRateDescription,
                "${DecimalFormat("#.##").format(oddsOfWinning)}%"
            )
        } else {
            getString(R.string.survivalPrizeWinningRateDescriptionInHighRate)
        }

        binding.title.text = title
        binding.description.text = description
        binding.code.text = userPrize.code

        val context = this
        val notic1 = SpannableString(getString(R.string.survivalPrizeWinningNotice1))
        // The bullet span covers only the first character, with an 8dp gap and a gray bullet.
        notic1.setSpan(
            BulletSpan(
                dpToPx(context, 8),
                ContextCompat.getColor(
                    context,
                    R.color.gray_600
                )
            ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val notic2 = SpannableString(getString(R.string.survivalPrizeWinningNotice2))
        notic2.setSpan(
            BulletSpan(
                dpToPx(context, 8),
                ContextCompat.getColor(
                    context,
                    R.color.gray_600
                )
            ),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.notice1.text = notic1
        binding.notice2.text = notic2

        binding.close.setOnClickListener { finish() }
        binding.copy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Winner Code", userPrize.code)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, R.string.survivalGiftCodeCopied, Toast.LENGTH_SHORT)
                .show()
        }
        binding.button.setOnClickListener {
            // If the prize has no form URL, tapping the button does nothing.
            val url = userPrize.prize?.formUrl ?: return@setOnClickListener
            DeepLinkActivity.open(this, url)
        }

        // The winner popup is shown only once per prize code
        if (pref.getCheckedPrizeIds()?.contains(userPrize.code) != true) {
            CustomDialog(context)
                .setTitle(title)
                .setRightButton(R.string.survivalPrizeWinningPopupButton)
                .setImage(requestOption.override(dpToPx(context, 88)))
                .setMessage(description)
                .show()
            userPrize.code?.let { pref.addCheckedPrizeId(it) }
        }
    }

    /**
     * Persisting both values lets a recreated activity rebuild the same screen without relying on
     * the intent extras.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(USER_PRIZE, userPrize)
        outState.putFloat(ODDS_OF_WINNING, oddsOfWinning)
        super.onSaveInstanceState(outState)
    }
}
