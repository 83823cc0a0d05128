/*
 * Declares the getter and setter pairs that Realm uses to read and write each stored field of an
 * exercise record. Each getter has one setter taking the same type.
 */
package io.realm;

import com.calrevex.mealligram.data.model.Photo;

import java.util.Date;

public interface com_calrevex_mealligram_data_model_ExerciseRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$emoji();
    /**
     * Duration is a primitive int, so it can never be null and an absent duration cannot be
     * expressed through this pair.
     */
    public int realmGet$duration();
    public String realmGet$intensity();
    public RealmList<String> realmGet$types();
    public RealmList<String> realmGet$parts();
    public String realmGet$content();
    /**
     * Photos are a list of linked Photo objects rather than strings, unlike types and parts above.
     */
    public RealmList<Photo> realmGet$photos();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    public Date realmGet$startTime();
    public boolean realmGet$isActive();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$emoji(String value);
    public void realmSet$duration(int value);
    public void realmSet$intensity(String value);
    public void realmSet$types(RealmList<String> value);
    public void realmSet$parts(RealmList<String> value);
    public void realmSet$content(String value);
    public void realmSet$photos(RealmList<Photo> value);
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$startTime(Date value);
    public void realmSet$isActive(boolean value);
}
