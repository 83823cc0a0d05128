/*
 * Tracks the date chosen during onboarding and derives that date's photos and a description text
 * from it. selectDate writes the date; photos maps each date through the resource provider's image
 * lookup, and a mediator rebuilds the description whenever the date or the photo list emits. The
 * derived values only update while observed.
 */
package com.calrevex.mealligram.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.LocalPhoto
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ResourceProvider2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.koin.core.KoinComponent
import org.koin.core.inject

class OnboardingAlbumViewModel : BaseViewModel(), KoinComponent {
    private val resourceProvider: ResourceProvider2 by inject()

    private val _selectedDate: MutableLiveData<LocalDate> = MutableLiveData()
    val selectedDate: LiveData<LocalDate> = _selectedDate

    val description: LiveData<String>
    val photos: LiveData<List<LocalPhoto>>

    init {
        photos =
            Transformations.map(_selectedDate) { date -> resourceProvider.getImages(date) }
        // Recompute the description whenever either the date or its photos change
        description = MediatorLiveData<String>().apply {
            addSource(_selectedDate) {
                // photos.value may still hold the previous date's list here; the photos source
                // below recomputes the text once the new list arrives.
                value = descriptionFor(it, photos.value)
            }
            addSource(photos) {
                value = descriptionFor(_selectedDate.value, it)
            }
        }
    }

    private fun descriptionFor(date: LocalDate?, list: List<LocalPhoto>?): String {
        // A null or empty list selects the no-photo string.
        val desc = if (!list.isNullOrEmpty()) {
            R.string.onboardingPhotoDesc
        } else {
            R.string.onboardingNoPhotoDesc
        }
        // Today and yesterday get localized words; March 5 otherwise formats as 3/5 plus the short
        // weekday in parentheses, and a null date gives an empty string.
        val dateStr = when(date) {
            LocalDate.now() -> resourceProvider.getString(R.string.today)
            LocalDate.now().minusDays(1) -> resourceProvider.getString(R.string.yesterday)
            else ->                         date?.format(DateTimeFormatter.ofPattern("M/d(E)")) ?: ""

        }

        // The date string fills the chosen resource's format argument.
        return resourceProvider.getString(desc, dateStr)
    }

    fun selectDate(date: LocalDate) {
        _selectedDate.value = date
    }
}
