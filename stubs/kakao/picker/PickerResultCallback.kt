// Stand-in for the Kakao SDK's friend picker result callback (part of com.kakao.sdk:v2-friend, which
// isn't served): there is no picker screen to show friends in, so it only hands a failure on to the
// picker's listener as (context, no result, error).
package kakao.picker

import android.content.Context
import android.os.ResultReceiver
import com.kakao.sdk.friend.internal.InternalTabParams

class PickerResultCallback(
    private val listener: Function3<Context, Any?, Throwable?, Unit>,
    params: InternalTabParams,
    private val context: Context,
    isDarkMode: Boolean,
    isFullscreen: Boolean,
    resultReceiver: ResultReceiver?,
) {
    fun onFailure(error: Throwable) {
        listener.invoke(context, null, error)
    }
}
