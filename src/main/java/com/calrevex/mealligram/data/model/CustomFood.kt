/*
 * Stores a food the user entered by hand as a Realm object keyed by name, with optional nutrient
 * values, a base quantity and unit, and a list of serving sizes. Constructor arguments are copied
 * into the Realm fields in init, and two methods turn a stored entry into an editable form or into
 * a UserFood.
 */
package com.calrevex.mealligram.data.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * 사용자 직접 입력 음식 데이터 모델
 */
open class CustomFood(name: String = "",
                 calorie: Float? = null,
                 carbohydrate: Float? = null,
                 protein: Float? = null,
                 fat: Float? = null,
                 sugar: Float? = null,
                 fiber: Float? = null,
                 sodium: Float? = null,
                 quantity: Float = 0f,
                 quantityUnit: String = "",
                 servingSizes: RealmList<ServingSizeEntry> = RealmList()    // 섭취 단위 리스트
)
    : RealmObject()
{
    /**
     * Name is the primary key, so two foods cannot share one name in the same Realm.
     */
    @PrimaryKey
    var name: String = ""
    var calorie: Float? = null
    var carbohydrate: Float? = null
    var protein: Float? = null
    var fat: Float? = null
    var sugar: Float? = null
    var fiber: Float? = null
    var sodium: Float? = null
    var quantity: Float = 0.0f
    var quantityUnit: String = ""
    var servingSizes: RealmList<ServingSizeEntry> = RealmList()    // 섭취 단위 리스트

    /**
     * Default values let Realm build the object with no arguments; init then overwrites each field
     * from the parameters.
     */
    init {
        this.name  = name
        this.calorie  = calorie
        this.carbohydrate  = carbohydrate
        this.protein  = protein
        this.fat  = fat
        this.sugar  = sugar
        this.fiber = fiber
        this.sodium  = sodium
        this.quantity  = quantity
        this.quantityUnit  = quantityUnit
        this.servingSizes  = servingSizes
    }

    fun toEditable(): CustomFoodEditable {
        return CustomFoodEditable(this.name, this.calorie, this.carbohydrate, this.protein,
                this.fat, this.sugar, this.sodium, this.fiber, this.quantity,
                this.quantityUnit, this.servingSizes)
    }

    fun toUserFood() : UserFood
    {
        // quantityUnit fills two argument positions here.
        return UserFood("",null, name,"", calorie, carbohydrate,null, protein, fat, sugar, sodium, fiber,quantity,quantityUnit,quantityUnit, servingSizes,null)
    }
}
