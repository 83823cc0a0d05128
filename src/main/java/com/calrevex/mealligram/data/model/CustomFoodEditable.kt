/*
 * Holds a custom food's fields as mutable, nullable values while they are edited, and turns them
 * into a CustomFood on request.
 */
package com.calrevex.mealligram.data.model

import io.realm.RealmList

/** Represents the editable state of a custom food item. */
data class CustomFoodEditable(
    var name: String = "",
    var calorie: Float? = null,
    var carbohydrate: Float? = null,
    var protein: Float? = null,
    var fat: Float? = null,
    var sugar: Float? = null,
    var sodium: Float? = null,
    var fiber: Float? = null,
    var quantity: Float = 0f,
    var quantityUnit: String = "",
    var servingSizes: RealmList<ServingSizeEntry> = RealmList()
) {
    /**
     * Arguments are passed by position, so their order must match CustomFood's constructor
     * parameters. Null nutrient values pass through unchanged, and the servingSizes list is handed
     * over as the same reference.
     */
    fun toCustomFood(): CustomFood = CustomFood(
        name,
        calorie,
        carbohydrate,
        protein,
        fat,
        sugar,
        fiber,
        sodium,
        quantity,
        quantityUnit,
        servingSizes
    )
}
