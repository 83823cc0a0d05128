/*
 * Declares an empty public class with no fields or methods.
 */
package com.calrevex.mealligram;

public class DataBindingTriggerClass {}
