/*
 * Holds one day's meal-coach report (day number, date, score and its change, summary, optional
 * prediction and per-category details) and writes its own Parcelable form for passing between
 * Android components. The top-level report writes its plain fields and then hands off to the
 * nested Summary and Detail types. Detail in turn writes CategoryDailyComponent, which writes
 * CategoryDailyContent. A Parcel carries no field names, so each createFromParcel must read values
 * in exactly the order its writeToParcel wrote them. Every list is stored as a count followed by
 * that many elements.
 */
package com.calrevex.mealligram.data.model.meal_coach

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.calrevex.mealligram.util.DateSerializer
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class MealCoachDailyReport(
    val day: Int,
    @JsonAdapter(DateSerializer::class)
    val date: Date,
    val score: Double,
    val scoreDiff: Double,
    val summary: Summary,
    val prediction: MealCoachLevelPrediction?,
    val details: List<Detail>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        // Date goes through Java serialization, and createFromParcel casts it back to Date, so
        // both sides must keep using the Serializable path.
        dest.writeSerializable(date)
        dest.writeDouble(score)
        dest.writeDouble(scoreDiff)
        summary.writeToParcel(dest, flags)
        // The nullable prediction gets a 0/1 presence flag ahead of its body. The reader treats
        // only 0 as absent, so a null prediction costs just the single int.
        if (prediction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            prediction.writeToParcel(dest, flags)
        }
        // Count prefix for the list. For example, two details write 2 and then two Detail blocks,
        // and the reader rebuilds them with List(2).
        dest.writeInt(details.size)
        details.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MealCoachDailyReport> {
        override fun createFromParcel(source: Parcel): MealCoachDailyReport {
            val day = source.readInt()
            // The cast throws ClassCastException if the parcel holds something other than a Date
            // at this position.
            val date = source.readSerializable() as Date
            val score = source.readDouble()
            val scoreDiff = source.readDouble()
            val summary = Summary.CREATOR.createFromParcel(source)
            // The prediction body is read only when the flag written by writeToParcel is nonzero,
            // which keeps the later fields aligned.
            val prediction = if (source.readInt() == 0) null else MealCoachLevelPrediction.CREATOR.createFromParcel(source)

            val detailsSize = source.readInt()
            // List(n) calls its lambda once per index, in order, so the elements come off the
            // parcel in the same order they were written. A count of zero reads nothing and yields
            // an empty list.
            val details = List(detailsSize) { Detail.CREATOR.createFromParcel(source) }

            return MealCoachDailyReport(day, date, score, scoreDiff, summary, prediction, details)
        }

        /**
         * Required by Parcelable.Creator for building typed arrays. The slots start as null.
         */
        override fun newArray(size: Int): Array<MealCoachDailyReport?> = arrayOfNulls(size)
    }

    data class Summary(
        val summaryScore: MealCoachSummaryScore,
        val feedbackMessages: List<MealCoachFeedbackMessage>,
    ) : Parcelable {

        /**
         * Writes the score block, then the message count, then each message. The reader below
         * follows the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            summaryScore.writeToParcel(dest, flags)
            dest.writeInt(feedbackMessages.size)
            feedbackMessages.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Summary> {
            override fun createFromParcel(source: Parcel): Summary {
                val summaryScore = MealCoachSummaryScore.CREATOR.createFromParcel(source)

                val messageSize = source.readInt()
                val feedbackMessages = List(messageSize) { MealCoachFeedbackMessage.CREATOR.createFromParcel(source) }

                return Summary(summaryScore, feedbackMessages)
            }

            override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
        }
    }

    data class Detail(
        val category: MealCoachCategory,
        val absoluteScore: AbsoluteScore,
        val components: List<CategoryDailyComponent>,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by constant name. valueOf on the reading side throws
            // IllegalArgumentException if the string is not a MealCoachCategory constant.
            dest.writeString(category.name)
            absoluteScore.writeToParcel(dest, flags)
            dest.writeInt(components.size)
            components.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(source: Parcel): Detail {
                val category = MealCoachCategory.valueOf(source.readString()!!)
                // AbsoluteScore's creator is found through kotlinx.parcelize's reified
                // parcelableCreator. It pairs with absoluteScore.writeToParcel on the writing
                // side.
                val absoluteScore = parcelableCreator<AbsoluteScore>().createFromParcel(source)

                val componentsSize = source.readInt()
                val components = List(componentsSize) { CategoryDailyComponent.CREATOR.createFromParcel(source) }

                return Detail(category, absoluteScore, components)
            }

            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }

    data class CategoryDailyComponent(
        val feedbackType: MealCoachFeedbackType,
        val name: String,
        val contents: List<CategoryDailyContent>,
        val feedbackMessages: List<MealCoachFeedbackMessage>,
        val absoluteScore: AbsoluteScore,
    ) : Parcelable {

        /**
         * Field order is feedback type name, name, contents (count then items), messages (count
         * then items), and absoluteScore last. createFromParcel reads them in this same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(feedbackType.name)
            dest.writeString(name)

            dest.writeInt(contents.size)
            contents.forEach { it.writeToParcel(dest, flags) }

            dest.writeInt(feedbackMessages.size)
            feedbackMessages.forEach { it.writeToParcel(dest, flags) }

            absoluteScore.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CategoryDailyComponent> {
            override fun createFromParcel(source: Parcel): CategoryDailyComponent {
                val feedbackType = MealCoachFeedbackType.valueOf(source.readString()!!)
                // readString can return null, and the !! turns a null here into a
                // NullPointerException instead of a null name.
                val name = source.readString()!!

                val contentSize = source.readInt()
                val contents = List(contentSize) { CategoryDailyContent.CREATOR.createFromParcel(source) }

                val messageSize = source.readInt()
                val feedbackMessages = List(messageSize) { MealCoachFeedbackMessage.CREATOR.createFromParcel(source) }

                // absoluteScore was written after both lists, so it must be read only after both
                // lists have been consumed.
                val absoluteScore = parcelableCreator<AbsoluteScore>().createFromParcel(source)

                return CategoryDailyComponent(feedbackType, name, contents, feedbackMessages, absoluteScore)
            }

            override fun newArray(size: Int): Array<CategoryDailyComponent?> = arrayOfNulls(size)
        }
    }

    data class CategoryDailyContent(
        val title: String,
        val message: String,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(message)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CategoryDailyContent> {
            override fun createFromParcel(source: Parcel): CategoryDailyContent {
                // Reads title before message because named arguments are evaluated in the order
                // written, which matches writeToParcel.
                return CategoryDailyContent(
                    title = source.readString()!!,
                    message = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CategoryDailyContent?> = arrayOfNulls(size)
        }
    }
}
