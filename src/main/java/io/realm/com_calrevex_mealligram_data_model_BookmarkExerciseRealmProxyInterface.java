/*
 * Declares paired get and set accessors, in Realm's realmGet$ and realmSet$ naming, for each field
 * of a bookmarked exercise record, so code in this package can read and write those fields through
 * one interface type.
 */
package io.realm;

import com.calrevex.mealligram.data.model.Photo;

import java.util.Date;

public interface com_calrevex_mealligram_data_model_BookmarkExerciseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$intensity();
    public void realmSet$intensity(String value);
    /**
     * types and parts are lists of plain strings held as RealmList, while photos holds Photo
     * objects; each setter takes a whole list.
     */
    public RealmList<String> realmGet$types();
    public void realmSet$types(RealmList<String> value);
    public Date realmGet$startTime();
    public void realmSet$startTime(Date value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public RealmList<String> realmGet$parts();
    public void realmSet$parts(RealmList<String> value);
    public RealmList<Photo> realmGet$photos();
    public void realmSet$photos(RealmList<Photo> value);
    /**
     * priority, duration and usedCount are primitive int and cannot be null, unlike the Date
     * fields such as recentlyUsedAt.
     */
    public int realmGet$usedCount();
    public void realmSet$usedCount(int value);
    public Date realmGet$recentlyUsedAt();
    public void realmSet$recentlyUsedAt(Date value);
    public String realmGet$emoji();
    public void realmSet$emoji(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
}
