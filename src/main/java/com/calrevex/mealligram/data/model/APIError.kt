/*
 * Describes an error response body read by Gson and turns its code strings into Android string
 * resource ids for display. APIError holds the status, the error text and a list of Detail
 * entries. The companion's getErrorString takes one code string, looks it up by name in ErrorCode
 * and picks a resource. A code that is not an ErrorCode name, or that has no branch of its own,
 * falls back to the generic unknown error string, so callers always get a usable resource id.
 */
package com.calrevex.mealligram.data.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.R

/**
 * Gson fills each property from the JSON key in its SerializedName, so Kotlin property names can
 * change without changing the wire format.
 */
data class APIError(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("detail")
    val detail: ArrayList<Detail>,
    @SerializedName("error")
    val error: String
) {
    /**
     * One entry of the detail list; property is nullable, so callers must handle entries that
     * carry no field name.
     */
    data class Detail(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("property")
        val property: String?
    )

    companion object {
        /**
         * Constant names are the exact code strings getErrorString accepts, since it resolves them
         * with valueOf; renaming a constant stops that string from being recognized.
         */
        enum class ErrorCode {
            USER_EMAIL_DUPLICATED,
            USER_NICKNAME_TOO_SHORT,
            AUTH_LOGIN_FAILED,
            USER_NICKNAME_EXISTS,
            USER_PASSWORD_INVALID,
            USER_INVALID_NICKNAME,
            USER_PASSWORD_FORMAT_INVALID,
            USER_NICKNAME_FORMAT_INVALID,
            UNKNOWN_ERROR,
            NOT_LOGGED_IN,
            NETWORK_ERROR,
            GROUP_PASSWORD_NEED_ERROR,
            GROUP_CODE_IS_NOT_EXIST,
            GROUP_USER_ALREADY_EXISTS,
            GROUP_PASSWORD_CODE_ERROR,
            GROUP_BLACKLIST_USER,
            GROUP_FINISHED,
            GROUP_USER_IS_NOT_LEADER,
            GROUP_USER_IS_NOT_EXISTS,
            GROUP_USER_IS_NOT_JOINED,
            GROUP_LEADER_CANNOT_EXIT,
            GROUP_USER_CAN_NOT_REQUEST,
            GROUP_ALREADY_FINISHED,
            GROUP_IS_NOT_FINISH,
            GROUP_IS_FULL,
            GROUP_IS_EXCEED,
            COUPON_IS_USED,
            COUPON_IS_EXPIRED,
            COUPON_DOES_NOT_EXISTS,
            STATIC_COUPON_IS_USED,
            USER_IS_NOT_NEW_USER,
            APPLE_USER_IS_NOT_JOIN,
            GOOGLE_USER_IS_NOT_JOIN,
            KAKAO_USER_IS_NOT_JOIN,
            INDEED_SOCIAL_JOIN,
            USER_EMAIL_IS_EXISTS_NEED_LOGIN_EMAIL,
            USER_EMAIL_IS_EXISTS_NEED_LOGIN_KAKAO,
            USER_EMAIL_IS_EXISTS_NEED_LOGIN_APPLE,
            USER_EMAIL_IS_EXISTS_NEED_LOGIN_GOOGLE
        }

        /**
         * Plain string copies of four enum names; they must stay equal to those names, or passing
         * them to getErrorString yields the unknown error string.
         */
        const val networkErrorCode = "NETWORK_ERROR"
        const val groupPasswordNeedErrorCode = "GROUP_PASSWORD_NEED_ERROR"
        const val unknownErrorCode = "UNKNOWN_ERROR"
        const val notLoggedInErrorCode = "NOT_LOGGED_IN"


        @StringRes
        fun getErrorString(errorCode: String): Int {
            // Default kept when no branch matches: UNKNOWN_ERROR and GROUP_PASSWORD_NEED_ERROR
            // have no branch, so they return this too.
            var errorMessageId = R.string.unknownError
            try {
                // valueOf is case-sensitive and throws IllegalArgumentException for any name
                // outside the enum, so "coupon_is_used" goes to the catch below and the default is
                // returned.
                when(ErrorCode.valueOf(errorCode)) {
                    ErrorCode.AUTH_LOGIN_FAILED -> errorMessageId = R.string.authLoginFailed
                    ErrorCode.USER_EMAIL_DUPLICATED -> errorMessageId = R.string.userEmailDuplicated
                    ErrorCode.USER_NICKNAME_TOO_SHORT -> errorMessageId = R.string.userNicknameTooShort
                    ErrorCode.USER_NICKNAME_EXISTS -> errorMessageId = R.string.userNicknameExist
                    ErrorCode.USER_PASSWORD_INVALID -> errorMessageId = R.string.userInvalidPassword
                    ErrorCode.USER_INVALID_NICKNAME -> errorMessageId = R.string.userInvalidNickname
                    // Both password codes map to the same message, as do the two nickname codes on
                    // the next line.
                    ErrorCode.USER_PASSWORD_FORMAT_INVALID -> errorMessageId = R.string.userInvalidPassword
                    ErrorCode.USER_NICKNAME_FORMAT_INVALID -> errorMessageId = R.string.userInvalidNickname
                    ErrorCode.NOT_LOGGED_IN -> errorMessageId = R.string.notLoggedIn
                    ErrorCode.NETWORK_ERROR -> errorMessageId = R.string.networkError
                    ErrorCode.GROUP_CODE_IS_NOT_EXIST -> errorMessageId = R.string.groupCodeNotExistError
                    ErrorCode.GROUP_USER_ALREADY_EXISTS -> errorMessageId = R.string.groupUserAlreadyExistError
                    ErrorCode.GROUP_PASSWORD_CODE_ERROR -> errorMessageId = R.string.groupPasswordIncorrectError
                    ErrorCode.GROUP_BLACKLIST_USER -> errorMessageId = R.string.groupBlacklistError
                    ErrorCode.GROUP_FINISHED -> errorMessageId = R.string.groupFinshedError
                    ErrorCode.GROUP_USER_IS_NOT_LEADER -> errorMessageId = R.string.groupUserIsNotLeader
                    ErrorCode.GROUP_USER_IS_NOT_EXISTS -> errorMessageId = R.string.groupUserIsNotExist
                    ErrorCode.GROUP_USER_IS_NOT_JOINED -> errorMessageId = R.string.groupUserIsNotJoined
                    ErrorCode.GROUP_LEADER_CANNOT_EXIT -> errorMessageId = R.string.groupLeaderCannotExit
                    ErrorCode.GROUP_USER_CAN_NOT_REQUEST -> errorMessageId = R.string.groupUserCannotRequest
                    ErrorCode.GROUP_ALREADY_FINISHED -> errorMessageId = R.string.groupAlreadyFinished
                    ErrorCode.GROUP_IS_NOT_FINISH -> errorMessageId = R.string.groupLeaderMustFinishAllGroup
                    ErrorCode.GROUP_IS_FULL -> errorMessageId = R.string.groupIsFull
                    ErrorCode.GROUP_IS_EXCEED -> errorMessageId = R.string.groupIsExceed
                    ErrorCode.COUPON_IS_USED -> errorMessageId = R.string.usedCouponError
                    // STATIC_COUPON_IS_USED shares the used-coupon message with COUPON_IS_USED, so
                    // the user sees no difference between them.
                    ErrorCode.STATIC_COUPON_IS_USED -> errorMessageId = R.string.usedCouponError
                    ErrorCode.COUPON_IS_EXPIRED -> errorMessageId = R.string.expiredCouponError
                    ErrorCode.COUPON_DOES_NOT_EXISTS -> errorMessageId = R.string.couponIsNotExistError
                    ErrorCode.USER_IS_NOT_NEW_USER -> errorMessageId = R.string.couponOldUserError
                    ErrorCode.APPLE_USER_IS_NOT_JOIN -> errorMessageId = R.string.appleUserIsNotJoin
                    ErrorCode.GOOGLE_USER_IS_NOT_JOIN -> errorMessageId = R.string.googleUserIsNotJoin
                    ErrorCode.KAKAO_USER_IS_NOT_JOIN -> errorMessageId = R.string.kakaoUserIsNotJoin
                    ErrorCode.INDEED_SOCIAL_JOIN -> errorMessageId = R.string.indeedSocialJoin
                    ErrorCode.USER_EMAIL_IS_EXISTS_NEED_LOGIN_EMAIL -> errorMessageId = R.string.userEmailIsExistsLoginEmail
                    ErrorCode.USER_EMAIL_IS_EXISTS_NEED_LOGIN_KAKAO -> errorMessageId = R.string.userEmailIsExistsLoginKakao
                    ErrorCode.USER_EMAIL_IS_EXISTS_NEED_LOGIN_APPLE -> errorMessageId = R.string.userEmailIsExistsLoginApple
                    ErrorCode.USER_EMAIL_IS_EXISTS_NEED_LOGIN_GOOGLE -> errorMessageId = R.string.userEmailIsExistsLoginGoogle
                    else -> {}
                }
            } catch (th: Throwable) {}

            // Either the matched resource or the unknown error default set at the start.
            return errorMessageId
        }
    }
}
