/*
 * Declares Realm getter and setter pairs for a record holding a score, a calorie figure and grade,
 * linked lists of Alcohol and Drink objects, two parallel sets of six nutrient values, two string
 * weight lists and a link to one IntuitionAdditionalAmount object. Each getter has one setter
 * taking the same type.
 */
package io.realm;

import com.calrevex.mealligram.data.model.Alcohol;
import com.calrevex.mealligram.data.model.Drink;
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount;

public interface com_calrevex_mealligram_data_model_MealCalculatedInfoRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$calculatedType();
    /**
     * calculatedScore and calorie are primitive doubles, so they always hold a number and cannot
     * be null, unlike the boxed nutrient fields below.
     */
    public double realmGet$calculatedScore();
    public double realmGet$calorie();
    public String realmGet$calorieGrade();
    public String realmGet$mealType();
    public RealmList<Alcohol> realmGet$alcoholList();
    public RealmList<Drink> realmGet$drinkList();
    /**
     * The six intuitive fields and the six quantitative fields below name the same nutrients in
     * the same order. As boxed Doubles, each one may be null, so readers must check it before
     * unboxing.
     */
    public Double realmGet$intuitiveCarbs();
    public Double realmGet$intuitiveProtein();
    public Double realmGet$intuitiveFat();
    public Double realmGet$intuitiveSugar();
    public Double realmGet$intuitiveSodium();
    public Double realmGet$intuitiveFiber();
    public Double realmGet$quantitativeCarbs();
    public Double realmGet$quantitativeProtein();
    public Double realmGet$quantitativeFat();
    public Double realmGet$quantitativeSugar();
    public Double realmGet$quantitativeSodium();
    public Double realmGet$quantitativeFiber();
    /**
     * This is a single linked object rather than a list, and the getter returns null when no link
     * is set.
     */
    public IntuitionAdditionalAmount realmGet$intuitionAdditionalAmount();
    public RealmList<String> realmGet$intuitionAdditionalWeightList();
    public RealmList<String> realmGet$quantitativeAdditionalWeightList();
    /**
     * supplements is one boxed Double that stands apart from both nutrient sets and may also be
     * null.
     */
    public Double realmGet$supplements();
    public void realmSet$id(String value);
    public void realmSet$calculatedType(String value);
    /**
     * These two setters take primitives and throw on a null Double, while the boxed setters from
     * intuitiveCarbs on accept null.
     */
    public void realmSet$calculatedScore(double value);
    public void realmSet$calorie(double value);
    public void realmSet$calorieGrade(String value);
    public void realmSet$mealType(String value);
    public void realmSet$alcoholList(RealmList<Alcohol> value);
    public void realmSet$drinkList(RealmList<Drink> value);
    public void realmSet$intuitiveCarbs(Double value);
    public void realmSet$intuitiveProtein(Double value);
    public void realmSet$intuitiveFat(Double value);
    public void realmSet$intuitiveSugar(Double value);
    public void realmSet$intuitiveSodium(Double value);
    public void realmSet$intuitiveFiber(Double value);
    public void realmSet$quantitativeCarbs(Double value);
    public void realmSet$quantitativeProtein(Double value);
    public void realmSet$quantitativeFat(Double value);
    public void realmSet$quantitativeSugar(Double value);
    public void realmSet$quantitativeSodium(Double value);
    public void realmSet$quantitativeFiber(Double value);
    public void realmSet$intuitionAdditionalAmount(IntuitionAdditionalAmount value);
    public void realmSet$intuitionAdditionalWeightList(RealmList<String> value);
    public void realmSet$quantitativeAdditionalWeightList(RealmList<String> value);
    public void realmSet$supplements(Double value);
}
