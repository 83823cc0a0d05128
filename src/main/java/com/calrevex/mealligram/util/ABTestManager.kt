/*
 * Declares the active A/B tests and reports each user's assignment to Amplitude and Mixpanel. Each
 * ABTest pairs a property with one of the grouping strategies declared here. registerABTests asks
 * every test for its name and value and pushes the pairs to both services. Tests are built with no
 * context, so their values follow whatever user ID is stored at the time of the call.
 */
package com.calrevex.mealligram.util

import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.calrevex.mealligram.R
import com.mixpanel.android.mpmetrics.MixpanelAPI
import okhttp3.internal.parseHexDigit

class ABTestManager(
    private val context: Context
) {
    private val groupingStrategy1 = object : ABTest.GroupingStrategy {
        override fun getGroup(uuid: String): ABTest.Group {
            // Uses only the last character of the ID. Hex digits 0–7 go to A and 8–f go to B, for
            // example "…3" gives A and "…c" gives B.
            return if (uuid.last().parseHexDigit() < 8) ABTest.Group.A
            else ABTest.Group.B
        }
    }
    private val groupingStrategy2 = object : ABTest.GroupingStrategy {
        override fun getGroup(uuid: String): ABTest.Group {
            // Splits by the parity of the last hex digit, for example "…a" (10) gives A and "…7"
            // gives B.
            return if (uuid.last().parseHexDigit() % 2 == 0) ABTest.Group.A
            else ABTest.Group.B
        }
    }

    // Splits users into three groups by the last three hex digits of their ID
    private val groupingForThreeStrategy = object : ABTest.GroupingStrategy {
        override fun getGroup(uuid: String): ABTest.Group {
            // For example, an ID ending "0a5" gives 165, and 165 % 3 = 0, so A. toInt(16) throws
            // on non-hex characters. A negative parse such as "-1a" gives remainder -2 and falls
            // through to ERROR.
            return if (uuid.takeLast(3).toInt(16) % 3 == 0) ABTest.Group.A
            else if (uuid.takeLast(3).toInt(16) % 3 == 1) ABTest.Group.B
            else if (uuid.takeLast(3).toInt(16) % 3 == 2) ABTest.Group.C
            else ABTest.Group.ERROR
        }
    }

    /**
     * Only the onboarding test is active, and it uses the three-way split.
     */
    private val tests: List<ABTest> =
        listOf(
            ABTest(
                property = ABTest.Property.ONBOARDING,
                groupingStrategy = groupingForThreeStrategy
            ),
        )

    fun getTests() =
        tests

    /**
     * Amplitude gets one identify call per test. Mixpanel gets all pairs in one super-property
     * map, where a duplicate property name would keep only the last test's value. getValue
     * recomputes the group on each call, so the two services read preferences separately.
     */
    fun registerABTests() {
        for (test in tests) {
            Amplitude.getInstance().identify(
                Identify().set(
                    test.getPropertyName(),
                    test.getValue()
                )
            )
        }
        MixpanelAPI.getInstance(
            context,
            context.getString(R.string.mixpanel_project_token),
            true
        ).registerSuperPropertiesMap(
            tests.associateBy(ABTest::getPropertyName, ABTest::getValue)
        )
    }
}
