/*
 * Fetches banner and popup content from the no-auth API and pushes it into two BehaviorSubjects,
 * so observers get the latest value even if they subscribe after the fetch. Each request sends the
 * device country, a platform tag, a version string and whether the user is not pro. An error goes
 * to an empty handler, leaving the subject's previous value in place.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.BannerData
import com.calrevex.mealligram.data.model.Popup
import com.calrevex.mealligram.data.model.PopupData
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

class BannerPopupService(private val noAuthApi: NoAuthApi) : KoinComponent {
    private val billingService: BillingService by inject()
    val bannerBehaviorSubject = BehaviorSubject.create<BannerData>()
    val popupBehaviorSubject = BehaviorSubject.create<List<Popup>>()

    fun fetchBanner() {
        noAuthApi.getBanners(
            Locale.getDefault().country,
            "AND",
            "4.0.6",
            !billingService.isPro()
        ).map { ResponseUtils.parseData<BannerData>(it) }
            .subscribe({
                it.data?.let { data ->
                    bannerBehaviorSubject.onNext(data)
                }
            },{})
    }

    fun fetchPopups() {
        noAuthApi.getPopups("AND", "4.0.6", Locale.getDefault().country, !billingService.isPro())
            .map { ResponseUtils.parseData<PopupData>(it) }
            .subscribe({
                it.data?.popupList?.let { data ->
                    if(data.firstOrNull() != null)
                        popupBehaviorSubject.onNext(data)
                }
            },{})
    }
}
