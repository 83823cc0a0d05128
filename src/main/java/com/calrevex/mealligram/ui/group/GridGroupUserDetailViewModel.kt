/*
 * Empty view model; the fragment binds it into its layout.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.ViewModel

class GridGroupUserDetailViewModel : ViewModel() {

}
