/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.calrevex.mealligram.data.model.calendar

class Header
