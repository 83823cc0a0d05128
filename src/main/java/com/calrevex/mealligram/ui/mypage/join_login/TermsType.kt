/*
 * Maps each kind of terms document to its header title resource and to the file name the session
 * service fetches, picking an English file unless the device locale is Korea.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import androidx.annotation.StringRes
import com.calrevex.mealligram.R

enum class TermsType {
  SERVICE,
  PRIVACY;

  @StringRes
  fun title(): Int {
    return when (this) {
      SERVICE -> R.string.serviceTerm
      PRIVACY -> R.string.privacyTerm
    }
  }

  fun fileName(isKorea: Boolean): String {
    return when (this) {
      SERVICE -> if (isKorea) "terms_of_service" else "terms_of_service_en"
      PRIVACY -> if (isKorea) "privacy_policy" else "privacy_policy_en"
    }
  }
}
