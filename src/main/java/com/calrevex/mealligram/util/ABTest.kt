/*
 * Works out which experiment group the current user is in, and the string value their property
 * gets. getGroup gives the stored user ID to the injected grouping strategy. getValue passes that
 * group through the property's mapping. With no stored ID, the group is ERROR.
 */
package com.calrevex.mealligram.util

import org.koin.core.KoinComponent
import org.koin.core.inject

class ABTest(
    val property: Property,
    private val groupingStrategy: GroupingStrategy
) : KoinComponent {
    private val pref: MealligramPreferences by inject()

    /**
     * The preferences are read on every call, so a changed user ID can move the user to a
     * different group.
     */
    fun getGroup() =
        pref.userID
            ?.let { groupingStrategy.getGroup(uuid = it) }
            ?: Group.ERROR

    fun getValue() =
        property.groupValueMapping(getGroup())

    fun getPropertyName() =
        property.propertyName

    interface GroupingStrategy {
        fun getGroup(uuid: String): Group
    }

    enum class Group {
        A, B, C, ERROR
    }

    enum class Property(val propertyName: String, val groupValueMapping: (Group) -> String) {
        ONBOARDING("ab_onboarding_2", { group ->
            when (group) {
                Group.A -> "A"
                Group.B -> "B"
                Group.C -> "C"
                else -> "error"
            }
        })
    }
}
