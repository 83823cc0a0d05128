/*
 * Composable body for the nutrition section. It collects the view model's seven nutrient LiveData
 * fields as Compose state and renders them through NutrientLayout, so the layout recomposes
 * whenever any of them changes. The layout gets two click callbacks: one opens the nutrition ratio
 * explanation sheet, and the other opens a direct-entry sheet seeded from the current state
 * values. Trace start and end calls wrap the body only while a trace is in progress.
 */
package com.calrevex.mealligram.ui.add.meal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calrevex.mealligram.compose.share.NutrientLayout

internal class AddMealDetailActivitySetupNutrition21(private val activity: AddMealDetailActivity) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // When the change flags in p1 and the composer show that nothing needs redrawing, the
        // whole group is skipped and the previous output is kept.
        if ((p1 and 11) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -924831734,
                    p1,
                    -1,
                    "com.calrevex.mealligram.ui.add.meal.AddMealDetailActivity.setupNutrition.<anonymous>.<anonymous> (AddMealDetailActivity.kt:520)"
                )
            }
            // Each observeAsState call observes its LiveData for as long as this composition
            // lives, and the state starts from the LiveData's current value.
            val calorie = activity.viewModel.calorie.observeAsState(p0, 8)
            val carbs = activity.viewModel.carbs.observeAsState(p0, 8)
            val protein = activity.viewModel.protein.observeAsState(p0, 8)
            val fat = activity.viewModel.fat.observeAsState(p0, 8)
            val sugar = activity.viewModel.sugar.observeAsState(p0, 8)
            val sodium = activity.viewModel.sodium.observeAsState(p0, 8)
            val fiber = activity.viewModel.fiber.observeAsState(p0, 8)
            // The argument order differs from the observe order above: fiber is passed before
            // sugar and sodium. Keep this order if either list changes.
            NutrientLayout(
                null,
                calorie.value,
                carbs.value,
                protein.value,
                fat.value,
                fiber.value,
                sugar.value,
                sodium.value,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                true,
                true,
                false,
                false,
                false,
                AddMealDetailActivitySetupNutrition2Lambda11(activity),
                null,
                AddMealDetailActivitySetupNutrition2Lambda122(activity, calorie, carbs, protein, fat, sugar, sodium, fiber),
                p0,
                // change masks followed by the default-argument mask
                0,
                805306368,
                6,
                48758529
            )
            // This closes the trace section opened above. Both ends check isTraceInProgress, so a
            // start is never left without its end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
