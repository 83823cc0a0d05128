/*
 * Tracks whether the user has premium access and keeps it in step with Google Play subscriptions
 * and a backend. BillingService is a singleton lifecycle observer. onCreate builds the
 * BillingClient and connects, a successful setup queries product details and purchases, and
 * onResume queries purchases again when the stored expiry is missing or near. Purchases from
 * either source go through processPurchases, which emits purchaseUpdated, sends tokens to
 * NoAuthApi and posts the list to LiveData. Backend replies raise the expiry stored in
 * preferences, which isPro reads to set hasPremium; billingClient is lateinit, so onCreate must
 * run before any other billing call.
 */
package com.calrevex.mealligram.data.service

import android.app.Activity
import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Passes itself as the callback for every billing call, so results arrive in the override methods
 * below; instances come only from getInstance.
 */
class BillingService private constructor(
    private val app: Application,
    private val noAuthApi: NoAuthApi
) : PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener,
    PurchasesResponseListener, DefaultLifecycleObserver, KoinComponent {

    /**
     * Both delegates resolve lazily through Koin, and init reads pref through checkPro, so Koin
     * must be started before the first getInstance call.
     */
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Starts as an empty list rather than null, so observers see an empty list before any query
     * returns.
     */
    private val _purchases: MutableLiveData<List<Purchase>> = MutableLiveData(listOf())
    val purchases: LiveData<List<Purchase>> get() = _purchases
    /**
     * Has no initial value, but init fills it at once through checkPro.
     */
    private val _hasPremium = MutableLiveData<Boolean>()
    val hasPremium: LiveData<Boolean> get() = _hasPremium

    /**
     * Carries no data: it fires after each processPurchases call and after each stored expiry
     * increase, so subscribers must read the current state themselves.
     */
    val purchaseUpdated: PublishSubject<Unit> = PublishSubject.create()
    private lateinit var billingClient: BillingClient

    /**
     * Limits automatic reconnects after a disconnect to five; the count is only ever incremented.
     */
    private var billingServiceRetryCount = 0

    /**
     * Filled by onProductDetailsResponse; a failed query leaves the previous map in place.
     */
    var productWithProductDetails: Map<Product, ProductDetails> = mapOf()

    init {
        checkPro()
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread; init and the main-thread
     * subscribers that reach updateProExpireTime meet this.
     */
    fun checkPro() {
        _hasPremium.value = isPro()
    }

    // Users who installed at version code 37 or earlier keep premium
    private val hasInstalledBeforePremiumFeature: Boolean
        get() {
            // A missing install version counts as not grandfathered.
            val installVersion = pref.installVersion
            return if (installVersion != null) {
                installVersion <= 37
            } else false
        }

    private val isProExpireLeft: Boolean
        get() {
            Log.d(TAG, "isProExpireLeft " + (pref.proExpireTime() ?: 0))
            // Both sides are milliseconds; a missing expiry counts as 0, so the check is false.
            return (Date().time
                    < (pref.proExpireTime() ?: 0))
        }

    private val isGoalUser: Boolean
        get() {
            val list = pref.mealCoachUserList
            // Any stored coach entry whose start date is still in the future grants premium.
            for (mealCoachUser in list) {
                if (mealCoachUser.startDate?.after(Date()) == true) {
                    return true
                }
            }

            // Otherwise falls back to the current user; no stored user means false.
            val user = pref.user
            return user != null && user.isCurrentMealCoachUser()
        }

    /**
     * Short-circuits in this order, so the later checks run only when the earlier ones are false.
     */
    fun isPro(): Boolean =
        hasInstalledBeforePremiumFeature || isProExpireLeft || isGoalUser

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Purchases made through launchBillingFlow come back to onPurchasesUpdated because the
        // listener is this object.
        billingClient = BillingClient.newBuilder(app.applicationContext).setListener(this)
            .enablePendingPurchases().build()
        // The connection result arrives asynchronously in onBillingSetupFinished.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection")
            billingClient.startConnection(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, for example after returning from the Play purchase screen, but
        // queryPurchases skips the query when the expiry is far off.
        queryPurchases()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient: Close connection")
            billingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        // Any response code other than OK is only logged; no retry is started from here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        // Each disconnect reconnects immediately until five attempts have been made.
        if (billingServiceRetryCount < 5) {
            billingServiceRetryCount++
            billingClient.startConnection(this)
        }
    }

    private fun querySkuDetails() {
        Log.d(TAG, "queryProductDetails")
        val params = QueryProductDetailsParams.newBuilder()
        val skuList = mutableListOf<QueryProductDetailsParams.Product>()
        // Every Product entry is requested as a subscription in one batch.
        Product.values().map { it.id }.forEach {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            skuList.add(product)
        }
        params.setProductList(skuList)
        // Returns Unit; the details arrive in onProductDetailsResponse.
        return billingClient.queryProductDetailsAsync(params.build(), this)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")

                // Each returned productId must equal one Product id, because first throws when
                // nothing matches; if two details share a product, associateBy keeps the last.
                productWithProductDetails = if (productDetailsList.isNullOrEmpty()) {
                    mapOf()
                } else {
                    productDetailsList.associateBy { details ->
                        Product.values().first { product -> product.id == details.productId }
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun queryPurchases() {
        // The reconnect is started but not awaited, and the query below runs in the same call.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
        // Skips the network query while the stored expiry is more than three days away.
        if (isProExpireSoonOrNotHas()) {
            Log.d(TAG, "queryPurchasesAsync")
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            billingClient.queryPurchasesAsync(queryPurchasesParams, this)
        }
    }

    // True when there is no stored expiry or it falls within the next three days
    private fun isProExpireSoonOrNotHas(): Boolean {
        // 259200 seconds is 72 hours in milliseconds; an expiry two days ahead gives true and one
        // four days ahead gives false.
        return if (pref.proExpireTime() != null) {
            (pref.proExpireTime() ?: 0) < Date().time + 259200 * 1000L
        } else true
    }

    /**
     * Handle a callback that purchases were queryPurchase asynchronously into the library's cache.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        // The response code is not checked, so whatever list comes back is processed.
        processPurchases(purchases)
    }

    /**
     * Handles purchase updates coming from the billing flow.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with a null list still goes through processPurchases, which emits
                // purchaseUpdated and posts an empty list.
                if (purchases == null) {
                    processPurchases(emptyList())
                } else {
                    processPurchases(purchases)
                    // Logs one analytics event per purchase, with its product ids joined by
                    // commas, for example "a,b".
                    purchases.forEach {
                        logAnalyticsService.log(
                            ActionLog(
                                ActionLog.ActionType.PURCHASE_COMPLETE,
                                mapOf(LogParameter.PRODUCT_ID to it.products.joinToString(","))
                            )
                        )
                    }
                }
            }
            // Response codes not listed here are ignored without logging.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

    private fun processPurchases(purchases: List<Purchase>) {
        Log.d(TAG, "processPurchases: ${purchases.size} purchase(s)")
        purchases.firstOrNull()?.signature
        purchases.map {
            Log.d(TAG, "processPurchase state: ${it.purchaseState} ")
            Log.d(TAG, "processPurchase time: ${Date(it.purchaseTime)} ")
            Log.d(TAG, "processPurchase id: ${it.orderId} id")
            Log.d(TAG, "processPurchase token: ${it.purchaseToken}")
            Log.d(TAG, "processPurchase json: ${it.originalJson}")
        }

        // Fires before the backend calls below complete; updateProExpireTime fires again later if
        // the expiry grows.
        purchaseUpdated.onNext(Unit)

        // Both methods start asynchronous requests whose results arrive later on the main thread.
        acknowledgePurchases(purchases)
        checkSubscription(purchases)

        // postValue may be called from any thread and delivers on the main thread; rapid
        // successive posts may collapse into the latest one.
        _purchases.postValue(purchases)
    }

    private fun acknowledgePurchases(purchases: List<Purchase>) {
        // Pending purchases are skipped here; a later query picks them up once their state is
        // PURCHASED.
        purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
        }.forEach { purchase ->
            purchase.products.forEach { productId ->
                noAuthApi.acknowledgePurchases(productId, purchase.purchaseToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // expiresAt from this result is handed to updateProExpireTime, which
                        // treats it as seconds.
                        ResponseUtils.parseData<AcknowledgePurchasesResult>(it)
                    }
                    .subscribe({
                        Log.i(TAG, "Purchase acknowledged.")
                        // A reply without data leaves the stored expiry unchanged.
                        it.data?.run {
                            updateProExpireTime(expiresAt)
                        }
                    }, {
                        // Failures are only logged; the purchase stays unacknowledged, so the next
                        // processing sends it again.
                        Log.e(TAG, it.message, it)
                    })
            }
        }
    }

    private fun checkSubscription(purchases: List<Purchase>) {
        // Sends one request per purchase token, whatever the purchase state.
        purchases.forEach { purchase ->
            noAuthApi.checkSubscription(purchase.purchaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    ResponseUtils.parseData<SubscriptionResult>(it)
                }
                .subscribe({ response ->
                    response.data?.result?.let {
                        try {
                            // Parses each line item's expiry as UTC, converts it from milliseconds
                            // to seconds (90_500 becomes 90) and keeps the latest one; an unparsed
                            // item is dropped by mapNotNull.
                            it.lineItems.mapNotNull { lineItem ->
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                                    // The 'Z' in the pattern is a literal, so the zone is set
                                    // explicitly; without it the device zone would shift the time.
                                    timeZone = TimeZone.getTimeZone("GMT")
                                }.parse(lineItem.expiryTime)?.time?.div(1000L)
                            }.maxOrNull()?.let { expiryTime ->
                                updateProExpireTime(expiryTime)
                            }
                        } catch (e: Error) {
                            Log.e(TAG, e.message ?: "")
                        }
                    }
                }, {
                    Log.e(TAG, it.message, it)
                })
        }
    }

    fun updateProExpireTime(expiredAt: Long) {
        // The input is seconds and the stored value is milliseconds, so 1_000 becomes 1_000_000.
        val expiredAtSec = expiredAt * 1000L
        // Only moves the expiry later; an equal or earlier value changes nothing and emits
        // nothing.
        if ((pref.proExpireTime() ?: 0L)  < expiredAtSec) {
            pref.setProExpireTime(expiredAtSec)

            Log.i(TAG, "Purchase Checked.\n" +
                    "expiredAt : $expiredAt\n" +
                    "expiredAt : ${(expiredAt - Date().time / 1000L) / 60}분 후\n")
            // Calls setValue through checkPro, so callers must be on the main thread, as the
            // observeOn(mainThread) subscribers above are.
            checkPro()
            purchaseUpdated.onNext(Unit)
        }
    }

    /**
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference.
     *
     * @param activity               active activity to launch our billing flow
     * @param params                 the billing flow parameters
     * @return the billing response code
     */
    fun launchBillingFlow(
        activity: Activity,
        params: BillingFlowParams,
    ): Int {
        // Only logs; the flow is launched anyway, and the purchase outcome arrives in
        // onPurchasesUpdated rather than in the returned code.
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }

        val result = billingClient.launchBillingFlow(activity, params)
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Backend reply for an acknowledge call; expiresAt is in seconds.
     */
    data class AcknowledgePurchasesResult(
        @SerializedName("productId") val productId: String,
        @SerializedName("expiresAt") val expiresAt: Long
    )

    /**
     * The parcel holds SubscriptionData's fields directly, with no header of its own, so CREATOR
     * reads them with SubscriptionData.CREATOR.
     */
    data class SubscriptionResult(
        val result: SubscriptionData
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            result.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscriptionResult> {
                override fun createFromParcel(parcel: Parcel)
                        : SubscriptionResult {
                    return SubscriptionResult(SubscriptionData.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SubscriptionResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only lineItems is read in checkSubscription; the other fields are just carried along.
     */
    data class SubscriptionData(
        val startTime: String,
        val regionCode: String,
        val subscriptionState: String,
        val latestOrderId: String,
        val acknowledgementState: String,
        val lineItems: List<SubscriptionLineItem>
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(startTime)
                writeString(regionCode)
                writeString(subscriptionState)
                writeString(latestOrderId)
                writeString(acknowledgementState)
                // The count is written before the items so the reader knows how many to read back.
                writeInt(lineItems.size)
                lineItems.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscriptionData> {
                override fun createFromParcel(parcel: Parcel): SubscriptionData = with(parcel) {
                    // Fields are read in the same order writeToParcel wrote them; readString()!!
                    // throws if a null was written.
                    return SubscriptionData(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        mutableListOf<SubscriptionLineItem>().apply {
                            // Reads the count written by writeToParcel, then that many line items.
                            repeat(readInt()) {
                                add(SubscriptionLineItem.CREATOR.createFromParcel(parcel))
                            }
                        }.toList()
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * expiryTime holds the text that checkSubscription parses with its UTC pattern.
     */
    data class SubscriptionLineItem(
        val productId: String,
        val expiryTime: String
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(productId)
                writeString(expiryTime)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscriptionLineItem> {
                override fun createFromParcel(parcel: Parcel): SubscriptionLineItem = with(parcel) {
                    return SubscriptionLineItem(
                        readString()!!,
                        readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionLineItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BillingLifecycle"
        @Volatile
        private var instance: BillingService? = null

        fun getInstance(app: Application, noAuthApi: NoAuthApi): BillingService {
            return instance ?: synchronized(this) {
                instance ?: BillingService(app, noAuthApi).also {
                    instance = it
                }
            }
        }

        /**
         * Each id is requested as a subscription and mapped back from the returned product
         * details.
         */
        enum class Product(val id: String) {
            ONE_YEAR("com.calrevex.mealligram.pro.one_year"),
            SIX_MONTHS("com.calrevex.mealligram.pro.six_months"),
            ONE_MONTH("com.calrevex.mealligram.pro.one_month")
        }
    }
}
