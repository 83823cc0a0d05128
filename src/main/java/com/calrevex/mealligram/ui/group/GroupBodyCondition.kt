/*
 * Lists the body-condition values used as a group filter. Each value gives its label string
 * through GroupFilter, and Serializable lets it travel in an Intent or Bundle. getValue turns a
 * raw string back into a constant and returns null for any text that isn't an exact,
 * case-sensitive constant name.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.R
import java.io.Serializable

enum class GroupBodyCondition : GroupFilter, Serializable {
    slim,
    slimObesese,
    normal,
    overweight,
    obese,
    extremelyObese;

    override val localizedTextRes: Int get() {
        // The when has no else branch, so adding a constant without a string here fails to
        // compile.
        return when (this) {
            slim            -> R.string.slim
            slimObesese     -> R.string.slimObesese
            normal          -> R.string.normal
            overweight      -> R.string.overweight
            obese           -> R.string.obese
            extremelyObese  -> R.string.extremelyObese
        }
    }

    companion object {
        fun getValue(rawValue: String): GroupBodyCondition? =
            when (rawValue) {
                "slim"              -> slim
                "slimObesese"       -> slimObesese
                "normal"            -> normal
                "overweight"        -> overweight
                "obese"             -> obese
                "extremelyObese"    -> extremelyObese
                else                -> null
            }
    }
}
