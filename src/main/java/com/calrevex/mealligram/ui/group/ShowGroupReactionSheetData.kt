/*
 * Carries what the group reaction sheet needs to open and flattens it into a Parcel. writeToParcel
 * and Creator.createFromParcel must handle fields in the same order: user data, status name, date,
 * then the two booleans as ints.
 */
package com.calrevex.mealligram.ui.group

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.data.model.GroupUserData
import java.time.LocalDate

data class ShowGroupReactionSheetData(
    val userData: GroupUserData,
    val status: GroupReactionViewModel.GroupReactionStatus,
    val selectedDate: LocalDate,
    val isFinished: Boolean,
    val showKeyboard: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userData.writeToParcel(parcel, flags)
        // Written as the enum name and restored with valueOf, which throws on an unknown name.
        parcel.writeString(status.name)
        // LocalDate is Serializable, so it goes through Java serialization.
        parcel.writeSerializable(selectedDate)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isFinished) 1 else 0)
        parcel.writeInt(if (showKeyboard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShowGroupReactionSheetData> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; the !! fails if the status
         * string is null.
         */
        override fun createFromParcel(parcel: Parcel): ShowGroupReactionSheetData = ShowGroupReactionSheetData(
            userData = GroupUserData.CREATOR.createFromParcel(parcel),
            status = GroupReactionViewModel.GroupReactionStatus.valueOf(parcel.readString()!!),
            selectedDate = parcel.readSerializable() as LocalDate,
            isFinished = parcel.readInt() != 0,
            showKeyboard = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ShowGroupReactionSheetData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android looks up to rebuild
         * Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShowGroupReactionSheetData> = Creator()
    }
}
