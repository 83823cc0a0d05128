/*
 * Declares a ViewModel that has no state or behaviour of its own.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.ViewModel

class LinearGroupUserDetailViewModel() : ViewModel() {

}
