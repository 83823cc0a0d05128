/*
 * Defines every kind of row a my-page list can show, as a sealed hierarchy where singleton objects
 * are fixed rows and data classes carry the values a row needs. Four functions map each variant to
 * display details: an optional icon drawable id, an optional title string id, whether an arrow is
 * shown, and optional text on the right side. Each of them is an exhaustive when with no else
 * branch, so a new variant will not compile until all four functions handle it.
 */
package com.calrevex.mealligram.ui.mypage.adapter

import android.content.Context
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.service.health.HealthSyncType
import java.time.LocalDate

sealed class MyPageType {

    /**
     * The sync type stored here is the only input rightText uses to pick this row's right-side
     * label.
     */
    data class AuthHealthData(val syncedHealthSyncType: HealthSyncType) : MyPageType()

    object Coupon : MyPageType()

    object Event : MyPageType()

    object Feedback : MyPageType()

    object InduceUserProperty : MyPageType()

    data class Label(val text: String) : MyPageType()

    data class LoggedIn(val email: String, val nickname: String) : MyPageType()

    data class LoggedInKorea(val user: User, val isPro: Boolean) : MyPageType()

    /**
     * None of the four functions read these fields; Menu returns null or false from each.
     */
    data class Menu(val reminderText: String?, val goalText: String?, val hasReport: Boolean, val reportStartDate: LocalDate) : MyPageType()

    object MealCoachHistory : MyPageType()

    object NotLoggedIn : MyPageType()

    object NotLoggedInKorea : MyPageType()

    object Notice : MyPageType()

    object Partnership : MyPageType()

    object PrivacyPolicy : MyPageType()

    object PurchasePremium : MyPageType()

    data class RemoveBanner(val isOn: Boolean) : MyPageType()

    object Reminder : MyPageType()

    object Report2022Banner : MyPageType()

    object SendReview : MyPageType()

    object Separator : MyPageType()

    object Separator12 : MyPageType()

    object SetAccount : MyPageType()

    object UserProperty : MyPageType()

    object Version : MyPageType()

    data class WeekFirstDay(val isMonday: Boolean) : MyPageType()

    /**
     * These fields are not read in this file, and the row gets no icon, title, arrow or right text
     * here.
     */
    data class WeeklyReport(val startDate: LocalDate, val title: String, val period: String, val isNew: Boolean, val count: Int) : MyPageType()

    /**
     * Returns a drawable resource id, or null for rows drawn without a standard icon. SetAccount
     * and UserProperty share the same drawable.
     */
    fun iconRes(): Int? = when (this) {
        is Feedback -> R.drawable.icon_mail
        is Version -> R.drawable.icon_version
        is AuthHealthData -> R.drawable.icon_healthsync
        is SetAccount -> R.drawable.icon_person_24
        is PurchasePremium -> R.drawable.icon_remove_ads_24
        is Coupon -> R.drawable.icon_promocode_24
        is Notice -> R.drawable.icon_notice_24
        is RemoveBanner -> R.drawable.eye_off
        is Event -> R.drawable.icon_star_outline_24
        is Reminder -> R.drawable.icon_alarm_24
        is UserProperty -> R.drawable.icon_person_24
        is Partnership -> R.drawable.icon_partner_24
        is PrivacyPolicy -> R.drawable.icon_list_24
        is WeekFirstDay -> R.drawable.icon_week_24
        is MealCoachHistory -> R.drawable.icon_ai_24
        is SendReview -> R.drawable.icon_thumbsup_24
        is Separator, is NotLoggedIn, is NotLoggedInKorea, is Separator12, is InduceUserProperty, is Report2022Banner,
        is LoggedIn, is LoggedInKorea, is WeeklyReport, is Menu, is Label -> null
    }

    /**
     * Returns non-null for exactly the same 16 variants as iconRes, so a row with an icon always
     * has a title id and the reverse.
     */
    fun titleRes(): Int? = when (this) {
        is Feedback -> R.string.feedbackToDevelper
        is Version -> R.string.versionInfo
        is AuthHealthData -> R.string.myPagehealthKitSyncTitle
        is SetAccount -> R.string.setAccount
        is PurchasePremium -> R.string.purchasePro
        is Coupon -> R.string.registerCoupon
        is Notice -> R.string.notice
        is RemoveBanner -> R.string.removeBanner
        is Event -> R.string.event
        is Reminder -> R.string.reminder
        is UserProperty -> R.string.userProperty
        is Partnership -> R.string.mypagePartnership
        is PrivacyPolicy -> R.string.privacyPolicy
        is WeekFirstDay -> R.string.startDayOfWeek
        is MealCoachHistory -> R.string.mealCoachProgram
        is SendReview -> R.string.addAppstoreReview
        is Separator, is NotLoggedIn, is NotLoggedInKorea, is Separator12, is InduceUserProperty, is Report2022Banner,
        is LoggedIn, is LoggedInKorea, is WeeklyReport, is Menu, is Label -> null
    }

    /**
     * Version is the only variant with an icon and title that gets false. The setting rows
     * UserProperty, AuthHealthData, RemoveBanner and WeekFirstDay return true even though they
     * also show right text.
     */
    fun hasArrow(): Boolean = when (this) {
        is Feedback, is PurchasePremium, is Notice, is Event, is Reminder, is SetAccount, is Partnership,
        is PrivacyPolicy, is Coupon, is MealCoachHistory, is SendReview -> true
        is Version, is Separator, is NotLoggedIn, is NotLoggedInKorea, is Separator12, is InduceUserProperty,
        is Report2022Banner, is LoggedIn, is LoggedInKorea, is WeeklyReport -> false
        is UserProperty, is AuthHealthData, is RemoveBanner, is WeekFirstDay -> true
        is Menu, is Label -> false
    }

    /**
     * The Context is used only to resolve localized strings; the RemoveBanner values and the
     * Version text are literals returned without it.
     */
    fun rightText(context: Context): String? = when (this) {
        is RemoveBanner -> if (this.isOn) "ON" else "OFF"
        is AuthHealthData -> when (this.syncedHealthSyncType) {
            // Both NULL and SAMSUNG show the same off label, so the row cannot tell them apart.
            HealthSyncType.NULL, HealthSyncType.SAMSUNG -> context.getString(R.string.off)
            // For example, AuthHealthData(HealthSyncType.GOOGLE) resolves R.string.googleFit here.
            // This inner when also has no else branch, so any new HealthSyncType value must get a
            // label here before it compiles.
            HealthSyncType.GOOGLE -> context.getString(R.string.googleFit)
            HealthSyncType.HEALTH_CONNECT -> context.getString(R.string.samsungHealth)
            HealthSyncType.MEALLIGRAM -> context.getString(R.string.mealligramPedometer)
        }
        is WeekFirstDay -> if (this.isMonday) context.getString(R.string.monday) else context.getString(R.string.sunday)
        is Version -> "4.0.6"
        is Feedback, is Separator, is NotLoggedIn, is PurchasePremium, is Notice, is Reminder, is NotLoggedInKorea,
        is Separator12, is InduceUserProperty, is SetAccount, is Partnership, is PrivacyPolicy, is Report2022Banner,
        is Coupon, is SendReview, is LoggedIn, is UserProperty, is LoggedInKorea, is WeeklyReport, is Menu, is Label,
        is Event, is MealCoachHistory -> null
    }
}
