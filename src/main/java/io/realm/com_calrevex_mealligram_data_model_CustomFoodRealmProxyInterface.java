/*
 * Declares paired get and set accessors for a custom food record: a name, a quantity with its
 * unit, nutrient values and a list of serving sizes.
 */
package io.realm;

import com.calrevex.mealligram.data.model.ServingSizeEntry;

public interface com_calrevex_mealligram_data_model_CustomFoodRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public float realmGet$quantity();
    public void realmSet$quantity(float value);
    public String realmGet$quantityUnit();
    public void realmSet$quantityUnit(String value);
    /**
     * Nutrient accessors use boxed Float, so they can carry null, whereas quantity is primitive
     * float and always holds a number.
     */
    public Float realmGet$calorie();
    public void realmSet$calorie(Float value);
    public Float realmGet$protein();
    public void realmSet$protein(Float value);
    public Float realmGet$fat();
    public void realmSet$fat(Float value);
    public Float realmGet$carbohydrate();
    public void realmSet$carbohydrate(Float value);
    public Float realmGet$fiber();
    public void realmSet$fiber(Float value);
    public Float realmGet$sugar();
    public void realmSet$sugar(Float value);
    public Float realmGet$sodium();
    public void realmSet$sodium(Float value);
    public RealmList<ServingSizeEntry> realmGet$servingSizes();
    public void realmSet$servingSizes(RealmList<ServingSizeEntry> value);
}
