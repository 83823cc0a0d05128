/*
 * Declares a group-send-reaction ViewModel with no members of its own.
 */
package com.calrevex.mealligram.ui.group

import com.calrevex.mealligram.ui.common.BaseViewModel

import org.koin.core.KoinComponent

class GroupSendReactionViewModel: BaseViewModel(), KoinComponent
