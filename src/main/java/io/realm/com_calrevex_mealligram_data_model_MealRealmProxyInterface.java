/*
 * Declares Realm getter and setter pairs for a meal record: an id, dates, photos, nutrient values,
 * a list of linked UserFood objects and one linked MealCalculatedInfo. Each getter has one setter
 * taking the same type.
 */
package io.realm;

import com.calrevex.mealligram.data.model.MealCalculatedInfo;
import com.calrevex.mealligram.data.model.Photo;
import com.calrevex.mealligram.data.model.UserFood;

import java.util.Date;

public interface com_calrevex_mealligram_data_model_MealRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$mainPhotoAssetID();
    public String realmGet$type();
    public RealmList<String> realmGet$additional();
    /**
     * amount is a String here, unlike the double amount in the drink accessors, so it is not a
     * number to compute with directly.
     */
    public String realmGet$amount();
    public String realmGet$memo();
    public RealmList<Photo> realmGet$photos();
    public Date realmGet$date();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    /**
     * isActive is a primitive boolean and always holds true or false, while score below is a boxed
     * Integer that may be null.
     */
    public boolean realmGet$isActive();
    public Integer realmGet$score();
    public String realmGet$emptyPhotoTitle();
    public String realmGet$emptyPhotoEmoji();
    /**
     * calorie and the six nutrient fields after it are boxed Doubles, so each may be null and must
     * be checked before unboxing.
     */
    public Double realmGet$calorie();
    public Double realmGet$sugar();
    public Double realmGet$carbs();
    public Double realmGet$fat();
    public Double realmGet$sodium();
    public Double realmGet$fiber();
    public Double realmGet$protein();
    public RealmList<UserFood> realmGet$userFoodList();
    /**
     * This is a single link, not a list, and it reads as null when no MealCalculatedInfo is
     * attached.
     */
    public MealCalculatedInfo realmGet$calculatedInfo();
    public void realmSet$id(String value);
    public void realmSet$mainPhotoAssetID(String value);
    public void realmSet$type(String value);
    public void realmSet$additional(RealmList<String> value);
    public void realmSet$amount(String value);
    public void realmSet$memo(String value);
    public void realmSet$photos(RealmList<Photo> value);
    public void realmSet$date(Date value);
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$isActive(boolean value);
    public void realmSet$score(Integer value);
    public void realmSet$emptyPhotoTitle(String value);
    public void realmSet$emptyPhotoEmoji(String value);
    public void realmSet$calorie(Double value);
    public void realmSet$sugar(Double value);
    public void realmSet$carbs(Double value);
    public void realmSet$fat(Double value);
    public void realmSet$sodium(Double value);
    public void realmSet$fiber(Double value);
    public void realmSet$protein(Double value);
    public void realmSet$userFoodList(RealmList<UserFood> value);
    public void realmSet$calculatedInfo(MealCalculatedInfo value);
}
