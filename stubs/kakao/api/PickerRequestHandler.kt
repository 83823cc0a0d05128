// Stand-in for the Kakao SDK's friend picker request handler (part of com.kakao.sdk:v2-friend, which
// isn't served): Kakao's friends API can't be reached, so each request fails to its callback.
package kakao.api

import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.PickerServiceTypeFilter
import java.io.IOException
import kakao.picker.PickerResultCallback

class PickerRequestHandler {
    fun requestFriends(
        serviceTypeFilter: PickerServiceTypeFilter,
        friendFilter: PickerFriendFilter,
        countryCodeFilters: List<String>?,
        callback: PickerResultCallback,
    ) {
        callback.onFailure(IOException("Kakao friends API can't be reached ($serviceTypeFilter, $friendFilter)"))
    }
}
