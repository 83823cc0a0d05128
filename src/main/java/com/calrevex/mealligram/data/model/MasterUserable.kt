/*
 * Marks a type as carrying a mutable admin flag.
 */
package com.calrevex.mealligram.data.model

interface MasterUserable{
    var isAdmin: Boolean
}
