/*
 * Declares the get/set accessor pairs that a Realm proxy implements for a bookmarked meal: id,
 * type and timestamps, nutrient values, score and priority, usage tracking, photo and display text
 * fields, an active flag, and three list-valued fields.
 */
package io.realm;

import com.calrevex.mealligram.data.model.Photo;
import com.calrevex.mealligram.data.model.UserFood;

import java.util.Date;

public interface com_calrevex_mealligram_data_model_bookmark_BookmarkMealRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * The nutrient accessors use boxed Double and score uses boxed Integer, so those getters can
     * return null and the setters accept null. Priority, usedCount and isActive use primitives and
     * always hold a value.
     */
    public Double realmGet$calorie();
    public void realmSet$calorie(Double value);
    public Integer realmGet$score();
    public void realmSet$score(Integer value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public Double realmGet$fat();
    public void realmSet$fat(Double value);
    public Double realmGet$protein();
    public void realmSet$protein(Double value);
    public Double realmGet$carbs();
    public void realmSet$carbs(Double value);
    public Double realmGet$sugar();
    public void realmSet$sugar(Double value);
    public Double realmGet$fiber();
    public void realmSet$fiber(Double value);
    public Double realmGet$sodium();
    public void realmSet$sodium(Double value);
    public int realmGet$usedCount();
    public void realmSet$usedCount(int value);
    public Date realmGet$recentlyUsedAt();
    public void realmSet$recentlyUsedAt(Date value);
    public String realmGet$mainPhotoAssetID();
    public void realmSet$mainPhotoAssetID(String value);
    public String realmGet$emptyPhotoTitle();
    public void realmSet$emptyPhotoTitle(String value);
    public String realmGet$emptyPhotoEmoji();
    public void realmSet$emptyPhotoEmoji(String value);
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$memo();
    public void realmSet$memo(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * Each list accessor works with a RealmList: userFoodList holds UserFood objects, photos holds
     * Photo objects, and additional holds plain strings.
     */
    public RealmList<UserFood> realmGet$userFoodList();
    public void realmSet$userFoodList(RealmList<UserFood> value);
    public RealmList<String> realmGet$additional();
    public void realmSet$additional(RealmList<String> value);
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
}
