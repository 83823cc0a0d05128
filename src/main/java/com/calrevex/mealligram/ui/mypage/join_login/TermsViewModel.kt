/*
 * Loads a terms document for TermsActivity. getTerms resolves the type and publishes its title,
 * then fetches the locale-specific file through SessionService on a new thread. It posts either
 * the text or a localized error message to terms. isGetting stays true while a fetch runs and
 * stops overlapping requests.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import org.koin.core.KoinComponent
import org.koin.core.inject

class TermsViewModel() : BaseViewModel(), KoinComponent {
  private val sessionService: SessionService by inject()
  private val resourceProvider: ResourceProvider2 by inject()

  private val _terms = MutableLiveData<String>()
  val terms: LiveData<String> = _terms

  private val _title = MutableLiveData<Int>()
  val title: LiveData<Int> = _title

  private val _isGetting = MutableLiveData(false)
  val isGetting: LiveData<Boolean> = _isGetting

  fun getTerms(type: String) {
    // Throws IllegalArgumentException for any string other than exactly "SERVICE" or "PRIVACY".
    val termsType = TermsType.valueOf(type)
    _title.value = termsType.title()

    // The title is already updated at this point, so a repeated call changes the header even
    // though its fetch is skipped.
    if (_isGetting.value == true) return
    _isGetting.postValue(true)
    // Locale equality compares language and country, so Korean without the KR country still gets
    // the English file.
    val isKorea = Locale.getDefault() == Locale.KOREA
    sessionService.getTerms(termsType.fileName(isKorea))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.newThread())
      .subscribe({ text ->
        _terms.postValue(text)
        _isGetting.postValue(false)
      }, { error ->
        _terms.postValue(resourceProvider.getString((APIError.getErrorString(error.message ?: "UNKNOWN_ERROR"))))
        _isGetting.postValue(false)
      })
  }
}
