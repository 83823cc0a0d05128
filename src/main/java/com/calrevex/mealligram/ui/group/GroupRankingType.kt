/*
 * Lists the kinds of row a group ranking list can show. Header and user rows wrap item view
 * models, error rows carry ErrorEmptyData, and Loading and Label are data-free singletons.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.group.adapter.GroupRankingHeaderItemViewModel
import com.calrevex.mealligram.ui.group.adapter.GroupRankingUserItemViewModel

sealed class GroupRankingType {
    data class Header(val viewModel: GroupRankingHeaderItemViewModel) : GroupRankingType()
    data class User(val viewModel: GroupRankingUserItemViewModel) : GroupRankingType()
    data class Error(val data: ErrorEmptyData) : GroupRankingType()
    object Loading : GroupRankingType()
    object Label : GroupRankingType()
}
