/*
 * Holds constant web addresses for the policy, help, contact and feedback pages. It also has
 * locale checks that read the device default Locale each time they are called, so a change to the
 * language is picked up without a restart.
 */
package com.calrevex.mealligram

import java.util.Locale

class Config {
    companion object {

        const val kakaoTalkPlusFriendLink = "https://pf.kakao.com/_sampleId"
        const val privacyTermLink = "https://www.sampleapp.example/privacy-policy/summary"
        const val privacyPolicyLink = "https://www.sampleapp.example/privacy-policy"
        const val serviceTermLink = "https://www.sampleapp.example/terms-of-service"
        const val samsungHealthGuideLink = "https://www.sampleapp.example/samsung-health-guide"
        const val partnershipLink = "https://www.sampleapp.example/partnership"
        const val survivalGuideLink = "https://www.sampleapp.example/survival-guide"
        const val appDownloadLink = "https://download.sampleapp.example/groupinvitation"
        const val noticeLink = "https://slashpage.com/sampleapp"
        const val feedbackLink = "https://slashpage.com/sampleapp/suggestion"
        const val reportBugLink = "https://slashpage.com/sampleapp/bugreport"
        const val mealCoachRefundLink = "https://docs.google.com/forms/d/e/SAMPLE_FORM_ID/viewform"
        const val faqLink = "https://content.sampleapp.example/%EC%9E%90%EC%A3%BC-%EB%AC%BB%EB%8A%94-%EC%A7%88%EB%AC%B8/"
        const val mealCoachRefundGuideLink = "https://sample-workspace.notion.site/meal-coach-refund-guide"
        const val mealCoachRuleLink = "https://sample-workspace.notion.site/meal-coach-rule"

        /**
         * Returns true when the language is Korean or the region is KR in any letter case. For
         * example, an en-KR locale gives true here but false from isKorean.
         */
        fun isKorea(): Boolean {
            return Locale.getDefault().language == "ko" || Locale.getDefault().country.equals("kr", ignoreCase = true)
        }

        /**
         * Checks only the language, so "ko" with any region, or with none, returns true.
         */
        fun isKorean(): Boolean {
            return Locale.getDefault().language == "ko"
        }

        fun isQA(): Boolean {
            return false
        }
    }


}
