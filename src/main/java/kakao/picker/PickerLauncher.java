/*
 * Checks picker parameters and starts the friend request behind a picker. validateParams accepts
 * friends, chat or tab parameters and returns the first ClientError for a bad configuration, or
 * null when they pass. launchPicker fills in default service-type and friend filters when they are
 * missing and asks the request handler for friends. It hands the outcome to a PickerResultCallback
 * that carries the listener, tab parameters, context, display flags and result receiver.
 */
package kakao.picker;

import android.content.Context;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.friend.internal.InternalChatParams;
import com.kakao.sdk.friend.internal.InternalFriendsParams;
import com.kakao.sdk.friend.internal.InternalTabParams;
import com.kakao.sdk.friend.model.DefaultValues;
import com.kakao.sdk.friend.model.DisableSelectOption;
import com.kakao.sdk.friend.model.DisableSelectReason;
import com.kakao.sdk.friend.model.PickerChatFilter;
import com.kakao.sdk.friend.model.PickerChatSelectionType;
import com.kakao.sdk.friend.model.PickerFriendFilter;
import com.kakao.sdk.friend.model.PickerServiceTypeFilter;

import java.util.Collection;
import java.util.List;

import kakao.api.PickerRequestHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PickerLauncher {
    /**
     * Shared single instance; the class has no instance fields, so it holds no per-object state.
     */
    public static final PickerLauncher instance = new PickerLauncher();

    public static final void launchPicker(PickerLauncher launcher, Context context, boolean isDarkMode, boolean isFullscreen, InternalTabParams internaTabParams, ResultReceiver resultReceiver, Function3 listener) {
        PickerRequestHandler requestHandler = KakaoServices.instance.requestHandler();
        PickerServiceTypeFilter serviceTypeFilter = internaTabParams.getFriendsParams().getServiceTypeFilter();
        // Null service-type and friend filters fall back to the defaults in DefaultValues. Country
        // code filters are passed on as they are, null included.
        PickerServiceTypeFilter filter = serviceTypeFilter == null
                ? DefaultValues.INSTANCE.getDEFAULT_PICKER_SERVICE_TYPE_FILTER() : serviceTypeFilter;
        PickerFriendFilter friendFilter = internaTabParams.getFriendsParams().getFriendFilter();
        // The callback gets the listener, the tab parameters, the context, both display flags and
        // the result receiver, so the result is handled with the same settings the launch was
        // called with.
        requestHandler.requestFriends(filter,
                friendFilter == null ? DefaultValues.INSTANCE.getDEFAULT_PICKER_FRIEND_FILTER() : friendFilter,
                internaTabParams.getFriendsParams().getCountryCodeFilters(),
                new PickerResultCallback(listener, internaTabParams, context, isDarkMode, isFullscreen, resultReceiver));
    }

    /**
     * Returns null when every check passes; otherwise it returns the first failing check's
     * ClientError with cause BadParameter. The parcelable must be InternalFriendsParams,
     * InternalChatParams or InternalTabParams, because any other type reaches the
     * InternalTabParams casts below and throws ClassCastException.
     */
    @JvmStatic
    public static final ClientError validateParams(Parcelable parcelable) {
        List<PickerChatFilter> chatFilters;
        Integer minPickableCount;
        boolean isChatParams = parcelable instanceof InternalChatParams;
        // The chat-filter rules apply only when chat-member selection is requested, either on chat
        // parameters directly or on the chat part of tab parameters. Friends parameters skip them.
        if ((isChatParams && ((InternalChatParams) parcelable).getSelectionType() == PickerChatSelectionType.CHAT_MEMBER) || ((parcelable instanceof InternalTabParams) && ((InternalTabParams) parcelable).getChatParams().getSelectionType() == PickerChatSelectionType.CHAT_MEMBER)) {
            if (isChatParams) {
                chatFilters = ((InternalChatParams) parcelable).getChatFilters();
                // A null filter list is treated as empty, which passes both rules below.
                if (chatFilters == null) {
                    chatFilters = CollectionsKt.emptyList();
                }
            } else {
                chatFilters = ((InternalTabParams) parcelable).getChatParams().getChatFilters();
                if (chatFilters == null) {
                    chatFilters = CollectionsKt.emptyList();
                }
            }
            if (chatFilters.contains(PickerChatFilter.OPEN)) {
                return new ClientError(ClientErrorCause.BadParameter, "Chat member picker can't contain open chat member");
            }
            // For example, [DIRECT] alone fails here and [DIRECT, REGULAR] passes. An empty list
            // also passes, because it holds neither DIRECT nor MULTI.
            if ((chatFilters.contains(PickerChatFilter.DIRECT) || chatFilters.contains(PickerChatFilter.MULTI)) && !chatFilters.contains(PickerChatFilter.REGULAR)) {
                return new ClientError(ClientErrorCause.BadParameter, "'DIRECT' or 'MULTI' have to use with 'REGULAR'. because, chat member picker can't contain open chat member");
            }
        }
        boolean isFriendsParams = parcelable instanceof InternalFriendsParams;
        Iterable<DisableSelectOption> disableSelectOptions;
        if (isFriendsParams) {
            disableSelectOptions = ((InternalFriendsParams) parcelable).getDisableSelectOptions();
        } else if (isChatParams) {
            disableSelectOptions = ((InternalChatParams) parcelable).getDisableSelectOptions();
        } else {
            disableSelectOptions = ((InternalTabParams) parcelable).getDisableSelectOptions();
        }
        // A CUSTOM option needs both a non-blank message and at least one uuid
        boolean optionsValid = true;
        // A null options collection counts as valid. Options whose reason is not CUSTOM are not
        // checked, and the loop stops at the first invalid CUSTOM option.
        if (disableSelectOptions != null) {
            for (DisableSelectOption disableSelectOption : disableSelectOptions) {
                if (disableSelectOption.getReason() == DisableSelectReason.CUSTOM) {
                    String message = disableSelectOption.getMessage();
                    // The message is trimmed first, so one made only of spaces counts as blank and
                    // fails.
                    String trimmedMessage = message != null ? StringsKt.trim(message).toString() : null;
                    if (trimmedMessage == null || trimmedMessage.length() == 0) {
                        optionsValid = false;
                        break;
                    }
                    Collection<String> uuids = disableSelectOption.getUuids();
                    if (uuids == null || uuids.isEmpty()) {
                        optionsValid = false;
                        break;
                    }
                }
            }
        }
        if (!optionsValid) {
            return new ClientError(ClientErrorCause.BadParameter, "'uuids' and 'message' must be set for 'CUSTOM' option.");
        }
        if (isFriendsParams) {
            minPickableCount = ((InternalFriendsParams) parcelable).getMinPickableCount();
        } else if (isChatParams) {
            minPickableCount = ((InternalChatParams) parcelable).getMinPickableCount();
        } else {
            minPickableCount = ((InternalTabParams) parcelable).getMinPickableCount();
        }
        // An unset minimum defaults to 1 and an unset maximum to 30, so when neither is set the
        // checks below pass.
        int minCount = minPickableCount == null ? 1 : minPickableCount;
        Integer maxPickableCount;
        if (isFriendsParams) {
            maxPickableCount = ((InternalFriendsParams) parcelable).getMaxPickableCount();
        } else if (isChatParams) {
            maxPickableCount = ((InternalChatParams) parcelable).getMaxPickableCount();
        } else {
            maxPickableCount = ((InternalTabParams) parcelable).getMaxPickableCount();
        }
        int maxCount = maxPickableCount == null ? 30 : maxPickableCount;
        ClientError error = null;
        // Only the first failing check is reported, in this order. For example, min 0 with max 200
        // reports the minimum, min 5 with max 3 reports the ordering, and min 3 with max 100
        // returns null.
        if (minCount < 1) {
            error = new ClientError(ClientErrorCause.BadParameter, "Parameter minPickableCount must be greater than 1.");
        } else if (maxCount > 100) {
            error = new ClientError(ClientErrorCause.BadParameter, "Parameter maxPickableCount must be 100 or less.");
        } else if (minCount > maxCount) {
            error = new ClientError(ClientErrorCause.BadParameter, "Parameter maxPickableCount must be greater than or equal to parameter minPickableCount");
        }
        return error;
    }
}
