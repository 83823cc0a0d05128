/*
 * Drives the premium subscription screen. It tracks which of three plans is selected (one year by
 * default) and derives a plan-specific headline and per-plan prices from the billing service. On
 * purchase it builds billing flow parameters for the chosen plan and posts them through
 * purchaseEvent, so an observer can start the flow. When premium is already held, the parameters
 * also carry the active purchase's token, so the new plan replaces the old one.
 */
package com.calrevex.mealligram.ui.purchase

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.BillingService
import com.calrevex.mealligram.data.service.BillingService.Companion.Product
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject

class PremiumPurchaseViewModel : BaseViewModel(), KoinComponent {
    private val billingService: BillingService by inject()
    private val resourceProvider: ResourceProvider2 by inject()

    private val _purchaseEvent = SingleLiveEvent<BillingFlowParams>()
    private val _selectedOption =
        MutableLiveData<Product>(Product.ONE_YEAR)

    companion object {
        private const val TAG = "Billing"
    }

    val purchaseEvent: LiveData<BillingFlowParams>
        get() = _purchaseEvent
    val selectedOption: LiveData<Product>
        get() = _selectedOption

    /**
     * Re-evaluated on every selection change; the when covers each Product value, so no fallback
     * string is needed.
     */
    val induceTitle: LiveData<String> = _selectedOption.map {
        when (it) {
            Product.ONE_YEAR -> resourceProvider.getString(R.string.proOneYearInduceTitle)
            Product.SIX_MONTHS -> resourceProvider.getString(R.string.proSixMonthInduceTitle)
            Product.ONE_MONTH -> resourceProvider.getString(R.string.proOneMonthInduceTitle)
        }
    }

    val hasPremium: LiveData<Boolean> = billingService.hasPremium

    /**
     * For each product, the first pricing phase of its first subscription offer, or null when
     * offers or phases are absent; computed once when the view model is created.
     */
    val prices = billingService.productWithProductDetails.mapValues {
        it.value.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
            0
        )
    }

    fun purchase() {
        // A null selection, or a product the service has no details for, ends the purchase with
        // only a log entry.
        val productDetails = billingService.productWithProductDetails[_selectedOption.value]
        if (productDetails == null) {
            Log.e(TAG, "Could not find SkuDetails to make purchase.")
            return
        }

        // Only the first offer's token is used; without one the method returns silently and posts
        // no event.
        val offerToken: String =
            productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: return
        val flowParamsBuilder =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(
                    ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )

        // Switching plans replaces the currently active subscription
        if (hasPremium.value == true) {
            // Takes the first purchase in PURCHASED state; the !! requires purchases to hold a
            // list whenever hasPremium is true.
            val activeSub =
                billingService.purchases.value!!.firstOrNull { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }

            if (activeSub != null) {
                // Buying the plan that is already active adds no update params, so only a
                // different plan replaces the old purchase token.
                if (!activeSub.products.contains(productDetails.productId)) {
                    flowParamsBuilder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(activeSub.purchaseToken)
                            .build()
                    )
                }
            }
        }

        // postValue hands the parameters to the main thread, so observers receive them
        // asynchronously.
        _purchaseEvent.postValue(flowParamsBuilder.build())
    }


    /**
     * These use postValue, so selectedOption and induceTitle change only once the main thread runs
     * the posted task; a purchase() called right after may still see the previous plan.
     */
    fun selectOneYear() {
        _selectedOption.postValue(Product.ONE_YEAR)
    }

    fun selectSixMonth() {
        _selectedOption.postValue(Product.SIX_MONTHS)
    }

    fun selectOneMonth() {
        _selectedOption.postValue(Product.ONE_MONTH)
    }

}
