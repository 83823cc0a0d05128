/*
 * Holds one meal's calculated nutrition result as a Realm-stored object that can also travel
 * between Android components as a Parcelable. Each macro value exists in two sets, intuitive and
 * quantitative, and calculatedType records which one applies. calculatedTypeEnum and
 * calorieGradeEnum turn the stored strings into enums and fall back to a default when the text
 * does not match. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because the parcel holds no field names.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.util.AlcoholListRealmListParceler
import com.calrevex.mealligram.util.DrinkListRealmListParceler
import com.calrevex.mealligram.util.StringRealmListParceler

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Locale

/**
 * The nullable doubles stay null when no value was given, which keeps them apart from a real 0.0.
 * calorieGrade defaults to the text "null", not to a null reference, and calorieGradeEnum maps
 * that text to Grade.Null.
 */
open class MealCalculatedInfo (
    @SerializedName("id")
    @PrimaryKey
    var id: String = "",
    var supplements: Double? = null,
    var calorie: Double = 0.0,
    var mealType: String = "",
    var calculatedType: String = CalculatedType.quantitative.name,
    var calculatedScore: Double = 0.0,
    var intuitiveCarbs: Double? = null,
    var intuitiveProtein: Double? = null,
    var intuitiveFat: Double? = null,
    var intuitiveSugar: Double? = null,
    var intuitiveSodium: Double? = null,
    var intuitiveFiber: Double? = null,
    var intuitionAdditionalAmount: IntuitionAdditionalAmount? = null,
    var alcoholList: RealmList<Alcohol> = RealmList(),
    var drinkList: RealmList<Drink> = RealmList(),
    var intuitionAdditionalWeightList: RealmList<String> = RealmList(),
    var quantitativeAdditionalWeightList: RealmList<String> = RealmList(),
    var quantitativeCarbs: Double? = null,
    var quantitativeProtein: Double? = null,
    var quantitativeFat: Double? = null,
    var quantitativeSugar: Double? = null,
    var quantitativeSodium: Double? = null,
    var quantitativeFiber: Double? = null,
    var calorieGrade: String? = "null"
) : RealmObject(), Parcelable {
    /**
     * valueOf matches names exactly and is case-sensitive, so "Quantitative" or any unknown text
     * returns intuitive, even though the field itself defaults to quantitative.
     */
    fun calculatedTypeEnum(): CalculatedType {
        return try {
            CalculatedType.valueOf(calculatedType)
        } catch (e: IllegalArgumentException) {
            null
        } ?: CalculatedType.intuitive
    }
    fun calorieGradeEnum(): MealCalculatorReport.DetailInfo.Grade {
        return try {
            // Only the first character is upper-cased, so the default "null" becomes "Null" and
            // matches Grade.Null. A null calorieGrade becomes "", which valueOf rejects, so the
            // catch returns Grade.Null.
            MealCalculatorReport.DetailInfo.Grade.valueOf(calorieGrade?.capitalize(Locale.getDefault()) ?: "")
        } catch (e: IllegalArgumentException) {
            null
        } ?: MealCalculatorReport.DetailInfo.Grade.Null
    }


    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Double is written as an int flag, 0 for null and 1 for present, with the
     * double following only when the flag is 1. For example, intuitiveFat = 12.5 writes 1 then
     * 12.5, and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            if (supplements == null) { writeInt(0) } else { writeInt(1); writeDouble(supplements!!) }
            writeDouble(calorie)
            writeString(mealType)
            writeString(calculatedType)
            writeDouble(calculatedScore)
            if (intuitiveCarbs == null) { writeInt(0) } else { writeInt(1); writeDouble(intuitiveCarbs!!) }
            if (intuitiveProtein == null) { writeInt(0) } else { writeInt(1); writeDouble(intuitiveProtein!!) }
            if (intuitiveFat == null) { writeInt(0) } else { writeInt(1); writeDouble(intuitiveFat!!) }
            if (intuitiveSugar == null) { writeInt(0) } else { writeInt(1); writeDouble(intuitiveSugar!!) }
            if (intuitiveSodium == null) { writeInt(0) } else { writeInt(1); writeDouble(intuitiveSodium!!) }
            if (intuitiveFiber == null) { writeInt(0) } else { writeInt(1); writeDouble(intuitiveFiber!!) }
            // writeParcelable also handles a null intuitionAdditionalAmount, and createFromParcel
            // reads it back with this class's class loader.
            writeParcelable(intuitionAdditionalAmount, flags)
            // The four lists go through their own parcelers in this exact order, and the reader
            // calls each matching create in the same order.
            with(AlcoholListRealmListParceler) { alcoholList.write(parcel, flags) }
            with(DrinkListRealmListParceler) { drinkList.write(parcel, flags) }
            with(StringRealmListParceler) { intuitionAdditionalWeightList.write(parcel, flags) }
            with(StringRealmListParceler) { quantitativeAdditionalWeightList.write(parcel, flags) }
            if (quantitativeCarbs == null) { writeInt(0) } else { writeInt(1); writeDouble(quantitativeCarbs!!) }
            if (quantitativeProtein == null) { writeInt(0) } else { writeInt(1); writeDouble(quantitativeProtein!!) }
            if (quantitativeFat == null) { writeInt(0) } else { writeInt(1); writeDouble(quantitativeFat!!) }
            if (quantitativeSugar == null) { writeInt(0) } else { writeInt(1); writeDouble(quantitativeSugar!!) }
            if (quantitativeSodium == null) { writeInt(0) } else { writeInt(1); writeDouble(quantitativeSodium!!) }
            if (quantitativeFiber == null) { writeInt(0) } else { writeInt(1); writeDouble(quantitativeFiber!!) }
            // writeString accepts null, so a null calorieGrade comes back as null and not as the
            // "null" default.
            writeString(calorieGrade)
        }
    }

    enum class CalculatedType {
        quantitative,
        intuitive;
    }

    /**
     * Android finds the Creator through the static field CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<MealCalculatedInfo> {
        override fun createFromParcel(parcel: Parcel): MealCalculatedInfo {
            // The arguments are positional and follow the constructor's parameter order, which
            // matches the write order. If a field is added, it has to go into the same place in
            // both methods, or every read after that point shifts.
            return MealCalculatedInfo(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(MealCalculatedInfo::class.java.classLoader),
                AlcoholListRealmListParceler.create(parcel)!!,
                DrinkListRealmListParceler.create(parcel)!!,
                StringRealmListParceler.create(parcel)!!,
                StringRealmListParceler.create(parcel)!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill in.
         */
        override fun newArray(size: Int): Array<MealCalculatedInfo?> {
            return arrayOfNulls(size)
        }
    }

}
