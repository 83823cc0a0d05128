/*
 * Shows one short feedback toast after the user saves a meal, exercise, body measurement or water
 * record, or completes a plan mission. The public entry point cheering stops unless it has a
 * non-null user whose isCurrentMealCoachUser flag is true. It then branches on the runtime class
 * of the saved Realm object. For meals it sets a Toaster layout from the meal type and score, then
 * hands off to a helper for that type. Each helper builds a list of candidate strings from the
 * record's fields and shows one of them chosen with random(), so every entry is equally likely and
 * a string listed twice is twice as likely. Toaster.setView changes the layout that later
 * Toaster.show calls use, so it must run before show; cheeringPlan follows the same order and
 * picks its message from how many missions of the matching goal program will be finished.
 */
package com.calrevex.mealligram.data.service

import com.hjq.toast.Toaster
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.MealAmount
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.plan.ProgramMissions
import com.calrevex.mealligram.data.model.plan.UserMission
import io.realm.RealmObject

/**
 * The class has no instance state. Both public functions live in the companion object, so callers
 * use GoalToastManager.cheering(...) and GoalToastManager.cheeringPlan(...) without creating an
 * instance. What each call shows depends only on its arguments, the random draw and the layout
 * currently set on Toaster.
 */
class GoalToastManager {
    companion object {
        /**
         * Entry point for a record that has just been saved. goalObject is typed as RealmObject,
         * so the path is chosen by is-checks on its runtime class: Meal, Exercise, Body and Water
         * each reach their own private helper. Any other RealmObject subclass passes every check
         * and nothing is shown. The user and the record are only read here, never modified.
         */
        fun cheering(user: User?, goalObject: RealmObject) {
            // A null user ends the call before any Toaster state is touched, so the current layout
            // stays as it was and no toast appears.
            if (user == null) return
            // Only users whose isCurrentMealCoachUser is true get feedback. Every helper below is
            // private and reached only through this gate, so none of them can show a toast for
            // other users.
            if (!user.isCurrentMealCoachUser) return

            // A meal is handled in two steps: this branch sets the layout from meal type and
            // score, and the helper called at the end of each group adds the text. The order
            // matters because every helper ends in Toaster.show, which renders with the layout set
            // at that moment. Any MealType not listed in this when reaches the empty else branch,
            // which changes no layout and shows nothing.
            if (goalObject is Meal) {
                val meal = goalObject
                // meal.type is passed through MealType.valueOf, and the resulting constant picks a
                // group. The five main-meal types share the toast_meal_main_* layouts and
                // cheeringMain. Snack and Dessert share toast_meal_snack_* and cheeringSnack.
                // NightSnack, Alcohol and Drink each have their own layout family and helper.
                when (MealType.valueOf(meal.type)) {
                    MealType.Breakfast,
                    MealType.Brunch,
                    MealType.Lunch,
                    MealType.LateLunch,
                    MealType.Dinner -> {
                        // The score picks one of five layouts, one per score value. The helper
                        // reads meal.score again, so the layout and the message follow the same
                        // number. Example: a Lunch with score 4 gets toast_meal_main_4 and then a
                        // message from the score-4 branch of cheeringMain.
                        when (meal.score) {
                            5 -> {
                                Toaster.setView(R.layout.toast_meal_main_5)
                            }

                            4 -> {
                                Toaster.setView(R.layout.toast_meal_main_4)
                            }

                            3 -> {
                                Toaster.setView(R.layout.toast_meal_main_3)
                            }

                            2 -> {
                                Toaster.setView(R.layout.toast_meal_main_2)
                            }

                            1 -> {
                                Toaster.setView(R.layout.toast_meal_main_1)
                            }

                            else -> {
                                // Any score outside 1 to 5, null included, falls back to the
                                // score-5 main layout; the other meal groups fall back to their
                                // score-3 layout instead. With a null score cheeringMain returns
                                // before showing anything, so only this layout change has any
                                // effect.
                                Toaster.setView(R.layout.toast_meal_main_5)
                            }
                        }
                        // The user is passed on because cheeringMain puts the nickname into
                        // several of its strings; the snack, night-snack and drink helpers receive
                        // only the meal.
                        cheeringMain(user, meal)
                    }

                    MealType.Snack,
                    MealType.Dessert -> {
                        // Snack and Dessert share one layout family, and for a score outside 1 to
                        // 5 they fall back to toast_meal_snack_3, not to a top-score layout as the
                        // main-meal group does.
                        when (meal.score) {
                            5 -> {
                                Toaster.setView(R.layout.toast_meal_snack_5)
                            }

                            4 -> {
                                Toaster.setView(R.layout.toast_meal_snack_4)
                            }

                            3 -> {
                                Toaster.setView(R.layout.toast_meal_snack_3)
                            }

                            2 -> {
                                Toaster.setView(R.layout.toast_meal_snack_2)
                            }

                            1 -> {
                                Toaster.setView(R.layout.toast_meal_snack_1)
                            }

                            else -> {
                                Toaster.setView(R.layout.toast_meal_snack_3)
                            }
                        }
                        // cheeringSnack adds the same text for every score and amount it handles,
                        // so for snacks and desserts the layout picked above is the only part of
                        // the toast that changes with the score.
                        cheeringSnack(meal)
                    }

                    // NightSnack has no shared message pool like the main meals. The text comes
                    // only from the score and amount branch in cheeringNightSnack, and the layout
                    // comes from this score switch.
                    MealType.NightSnack -> {
                        when (meal.score) {
                            5 -> {
                                Toaster.setView(R.layout.toast_meal_night_snack_5)
                            }

                            4 -> {
                                Toaster.setView(R.layout.toast_meal_night_snack_4)
                            }

                            3 -> {
                                Toaster.setView(R.layout.toast_meal_night_snack_3)
                            }

                            2 -> {
                                Toaster.setView(R.layout.toast_meal_night_snack_2)
                            }

                            1 -> {
                                Toaster.setView(R.layout.toast_meal_night_snack_1)
                            }

                            else -> {
                                // Same fallback rule as snacks: an out-of-range or null score
                                // selects the score-3 night-snack layout before cheeringNightSnack
                                // runs.
                                Toaster.setView(R.layout.toast_meal_night_snack_3)
                            }
                        }
                        cheeringNightSnack(meal)
                    }

                    // Alcohol gets its own five layouts. The user is forwarded because the alcohol
                    // messages put the nickname into the text.
                    MealType.Alcohol -> {
                        when (meal.score) {
                            5 -> {
                                Toaster.setView(R.layout.toast_meal_alcohol_5)
                            }

                            4 -> {
                                Toaster.setView(R.layout.toast_meal_alcohol_4)
                            }

                            3 -> {
                                Toaster.setView(R.layout.toast_meal_alcohol_3)
                            }

                            2 -> {
                                Toaster.setView(R.layout.toast_meal_alcohol_2)
                            }

                            1 -> {
                                Toaster.setView(R.layout.toast_meal_alcohol_1)
                            }

                            else -> {
                                Toaster.setView(R.layout.toast_meal_alcohol_3)
                            }
                        }
                        // cheeringAlcohol has one text for score 5 and another for scores 1 to 4.
                        // So the five alcohol layouts chosen here tell the scores apart more
                        // finely than the message does.
                        cheeringAlcohol(user, meal)
                    }

                    // Drink records get their own layout family. As in the other non-main groups,
                    // a score outside 1 to 5 falls back to the score-3 layout.
                    MealType.Drink -> {
                        when (meal.score) {
                            5 -> {
                                Toaster.setView(R.layout.toast_meal_drink_5)
                            }

                            4 -> {
                                Toaster.setView(R.layout.toast_meal_drink_4)
                            }

                            3 -> {
                                Toaster.setView(R.layout.toast_meal_drink_3)
                            }

                            2 -> {
                                Toaster.setView(R.layout.toast_meal_drink_2)
                            }

                            1 -> {
                                Toaster.setView(R.layout.toast_meal_drink_1)
                            }

                            else -> {
                                Toaster.setView(R.layout.toast_meal_drink_3)
                            }
                        }
                        // cheeringDrink shows one fixed sentence for every score and amount it
                        // handles, so the drink layout set here is the only part of the toast that
                        // follows the score.
                        cheeringDrink(meal)
                    }
                    else -> {
                    }
                }
            }
            else if (goalObject is Exercise) {
                val exercise = goalObject
                // No layout is set in this branch. cheeringExercise sets toast_exercise itself
                // just before it shows the toast.
                cheeringExercise(user, exercise)
            }
            else if (goalObject is Body) {
                val body = goalObject
                // cheeringBody may find nothing to report. In that case it neither sets a layout
                // nor shows a toast, so the layout left by an earlier toast stays in place.
                cheeringBody(user, body)
            }
            else if (goalObject is Water) {
                val water = goalObject
                // cheeringWater always shows a toast. It sets toast_water itself, after choosing
                // the text from the recorded intake.
                cheeringWater(user, water)
            }
        }

        /**
         * Builds the message pool for main meals in two parts: strings chosen by the score and
         * amount, then the 11 shared entries of commonScenario, and shows one entry drawn
         * uniformly. The share of score-specific text therefore depends on how many strings that
         * branch holds. Example: score 5 with Lightly adds 8 strings, giving 19 candidates, so a
         * score-specific line appears with probability 8/19 and any given shared line with 1/19.
         */
        private fun cheeringMain(user: User, meal: Meal) {
            // The nickname is read once and placed into strings of both parts, by concatenation in
            // the first shared entry and by string templates elsewhere. All candidate strings are
            // built on every call, even though only one is displayed.
            val nickname = user.nickname

            // A null score returns with no toast. The layout that cheering set for this meal stays
            // in effect for whatever toast is shown next.
            val score = meal.score ?: return
            // The amount is converted with MealAmount.valueOf, and the elvis operator ends the
            // method without a toast when that yields null. The four amount cases below are the
            // only ones that add entries.
            val amount = MealAmount.valueOf(meal.amount) ?: return

            // Receives only the score and amount strings. The shared list is appended on every
            // path past the two early returns, so this pool always ends with at least 11 entries
            // and random() always has something to pick.
            val toastMessages: MutableList<String> = mutableListOf()

            val commonScenario = listOf(
                "\uc090\ube45-\ud83d\udc7e" + "\n" + nickname + "\ub2d8\uc758 \uc2dd\uc0ac\uae30\ub85d\uc774 \ubd84\uc11d\uc744 \uc704\ud574 \uc313\uc774\ub294 \uc911...!",
                "\uc78a\uc9c0 \uc54a\uace0 \uae30\ub85d\uc744 \ub0a8\uae30\ub2e4\ub2c8\n\ud6cc\ub96d\ud569\ub2c8\ub2e4\ud83d\udc4f\ud83d\udc4f\ud83d\udc4f",
                "\uae30\ub85d \uc798 \ub0a8\uae30\uae30 \ub300\ud68c\ud83e\udd29\uc5d0 \ucd9c\uc804\ud574\ub3c4 \ub418\uaca0\uc5b4\uc694",
                "\uadf8\uac70 \uc544\uc138\uc694?\n\ubcc0\ud654\ud83d\udcab\uc758 \uccab \uc2dc\uc791\uc740 \uae30\ub85d\uc774\ub77c\ub294 \uac83",
                "\uc778\uc0c1\uae4a\uc740 \uae30\ub85d\uc774\ub124\uc694\n\uaf3c\uaf3c\ud788 \ubd84\uc11d\ud560\uac8c\uc694 \uc090\ube45-\ud83d\udc7e",
                "\uc5ec\uae30 \uc2dd\uc0ac\uae30\ub85d \uc798 \ub0a8\uae30\ub294 \uc0ac\ub78c\uc774 \uc788\ub2e4\uace0 \ud574\uc11c \ub2e4\ub4e4 \uad6c\uacbd\uc654\uc5b4\uc694\ud83d\udc65\ud83d\udc64\ud83d\udc65\ud83d\udc65\ud83d\udc64",
                "\uae30\ub85d\uc744 \uc774\ub807\uac8c\ub098 \uc798 \ub0a8\uae30\ub2e4\ub2c8 \ubcc0\ud654\ub294 \ubb34\uc870\uac74 ${nickname}\ub2d8\uaebc-!",
                "${nickname}\ub2d8\uc758 \uc2dd\uc0ac\uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n\ubc00:\ucf54\uce58 \ucde8\ud5a5\uc740 [ 4\uc810 \uc774\uc0c1 ]\uc758 \uba54\ub274!",
                "${nickname}\ub2d8\uc758 \uc2dd\uc0ac\uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \ud55c \ub07c\ud83c\udf71\n\ubc00:\ucf54\uce58\ud83d\udc7e \ucde8\ud5a5\uc740 [ 4\uc810 \uc774\uc0c1 ]\uc758 \uba54\ub274!",
                "\ubc00:\ucf54\uce58\ud83d\udc7e\ub294 [ 4\uc810 \uc774\uc0c1 ]\uc758 \uae30\ub85d\uc744 \uc77d\uc5c8\uc744 \ub54c \uc18d\uc774 \ubd80\ub300\ub07c\uc9c0 \uc54a\uace0 \ud3b8\uc548-\ud574\uc694",
                "\ub9db\uc788\uac8c \ub4dc\uc168\ub098\uc694? \uc2dd\uc0ac\uae30\ub85d\uc774 \uc62c\ub77c\uc640\uc11c \uc18d\uc774 \ub4e0\ub4e0\ud558\ub124\uc694 \uc090\ube45-\ud83d\udc7e"
            )

            // Each score value has four amount cases. A score that is not null but outside 1 to 5
            // matches no case and adds nothing, so the toast is then drawn from the 11 shared
            // entries alone, with the score-5 main layout that cheering fell back to.
            when (score) {
                // Score-5 branch sizes are Lightly 8, Moderate 8, Full 10 and TooMuch 9. After the
                // shared 11 are appended, the pools hold 19, 19, 21 and 20 entries.
                5 -> {
                    when (amount) {
                        // These eight strings are all distinct. The sixth has no nickname or line
                        // break, while the seventh and eighth insert the nickname at their start.
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n\uacfc\uc2dd\uc5c6\uc774 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9 [ \uac00\ubccd\uac8c ] \ud569\uaca9\ud83d\udc9a",
                                    "\uc2dd\ub2e8 \uc810\uc218\uc640 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9...!\n\uc774\ub807\uac8c \uc57c\ubb34\uc9c4 \uc2dd\uc0ac\uae30\ub85d \ub0a8\uae30\uae30 \uc788\uc5b4\uc694?!",
                                    "\ud83c\udf6f \ubc00:\ucf54\uce58 \uafc0\ud301 \ud83c\udf6f\n[ \uac00\ubccd\uac8c ] \uc2dd\uc0ac \ud6c4\uc5d0 \uae09\uaca9\ud55c \ud5c8\uae30\uc9d0\uc774 \ucc3e\uc544\uc628\ub2e4\uba74\n\uac04\uc2dd\uc73c\ub85c \ub2ec\uac40 1\uac1c\ud83e\udd5a\ub97c \uba39\uc5b4\uc8fc\ub294 \uc804\ub7b5\uc744!",
                                    "\ud83c\udf6f \ubc00:\ucf54\uce58 \uafc0\ud301 \ud83c\udf6f\n[ \uac00\ubccd\uac8c ] \uc2dd\uc0ac \ud6c4\uc5d0 \uae09\uaca9\ud55c \ud5c8\uae30\uc9d0\uc774 \ucc3e\uc544\uc628\ub2e4\uba74\n\ub2e4\uc74c \uc2dd\uc0ac\ub294 \ud3ec\ub9cc\uac10\uc744 [ \uc801\ub2f9\ud788 ]\ub85c \uacc4\ud68d\ud574\ubcf4\uc2dc\uc8e0!",
                                    "\uc774\ub807\uac8c\ub098 \uc2dd\ub2e8\uc744 \uc798 \ud558\uc2dc\ub2e4\ub2c8, \ube44\uacb0\uc744 \uc778\ud130\ubdf0\ud574\ubcf4\uace0 \uc2f6\ub124\uc694\ud83e\uddd0",
                                    "\ud639\uc2dc... \uc591 \uc870\uc808 \uc804\ubb38\uac00\uc138\uc694?",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ 5\uc810 \uc2dd\ub2e8 ]\uc744 \uba39\uc5ec\uc8fc\uc154\uc11c \uace0\ub9c8\uc6cc\uc694 \uc090\ube45-\ud83d\udc7e",
                                    "${nickname}\ub2d8\uc5d0\uac8c\uc11c \ubcbd\uc774.. \ub290\uaef4\uc9c0\ub124\uc694...\n\uc2dd\ub2e8 \uc644.\ubcbd\ud83c\udf1d"
                                )
                            )
                        }

                        // Moderate shares its second, fifth and eighth strings with the Lightly
                        // branch above; the others differ in wording or emoji.
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n\uacfc\uc2dd\uc5c6\uc774 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9 [ \uc801\ub2f9\ud788 ] \ud569\uaca9\ud83d\udc99",
                                    "\uc2dd\ub2e8 \uc810\uc218\uc640 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9...!\n\uc774\ub807\uac8c \uc57c\ubb34\uc9c4 \uc2dd\uc0ac\uae30\ub85d \ub0a8\uae30\uae30 \uc788\uc5b4\uc694?!",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ 5\uc810 \uc2dd\ub2e8 ]\uc774 \ucc38 \ub9db\uc788\ub124\uc694. \uc090\ube45-\ud83d\udc7e",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ 5\uc810 \uc2dd\ub2e8 ]\uc744 \uba39\uc5ec\uc8fc\uc154\uc11c \uace0\ub9c8\uc6cc\uc694 \uc090\ube45-\ud83d\udc7e",
                                    "\uc774\ub807\uac8c\ub098 \uc2dd\ub2e8\uc744 \uc798 \ud558\uc2dc\ub2e4\ub2c8, \ube44\uacb0\uc744 \uc778\ud130\ubdf0\ud574\ubcf4\uace0 \uc2f6\ub124\uc694\ud83e\uddd0",
                                    "\ud639\uc2dc... [ \uc591 \uc870\uc808 ] \uc804\ubb38\uac00\ud83c\udf93\uc138\uc694?",
                                    "\ud639\uc2dc... [ \ud604\uba85\ud55c \uba54\ub274\uc120\ud0dd ] \ubc15\uc0ac\ub2d8\ud83c\udf93\uc774\uc138\uc694?!",
                                    "${nickname}\ub2d8\uc5d0\uac8c\uc11c \ubcbd\uc774.. \ub290\uaef4\uc9c0\ub124\uc694...\n\uc2dd\ub2e8 \uc644.\ubcbd\ud83c\udf1d"
                                )
                            )
                        }

                        // Full has the largest score-5 set. A score-5 meal logged as Full draws
                        // score-specific text with probability 10/21, the highest share of any
                        // branch in this method.
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n[ \ubc30\ubd80\ub974\uac8c ] \uae30\ub85d\uc5d0 \ubc00:\ucf54\uce58 \ub3d9\uacf5\uc9c0\uc9c4\ud83e\udd2f",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ 5\uc810 \uc2dd\ub2e8 ]\uc774 \ub9db\uc788\uc5c8\ub294\ub370! \ubc30\uac00..\ub108\ubb34 \ubd88\ub7ec\uc694... \uc090\ube45-\ud83d\udc7e",
                                    "\ub2e4\uc74c \ubc88 \uc2dd\uc0ac\uae30\ub85d\uc740 \ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9 [ \uc801\ub2f9\ud788 ~ \uac00\ubccd\uac8c ] \ub9de\ucdb0\ubcf4\uae30!",
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n[ \ubc30\ubd80\ub974\uac8c ] \ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9\uc5d0 \uacbd\uace0\ub4f1 \ud55c \uac1c\ud83d\udea8",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ 5\uc810 \uc2dd\ub2e8 ]\uc744 \uba39\uc5ec\uc8fc\uc154\uc11c \uace0\ub9c8\uc6cc\uc694 \uc090\ube45-\ud83d\udc7e",
                                    "\ud639\uc2dc... [ \ud604\uba85\ud55c \uba54\ub274\uc120\ud0dd ] \ubc15\uc0ac\ub2d8\ud83c\udf93\uc774\uc138\uc694?!\n[ \uc591 \uc870\uc808 \uc804\ubb38\uac00 ] \ud0c0\uc774\ud2c0\ub3c4 \uc695\uc2ec \ub0b4\ubcf4\uc138\uc694",
                                    "\uc57c\ubb34\uc9c0\uac8c \uba54\ub274\uc120\ud0dd \uc798 \ud574\uc8fc\uc168\uc73c\ub2c8\n\uc774\uc81c \ub0a8\uc740 \uac74 \uc591 \uc870\uc808!",
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n[ \ubc30\ubd80\ub974\uac8c ] \ub531 \uc9c1\uc804\uc5d0 \ub450 \uc785 \ub0a8\uae30\uae30-!",
                                    "\ucc9c\ucc9c\ud788 \uaf2d\uaf2d \uc539\uc5b4 \uba39\uc73c\uba74 \ub1cc\uc5d0\uc11c [ \ud3ec\ub9cc\uac10\uc744 \ub290\ub07c\ub294 \ud638\ub974\ubaac ]\uc774 \ub098\uc640\uc11c \uc591 \uc870\uc808\uc774 \ub354 \uc26c\uc6b8 \uc218 \uc788\uc5b4\uc694",
                                    "\ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9 \uc870\uc808\uc5d0 \uc870\uae08 \ub354 \uc2e0\uacbd\uc368\uc8fc\uba74 \uac10\ub7c9\uae38\ud83d\udee3\uc774 \uae30\ub2e4\ub9ac\uace0 \uc788\uc5b4\uc694"
                                )
                            )
                        }

                        // Nine strings; two of them insert the nickname, one mid-text and one at
                        // the start. With the shared entries the pool holds 20, so each entry here
                        // has a 1/20 chance.
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n[ \uacfc\ud558\uac8c ] \uae30\ub85d\uc5d0 \ubc00:\ucf54\uce58 \ub3d9\uacf5\uc9c0\uc9c4\ud83e\udd2f",
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n[ \uacfc\ud558\uac8c ] \uae30\ub85d\uc5d0 \uacbd\uace0\ub4f1 \ub450 \uac1c\ud83d\udea8\ud83d\udea8",
                                    "[ 5\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \uc601\uc591 \uad6c\uc131 \ub9de\ucd94\uae30 \ud569\uaca9\ud83d\udc9a\n\ubc30\uac00 \ubd80\ub974\ub294 \uae30\ubd84\uc774 \ub4e4\uae30 \uc2dc\uc791\ud558\uba74, \uc21f\uac00\ub77d \ub0b4\ub824\ub193\uae30",
                                    "\ubc00\ucf54\uce58\ub294 \uc54c\uace0 \uc788\uc2b5\ub2c8\ub2e4\n${nickname}\ub2d8\uc774 \ub9c8\uc74c\ub9cc \uba39\uc73c\uba74 \uc591 \uc870\uc808\uc744 \uc798 \ud574\ub0b4\uc2e4 \uac70\ub77c\ub294 \uac83\ud83e\uddd0",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ 5\uc810 \uc2dd\ub2e8 ]\uc774 \ub9db\uc788\uc5c8\ub294\ub370! \ubc30\uac00..\ubc30\uac00 \ud130\uc9c0\uaca0\uc5b4\uc694.. \uc090\ube45-\ud83d\udc7e",
                                    "\ud639\uc2dc... [ \ud604\uba85\ud55c \uba54\ub274\uc120\ud0dd ] \ubc15\uc0ac\ub2d8\ud83c\udf93\uc774\uc138\uc694?!\n[ \uc591 \uc870\uc808 \uc804\ubb38\uac00 ] \ud0c0\uc774\ud2c0\ub3c4 \uc695\uc2ec \ub0b4\ubcf4\uc138\uc694",
                                    "\uc57c\ubb34\uc9c0\uac8c \uba54\ub274\uc120\ud0dd \uc798 \ud574\uc8fc\uc168\uc73c\ub2c8\n\uc774\uc81c \ub0a8\uc740 \uac74 \uc591 \uc870\uc808!",
                                    "\ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9 \uc870\uc808\uc5d0 \uc870\uae08 \ub354 \uc2e0\uacbd\uc368\uc8fc\uba74 \uac10\ub7c9\uae38\ud83d\udee3\uc774 \uae30\ub2e4\ub9ac\uace0 \uc788\uc5b4\uc694",
                                    "\uacfc\uc2dd\ud558\uae30 \uc804, \uacf5\ubcf5\uc2dc\uac04\uc774 [ 5\uc2dc\uac04 \ucd08\uacfc ]\ub85c \uae38\uc9c0 \uc54a\uc558\ub294\uc9c0 \ub418\ub3cc\uc544\ubcf4\uc138\uc694"
                                )
                            )
                        }
                    }
                }

                // Score-4 branch sizes are Lightly 7, Moderate 12, Full 4 and TooMuch 4. After the
                // shared list is added, the pools hold 18, 23, 15 and 15 entries.
                4 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc2dd\ub2e8 \uc810\uc218\uc640 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9...!\n\uaf64\ub098 \uc54c\ucc2c \uc2dd\uc0ac\uae30\ub85d\ud83e\udd29",
                                    "\uc778\uc0c1\uae4a\uc740 \uc2dd\uc0ac\uae30\ub85d\uc774\ub124\uc694. \ub2e4\uc74c \uae30\ub85d\uc740 [ 5\uc810 \uc2dd\ub2e8 ] \ub3c4\uc804!",
                                    "\uc774\ub807\uac8c\ub098 \uc591 \uc870\uc808\uc744 \uc798 \ud558\uc2dc\ub2e4\ub2c8, \ube44\uacb0\uc744 \uc778\ud130\ubdf0\ud574\ubcf4\uace0 \uc2f6\ub124\uc694\ud83e\uddd0",
                                    "\ud639\uc2dc... \uc591 \uc870\uc808 \uc804\ubb38\uac00\uc138\uc694?",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n[ \uac00\ubccd\uac8c ] \uba39\uc5ec\uc8fc\uc154\uc11c \ucee8\ub514\uc158\uc774 \ub531 \uc88b\uc544\uc694. \uc090\ube45-\ud83d\udc7e",
                                    "\ud83c\udf6f \ubc00:\ucf54\uce58 \uafc0\ud301 \ud83c\udf6f\n[ \uac00\ubccd\uac8c ] \uc2dd\uc0ac \ud6c4\uc5d0 \uae09\uaca9\ud55c \ud5c8\uae30\uc9d0\uc774 \ucc3e\uc544\uc628\ub2e4\uba74\n\uac04\uc2dd\uc73c\ub85c \ud608\ub2f9\uc744 \uae09\uaca9\ud788 \uc62c\ub9ac\uc9c0 \uc54a\ub294 [ \ucc44\uc18c\ud83c\udf45\ub098 \ub2e8\ubc31\uc9c8\ud83e\udd5a]\uc774 \ub531\uc774\uc5d0\uc694",
                                    "\ud83c\udf6f \ubc00:\ucf54\uce58 \uafc0\ud301 \ud83c\udf6f\n[ \uac00\ubccd\uac8c ] \uc2dd\uc0ac \ud6c4\uc5d0 \ubc30\uace0\ud514\uc774 \ube60\ub974\uac8c \ucc3e\uc544\uc628 \uacbd\uc6b0\uac00 \uc788\ub2e4\uba74\n\uc2dd\uc0ac \ud3ec\ub9cc\uac10\uc744 [ \uc801\ub2f9\ud788 ]\ub85c \uacc4\ud68d\ud574\uc8fc\uc138\uc694"
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 4\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \ub450 \uac00\uc9c0 \uc601\uc591\uc18c \uc798 \ucc59\uacbc\ub124\uc694\n\n\uacfc\uc2dd\uc5c6\uc774 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9 [ \uc801\ub2f9\ud788 ] \ud569\uaca9\ud83d\udc99",
                                    "\ud0c4/\ub2e8/\ucc44 \uc911, 2\uac00\uc9c0 \uc601\uc591\uc18c \ucc59\uae30\uae30\ub294 \uc774\ubbf8 \uc218\uc900\uae09\n\ubd80\uc871\ud588\ub358 \uc601\uc591\uc18c \ucc59\uaca8\uc8fc\uba74 5\uc810 \uc2dd\ub2e8\uc774 \ucf54 \uc55e\ud83d\udc43",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\n\ub450 \uac00\uc9c0 \uc601\uc591\uc18c\ub97c \uac19\uc774 \uba39\uc73c\uba74 \ud608\ub2f9\uc774 \uc644\ub9cc\ud558\uac8c \uc62c\ub77c\uac00\uc694. \uc090\ube45-\ud83d\udc7e",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n\ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9 [ \uc801\ub2f9\ud788 ]\ub85c \uba39\uc73c\ub2c8 \ub531 \uae30\ubd84 \uc88b\uc544\uc694. \uc090\ube45-\ud83d\udc7e",
                                    "\uc644\ubcbd\ud55c \uc601\uc591\uad6c\uc131\uc744 \ucf54 \uc55e\uc5d0 \ub454 [ 4\uc810 \uc2dd\ub2e8 ] \n\ud558\ub8e8 \uc804\uccb4\uc758 \uc601\uc591\uade0\ud615/\uc12d\ucde8\ub7c9\uc774 \uac00\uc7a5 \uc911\uc694\ud574\uc694 :)",
                                    "\uc644\ubcbd\ud55c \uc601\uc591\uad6c\uc131\uc744 \ucf54 \uc55e\uc5d0 \ub454 [ 4\uc810 \uc2dd\uc0ac ] \n\uc774\ubc88 \uc2dd\uc0ac\uc5d0 \ubd80\uc871\ud588\ub358 \uac74 \ub2e4\ub978 \ub07c\ub2c8\uc5d0\uc11c \ucc44\uc6cc\uc8fc\ub294 \uc13c\uc2a4\ud83d\ude09",
                                    "\ubc00:\ucf54\uce58\uac00 \uad8c\uc7a5\ud558\ub294 \ud0c4/\ub2e8/\ucc44 \uc911\uc5d0 2\uc885\ub958\ub098 \uba39\uc5c8\uad70\uc694\ud83d\udc9a\n\ubd80\uc871\ud55c \uc601\uc591\uc18c\ub294 \uac04\uc2dd\uc73c\ub85c \uc990\uaca8\ub3c4 \uc88b\uc544\uc694\ud83d\ude09",
                                    "\ubc00:\ucf54\uce58\uac00 \uad8c\uc7a5\ud558\ub294 \ud0c4/\ub2e8/\ucc44 \uc911\uc5d0 2\uc885\ub958\ub098 \uba39\uc5c8\uad70\uc694\ud83d\udc9a\n\ubd80\uc871\ud55c \uc601\uc591\uc18c\ub294 \ub2e4\ub978 \ub07c\ub2c8\uc5d0\uc11c \ucc44\uc6cc\uc9c0\uaca0\uc8e0? (\uae30\ub300\ud83d\udc7e)",
                                    "\uc644\ubcbd\ud55c \uc601\uc591\uad6c\uc131\uc744 \ucf54 \uc55e\uc5d0 \ub454 [ 4\uc810 \uc2dd\uc0ac ]\n\ubd80\uc871\ud55c \uc601\uc591\uc18c\ub294 \ub2e4\ub978 \ub07c\ub2c8\uc5d0 \ud3ec\ud568\ud558\uae30\ud83e\udd19",
                                    "\ubc00:\ucf54\uce58\uac00 4\uc810 \uc2dd\ub2e8 \uc88b\uc544\ud558\ub294 \uc774\uc720\ud83d\udc7e\n\ud55c \uac00\uc9c0\ubcf4\ub2e8 \ub450 \uac00\uc9c0 \uc601\uc591\uc18c\uac00 \ud3ec\ub9cc\uac10\uc774 \uc624\ub798\uac00\uae30 \ub54c\ubb38!",
                                    "\ud639\uc2dc... [ \uc591 \uc870\uc808 ] \uc804\ubb38\uac00\ud83c\udf93\uc138\uc694?",
                                    "\ud639\uc2dc... [ \uc591 \uc870\uc808 ] \ubc15\uc0ac\ub2d8\ud83c\udf93\uc774\uc138\uc694?!"
                                )
                            )
                        }

                        // Only four specific strings, so with the shared entries a score-4 Full
                        // meal shows a score-specific line with probability 4/15.
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 4\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \ub450 \uac00\uc9c0 \uc601\uc591\uc18c \uc798 \ucc59\uacbc\ub124\uc694\n[ \ubc30\ubd80\ub974\uac8c ] \ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9\uc5d0 \uacbd\uace0\ub4f1 \ud55c \uac1c\ud83d\udea8",
                                    "\ud0c4/\ub2e8/\ucc44 \uc911, 2\uac00\uc9c0 \uc601\uc591\uc18c \ucc59\uae30\uae30\ub294 \uc774\ubbf8 \uc218\uc900\uae09 \n\ubd80\uc871\ud588\ub358 \uc601\uc591\uc18c \ucc59\uaca8\uc8fc\uba74 5\uc810 \uc2dd\ub2e8\uc774 \ucf54 \uc55e\ud83d\udc43",
                                    "\ub2e4\uc74c \ubc88 \uc2dd\uc0ac\uae30\ub85d\uc740 \ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9 [ \uc801\ub2f9\ud788 ~ \uac00\ubccd\uac8c ] \ub9de\ucdb0\ubcf4\uae30!",
                                    "\ucc9c\ucc9c\ud788 \uaf2d\uaf2d \uc539\uc5b4 \uba39\uc73c\uba74 \ub1cc\uc5d0\uc11c [ \ud3ec\ub9cc\uac10\uc744 \ub290\ub07c\ub294 \ud638\ub974\ubaac ]\uc774 \ub098\uc640\uc11c \uc591 \uc870\uc808\uc5d0 \ub3c4\uc6c0\uc774 \ub418\uc5b4\uc694"
                                )
                            )
                        }

                        // The first and third strings of this list are identical. In the 15-entry
                        // pool that text has probability 2/15, while every other entry has 1/15.
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ud0c4/\ub2e8/\ucc44 \uc911, 2\uac00\uc9c0 \uc601\uc591\uc18c \ucc59\uae30\uae30\ub294 \uc774\ubbf8 \uc218\uc900\uae09\n\ubd80\uc871\ud588\ub358 \uc601\uc591\uc18c \ucc59\uaca8\uc8fc\uba74 5\uc810 \uc2dd\ub2e8\uc774 \ucf54 \uc55e\ud83d\udc43",
                                    "[ 4\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \ub450 \uac00\uc9c0 \uc601\uc591\uc18c \uc798 \ucc59\uacbc\ub124\uc694\n[ \uacfc\ud558\uac8c ] \uae30\ub85d\uc5d0 \ubc00:\ucf54\uce58 \ub3d9\uacf5\uc9c0\uc9c4\ud83e\udd2f",
                                    "\ud0c4/\ub2e8/\ucc44 \uc911, 2\uac00\uc9c0 \uc601\uc591\uc18c \ucc59\uae30\uae30\ub294 \uc774\ubbf8 \uc218\uc900\uae09\n\ubd80\uc871\ud588\ub358 \uc601\uc591\uc18c \ucc59\uaca8\uc8fc\uba74 5\uc810 \uc2dd\ub2e8\uc774 \ucf54 \uc55e\ud83d\udc43",
                                    "[ 4\uc810 \uc2dd\ub2e8 ]\uc73c\ub85c \ub450 \uac00\uc9c0 \uc601\uc591\uc18c \uc798 \ucc59\uacbc\ub124\uc694\n[ \uacfc\ud558\uac8c ] \uae30\ub85d\uc5d0 \ubc00:\ucf54\uce58 \uacbd\uace0\ub4f1 \ub450 \uac1c\ud83d\udea8\ud83d\udea8"
                                )
                            )
                        }
                    }

                }

                // Score-3 branch sizes are 1, 4, 2 and 2 for Lightly, Moderate, Full and TooMuch.
                // A light score-3 meal therefore shows its one specific line only once in 12.
                3 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc9c0\uae08 \uc785\ub825\ud55c \uc2dd\uc0ac\uc5d0 \ubd80\uc871\ud55c \uc601\uc591\uc18c\uac00 \uc788\uc5c8\ub2e4\uba74\n\ud558\ub8e8\uc758 \ub098\uba38\uc9c0 \ub07c\ub2c8\uc5d0 \uadf8 \uc601\uc591\uc18c\ub97c \uc758\uc2dd\uc801\uc73c\ub85c \ucd94\uac00\ud574\ubcf4\uc138\uc694-!"
                                )
                            )
                        }

                        // The fourth string here is identical to the fourth string of the score-4
                        // Moderate branch, so the same text can appear for both scores.
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 3\uc810 \uc2dd\ub2e8 ] \uc601\uc591 \uad6c\uc131\uc5d0 \ubc00:\ucf54\uce58 \ub3d9\uacf5\uc9c0\uc9c4\ud83e\udd2f \n\uacfc\uc2dd\uc5c6\uc774 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9 [ \uc801\ub2f9\ud788 ] \ud569\uaca9\ud83d\udc99",
                                    "\uad8c\uc7a5\ub7c9 \ub9cc\ud07c \ub4dc\uc2dc\ub294 \uac74, \uc774\ubbf8 \ud0c1\uc6d4\ud574\uc694 \n\uc601\uc591\uad6c\uc131\ub3c4 \ud0c1\uc6d4\ud55c \uc218\uc900\uc73c\ub85c \ub098\uc544\uac00\uc138\uc694\ud83d\udeeb",
                                    "\uc601\uc591\uc18c \ub9de\ucdb0\uc11c \uc801\ub2f9\ud55c \uc591 \uba39\uae30, \ubed4\ud55c \uac74\ub370 \uc5b4\ub835\uc8e0 \n\uadf8 \uc5b4\ub824\uc6b4 \uac70, \ud55c \ubc88 \ud574\ubd05\uc2dc\ub2e4 [ 5\uc810 \uc2dd\ub2e8 ] \ub3c4\uc804\u2757",
                                    "${nickname}\ub2d8\uc758 \uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc758 \uc2dd\ub7c9\uc774\uc5d0\uc694\n\ud3ec\ub9cc\uac10/\uc12d\ucde8\ub7c9 [ \uc801\ub2f9\ud788 ]\ub85c \uba39\uc73c\ub2c8 \ub531 \uae30\ubd84 \uc88b\uc544\uc694. \uc090\ube45-\ud83d\udc7e"
                                )
                            )
                        }

                        // The first string equals the third string of the score-3 Moderate branch.
                        // Full adds only two entries, giving a 13-entry pool.
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc601\uc591\uc18c \ub9de\ucdb0\uc11c \uc801\ub2f9\ud55c \uc591 \uba39\uae30, \ubed4\ud55c \uac74\ub370 \uc5b4\ub835\uc8e0 \n\uadf8 \uc5b4\ub824\uc6b4 \uac70, \ud55c \ubc88 \ud574\ubd05\uc2dc\ub2e4 [ 5\uc810 \uc2dd\ub2e8 ] \ub3c4\uc804\u2757",
                                    "[ 3\uc810 \uc2dd\ub2e8 ] \uc601\uc591 \uad6c\uc131\uc5d0 \ubc00:\ucf54\uce58 \ub3d9\uacf5\uc9c0\uc9c4\ud83e\udd2f\n[ \ubc30\ubd80\ub974\uac8c ] \ud3ec\ub9cc\uac10\uc5d0 \uacbd\uace0\ub4f1 \ud55c \uac1c\ud83d\udea8"
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 3\uc810 \uc2dd\ub2e8 ] \uc601\uc591 \uad6c\uc131\uc5d0 \ubc00:\ucf54\uce58 \ub3d9\uacf5\uc9c0\uc9c4\ud83e\udd2f\n[ \uacfc\ud558\uac8c ] \ud3ec\ub9cc\uac10\uc5d0 \uacbd\uace0\ub4f1 \ub450 \uac1c\ud83d\udea8\ud83d\udea8",
                                    "\uc6b0\ub9ac \ubab8\uc740 \uc801\ub2f9\ub7c9\uc758 [ \ud0c4\uc218\ud654\ubb3c ]\uc744 \uba39\uc5b4\uc918\uc57c\n[ \ubc30\uace0\ud514 \ud638\ub974\ubaac ]\uc778 [ \uadf8\ub810\ub9b0 ] \ubd84\ube44\uac00 \uba48\ucd94\uba74\uc11c \uc2dd\uc0ac \uc591 \uc870\uc808\uc774 \uc218\uc6d4\ud574\uc838\uc694"
                                )
                            )
                        }
                    }
                }

                // Score 2 adds three strings for Lightly and Moderate, and those branches differ
                // only in their first string. Full and TooMuch each add the same single string, so
                // for score 2 these two amounts produce exactly the same 12-entry pool.
                2 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc601\uc591\uad6c\uc131\uc740 \uc798 \ub9de\ucdc4\uc5b4\uc694, \uc12d\ucde8\ub7c9\ub9cc \ucc59\uae30\uba74 \uc644\ubcbd \n\uacfc\uc2dd\uc5c6\uc774 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9 [ \uac00\ubccd\uac8c ] \ud569\uaca9\ud83d\udc99",
                                    "[ 2\uc810 \uc2dd\ub2e8 ]\uc5d0\uc11c \uc12d\ucde8\ub7c9\ub9cc \ucc59\uae30\uba74 [ 5\uc810 \uc2dd\ub2e8 ] \uc774\uc5d0\uc694! \n\ub9ce\uc9c0\ub3c4, \uc801\uc9c0\ub3c4 \uc54a\uc740 \uc801\ub2f9\ub7c9 \uba39\uace0 5\uc810 \ub2ec\uc131\ud574\uc694\ud83d\udcab",
                                    "\uc774\ubc88 \uc2dd\uc0ac\uae30\ub85d\uc774 [ 2\uc810 ] \uc774\uc5c8\ub2e4\uba74 \ud558\ub8e8\uc758 \ub098\uba38\uc9c0 \uc2dd\uc0ac\uc5d0\uc11c [ 4\uc810 \uc774\uc0c1 ]\uc744 \ucc59\uaca8\ubcf4\uc138\uc694"
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc601\uc591\uad6c\uc131\uc740 \uc798 \ub9de\ucdc4\uc5b4\uc694, \uc12d\ucde8\ub7c9\ub9cc \ucc59\uae30\uba74 \uc644\ubcbd \n\uacfc\uc2dd\uc5c6\uc774 \ud3ec\ub9cc\uac10/\uc2dd\uc0ac\ub7c9 [ \uc801\ub2f9\ud788 ] \ud569\uaca9\ud83d\udc99",
                                    "[ 2\uc810 \uc2dd\ub2e8 ]\uc5d0\uc11c \uc12d\ucde8\ub7c9\ub9cc \ucc59\uae30\uba74 [ 5\uc810 \uc2dd\ub2e8 ] \uc774\uc5d0\uc694! \n\ub9ce\uc9c0\ub3c4, \uc801\uc9c0\ub3c4 \uc54a\uc740 \uc801\ub2f9\ub7c9 \uba39\uace0 5\uc810 \ub2ec\uc131\ud574\uc694\ud83d\udcab",
                                    "\uc774\ubc88 \uc2dd\uc0ac\uae30\ub85d\uc774 [ 2\uc810 ] \uc774\uc5c8\ub2e4\uba74 \ud558\ub8e8\uc758 \ub098\uba38\uc9c0 \uc2dd\uc0ac\uc5d0\uc11c [ 4\uc810 \uc774\uc0c1 ]\uc744 \ucc59\uaca8\ubcf4\uc138\uc694"
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ub9ce\uc9c0\ub3c4, \uc801\uc9c0\ub3c4 \uc54a\uc740 \uc801\ub2f9\ub7c9 \uba39\uc73c\uba74 5\uc810\uc774\ub124\uc694?! \n\ud3ec\ub9cc\uac10 \uc2e0\ud638\ub4f1\uc5d0 \ube68\uac04 \ubd88\uc774 \ucf1c\uc84c\uc5b4\uc694\ud83d\udea5"
                                )
                            )
                        }

                        // Identical to the Full branch just above, so for a score-2 meal the toast
                        // does not tell TooMuch apart from Full.
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ub9ce\uc9c0\ub3c4, \uc801\uc9c0\ub3c4 \uc54a\uc740 \uc801\ub2f9\ub7c9 \uba39\uc73c\uba74 5\uc810\uc774\ub124\uc694?! \n\ud3ec\ub9cc\uac10 \uc2e0\ud638\ub4f1\uc5d0 \ube68\uac04 \ubd88\uc774 \ucf1c\uc84c\uc5b4\uc694\ud83d\udea5"
                                )
                            )
                        }
                    }
                }

                // Each score-1 branch adds a single string, so every amount gives a 12-entry pool.
                // The Moderate and TooMuch strings end with the nickname.
                1 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 1\uc810 \uc2dd\ub2e8 ]\uc5d0\uc11c\ub294 \uacfc\uc2dd \uae30\ub85d\uc774 \uc62c\ub77c\uc624\ub294 \uacbd\uc6b0\uac00 \ub9ce\uc740\ub370,,\n[ \uac00\ubccd\uac8c ]\ub85c \uba39\ub294 \ub2e8\ud638\ud568\uc774\ub77c\ub2c8\ud83d\udc4f\ud83d\udc4f\ud83d\udc4f"
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc090\ube45-\ud83d\udc7e \ubc00:\ucf54\uce58\ub294 [ 5\uc810 \uc2dd\ub2e8 ]\uc744 \uba39\uace0 \uc2f6\uc5b4\uc694 ${nickname}\ub2d8\ud83d\ude21\ud83d\ude21\ud83d\ude21"
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 1\uc810 \uc2dd\ub2e8 ]\uc740 \uc774\uc81c \uadf8\ub9cc \uba39\uace0 \uc2f6\uc5b4\uc694...! \ubc00:\ucf54\uce58\uc5d0\uac8c [ 5\uc810 \uc2dd\ub2e8 ] \uba39\uc5ec\uc904\ub798\uc694?"
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc090\ube45-\ud83d\udc7e \ubc00:\ucf54\uce58\ub294 \ucc44\uc18c\uc640 \ub2e8\ubc31\uc9c8\ub3c4 \uba39\uace0 \uc2f6\uc5b4\uc694 ${nickname}\ub2d8\ud83d\ude21\ud83d\ude21\ud83d\ude21"
                                )
                            )
                        }
                    }
                }
            }
            // Adding the shared entries after the branch does not change the odds, because
            // random() treats every position alike. What matters is that this line runs for every
            // score, including values with no branch.
            toastMessages.addAll(commonScenario)

            // Draws one entry with the standard Kotlin random() and shows it in the main-meal
            // layout that cheering set from the same score.
            Toaster.show(toastMessages.random())
        }

        /**
         * Unlike cheeringMain, this has no shared pool. Each score and amount branch supplies one
         * or two strings, so the displayed text is either fixed or a 50/50 choice. Entries exist
         * only for scores 1 to 5 combined with one of the four amount cases.
         */
        private fun cheeringNightSnack(meal: Meal) {
            // A null score returns before any message is built, leaving the night-snack layout
            // that cheering already set.
            val score = meal.score ?: return
            // Same conversion and early return as in cheeringMain. A null amount produces no
            // toast.
            val amount = MealAmount.valueOf(meal.amount) ?: return

            val toastMessages: MutableList<String> = mutableListOf()

            // Score-5 night snacks: Lightly offers two strings, and Moderate offers only the
            // second of them, so Moderate always shows the text that Lightly shows half the time.
            when (score) {
                5 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd \uae30\ub85d\uc774 \ubcf4\uc774\ub294\uad70\uc694\ud83d\udc7b\n\uc2dd\uc2b5\uad00\uc744 \ub3cc\uc544\ubcfc \uc218 \uc788\ub294 \ub370\uc774\ud130\uac00 \uc313\uc774\uace0 \uc788\uc5b4\uc694",
                                    "\uc57c\uc2dd \ud6c4\uc5d4 [ 20\ubd84 \uc774\uc0c1 ] \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4 > \uafc0\uc7a0 \ucd94\ucc9c\ud83d\ude34"
                                )
                            )
                        }
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd \ud6c4\uc5d4 [ 20\ubd84 \uc774\uc0c1 ] \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4 > \uafc0\uc7a0 \ucd94\ucc9c\ud83d\ude34"
                                )
                            )
                        }
                        // Full and TooMuch each have a single string, so at score 5 these two
                        // amounts always produce the same toast for the same amount.
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 5\uc810 ]\uc73c\ub85c \uba54\ub274 \uc120\ud0dd\uc740 \ud37c\ud399\ud2b8! \ud558\uc9c0\ub9cc [ \ubc30\ubd80\ub974\uac8c ] \uba39\uc5c8\ub124\uc694\ud83e\udd7a\n\ubc30\ubd80\ub984\uc774 \uc870\uae08\uc740 \uac00\ubcbc\uc6cc\uc9c8 \uc788\ub3c4\ub85d \ubab8\uc744 \uc6c0\uc9c1\uc774\uae30"
                                )
                            )
                        }
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ 5\uc810 ]\uc73c\ub85c \uba54\ub274 \uc120\ud0dd\uc740 \ud37c\ud399\ud2b8! \ud558\uc9c0\ub9cc [ \uacfc\ud558\uac8c ] \uba39\uc5c8\ub124\uc694\ud83e\udd7a\n\uc9c1\uc804 \uc2dd\uc0ac\uc640\uc758 \uacf5\ubcf5 \uc2dc\uac04\uc774 \ub108\ubb34 \uae38\uc9c4 \uc54a\uc558\ub294\uc9c0 \uc810\uac80\ud544\uc694\ud83e\udd14"
                                )
                            )
                        }
                    }
                }

                // Every score-4 branch contains the string that Moderate holds alone. A score-4
                // night snack therefore shows it always when Moderate and with probability 1/2 for
                // the other three amounts.
                4 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\uc57c\uc2dd\uc5d0 \ucc44\uc18c\ub97c \ud3ec\ud568\ud560 \uc904 \uc544\ub294.....! \uadf8\ub7f0 \ubd84\uc774\uc2dc\uad70\uc694!"
                                )
                            )
                        }
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc5d0 \ucc44\uc18c\ub97c \ud3ec\ud568\ud560 \uc904 \uc544\ub294.....! \uadf8\ub7f0 \ubd84\uc774\uc2dc\uad70\uc694!"
                                )
                            )
                        }
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc5d0 \ucc44\uc18c\ub97c \ud3ec\ud568\ud560 \uc904 \uc544\ub294.....! \uadf8\ub7f0 \ubd84\uc774\uc2dc\uad70\uc694!",
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!"
                                )
                            )
                        }
                        // TooMuch pairs that common score-4 string with the second string of the
                        // score-5 Lightly branch, so the same text can appear for two different
                        // scores.
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc5d0 \ucc44\uc18c\ub97c \ud3ec\ud568\ud560 \uc904 \uc544\ub294.....! \uadf8\ub7f0 \ubd84\uc774\uc2dc\uad70\uc694!",
                                    "\uc57c\uc2dd \ud6c4\uc5d4 [ 20\ubd84 \uc774\uc0c1 ] \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4 > \uafc0\uc7a0 \ucd94\ucc9c\ud83d\ude34"
                                )
                            )
                        }
                    }
                }

                // Score-3 Lightly and Moderate add the same two strings, so at this score the
                // amount only matters for Full and TooMuch.
                3 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ \ub2e8\ubc31\uc9c8 ]\uacfc [ \uc9c0\ubc29 ]\uc740 \ud3ec\ub9cc\uac10\uc774 \uc624\ub798\uac00\ub294 \ud3b8 = \uc804\ub7b5\uc801\uc73c\ub85c \ud65c\uc6a9\ud574\uc8fc\uba74 \uc88b\uc544\uc694-!\n\ub2e4\ub9cc, \uc2dd\uc0ac \uc2dc\uac04\uacfc \ucde8\uce68 \uc2dc\uac04\uc774 \uac00\uae4c\uc6b0\uba74 \uc219\uba74\uc5d0 \uc601\ud5a5\uc744 \ub07c\uce60 \uc218 \uc788\uc5b4\uc694",
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!"
                                )
                            )
                        }
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "[ \ub2e8\ubc31\uc9c8 ]\uacfc [ \uc9c0\ubc29 ]\uc740 \ud3ec\ub9cc\uac10\uc774 \uc624\ub798\uac00\ub294 \ud3b8 = \uc804\ub7b5\uc801\uc73c\ub85c \ud65c\uc6a9\ud574\uc8fc\uba74 \uc88b\uc544\uc694-!\n\ub2e4\ub9cc, \uc2dd\uc0ac \uc2dc\uac04\uacfc \ucde8\uce68 \uc2dc\uac04\uc774 \uac00\uae4c\uc6b0\uba74 \uc219\uba74\uc5d0 \uc601\ud5a5\uc744 \ub07c\uce60 \uc218 \uc788\uc5b4\uc694",
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!"
                                )
                            )
                        }
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ub531 \ub450 \uc785 \uc815\ub3c4 \ub0a8\uacbc\uc73c\uba74 \ud3ec\ub9cc\uac10 [ \uc801\ub2f9\ud788 ] \ub85c \ub9c8\ubb34\ub9ac \ud560 \uc218 \uc788\uc5c8\uc744\uc9c0\ub3c4?!",
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!"
                                )
                            )
                        }
                        // This pair is exactly the pair used by every score-2 and score-1 branch
                        // below. A score-3 TooMuch night snack therefore looks the same as any
                        // score-1 or score-2 night snack.
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                    }
                }

                // All four score-2 branches add the same two strings, so for this score the amount
                // makes no difference and each string has a 1/2 chance.
                2 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                    }

                }

                // Score 1 repeats the score-2 pair for every amount. Only the layout chosen in
                // cheering tells a score-1 night snack apart from a score-2 one.
                1 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uc57c\uc2dd\uc744 \uba39\uc5c8\ub2e4\uba74 20\ubd84 \uc774\uc0c1 \uac00\ubccd\uac8c \uc0b0\ucc45\ud83d\udc08 \ud6c4, \uc7a0\uc790\ub9ac\uc5d0 \ub4dc\ub294 \uac83\uc744 \ucd94\ucc9c!!!",
                                    "\ub2e4\uc74c \ubc88\uc5d0 \ub610 \uc57c\uc2dd\uc744 \uba39\uac8c \ub41c\ub2e4\uba74 [ \uc591\uc2ec\uc758 \ud55c \uc785 ]\uc744 \ub0a8\uaca8\uc8fc\uc138\uc694"
                                )
                            )
                        }
                    }
                }
            }

            // Picks one of the one or two strings gathered above and shows it with the night-snack
            // layout from cheering.
            Toaster.show(toastMessages.random())
        }

        /**
         * Every score and amount branch here adds the same single message, so for scores 1 to 5
         * with any of the four amounts the text is always identical. The nested when decides only
         * whether an entry is added, and the score shows up only in the layout chosen by cheering.
         */
        private fun cheeringSnack(meal: Meal) {
            // A null score returns without a toast, and the snack layout already set by cheering
            // stays in place.
            val score = meal.score ?: return
            val amount = MealAmount.valueOf(meal.amount) ?: return

            // Holds exactly one entry on every path that adds anything, so random() here always
            // returns that entry.
            val toastMessages: MutableList<String> = mutableListOf()

            // Begins with a line break, so when it is concatenated after the main sentence it
            // forms a second line of the toast.
            val commonAddendum = "\n\uc2dd\uc2b5\uad00 \ubd84\uc11d\uc6a9 \ub370\uc774\ud130\uac00 \uc313\uc774\ub294 \uc18c\ub9ac\uac00 \ub4e4\ub824\uc694\ud83d\udc42 \ucc28\uace1\ucc28\uace1"

            // Twenty identical branches, one per combination of score 1 to 5 and the four amounts.
            // Changing the snack text means editing each of them, or the toasts will differ by
            // score and amount.
            when (score) {
                5 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }
                    }
                }

                4 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }
                    }
                }

                3 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }
                    }
                }

                2 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }
                    }
                }

                // Score 1 behaves exactly like scores 2 to 5: the same single sentence plus the
                // shared second line.
                1 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uACBC\uB124\uC694." + commonAddendum,
                                )
                            )
                        }
                    }
                }
            }

            // With a single candidate this always shows the same snack message, in the snack
            // layout that cheering picked from the score.
            Toaster.show(toastMessages.random())
        }

        /**
         * Chooses between two templates: score 5 gets a sentence with the nickname and no
         * addendum, while scores 1 to 4 get a different sentence with the nickname followed by
         * commonAddendum on a new line. The amount case decides only whether an entry is added.
         */
        private fun cheeringAlcohol(user: User, meal: Meal) {
            // Read once and put into both templates through string templates.
            val nickname = user.nickname

            // As in the other meal helpers, a null score ends the method and leaves only the
            // layout change made by cheering.
            val score = meal.score ?: return
            // A null amount from MealAmount.valueOf also ends the method without showing a toast.
            val amount = MealAmount.valueOf(meal.amount) ?: return

            // Gets exactly one entry for scores 1 to 5 with any of the four amounts, so the draw
            // below always returns that entry.
            val toastMessages: MutableList<String> = mutableListOf()

            // appending
            val commonAddendum = "\n\ud558\ub8e8 \ub3d9\uc548\uc740 \uc758\uc2dd\uc801\uc73c\ub85c \ud83d\udc99\ubb3c \ub9c8\uc2dc\uae30 \uc218\ubd84\ubcf4\ucda9\ud83d\udc99 \ud544\uc218!"

            // Example: a score-5 alcohol record shows the one-line nickname sentence, while a
            // score-3 record shows the other sentence with the addendum's line break and second
            // line after it.
            when (score) {
                // All four score-5 amount branches add the identical string and none appends
                // commonAddendum. Score 5 is the only score whose alcohol toast has no second
                // line.
                5 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ud639...\uc2dc ${nickname}\ub2d8\uc774 \uc120\ud0dd\ud55c \uc220\uc740 \ubb34\uc54c\ucf5c?!",
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ud639...\uc2dc ${nickname}\ub2d8\uc774 \uc120\ud0dd\ud55c \uc220\uc740 \ubb34\uc54c\ucf5c?!",
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ud639...\uc2dc ${nickname}\ub2d8\uc774 \uc120\ud0dd\ud55c \uc220\uc740 \ubb34\uc54c\ucf5c?!",
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\ud639...\uc2dc ${nickname}\ub2d8\uc774 \uc120\ud0dd\ud55c \uc220\uc740 \ubb34\uc54c\ucf5c?!",
                                )
                            )
                        }
                    }
                }

                // From score 4 down, every branch adds the same sentence plus commonAddendum, so
                // scores 1 to 4 all show the same text and differ only in the layout.
                4 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }
                    }
                }

                3 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }
                    }
                }

                2 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }
                    }
                }

                // The score-1 branches repeat the text used for scores 2 to 4. Changing the
                // alcohol message for low scores means editing all sixteen branches from score 4
                // down.
                1 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "\uC220 \uAE30\uB85D\uC744 \uC78A\uC9C0 \uC54A\uACE0 \uB0A8\uAE30\uB2E4\uB2C8, ${nickname}\uB2D8\uC758 \uAE30\uC5B5\uB825\uC5D0 \uBC15\uC218\uB97C \uBCF4\uB0C5\uB2C8\uB2E4\uD83D\uDC4F" + commonAddendum,
                                )
                            )
                        }
                    }
                }
            }
            // Shows the single built string with the alcohol layout that cheering chose from the
            // score.
            Toaster.show(toastMessages.random())
        }

        /**
         * Every score and amount branch builds the same string, standardText followed by one fixed
         * sentence, so a drink record always shows the same text. Only the layout from cheering
         * varies with the score.
         */
        private fun cheeringDrink(meal: Meal) {
            // A null score returns before building the text, leaving only the drink layout that
            // cheering set.
            val score = meal.score ?: return
            // A null amount likewise returns without a toast.
            val amount = MealAmount.valueOf(meal.amount) ?: return

            val toastMessages: MutableList<String> = mutableListOf()

            // pre-pending
            val standardText = "\uc74c\ub8cc \uae30\ub85d\ud83e\udd42\uc774 \ubc00:\ucf54\uce58 \ubd84\uc11d\ud68c\ub85c\uc5d0"

            // The string template puts standardText first and a space before the fixed ending, so
            // the shown text is built the same way in all twenty branches.
            when (score) {
                5 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }
                    }
                }

                4 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }
                    }
                }

                3 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }
                    }
                }

                2 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }
                    }
                }

                1 -> {
                    when (amount) {
                        MealAmount.Lightly -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Moderate -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.Full -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }

                        MealAmount.TooMuch -> {
                            toastMessages.addAll(
                                listOf(
                                    "$standardText \uC798 \uC804\uB2EC\uB418\uC5C8\uC5B4\uC694",
                                )
                            )
                        }
                    }
                }
            }
            // Always shows the one string added above, with the drink layout that cheering chose.
            Toaster.show(toastMessages.random())
        }

        /**
         * Unlike the meal helpers, this ignores scores and amounts. It uses a fixed pool of nine
         * strings, adds a tenth when the recorded duration is exactly zero, sets its own layout
         * and shows one entry.
         */
        private fun cheeringExercise(user: User, exercise: Exercise) {
            // The nickname goes into three of the nine base strings, by concatenation in the first
            // and by templates in the fourth and seventh.
            val nickname = user.nickname

            // Filled only by copying commonScenario just before the draw, so it ends with the same
            // nine or ten entries.
            val toastMessages: MutableList<String> = mutableListOf()
            // Declared with mutableListOf, not listOf, because the zero-duration check below may
            // append to it.
            val commonScenario = mutableListOf(
                "\uc090\ube45-\ud83d\udc7e" + "\n" + nickname + "\ub2d8\uc758 \uc6b4\ub3d9\uae30\ub85d\uc774 \ubd84\uc11d\ud83d\udcca\uc744 \uc704\ud574 \uc313\uc774\uace0 \uc788\uc5b4\uc694",
                "\uc778\uc0c1\uae4a\uc740 \uae30\ub85d\uc774\ub124\uc694 \ube7c\uba39\uc9c0 \uc54a\uace0 \ubd84\uc11d\ud560\uac8c\uc694 \uc090\ube45-\ud83d\udc7e",
                "\uc5ec\uae30 \uc57c\ubb34\uc9c0\uac8c \uc6b4\ub3d9\ud558\ub294 \uc0ac\ub78c\uc774 \uc788\ub2e4\uace0 \ud574\uc11c \uc640\ubd24\uc5b4\uc694. \uc6c5\uc131\uc6c5\uc131\ud83d\udc65\ud83d\udc64\ud83d\udc65\ud83d\udc65\ud83d\udc64",
                "${nickname}\ub2d8\uc758 \uc6b4\ub3d9\uae30\ub85d\uc774 \ubc00:\ucf54\uce58\uc5d0\uac90 \uc5d0\ub108\uc9c0\ub4dc\ub9c1\ud06c\uc5d0\uc694!\n\uc5d0\ub108\uc9c0 \ucc44\uc6cc\uc918\uc11c \uace0\ub9c8\uc6cc\uc694 \uc090\ube45-\ud83d\udc7e",
                "\uc774\ub807\uac8c \uc6b4\ub3d9\uc744 \ud574 \ub0b4\uba74 \ubcc0\ud558\uc9c0 \uc54a\uc744 \uc218\uac00 \uc5c6\uc5b4\uc694!!!!",
                "\ubc00:\ucf54\uce58 \uc774\uc0c1\ud615\uc740 \uc6b4\ub3d9\ud558\ub294 \uc0ac\ub78c\ud83d\udc98",
                "\ud83d\udc9c_\ud83d\udc9c \uc624\ub298\ub3c4 ${nickname}\ub2d8 \uc6b4\ub3d9\uae30\ub85d\uc5d0 \uce58\uc774\uace0 \uac11\ub2c8\ub2e4 ",
                "\ubc00:\ucf54\uce58\uc758 \ub9c8\uc74c\uc5d0 \uc3d9 \ub4e4\uc5b4\uc624\uae30\ub85c \uc791\uc815\uc744...\ud558\uc168\uad70\uc694!\n\uc6b4\ub3d9\uae30\ub85d\uc5d0 \ubc18\ud558\uace0 \uc788\uc5b4\uc694\ud83d\udc93",
                "\ud83d\udd25 \uc0c8\ub85c\uc6b4 \uc6b4\ub3d9 \uae30\ub85d \ubc1c\uacac!"
            )
            // Only an exact zero adds the extra entry. It begins with the same text as the ninth
            // base string and adds a second line. With it, a zero-duration record has ten
            // candidates, and that extra line is shown with probability 1/10.
            if (exercise.duration == 0) {
                commonScenario.addAll(
                    listOf(
                        "\ud83d\udd25 \uc0c8\ub85c\uc6b4 \uc6b4\ub3d9 \uae30\ub85d \ubc1c\uacac!\n\uc6b4\ub3d9 \uc2dc\uac04\uc774 [ 0\ubd84 ] \uc774\ub124\uc694...?"
                    )
                )
            }

            // This layout must be set before the show call below. Exercise is the only record type
            // here that always sets a fixed layout, not one chosen by score.
            Toaster.setView(R.layout.toast_exercise)

            // After this copy, toastMessages and commonScenario hold the same entries, so the draw
            // below picks from all of them.
            toastMessages.addAll(commonScenario)
            // The draw is uniform over nine entries, or ten with a zero duration.
            Toaster.show(toastMessages.random())
        }

        /**
         * Collects one message for each body feature present on the record: the menstruation flag,
         * one condition level, photos, weight, and skeletal muscle or fat mass. It then shows one
         * of them at random. A record with none of these shows nothing and leaves the current
         * layout alone. Example: the menstruation flag set, condition Good and a weight give three
         * entries, each with a 1/3 chance.
         */
        private fun cheeringBody(user: User, body: Body) {
            // The nickname is read here but none of the body messages below uses it.
            val nickname = user.nickname

            // Can hold at most five entries, one from each check below, because the condition
            // checks form an else-if chain that adds at most one line.
            val toastMessages: MutableList<String> = mutableListOf()

            // 생리 기간
            if (body.isMenstruation) {
                // Added whenever isMenstruation is true, independent of every other field, so this
                // line can compete with any of the others below.
                toastMessages.add("\uC0DD\uB9AC \uAE30\uAC04\uC5D0\uB3C4 \uC2DD\uC0AC, \uC6B4\uB3D9 \uC2E0\uACBD\uC368\uC8FC\uBA74 \uD669\uAE08\uAE30 \uB54C \uBCC0\uD654 \uC18D\uB3C4\uAC00 \uBE60\uB974\uB2F5\uB2C8\uB2E4")
            }

            // 컨디션 관련 멘트
            if (body.condition == BodyCondition.Best.rawValue()) {
                // body.condition is compared with each BodyCondition constant's rawValue() in
                // turn. The first match adds its line and ends the chain, and a value equal to
                // none of the five adds nothing.
                toastMessages.addAll(
                    listOf(
                        "\uD83C\uDF1F \uCEE8\uB514\uC158 \uCD5C\uC0C1 \uD83C\uDF1F\uC774 \uB9E4\uC77C\uB9E4\uC77C \uC774\uC5B4\uC9C0\uAE38-",
                    )
                )
            } else if (body.condition == BodyCondition.Good.rawValue()) {
                // The Good line differs from the Best line only in the middle words between the
                // same emoji; both keep the same ending.
                toastMessages.addAll(
                    listOf(
                        "\uD83C\uDF1F \uCEE8\uB514\uC158 \uC88B\uC74C \uD83C\uDF1F\uC774 \uB9E4\uC77C\uB9E4\uC77C \uC774\uC5B4\uC9C0\uAE38-",
                    )
                )
            } else if (body.condition == BodyCondition.Soso.rawValue()) {
                // Soso gets its own line, distinct from both the higher and the lower levels.
                toastMessages.addAll(
                    listOf(
                        "\uAE30\uC9C0\uAC1C \uD55C \uBC88 \uD3B4\uACE0 \uD83D\uDCAA \uCEE8\uB514\uC158 \uC88B\uC74C \uD83D\uDCAA \uC73C\uB85C \uAC00\uC2DC\uC8E0",
                    )
                )
            } else if (body.condition == BodyCondition.Bad.rawValue()) {
                // Bad adds exactly the same string as Worst below, so the toast cannot tell these
                // two condition levels apart.
                toastMessages.addAll(
                    listOf(
                        "\uCEE8\uB514\uC158\uC544\uD83D\uDE22\uD83D\uDE22 \uD798\uC744 \uB0B4\uD83D\uDE22"
                    )
                )
            } else if (body.condition == BodyCondition.Worst.rawValue()) {
                // Worst repeats the Bad string; giving Worst its own text means editing only this
                // entry.
                toastMessages.addAll(
                    listOf(
                        "\uCEE8\uB514\uC158\uC544\uD83D\uDE22\uD83D\uDE22 \uD798\uC744 \uB0B4\uD83D\uDE22"
                    )
                )
            }

            // body photos
            if (body.bodyPhotos.isNotEmpty()) {
                // Any non-empty bodyPhotos collection adds one line, however many photos it holds.
                toastMessages.add("\uC8FC\uAE30\uC801\uC73C\uB85C \uB208\uBC14\uB514\uB97C \uCC0D\uC73C\uBA70\n\uBCC0\uD654\uB97C \uD655\uC778\uD574\uBD10\uC694\uD83D\uDCAB")
            }

            // weight
            if (body.weight != null) {
                // Any non-null weight counts, a zero weight included, since only null is excluded.
                toastMessages.add("\uBCC0\uD654 \uCD94\uC801\uC5D0 \uCC38\uACE0\uD560 \uC218 \uC788\uB294 \uCCB4\uC911\uAE30\uB85D, \uC811\uC218 \uC644\uB8CC\uD83E\uDD29")
            }

            // SMM, fat mass
            if (body.skeletalMuscleMass != null || body.fatMass != null) {
                // The two mass fields are tested together, so a record with both skeletal muscle
                // mass and fat mass still adds only one line.
                toastMessages.add("\uBCC0\uD654 \uCD94\uC801\uC5D0 \uCC38\uACE0\uD560 \uC218 \uC788\uB294 [ \uC2E0\uCCB4 ] \uAE30\uB85D\uC774 \uAE30\uB85D\uB418\uC5C8\uC5B4\uC694\uD83E\uDD29")
            }

            // This guard keeps random() from being called on an empty list. It also means the body
            // layout is applied only when a toast is actually shown.
            if (toastMessages.isNotEmpty()) {
                // Set inside the guard and before show, so a record with nothing to report does
                // not change the layout used by later toasts.
                Toaster.setView(R.layout.toast_body)
                // Picks uniformly from the one to five lines gathered above.
                Toaster.show(toastMessages.random())
            }
        }

        /**
         * Compares water.intake against four fixed windows and shows a single milestone message if
         * the value lies inside one of them; otherwise it picks one of four general lines. Every
         * window is half-open, so its lower bound is included and its upper bound excluded.
         */
        private fun cheeringWater(user: User, water: Water) {
            // The nickname is used only by the first of the four general lines in the else branch.
            val nickname = user.nickname

            // Gets one entry inside a milestone window and four entries otherwise, so a milestone
            // message is always the one shown.
            val toastMessages: MutableList<String> = mutableListOf()

            // Window 400 to 449. Example: an intake of 449 gets this message, while 450 misses
            // every window and falls to the general lines. The percentage, bar and remaining
            // amount in the text are fixed literals, not computed from intake, so changing the
            // window means updating its text too.
            if (400 <= water.intake && water.intake < 450) {
                toastMessages.add(
                    "[\uC218\uBD84 \uCDA9\uC804 30% \uC644\uB8CC]\n" +
                            "🟩🟩⬜⬜⬜⬜⬜⬜\n\n" +
                            "👉 촉촉한 시작-💦\n" +
                            "[ 0.9 ] L를 더 마시면 오늘 수분 충전 완료❗ "
                )
            } else if (670 <= water.intake && water.intake < 730) {
                // Window 670 to 729. Values from 450 to 669 lie between windows and get a general
                // line, not a milestone.
                toastMessages.add(
                    "[수분 충전 50% 완료]\n" +
                            "🟩🟩🟩🟩⬜⬜⬜⬜\n\n" +
                            "👉 벌써 절반이나 왔어요-💦\n" +
                            "[ 0.7 ] L 를 더 마시면 오늘 수분 충전 완료❗"
                )
            } else if (950 <= water.intake && water.intake < 1110) {
                // Window 950 to 1109, at 160 wide the widest of the four. The fixed remaining
                // amount in this text stays the same anywhere in that range.
                toastMessages.add(
                    "[수분 충전 70% 완료]\n" +
                            "🟩🟩🟩🟩🟩🟩⬜⬜\n\n" +
                            "👉 목표 달성이 코 앞- \n" +
                            "마지막 [ 0.3 ] L 잊지 말고 마셔요 ❗"
                )
            } else if (1370 <= water.intake && water.intake < 1431) {
                // Window 1370 to 1430; the upper bound 1431 is the only one not a multiple of ten.
                // Example: 1430 gets this message, while 1431 and above get a general line even
                // though they are higher.
                toastMessages.add(
                    "[수분 충전 100% 완료]\n" +
                            "🟩🟩🟩🟩🟩🟩🟩🟩\n\n" +
                            "👉 오늘의 물 마시기 목표인\n" +
                            "[ 1.4 ] L 달성했어요! o(*°▽°*)o"
                )
            } else {
                // Covers below 400, the gaps between windows and everything from 1431 up. Each of
                // the four lines has a 1/4 chance, and the first inserts the nickname.
                toastMessages.addAll(
                    listOf(
                        "${nickname}님의 세포들이 촉촉해지고 있어요🐳",
                        "내 몸에 수분공급 콸콸콸🚰",
                        "물 마시기 기록 남겨주셨으니\n밀:코치는 칭찬 한 컵🥛 드릴게요",
                        "밀:코치는 잊지 않고 기록 남기는 사람을\n그렇게 좋아한다는 소문이...🤫"
                    )
                )
            }

            // Set after the text is chosen but before show. Every path reaches this line, so a
            // water record always uses toast_water.
            Toaster.setView(R.layout.toast_water)

            // Shows the single milestone line, or one of the four general lines drawn uniformly.
            Toaster.show(toastMessages.random())
        }

        /**
         * Shows a toast when a mission is completed in a goal program. The program that contains
         * the mission id is found first, its finished missions are counted with the new one added,
         * and that count picks the layout and message. Callers must run this before the mission is
         * stored as finished; the count below relies on it.
         */
        fun cheeringPlan(user: User?, programs: List<ProgramMissions>?, completeMissionId: String) {
            // A null user ends the call before any layout is changed.
            if (user == null) return
            // A null program list also returns at once. An empty list passes this check, but the
            // search below then finds nothing and the call returns there.
            if (programs == null) return
            // The same isCurrentMealCoachUser gate as in cheering: other users get no plan toast.
            if (!user.isCurrentMealCoachUser) return

            // Remains null unless some program holds a mission whose userMissionId equals
            // completeMissionId.
            var where : ProgramMissions? = null
            // The loops never break, so every mission of every program is checked. If the same id
            // appears in more than one program, the last one in list order is kept.
            for (program : ProgramMissions in programs) {
                for (mission : UserMission in program.missions) {
                    if (mission.userMissionId == completeMissionId) {
                        where = program
                    }
                }
            }

            // An id found in no program ends the call without a toast or a layout change.
            if (where == null) return
            // Only goal programs get plan toasts. A mission in any other program is ignored, even
            // though it was found.
            if (!where.isGoalProgram) return

            // the mission being completed now is not yet marked as finished
            val completeCount = where.missions.count { it.isFinished } + 1

            // Declared as String explicitly, and used by two of the messages below.
            val nickname : String = user.nickname

            // The count is finished missions plus one. Example: 5 missions with 4 finished gives
            // 5, equal to the size, so the all-complete toast is shown. If the mission were
            // already marked finished, the count would be one higher: with 3 of 3 finished it
            // would be 4, and 4 matches none of the branches.
            if (completeCount == where.missions.size) {
                // The all-complete case has its own layout, set before the show call that follows.
                Toaster.setView(R.layout.toast_plan_all_complete)
                Toaster.show("와우🤩 오늘의 모든 퀘스트 완료🎖")
            }
            else {
                // Set before the inner checks, so it applies even when none of them matches.
                // Example: 8 missions with 3 finished gives a count of 4, which is neither 7 nor 1
                // to 3, so the layout changes but no toast appears.
                Toaster.setView(R.layout.toast_plan_complete)
                // Checked before the fixed counts, so it takes priority. Example: 4 missions with
                // 2 finished gives 3 = size - 1, so the one-left message is shown, not the count-3
                // one. With 2 missions and none finished, the count 1 also hits this branch first.
                if (completeCount == where.missions.size - 1) {
                    Toaster.show("이제 ${nickname}님을 기다리고 있는 것은..\n단 하나의 퀘스트 뿐🐣")
                } else if (completeCount == 3) {
                    // Reached only when the count is 3 and the program has more than 4 missions,
                    // because with exactly 4 the one-left check above would have matched. Example:
                    // 5 missions with 2 finished.
                    Toaster.show("${nickname}\ub2d8\uc744 \uc704\ud55c \ub370\uc77c\ub9ac\ud018\uc2a4\ud2b8\ub97c \uc900\ube44\ud558\uae38 \uc798 \ud588\uad70\uc694 \uc090\ube45-\ud83d\udc7e")
                } else if (completeCount == 2) {
                    // Count 2 reaches this only when the program has more than 3 missions; with 3
                    // missions and one finished, the one-left message wins.
                    Toaster.show("오우! 데일리퀘스트 벌써 🌟2개 달성🌟")
                } else if (completeCount == 1) {
                    // Count 1 with at least 3 missions gets this message. A 1-mission program
                    // shows the all-complete toast, and a 2-mission program the one-left toast,
                    // for its first completion.
                    Toaster.show("시작이 좋아요! 데일리퀘스트 🌟1개 달성🌟")
                }
            }
        }
    }


}
