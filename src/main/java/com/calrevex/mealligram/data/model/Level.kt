/*
 * Maps the whole numbers 0 to 6 onto seven fixed level objects. Each level supplies its own full
 * image, small icon and badge drawables, a background and highlight color pair, and an inclusive
 * score band. valueOf turns a stored number into a level and rawValue turns it back. The bands
 * join end to end, 0–40, 41–300, 301–900, 901–2000, 2001–5000 and 5001–8000, and the last band
 * starts at 8001 with no top.
 */
package com.calrevex.mealligram.data.model

import com.calrevex.mealligram.R

sealed class Level {
    object Zero: Level()
    object One: Level()
    object Two: Level()
    object Three: Level()
    object Four: Level()
    object Five: Level()
    object Six: Level()

    companion object {
        /**
         * Takes the level number, not the points. It returns null for null or anything outside
         * 0..6. For example, valueOf(3) gives Three, while valueOf(500) gives null even though 500
         * points lies in Two's band.
         */
        fun valueOf(score: Int?): Level? {
            return when(score) {
                0 -> Zero
                1 -> One
                2 -> Two
                3 -> Three
                4 -> Four
                5 -> Five
                6 -> Six
                else -> null
            }
        }
        /**
         * Listed from lowest to highest. It is a var holding a mutable ArrayList, so callers can
         * reorder it or replace it.
         */
        var allCases = arrayListOf<Level>(Zero, One, Two, Three, Four, Five, Six)
    }

    /**
     * Each when here covers every sealed subclass with no else branch, so adding a level object
     * fails to compile until every mapping handles it.
     */
    fun fullImageRes(): Int {
        return when (this){
            Zero -> R.drawable.image_basic_profile_level_0_full
            One -> R.drawable.image_basic_profile_level_1_full
            Two -> R.drawable.image_basic_profile_level_2_full
            Three -> R.drawable.image_basic_profile_level_3_full
            Four -> R.drawable.image_basic_profile_level_4_full
            Five -> R.drawable.image_basic_profile_level_5_full
            Six -> R.drawable.image_basic_profile_level_6_full
        }
    }

    fun exampleImageRes(): Int {
        return when (this){
            Zero -> R.drawable.icon_profile_level_0_40
            One -> R.drawable.icon_profile_level_1_40
            Two -> R.drawable.icon_profile_level_2_40
            Three -> R.drawable.icon_profile_level_3_40
            Four -> R.drawable.icon_profile_level_4_40
            Five -> R.drawable.icon_profile_level_5_40
            Six -> R.drawable.icon_profile_level_6_40
        }
    }

    fun badgeImageRes(): Int {
        return when (this){
            Zero -> R.drawable.icon_badge_level_0_16
            One -> R.drawable.icon_badge_level_1_16
            Two -> R.drawable.icon_badge_level_2_16
            Three -> R.drawable.icon_badge_level_3_16
            Four -> R.drawable.icon_badge_level_4_16
            Five -> R.drawable.icon_badge_level_5_16
            Six -> R.drawable.icon_badge_level_6_16
        }
    }

    /**
     * Returns a color resource id, not a resolved color value, so callers still need to resolve
     * it. Each level's background is the lighter shade of the hue used by highlightColor.
     */
    fun backgroundColor(): Int {
        return when (this){
            Zero -> R.color.gray_300
            One -> R.color.pink_200
            Two -> R.color.peach_200
            Three -> R.color.orange_200
            Four -> R.color.green_200
            Five -> R.color.mint_200
            Six -> R.color.mg_light_blue_deprecated
        }
    }

    fun highlightColor(): Int {
        return when (this){
            Zero -> R.color.gray_500
            One -> R.color.pink_300
            Two -> R.color.peach_300
            Three -> R.color.orange_300
            Four -> R.color.green_300
            Five -> R.color.mint_300
            Six -> R.color.sub_blue_400_deprecated
        }
    }

    /**
     * Each minimum is the previous level's maximum plus one. For example, One starts at 41 because
     * Zero ends at 40, so 300 points is One and 301 is Two.
     */
    fun minScore(): Int {
        return when (this){
            Zero -> 0
            One -> 41
            Two -> 301
            Three -> 901
            Four -> 2001
            Five -> 5001
            Six -> 8001
        }
    }

    // The highest level has no upper bound.
    fun maxScore(): Int? {
        // Bounds are inclusive, so 8000 is still Five. Callers have to handle the null that Six
        // returns.
        return when (this){
            Zero -> 40
            One -> 300
            Two -> 900
            Three -> 2000
            Four -> 5000
            Five -> 8000
            Six -> null
        }
    }

    /**
     * Matches the keys valueOf accepts, so valueOf(level.rawValue()) returns the same object.
     */
    fun rawValue(): Int {
        return when (this) {
            Zero -> 0
            One -> 1
            Two -> 2
            Three -> 3
            Four -> 4
            Five -> 5
            Six -> 6
        }
    }
}
