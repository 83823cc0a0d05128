/*
 * Carries one coach feedback entry, a type plus text, through Android Parcels. writeToParcel
 * stores the enum's name and then the text, Creator reads both back in the same order, and CREATOR
 * exposes it under the static field name the platform looks up.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable

data class MealCoachFeedbackMessage(
    val feedbackType: MealCoachFeedbackType,
    val content: String)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedbackType.name)
        parcel.writeString(content)
    }

    class Creator : Parcelable.Creator<MealCoachFeedbackMessage> {
        override fun createFromParcel(parcel: Parcel): MealCoachFeedbackMessage {
            // valueOf throws if the stored name matches no constant, and !! throws if a null
            // string is read.
            return MealCoachFeedbackMessage(
                MealCoachFeedbackType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MealCoachFeedbackMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealCoachFeedbackMessage> = Creator()
    }
}
