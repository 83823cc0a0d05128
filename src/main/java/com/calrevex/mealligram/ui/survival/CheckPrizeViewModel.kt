/*
 * Holds the Survival chosen by the caller, exposes its succeeded count and prize list as derived
 * LiveData for the layout, and asks the repository to draw a prize for that survival. setSurvival
 * must run before drawPrize, because the draw needs the survival's key. The draw runs on an io
 * thread, and its result reaches the UI through finishEvent on the main thread.
 */
package com.calrevex.mealligram.ui.survival

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.SurvivalUserPrize
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class CheckPrizeViewModel : BaseViewModel(), KoinComponent {
    private val survivalRepository by inject<SurvivalRepository>()

    private val pref by inject<MealligramPreferences>()
    private val resourceProvider by inject<ResourceProvider2>()

    private val _survival = MutableLiveData<Survival>()
    val survival: LiveData<Survival> get() = _survival

    /**
     * These mapped values emit nothing until setSurvival supplies a value, and then they follow
     * each new Survival.
     */
    val succeededCnt = _survival.map { it.succeededCnt }
    val prizes = _survival.map { it.prizes }

    /**
     * This is computed once at construction, so later nickname changes are not reflected; a
     * missing user gives an empty nickname.
     */
    val loadingText =
        resourceProvider.getString(R.string.checkingCapsule, pref.getUser()?.nickname ?: "")

    /**
     * This is set only when a draw succeeds, and it carries the drawn prize.
     */
    val finishEvent = SingleLiveEvent<SurvivalUserPrize>()

    fun setSurvival(survival: Survival) {
        _survival.value = survival
    }

    fun drawPrize() {
        // If no survival has been set, the method returns without making a request.
        val key = _survival.value?.key ?: return

        // A failure is only logged under SurvivalViewModel's tag, so finishEvent is not fired and
        // the UI gets no signal.
        survivalRepository.drawPrize(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { finishEvent.value = it },
                { Log.e(SurvivalViewModel.TAG, it.message, it) }
            )
            .let { disposeOnCleared(it) }
    }
}
