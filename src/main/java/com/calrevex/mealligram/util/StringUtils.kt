/*
 * Validates user input strings against fixed patterns: email, legacy and current passwords,
 * nickname and group code. Null input fails every check.
 */
package com.calrevex.mealligram.util

import java.util.regex.Pattern

class StringUtils {
    companion object {
        private val EMAIL_PATTERN =
            Pattern.compile(
                "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$",
                Pattern.CASE_INSENSITIVE,
            )
        private fun String?.getOr(default: String): String = this ?: default

        fun isValidEmail(email: String?): Boolean = EMAIL_PATTERN.matcher(email.getOr("")).matches()

        /**
         * Checks only the length, 6 to 20 characters; a null password yields false.
         */
        fun isValidLegacyPassword(password: String?): Boolean = password?.length in 6..20

        private val PASSWORD_PATTERN =
            Pattern.compile(
                "^[A-Z0-9a-z~!@#\$%^&*()]{8,20}\$",
            )

        fun isValidPassword(password: String?): Boolean {
            password ?: return false

            // Besides 8 to 20 allowed characters, at least two of the four classes (uppercase,
            // lowercase, digit, symbol) must appear, e.g. "abcdefgh1" passes with lowercase and
            // digit, while "abcdefgh" fails.
            return PASSWORD_PATTERN.matcher(password.getOr("")).matches() &&
                listOf(
                    Regex("[A-Z]").containsMatchIn(password),
                    Regex("[a-z]").containsMatchIn(password),
                    Regex("[0-9]").containsMatchIn(password),
                    Regex("[~!@#\$%^&*()]").containsMatchIn(password),
                ).count { it } > 1
        }

        private val NICKNAME_PATTERN =
            Pattern.compile("^[가-힣a-z_.一-龥ぁ-ゔァ-ヴー々〆〤0-9]{2,15}$")

        fun isValidNickname(nickname: String?): Boolean = NICKNAME_PATTERN.matcher(nickname.getOr("")).matches()

        /**
         * Requires exactly six characters, each an uppercase letter or digit.
         */
        fun isValidGroupCode(code: String?): Boolean =
            code != null && Regex("[^A-Z0-9]").containsMatchIn(code).not() && code.length == 6
    }
}
