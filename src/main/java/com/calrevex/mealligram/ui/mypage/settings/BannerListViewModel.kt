/*
 * Turns the banners held by BannerPopupService's behavior subject into LiveData for the list
 * screen. Subscribing in init starts the stream as soon as the view model is created.
 * disposeOnCleared ties the subscription to the view model's lifetime.
 */
package com.calrevex.mealligram.ui.mypage.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.Banner
import com.calrevex.mealligram.data.service.BannerPopupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class BannerListViewModel : BaseViewModel(), KoinComponent {

    private val bannerPopupService: BannerPopupService by inject()

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> = _banners

    init {
        getBanner()
    }

    private fun getBanner() {
        bannerPopupService.bannerBehaviorSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _banners.value = it.banners
            }, {
                // An error is only logged, which ends the subscription and leaves the last posted
                // list in place.
                Timber.e(it)
            }).disposeOnCleared()
    }
}
