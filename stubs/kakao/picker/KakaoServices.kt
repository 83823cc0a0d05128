// Stand-in for the Kakao SDK's friend picker services (part of com.kakao.sdk:v2-friend, which isn't
// served; the in-tree kakao/picker code was cut from it): hands out the picker's request handler.
package kakao.picker

import kakao.api.PickerRequestHandler

class KakaoServices {
    private val requestHandler = PickerRequestHandler()

    fun requestHandler(): PickerRequestHandler = requestHandler

    companion object {
        @JvmField
        val instance = KakaoServices()
    }
}
