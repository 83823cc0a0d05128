/*
 * Fixed palette a group can take, each colour mapping to colour resources, an emoji and a
 * lowercase raw string. getValue and rawValue convert between a colour and that string, so the two
 * `when` tables must list the same five strings. Because the class is sealed, every `when (this)`
 * is exhaustive, and adding a colour forces each mapping below to handle it.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R

sealed class GroupColor {

    object Pink : GroupColor()
    object Peach : GroupColor()
    object Orange : GroupColor()
    object Green : GroupColor()
    object Mint : GroupColor()

    companion object {

        /**
         * Built once, on first access, in a fixed order of all five colours.
         */
        val allCases by lazy { arrayListOf<GroupColor>(Pink, Peach, Orange, Green, Mint) }

        /**
         * Matching is exact and case-sensitive: "Pink" or "" returns null, while "pink" returns
         * Pink.
         */
        fun getValue(rawValue: String): GroupColor? {
            return when (rawValue) {

                "pink" -> Pink
                "peach" -> Peach
                "orange" -> Orange
                "green" -> Green
                "mint" -> Mint
                else -> null
            }
        }
    }

    /**
     * Uses the 200 shade of the colour, while highlightColorId uses the 300 shade of the same hue.
     */
    fun backgroundColorId(): Int {
        return when (this) {
            Pink -> R.color.pink_200
            Peach -> R.color.peach_200
            Orange -> R.color.orange_200
            Green -> R.color.green_200
            Mint -> R.color.mint_200
        }
    }

    fun highlightColorId(): Int {
        return when (this) {
            Pink -> R.color.pink_300
            Peach -> R.color.peach_300
            Orange -> R.color.orange_300
            Green -> R.color.green_300
            Mint -> R.color.mint_300
        }
    }

    fun memberBgColorId(): Int {
        return when (this) {
            Pink -> R.color.memberBgColorPink
            Peach -> R.color.memberBgColorPeach
            Orange -> R.color.memberBgColorOrange
            Green -> R.color.memberBgColorGreen
            Mint -> R.color.memberBgColorMint
        }
    }

    fun mainPagerBottomColorId(): Int {
        return when (this) {
            Pink -> R.color.mainPagerBottomColorPink
            Peach -> R.color.mainPagerBottomColorPeach
            Orange -> R.color.mainPagerBottomColorOrange
            Green -> R.color.mainPagerBottomColorGreen
            Mint -> R.color.mainPagerBottomColorMint
        }
    }

    /**
     * Returns one fixed emoji string per colour, written as UTF-16 escapes.
     */
    fun emptyEmoji(): String {
        return when (this) {
            Pink -> "\uD83D\uDD25"
            Peach -> "\uD83D\uDCAA"
            Orange -> "\uD83C\uDFC3\u200D\uFE0F"
            Green -> "\uD83E\uDD57"
            Mint -> "\uD83D\uDCA6"
        }
    }

    /**
     * Inverse of getValue, for example Mint gives "mint" and getValue("mint") gives Mint back.
     */
    fun rawValue(): String {
            return when (this) {
                Pink -> "pink"
                Peach -> "peach"
                Orange -> "orange"
                Green -> "green"
                Mint -> "mint"
            }
        }

}
