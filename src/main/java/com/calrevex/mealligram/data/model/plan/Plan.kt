/*
 * Holds a plan (a routine or a course) with its category, schedule counts, optional text, links,
 * images and missions, and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Scalars go first, then a length-prefixed link list, a string list of images, and a
 * length-prefixed mission list. Both enums map each constant to string and drawable resources for
 * display.
 */
package com.calrevex.mealligram.data.model.plan

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.R

data class Plan(
    val planId: String,
    val planType: Type,            //루틴, 강의
    val name: String,
    val category: Category,        // 식단, 운동, 급수, 신체, 생활

    val isAuto: Boolean,
    val days: Int,
    val restDays: Int,
    val description: String?,     //플랜 설명
    val condition: String?,       //플랜 팔로우 조건
    val host: String?,            //플랜 출처
    val hostImageUrl : String?,   //host 이미지 Url
    val count: Int,               //팔로워 수

    val planLinks: List<Link>,    //플랜 관련 링크
    val planImages: List<String>,  //플랜 관련 이미지
    val missions: List<Mission>,
    ) : Parcelable {

    /**
     * Written to the parcel by constant name and read back with valueOf, so the spelling must
     * match exactly; an unknown name makes valueOf throw IllegalArgumentException.
     */
    enum class Type {
        routine,
        course;

        /**
         * The when is exhaustive, so adding a constant forces a new label branch here.
         */
        fun toStringResId(): Int {
            return when (this) {
                routine -> R.string.routine
                course -> R.string.course
            }
        }
    }

    enum class Category {
        meal,
        exercise,
        water,
        body,
        life;

        /**
         * The when is exhaustive, so each category needs its own label branch.
         */
        fun toStringResId(): Int {
            return when (this) {
                meal -> R.string.meal
                exercise -> R.string.exercise
                water -> R.string.water
                body -> R.string.body
                life -> R.string.life
            }
        }

        /**
         * life uses the daily-life icon; every other category uses an icon with its own name.
         */
        fun toIconResId() : Int {
            return when(this) {
                meal -> R.drawable.icon_meal_round_24
                exercise -> R.drawable.icon_exercise_round_24
                water -> R.drawable.icon_water_round_24
                body -> R.drawable.icon_body_round_24
                life -> R.drawable.icon_daily_life_round_24
            }
        }
    }

    /**
     * Only title is required; url and thumbnailUrl may be null and are parcelled as null strings.
     */
    data class Link(
        val title: String,
        val url: String?,
        val thumbnailUrl: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Link> = Creator()
        }

        class Creator : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Reads in the order writeToParcel writes: title, url, thumbnailUrl; a null title
                // throws on the !! assertion.
                return Link(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
            parcel.writeString(thumbnailUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }

    class Creator : Parcelable.Creator<Plan> {
        /**
         * Reads fields in the exact order writeToParcel writes them; any mismatch shifts every
         * later read onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel): Plan {
            val planId = parcel.readString()!!
            val planType = Type.valueOf(parcel.readString()!!)
            val name = parcel.readString()!!
            val category = Category.valueOf(parcel.readString()!!)
            // Booleans travel as ints, so 1 becomes true and 0 becomes false.
            val isAuto = parcel.readInt() != 0
            val days = parcel.readInt()
            val restDays = parcel.readInt()
            val description = parcel.readString()
            val condition = parcel.readString()
            val host = parcel.readString()
            val hostImageUrl = parcel.readString()
            val count = parcel.readInt()

            // The link count comes first; for example, a value of 2 means two Links, each three
            // strings long, are read next.
            val missionsSize = parcel.readInt()
            val linkList = MutableList(missionsSize) {
                Link.CREATOR.createFromParcel(parcel)
            }
            // Gives back the image URLs that writeStringList wrote, and the !! below assumes that
            // list is never null.
            val imagesSize = parcel.createStringArrayList()
            // Count prefix for missions; a value of 0 yields an empty list and no Mission reads.
            val missionsSize2 = parcel.readInt()
            val missionList = MutableList(missionsSize2) {
                Mission.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional and must follow the constructor order, ending with links,
            // images, then missions.
            return Plan(
                planId, planType, name, category, isAuto,days, restDays, description, condition,
                host, hostImageUrl,count, linkList,imagesSize!!,missionList
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planId)
        parcel.writeString(planType.name)
        parcel.writeString(name)
        parcel.writeString(category.name)
        // Encodes the Boolean as 1 or 0 to match the readInt check in Creator.
        parcel.writeInt(if (isAuto) 1 else 0)
        parcel.writeInt(days)
        parcel.writeInt(restDays)
        parcel.writeString(description)
        parcel.writeString(condition)
        parcel.writeString(host)
        parcel.writeString(hostImageUrl)
        parcel.writeInt(count)

        // Writes the size before the items so the reader knows how many Links to pull.
        parcel.writeInt(planLinks.size)
        for (link in planLinks) {
            link.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(planImages)
        parcel.writeInt(missions.size)
        for (mission in missions) {
            mission.writeToParcel(parcel, flags)
        }
    }
}
