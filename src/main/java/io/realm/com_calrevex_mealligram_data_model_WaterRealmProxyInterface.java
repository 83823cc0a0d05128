/*
 * Declares the get/set accessor pairs that a Realm proxy implements for a water record: an id, a
 * date with creation and update timestamps, an active flag, and integer intake and goal values.
 */
package io.realm;

import java.util.Date;

public interface com_calrevex_mealligram_data_model_WaterRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$intake();
    public void realmSet$intake(int value);
    public int realmGet$goal();
    public void realmSet$goal(int value);
}
