/*
 * Shows the premium subscription screen, where the user picks a plan and starts a purchase. The
 * activity needs an origin string, taken from saved state or the launching intent, and closes at
 * once without one. It observes the view model's selected option to restyle the plan boxes and the
 * button label, and observes premium status to close once premium is owned. Prices come from the
 * view model's prices map. A purchase click asks the view model to purchase, its purchaseEvent is
 * handed to BillingService to open the billing flow, and the click is logged with the origin and
 * product id.
 */
package com.calrevex.mealligram.ui.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.databinding.ActivityPremiumPurchaseBinding
import com.calrevex.mealligram.ui.mypage.join_login.TermsActivity
import com.calrevex.mealligram.ui.mypage.join_login.TermsType
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import org.koin.android.ext.android.inject
import java.text.NumberFormat
import timber.log.Timber

class PremiumPurchaseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumPurchaseBinding

    private val premiumPurchaseViewModel: PremiumPurchaseViewModel by viewModels()

    private val billingService: BillingService by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    companion object {
        // One key serves both the intent extra and the saved-state bundle.
        const val ORIGIN = "ORIGIN"
        fun startActivity(context: Context, origin: String) {
            val intent = Intent(context, PremiumPurchaseActivity::class.java).apply {
                putExtra(ORIGIN, origin)
            }
            context.startActivity(intent)
        }
        // Builds the same intent as startActivity but returns it, so the caller decides how to
        // launch it.
        fun getIntent(context: Context, origin: String) =
            Intent(context, PremiumPurchaseActivity::class.java).apply {
                putExtra(ORIGIN, origin)
            }
    }

    private lateinit var origin: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent extra. If neither has an origin, the activity finishes
        // and returns before binding, so no observers or listeners are set up.
        origin = savedInstanceState?.getString(ORIGIN) ?: intent.getStringExtra(ORIGIN) ?: run {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_purchase)
        binding.lifecycleOwner = this
        binding.vm = premiumPurchaseViewModel

        premiumPurchaseViewModel.selectedOption.observe(this) {
            onOptionSelected(it)
        }
        premiumPurchaseViewModel.hasPremium.observe(this) {
            Timber.i("Has premium: $it")
            // Only a true value closes the screen; false is just logged.
            if (it) {
                finish()
                Toast.makeText(this, R.string.proUpgradeSuccess, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        // The description shows the total price spread over the months of the plan
        premiumPurchaseViewModel.prices[BillingService.Companion.Product.ONE_YEAR]?.let {
            binding.oneYearPrice.text = it.formattedPrice
            // Only digits and dots are kept, and an empty result skips the description. For
            // example, "₩59000" keeps "59000", parses to 59000 and divides by 12 to 4916, since
            // integer division truncates. The unit is "₩", and the text becomes "₩4,916/" plus the
            // one-month string in a comma-grouping locale. A failed parse gives 0.
            it.formattedPrice.filter { i -> i.isDigit() || i == '.' }.takeIf { i -> i != "" }?.let { digits ->
                val price = NumberFormat.getNumberInstance().parse(digits)?.toLong() ?: 0L
                val unit = it.formattedPrice.filterNot { i -> i.isDigit() }
                binding.oneYearDesc.text = unit + NumberFormat.getIntegerInstance().format(price / 12) + "/" + getString(R.string.oneMonth)
            }
        }
        premiumPurchaseViewModel.prices[BillingService.Companion.Product.SIX_MONTHS]?.let {
            binding.sixMonthPrice.text = it.formattedPrice
            // Same derivation as the yearly plan, divided by 6 months.
            it.formattedPrice.filter { i -> i.isDigit() || i == '.' }.takeIf { i -> i != "" }?.let { digits ->
                val price = NumberFormat.getNumberInstance().parse(digits)?.toLong() ?: 0L
                val unit = it.formattedPrice.filterNot { i -> i.isDigit() }
                binding.sixMonthDesc.text = unit + NumberFormat.getIntegerInstance().format(price / 6) + "/" + getString(R.string.oneMonth)
            }
        }
        // The monthly plan gets no per-month description.
        premiumPurchaseViewModel.prices[BillingService.Companion.Product.ONE_MONTH]?.let {
            binding.oneMonthPrice.text = it.formattedPrice
        }
        // Each emitted value is passed unchanged to the billing service, with this activity as the
        // host of the flow.
        premiumPurchaseViewModel.purchaseEvent.observe(this) {
            billingService.launchBillingFlow(this, it)
        }
        binding.serviceTerm.setOnClickListener{
            val intent = Intent(this, TermsActivity::class.java)
            // The type is passed as the enum's string form.
            intent.putExtra("type",TermsType.SERVICE.toString())
            startActivity(intent)
            // Called right after startActivity so the opening transition uses the slide animation.
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        binding.privacyTerm.setOnClickListener{
            val intent = Intent(this, TermsActivity::class.java)
            intent.putExtra("type",TermsType.PRIVACY.toString())
            startActivity(intent)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
        binding.purchaseButton.setOnClickListener{
            // The purchase is requested first. The log looks up the currently selected option, so
            // nothing is logged if that product has no details in productWithProductDetails.
            premiumPurchaseViewModel.purchase()
            billingService.productWithProductDetails[premiumPurchaseViewModel.selectedOption.value]?.let {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.PURCHASE_BUTTON_CLICK, mapOf(
                            LogParameter.ORIGIN to origin,
                            LogParameter.PRODUCT_ID to it.productId
                        )
                    )
                )
            }
        }
    }

    /**
     * Gives the filled drawable to the selected plan and the outline drawable to the other two,
     * then sets the matching button title. Any other product value leaves the title unchanged.
     */
    private fun onOptionSelected(option: BillingService.Companion.Product) {
        binding.oneYearOption.background = AppCompatResources.getDrawable(
            baseContext,
            if (option == BillingService.Companion.Product.ONE_YEAR) R.drawable.background_round_box_filled_radius_100 else R.drawable.background_round_box_radius_100
        )
        binding.sixMonthOption.background = AppCompatResources.getDrawable(
            baseContext,
            if (option == BillingService.Companion.Product.SIX_MONTHS) R.drawable.background_round_box_filled_radius_100 else R.drawable.background_round_box_radius_100
        )
        binding.oneMonthOption.background = AppCompatResources.getDrawable(
            baseContext,
            if (option == BillingService.Companion.Product.ONE_MONTH) R.drawable.background_round_box_filled_radius_100 else R.drawable.background_round_box_radius_100
        )
        when (option) {
            BillingService.Companion.Product.ONE_YEAR -> binding.purchaseButton.text = getString(
                R.string.proOneYearButtonTitle
            )
            BillingService.Companion.Product.SIX_MONTHS -> binding.purchaseButton.text = getString(
                R.string.proSixMonthButtonTitle
            )
            BillingService.Companion.Product.ONE_MONTH -> binding.purchaseButton.text = getString(
                R.string.proOneMonthButtonTitle
            )
            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps origin across recreation, so onCreate can restore it without relying on the
        // intent.
        outState.putString(ORIGIN, origin)
        super.onSaveInstanceState(outState)
    }

}
