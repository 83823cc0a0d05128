/*
 * Forwards a chosen GroupInfo to the fragment's mainViewModel, which is read at call time, to show
 * that group's preview.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.data.model.GroupInfo

private class GroupPreviewAction(private val fragment: OngoingGroupOkFragment): (GroupInfo) -> Unit {

    override fun invoke(groupInfo: GroupInfo) {
        fragment.mainViewModel.showGroupPreview(groupInfo)
    }
}
