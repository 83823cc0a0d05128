/*
 * Opens the exercise detail screen for a given exercise, passing the exercise as a JSON string
 * extra and sliding the new screen in with a custom animation.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent

import com.google.gson.GsonBuilder
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.ui.add.exercise.ExerciseDetailActivity

class ExerciseDetailOpener(private val activity: GroupUserDetailActivity) : (Exercise) -> Unit {
    override fun invoke(exercise: Exercise) {
        val intent = Intent(activity, ExerciseDetailActivity::class.java)
        // serializeNulls writes null fields as explicit JSON nulls instead of leaving them out.
        intent.putExtra("exercise", GsonBuilder().serializeNulls().create().toJson(exercise))
        activity.startActivity(intent)
        // Called after startActivity so the transition applies to this launch.
        activity.overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }
}
