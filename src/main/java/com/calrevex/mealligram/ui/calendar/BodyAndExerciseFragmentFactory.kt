/*
 * Supplier lambda that builds a fresh BodyAndExerciseFragment on every call.
 */
package com.calrevex.mealligram.ui.calendar

import com.calrevex.mealligram.ui.calendar.body_and_exercise.BodyAndExerciseFragment

internal val BodyAndExerciseFragmentFactory = { BodyAndExerciseFragment() }
