/*
 * Declares the Realm getter and setter pairs for a drink's stored fields: an amount held as a
 * primitive double, which cannot be null, and two string lists.
 */
package io.realm;

public interface com_calrevex_mealligram_data_model_DrinkRealmProxyInterface {
    public double realmGet$amount();
    public RealmList<String> realmGet$mainAdditional();
    public RealmList<String> realmGet$subAdditional();
    public void realmSet$amount(double value);
    public void realmSet$mainAdditional(RealmList<String> value);
    public void realmSet$subAdditional(RealmList<String> value);
}
