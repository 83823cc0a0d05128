/*
 * Stores an extra amount for each of thirteen food categories as Double fields, persisted through
 * Realm and passed between Android components as a Parcelable. The nested Type enum names the same
 * thirteen categories and gives each a 24-size icon, a Korean label and four graded portion steps
 * with their amounts. getTypeWithValueList links the two by pairing every Type with its field's
 * current value. Parcel writing and reading must keep one field order, and that order follows the
 * constructor, not the enum.
 */
package com.calrevex.mealligram.data.model

import android.os.Parcel
import android.os.Parcelable
import com.calrevex.mealligram.R
import io.realm.RealmObject

/**
 * Every parameter defaults to 0.0, so Kotlin also emits a no-argument constructor, which Realm
 * relies on to create instances; the class is open because Realm subclasses its model classes.
 */
open class IntuitionAdditionalAmount(
    broth: Double = 0.0,
    seasonedStirFry: Double = 0.0,
    hamProcessedMeat: Double = 0.0,
    picklesCondiments: Double = 0.0,
    oilyBread: Double = 0.0,
    friedFood: Double = 0.0,
    fattyMeat: Double = 0.0,
    cheeseButterCream: Double = 0.0,
    nuts: Double = 0.0,
    riceCakeBreadCookiesSnacks: Double = 0.0,
    candyJellyIceCream: Double = 0.0,
    sauceSyrupSugarJam: Double = 0.0,
    fruit: Double = 0.0,

    ): RealmObject(), Parcelable {

    /**
     * Each property starts from the parameter of the same name; from picklesCondiments on, the
     * type is inferred as Double from that parameter.
     */
    var broth : Double = broth
    var seasonedStirFry : Double =  seasonedStirFry // 양념된 볶음 / 조림
    var hamProcessedMeat : Double =  hamProcessedMeat // 햄 / 가공육
    var picklesCondiments = picklesCondiments // 젓갈 / 무침 / 절임류
    var oilyBread =  oilyBread // 기름기 많은 빵 (피자 / 도넛)
    var friedFood =  friedFood // 튀김 / 전
    var fattyMeat =  fattyMeat // 지방 많은 고기 (삼겹살 / 대창)
    var cheeseButterCream =  cheeseButterCream // 치즈 / 버터 / 크림
    var nuts =  nuts // 견과류
    var riceCakeBreadCookiesSnacks = riceCakeBreadCookiesSnacks // 떡 / 빵 / 쿠키 / 과자
    var candyJellyIceCream =  candyJellyIceCream // 사탕 / 젤리 / 아이스크림
    var sauceSyrupSugarJam =  sauceSyrupSugarJam // 소스 / 시럽 / 설탕 / 잼
    var fruit  =  fruit// 건과일 / 후르츠

    /**
     * Builds a fresh list of thirteen (Type, amount) pairs by hand rather than from Type.values(),
     * so a new category needs a line here as well as a field, a parcel write and read, and a
     * branch in each Type function.
     */
    fun getTypeWithValueList(): ArrayList<Pair<Type,Double>>{

        val temp: ArrayList<Pair<Type,Double>> = arrayListOf()
        temp.add(Pair(Type.broth,broth))
        temp.add(Pair(Type.seasonedStirFry,seasonedStirFry))
        temp.add(Pair(Type.hamProcessedMeat,hamProcessedMeat))
        temp.add(Pair(Type.picklesCondiments,picklesCondiments))
        temp.add(Pair(Type.oilyBread,oilyBread))
        temp.add(Pair(Type.friedFood,friedFood))
        temp.add(Pair(Type.fattyMeat,fattyMeat))
        temp.add(Pair(Type.cheeseButterCream,cheeseButterCream))
        temp.add(Pair(Type.nuts,nuts))
        // From here the list follows the Type declaration order (sauceSyrupSugarJam before
        // riceCakeBreadCookiesSnacks), not the field or parcel order, so index i matches
        // Type.values()[i].
        temp.add(Pair(Type.sauceSyrupSugarJam,sauceSyrupSugarJam))
        temp.add(Pair(Type.riceCakeBreadCookiesSnacks, riceCakeBreadCookiesSnacks))
        temp.add(Pair(Type.candyJellyIceCream, candyJellyIceCream))
        temp.add(Pair(Type.fruit, fruit))


        return  temp
    }

    /**
     * Writes the thirteen amounts as untagged doubles, so they can only be recovered by position;
     * this sequence must match the constructor parameter order that createFromParcel fills.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.broth)
        dest.writeDouble(this.seasonedStirFry)
        dest.writeDouble(this.hamProcessedMeat)
        dest.writeDouble(this.picklesCondiments)
        dest.writeDouble(this.oilyBread)
        dest.writeDouble(this.friedFood)
        dest.writeDouble(this.fattyMeat)
        dest.writeDouble(this.cheeseButterCream)
        dest.writeDouble(this.nuts)
        // The order here is riceCakeBreadCookiesSnacks, candyJellyIceCream, sauceSyrupSugarJam,
        // matching the constructor; swapping two writes would silently move amounts between
        // categories on read.
        dest.writeDouble(this.riceCakeBreadCookiesSnacks)
        dest.writeDouble(this.candyJellyIceCream)
        dest.writeDouble(this.sauceSyrupSugarJam)
        dest.writeDouble(this.fruit)
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because only doubles are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<IntuitionAdditionalAmount> = object : Parcelable.Creator<IntuitionAdditionalAmount> {
            override fun createFromParcel(parcel: Parcel): IntuitionAdditionalAmount {
                // Each readDouble takes the next value in write order and is passed positionally,
                // so the first read lands in broth and the last in fruit; the result is a new
                // unmanaged object.
                return IntuitionAdditionalAmount(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            // Only allocates; every entry stays null until filled by the caller.
            override fun newArray(size: Int): Array<IntuitionAdditionalAmount?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Each function below is an exhaustive when over these entries, so adding an entry fails to
     * compile until every function has a branch for it.
     */
    enum class Type {
        broth,
        seasonedStirFry,
        hamProcessedMeat,
        picklesCondiments,
        oilyBread,
        friedFood,
        fattyMeat,
        cheeseButterCream,
        nuts,
        sauceSyrupSugarJam,
        riceCakeBreadCookiesSnacks,
        candyJellyIceCream,
        fruit,
        ;

        /**
         * Each category maps to its own colored 24-size drawable resource id.
         */
        fun iconRes24(): Int =
            when (this) {
                broth -> R.drawable.icon_soup_color_24
                seasonedStirFry -> R.drawable.icon_frypan_color_24
                hamProcessedMeat -> R.drawable.icon_ham_color_24
                picklesCondiments -> R.drawable.icon_pickle_color_24
                oilyBread -> R.drawable.icon_pizza_color_24
                friedFood -> R.drawable.icon_friedfood_color_24
                fattyMeat -> R.drawable.icon_fattymeat_color_24
                cheeseButterCream -> R.drawable.icon_cheese_color_24
                nuts -> R.drawable.icon_peanut_color_24
                sauceSyrupSugarJam -> R.drawable.icon_jam_color_24
                riceCakeBreadCookiesSnacks -> R.drawable.icon_cookie_color_24
                candyJellyIceCream -> R.drawable.icon_candy_color_24
                fruit -> R.drawable.icon_apple_color_24

            }

        /**
         * Returns a fixed Korean display label whose wording repeats the comment on the matching
         * property.
         */
        fun text(): String =
            when (this) {
                broth -> "국 / 찌개 / 탕"
                seasonedStirFry -> "양념된 볶음 / 조림"
                hamProcessedMeat -> "햄 / 가공육"
                picklesCondiments -> "젓갈 / 무침 / 절임류"
                oilyBread -> "기름기 많은 빵 (피자 / 도넛)"
                friedFood -> "튀김 / 전"
                fattyMeat -> "지방 많은 고기 (삼겹살 / 대창)"
                cheeseButterCream -> "치즈 / 버터 / 크림"
                nuts -> "견과류"
                riceCakeBreadCookiesSnacks -> "떡 / 빵 / 쿠키 / 과자"
                candyJellyIceCream -> "사탕 / 젤리 / 아이스크림"
                sauceSyrupSugarJam -> "소스 / 시럽 / 설탕 / 잼"
                fruit -> "건과일 / 후르츠"

            }

        // 단계별 표시 텍스트와 양, 오름차순
        fun gradeTextAndValueList(): ArrayList<Pair<String,Double>> =
            when (this) {
                // Each list holds four steps, label first and amount second; for broth the
                // solids-only step counts as 0.1 and a full bowl as 1.0, so the 1/3-bowl step
                // carries 0.35.
                broth -> arrayListOf(
                    Pair("건더기만",0.1),
                    Pair("1/3그릇",0.35),
                    Pair("1/2그릇",0.5),
                    Pair("한 그릇",1.0)
                )

                seasonedStirFry -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )

                hamProcessedMeat -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )

                // Amounts here run 0.6, 1.0, 2.0, 4.0, so the one-fist step of this category
                // counts as 2.0, while one fist of friedFood counts as 1.0.
                picklesCondiments -> arrayListOf(
                    Pair("1/3주먹",0.6),
                    Pair("1/2주먹",1.0),
                    Pair("한 주먹",2.0),
                    Pair("두 주먹",4.0)
                )

                // Starts at one fist rather than a half, so the lowest amount is 1.0 and the
                // highest is 4.0.
                oilyBread -> arrayListOf(
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0),
                    Pair("네 주먹",4.0)
                )

                friedFood -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )

                fattyMeat -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )

                // Measured in thumbs instead of fists; the amount equals the number of thumbs,
                // with the half-thumb step at 0.5.
                cheeseButterCream -> arrayListOf(
                    Pair("1/2엄지",0.5),
                    Pair("1엄지",1.0),
                    Pair("2엄지",2.0),
                    Pair("3엄지",3.0)
                )

                // Nuts start at one thumb, so the steps run 1.0 to 4.0.
                nuts -> arrayListOf(
                    Pair("1엄지", 1.0),
                    Pair("2엄지", 2.0),
                    Pair("3엄지", 3.0),
                    Pair("4엄지", 4.0)
                )

                riceCakeBreadCookiesSnacks -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )

                candyJellyIceCream -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )

                // Measured in spoons, from half a spoon at 0.5 up to three spoons at 3.0.
                sauceSyrupSugarJam -> arrayListOf(
                    Pair("1/2 숟가락",0.5),
                    Pair("1 숟가락", 1.0),
                    Pair("2 숟가락", 2.0),
                    Pair("3 숟가락", 3.0)
                )

                // Uses the same half-to-three-fist steps as seasonedStirFry, hamProcessedMeat,
                // friedFood, fattyMeat, riceCakeBreadCookiesSnacks and candyJellyIceCream.
                fruit -> arrayListOf(
                    Pair("1/2주먹",0.5),
                    Pair("한 주먹",1.0),
                    Pair("두 주먹",2.0),
                    Pair("세 주먹",3.0)
                )
            }
    }





}
