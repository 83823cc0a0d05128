// Stand-in for the Kakao SDK's friend picker models (com.kakao.sdk:v2-friend isn't served): the
// filters, options and defaults that the in-tree kakao/picker code reads.
package com.kakao.sdk.friend.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class PickerServiceTypeFilter { TALK }

enum class PickerFriendFilter { NONE }

enum class PickerChatFilter { REGULAR, DIRECT, MULTI, OPEN }

enum class PickerChatSelectionType { CHAT_MEMBER }

enum class DisableSelectReason { CUSTOM }

@Parcelize
data class DisableSelectOption(
    val reason: DisableSelectReason,
    val message: String? = null,
    val uuids: List<String>? = null,
) : Parcelable

object DefaultValues {
    val DEFAULT_PICKER_SERVICE_TYPE_FILTER = PickerServiceTypeFilter.TALK
    val DEFAULT_PICKER_FRIEND_FILTER = PickerFriendFilter.NONE
}
