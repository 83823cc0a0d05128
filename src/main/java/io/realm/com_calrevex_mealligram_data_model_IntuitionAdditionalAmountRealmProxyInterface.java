/*
 * Declares Realm getter and setter pairs for thirteen named amounts. Each amount is a primitive
 * double, so every amount always reads as a number and none can be null.
 */
package io.realm;

public interface com_calrevex_mealligram_data_model_IntuitionAdditionalAmountRealmProxyInterface {
    /**
     * The getters and the setters list the amounts in the same order, and each setter takes the
     * double its getter returns, so adding an amount means adding one of each.
     */
    public double realmGet$broth();
    public double realmGet$picklesCondiments();
    public double realmGet$nuts();
    public double realmGet$hamProcessedMeat();
    public double realmGet$fattyMeat();
    public double realmGet$cheeseButterCream();
    public double realmGet$seasonedStirFry();
    public double realmGet$oilyBread();
    public double realmGet$riceCakeBreadCookiesSnacks();
    public double realmGet$friedFood();
    public double realmGet$candyJellyIceCream();
    public double realmGet$sauceSyrupSugarJam();
    public double realmGet$fruit();
    /**
     * Setters take primitive doubles, so passing a null Double throws on unboxing before the call
     * is made.
     */
    public void realmSet$broth(double value);
    public void realmSet$picklesCondiments(double value);
    public void realmSet$nuts(double value);
    public void realmSet$hamProcessedMeat(double value);
    public void realmSet$fattyMeat(double value);
    public void realmSet$cheeseButterCream(double value);
    public void realmSet$seasonedStirFry(double value);
    public void realmSet$oilyBread(double value);
    public void realmSet$riceCakeBreadCookiesSnacks(double value);
    public void realmSet$friedFood(double value);
    public void realmSet$candyJellyIceCream(double value);
    public void realmSet$sauceSyrupSugarJam(double value);
    public void realmSet$fruit(double value);
}
