/*
 * Holds the inputs of an intuitive meal calculation (carbs, protein, fiber, additional amounts and
 * weights, drinks, alcohol and supplements) so they can travel through an Android Parcel.
 * writeToParcel writes every field in one fixed order and puts a 0 or 1 presence flag before each
 * nullable double and list. CREATOR.createFromParcel reads the values back in that same order and
 * passes them to the constructor. The two sequences must change together, because a parcel carries
 * no field names and any mismatch shifts every later read.
 */
package com.calrevex.mealligram.data.model.meal_calculator

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.data.model.Alcohol
import com.calrevex.mealligram.data.model.Drink
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount

/**
 * As a data class, its equality, hashCode and copy cover all ten constructor properties, and
 * calculatedType falls back to "intuitive" when it is omitted.
 */
data class MealCalculatorIntuitiveBody(
    var intuitiveCarbs: Double?,
    var intuitiveProtein: Double?,
    var intuitiveFiber: Double?,
    var intuitionAdditionalAmount: IntuitionAdditionalAmount?,
    var intuitionAdditionalWeightList: List<String>,
    var drinkList: List<Drink>?,
    var alcoholList: List<Alcohol>?,
    var supplements: Double?,
    var mealType: String,
    var calculatedType: String = "intuitive"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable double is written as a flag, followed by the value only if one is present:
        // intuitiveCarbs = 12.5 gives 1 then 12.5, while null gives just 0.
        if (intuitiveCarbs == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (intuitiveCarbs == null) Unit else parcel.writeDouble(intuitiveCarbs!!)

        if (intuitiveProtein == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (intuitiveProtein == null) Unit else parcel.writeDouble(intuitiveProtein!!)

        if (intuitiveFiber == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (intuitiveFiber == null) Unit else parcel.writeDouble(intuitiveFiber!!)

        // writeParcelable records null on its own, so this field needs no presence flag.
        parcel.writeParcelable(intuitionAdditionalAmount, flags)

        // The property is non-null, so the reader unwraps createStringArrayList with !! and throws
        // if the slot holds a null list.
        parcel.writeStringList(intuitionAdditionalWeightList)

        // A list is written as the flag, then its size, then each element, so the reader knows how
        // many readParcelable calls to make.
        if (drinkList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drinkList!!.size)
            for (drink in drinkList!!) {
                parcel.writeParcelable(drink, flags)
            }
        }

        if (alcoholList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alcoholList!!.size)
            for (alcohol in alcoholList!!) {
                parcel.writeParcelable(alcohol, flags)
            }
        }

        if (supplements == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (supplements == null) Unit else parcel.writeDouble(supplements!!)

        parcel.writeString(mealType)
        parcel.writeString(calculatedType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCalculatorIntuitiveBody> {
        override fun createFromParcel(parcel: Parcel): MealCalculatorIntuitiveBody {
            // Arguments are evaluated left to right, so each read here consumes the parcel in
            // exactly the order writeToParcel produced it.
            return MealCalculatorIntuitiveBody(
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readParcelable(MealCalculatorIntuitiveBody::class.java.classLoader),
                parcel.createStringArrayList()!!,
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            parcel.readInt().let { listSize ->
                                val _drinkList = ArrayList<Drink>(listSize)
                                for (i in 0 until listSize) {
                                    // Elements that read back as null are dropped, so the rebuilt
                                    // list can hold fewer than listSize entries.
                                    parcel.readParcelable<Drink>(MealCalculatorIntuitiveBody::class.java.classLoader)?.let { _drinkList.add(it) }
                                }
                                _drinkList
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            parcel.readInt().let { listSize ->
                                val _alcoholList = ArrayList<Alcohol>(listSize)
                                for (i in 0 until listSize) {
                                    parcel.readParcelable<Alcohol>(MealCalculatorIntuitiveBody::class.java.classLoader)?.let { _alcoholList.add(it) }
                                }
                                _alcoholList
                            }
                        }
                    }
                },
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Lets the Parcelable framework allocate typed arrays of this class, with every slot
         * starting as null.
         */
        override fun newArray(size: Int): Array<MealCalculatorIntuitiveBody?> {
            return arrayOfNulls(size)
        }
    }

}
