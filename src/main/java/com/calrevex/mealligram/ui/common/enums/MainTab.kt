/*
 * Lists the main screen's tabs, each pairing a display position with a menu item id, and is
 * Parcelable by writing only the constant's name.
 */
package com.calrevex.mealligram.ui.common.enums

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.R

enum class MainTab(
    val position: Int,
    val id: Int
) : Parcelable {
    CALENDAR(0, R.id.action_calendar),
    GROUP(1, R.id.action_group),
    /**
     * Positions skip 2, so position differs from ordinal: STATS has ordinal 2 but position 3.
     */
    STATS(3, R.id.action_stats),
    MY_PAGE(4, R.id.action_my_page);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MainTab> {
        override fun createFromParcel(parcel: Parcel): MainTab? {
            // valueOf throws on a name that no constant has, so renaming a constant breaks reading
            // parcels written under the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out MainTab?> {
            return arrayOfNulls(size)
        }
    }
}
