// Stand-in for the Kakao SDK's internal picker parameters (com.kakao.sdk:v2-friend isn't served):
// what the in-tree kakao/picker code reads from a friend, chat or tab picker request.
package com.kakao.sdk.friend.internal

import android.os.Parcelable
import com.kakao.sdk.friend.model.DisableSelectOption
import com.kakao.sdk.friend.model.PickerChatFilter
import com.kakao.sdk.friend.model.PickerChatSelectionType
import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.PickerServiceTypeFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternalFriendsParams(
    val serviceTypeFilter: PickerServiceTypeFilter? = null,
    val friendFilter: PickerFriendFilter? = null,
    val countryCodeFilters: List<String>? = null,
    val disableSelectOptions: List<DisableSelectOption>? = null,
    val minPickableCount: Int? = null,
    val maxPickableCount: Int? = null,
) : Parcelable

@Parcelize
data class InternalChatParams(
    val selectionType: PickerChatSelectionType? = null,
    val chatFilters: List<PickerChatFilter>? = null,
    val disableSelectOptions: List<DisableSelectOption>? = null,
    val minPickableCount: Int? = null,
    val maxPickableCount: Int? = null,
) : Parcelable

@Parcelize
data class InternalTabParams(
    val friendsParams: InternalFriendsParams,
    val chatParams: InternalChatParams,
    val disableSelectOptions: List<DisableSelectOption>? = null,
    val minPickableCount: Int? = null,
    val maxPickableCount: Int? = null,
) : Parcelable
