/*
 * Keeps the app's small persistent settings in one private SharedPreferences store and turns them
 * into typed Kotlin and Java accessors, with RxJava subjects that announce selected changes. Plain
 * values such as strings, ints, longs and booleans go straight to the store. Lists of ids are kept
 * as one comma-joined string. Users, user properties, meal coach users and nutrition goals are
 * kept as Gson JSON. Each write goes through one of the private setters, and a null value removes
 * the key. Setters that have a matching subject write first and emit afterwards, so a subscriber
 * that reads the store on emission sees the new value.
 */
package com.calrevex.mealligram.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.data.model.CalendarTheme
import com.calrevex.mealligram.data.model.NutritionGoal
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.UserProperty
import com.calrevex.mealligram.data.model.meal_coach.MealCoachUser
import com.calrevex.mealligram.data.service.health.HealthSyncType
import com.calrevex.mealligram.extension.time
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.LocalDate
import java.util.Date

/**
 * One instance wraps the context it is given. Every accessor asks that context for the PREF_NAME
 * file in MODE_PRIVATE. Android returns the same cached SharedPreferences object for a given name,
 * so every instance reads and writes the same data.
 */
class MealligramPreferences(val context: Context) {

    /**
     * These are PublishSubjects, so a subscriber only receives emissions made after it subscribes
     * and never gets the current value replayed. Emissions happen synchronously on the thread that
     * called the setter.
     */
    val onUserChanged: PublishSubject<User> = PublishSubject.create()
    val addMealCountChanged: PublishSubject<Int> = PublishSubject.create()
    val addExerciseCountChanged: PublishSubject<Int> = PublishSubject.create()
    val addBodyCountChanged: PublishSubject<Int> = PublishSubject.create()
    val addWaterCountChanged: PublishSubject<Int> = PublishSubject.create()
    val groupAlarmUsageChanged: PublishSubject<Int> = PublishSubject.create()
    val onRemovedFinishedGroupIdsAdded: PublishSubject<Unit> = PublishSubject.create()
    val onWeeklyReportReadIdsAdded: PublishSubject<Unit> = PublishSubject.create()
    val onGoalChanged: PublishSubject<Unit> = PublishSubject.create()
    val onGoalDateChanged: PublishSubject<Unit> = PublishSubject.create()
    val onGoalVisited: PublishSubject<Unit> = PublishSubject.create()
    val onCalendarThemeChanged: PublishSubject<CalendarTheme> = PublishSubject.create()
    val onCalendarColorChanged: PublishSubject<CalendarColor> = PublishSubject.create()
    val onHideMenstruationOnCalendarChanged: PublishSubject<Unit> = PublishSubject.create()
    val onHealthSyncTypeChanged: PublishSubject<Unit> = PublishSubject.create()
    /**
     * This subject is private. Callers reach it only through the isEditMealSortNewest() function
     * further down, which returns the subject itself.
     */
    private val editMealSortNewestChanged: PublishSubject<Boolean> = PublishSubject.create()
    val onWeekStartDayChanged: PublishSubject<Boolean> = PublishSubject.create()
    val onMealCoachUserListUpdated: PublishSubject<Unit> = PublishSubject.create()
    val onMealCoachReportSeenIdsUpdated: PublishSubject<List<String>> = PublishSubject.create()
    val isBookmarkExerciseFirstSeenChanged: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The property getter already compiles to isBookmarkExerciseFirstSeenChanged() on the JVM.
     * This function is given a separate JVM name so both can exist, and both return the same
     * subject.
     */
    @JvmName("isBookmarkExerciseFirstSeenChanged_2") fun isBookmarkExerciseFirstSeenChanged() = isBookmarkExerciseFirstSeenChanged
    val isBookmarkMealFirstSeenChanged: PublishSubject<Boolean> = PublishSubject.create()
    val mealCoachDiscountInduceIdsChanged: PublishSubject<List<String>> = PublishSubject.create()

    /**
     * Read-only from Kotlin. It stays null until setUserId has stored a value, or again after
     * clear().
     */
    val userID: String?
        get() = getString(USER_UUID)
    fun setUserId(uuid: String) = setString(USER_UUID, uuid)
    val installDate: Long?
        get() = getLong(INSTALL_DATE)
    fun setInstallDate(date: Long) = setLong(INSTALL_DATE, date)
    val installVersion: Int?
        get() = getInt(INSTALL_VERSION)
    fun setInstallVersion(versionCode: Int) = setInt(INSTALL_VERSION, versionCode)
    val lastVersion: Int?
        get() = getInt(LAST_VERSION)
    fun setLastVersion(versionCode: Int) = setInt(LAST_VERSION, versionCode)
    /**
     * Assigning null removes the key, so the next read returns null rather than an empty string.
     */
    var accessToken: String?
        get() = getString(AUTH_ACCESS_TOKEN)
        set(value) = setString(AUTH_ACCESS_TOKEN, value)
    var refreshToken: String?
        get() = getString(AUTH_REFRESH_TOKEN)
        set(value) = setString(AUTH_REFRESH_TOKEN, value)
    var tokenExpiresAt: Long?
        get() = getLong(AUTH_TOKEN_EXPIRES_AT)
        set(value) = setLong(AUTH_TOKEN_EXPIRES_AT, value)
    var mealLastSyncTime: Long?
        get() = getLong(MEAL_LAST_SYNC_TIME)
        set(value) = setLong(MEAL_LAST_SYNC_TIME, value)
    /**
     * The property getter compiles to getMealLastSyncTime() on the JVM, which would clash with
     * this explicit function. The _2 JVM name avoids the clash, and the function and the property
     * both use MEAL_LAST_SYNC_TIME. The same pattern repeats for the other sync and update times
     * below.
     */
    @JvmName("getMealLastSyncTime_2") fun getMealLastSyncTime() = mealLastSyncTime
    @JvmName("setMealLastSyncTime_2") fun setMealLastSyncTime(value: Long?) { mealLastSyncTime = value }
    var waterLastSyncTime: Long?
        get() = getLong(WATER_LAST_SYNC_TIME)
        set(value) = setLong(WATER_LAST_SYNC_TIME, value)
    @JvmName("getWaterLastSyncTime_2") fun getWaterLastSyncTime() = waterLastSyncTime
    @JvmName("setWaterLastSyncTime_2") fun setWaterLastSyncTime(value: Long?) { waterLastSyncTime = value }
    var exerciseLastSyncTime: Long?
        get() = getLong(EXERCISE_LAST_SYNC_TIME)
        set(value) = setLong(EXERCISE_LAST_SYNC_TIME, value)
    @JvmName("getExerciseLastSyncTime_2") fun getExerciseLastSyncTime() = exerciseLastSyncTime
    @JvmName("setExerciseLastSyncTime_2") fun setExerciseLastSyncTime(value: Long?) { exerciseLastSyncTime = value }
    var bodyLastSyncTime: Long?
        get() = getLong(BODY_LAST_SYNC_TIME)
        set(value) = setLong(BODY_LAST_SYNC_TIME, value)
    @JvmName("getBodyLastSyncTime_2") fun getBodyLastSyncTime() = bodyLastSyncTime
    @JvmName("setBodyLastSyncTime_2") fun setBodyLastSyncTime(value: Long?) { bodyLastSyncTime = value }
    var stepsLastSyncTime: Long?
        get() = getLong(STEPS_LAST_SYNC_TIME)
        set(value) = setLong(STEPS_LAST_SYNC_TIME, value)
    @JvmName("getStepsLastSyncTime_2") fun getStepsLastSyncTime() = stepsLastSyncTime
    @JvmName("setStepsLastSyncTime_2") fun setStepsLastSyncTime(value: Long?) { stepsLastSyncTime = value }
    var mealLastUpdateTime: Long?
        get() = getLong(MEAL_LAST_UPDATE_TIME)
        set(value) = setLong(MEAL_LAST_UPDATE_TIME, value)
    @JvmName("setMealLastUpdateTime_2") fun setMealLastUpdateTime(value: Long?) { mealLastUpdateTime = value }
    var waterLastUpdateTime: Long?
        get() = getLong(WATER_LAST_UPDATE_TIME)
        set(value) = setLong(WATER_LAST_UPDATE_TIME, value)
    @JvmName("setWaterLastUpdateTime_2") fun setWaterLastUpdateTime(value: Long?) { waterLastUpdateTime = value }
    var exerciseLastUpdateTime: Long?
        get() = getLong(EXERCISE_LAST_UPDATE_TIME)
        set(value) = setLong(EXERCISE_LAST_UPDATE_TIME, value)
    @JvmName("setExerciseLastUpdateTime_2") fun setExerciseLastUpdateTime(value: Long?) { exerciseLastUpdateTime = value }
    var bodyLastUpdateTime: Long?
        get() = getLong(BODY_LAST_UPDATE_TIME)
        set(value) = setLong(BODY_LAST_UPDATE_TIME, value)
    @JvmName("setBodyLastUpdateTime_2") fun setBodyLastUpdateTime(value: Long?) { bodyLastUpdateTime = value }
    var stepsLastUpdateTime: Long?
        get() = getLong(STEPS_LAST_UPDATE_TIME)
        set(value) = setLong(STEPS_LAST_UPDATE_TIME, value)
    @JvmName("getStepsLastUpdateTime_2") fun getStepsLastUpdateTime() = stepsLastUpdateTime
    @JvmName("setStepsLastUpdateTime_2") fun setStepsLastUpdateTime(value: Long?) { stepsLastUpdateTime = value }
    /**
     * getMealCount and addMealCount both only read the stored count and never change it. They
     * return null until setAddMealCount has run at least once.
     */
    fun getMealCount() = getInt(ADD_MEAL_COUNT)
    fun addMealCount() = getInt(ADD_MEAL_COUNT)
    /**
     * Increments rather than sets. An absent count counts as 0, so the first call stores 1, and a
     * stored 4 becomes 5. The new value is written before it is emitted. The three setters below
     * for exercise, body and water follow the same steps with their own keys and subjects.
     */
    fun setAddMealCount() {
        val v = (getMealCount() ?: 0) + 1
        setInt(ADD_MEAL_COUNT, v)
        addMealCountChanged.onNext(v)
    }
    fun getExerciseCount() = getInt(ADD_EXERCISE_COUNT)
    fun addExerciseCount() = getInt(ADD_EXERCISE_COUNT)
    fun setAddExerciseCount() {
        val v = (getExerciseCount() ?: 0) + 1
        setInt(ADD_EXERCISE_COUNT, v)
        addExerciseCountChanged.onNext(v)
    }
    fun getBodyCount() = getInt(ADD_BODY_COUNT)
    fun addBodyCount() = getInt(ADD_BODY_COUNT)
    fun setAddBodyCount() {
        val v = (getBodyCount() ?: 0) + 1
        setInt(ADD_BODY_COUNT, v)
        addBodyCountChanged.onNext(v)
    }
    fun getWaterCount() = getInt(ADD_WATER_COUNT)
    fun addWaterCount() = getInt(ADD_WATER_COUNT)
    fun setAddWaterCount() {
        val v = (getWaterCount() ?: 0) + 1
        setInt(ADD_WATER_COUNT, v)
        addWaterCountChanged.onNext(v)
    }
    fun fcmToken() = getString(FCM_TOKEN)
    fun setFcmToken(value: String?) = setString(FCM_TOKEN, value)
    fun appNotiStatus() = getString(APP_NOTI_STATUS)
    fun setAppNotiStatus(value: String) = setString(APP_NOTI_STATUS, value)
    fun isActivityRecognitionStatusDontAskAgain() = getBoolean(IS_ACTIVITY_RECOGNITION_STATUS_DONT_ASK_AGAIN)
    fun setActivityRecognitionStatusDontAskAgain(value: Boolean) = setBoolean(IS_ACTIVITY_RECOGNITION_STATUS_DONT_ASK_AGAIN, value)
    /**
     * getBoolean returns false for an absent key, so this flag and the other plain boolean flags
     * read false until they are first set.
     */
    fun isEmptyInduced(): Boolean {
        return getBoolean(IS_EMPTY_INDUCED)
    }
    fun setIsEmptyInduced(value: Boolean) {
        setBoolean(IS_EMPTY_INDUCED, value)
    }
    fun isGroupInduced(): Boolean {
        return getBoolean(IS_GROUP_INDUCED)
    }
    fun setIsGroupInduced(value: Boolean) {
        setBoolean(IS_GROUP_INDUCED, value)
    }
    fun isMealMoreInfoCollapse(): Boolean {
        return getBoolean(IS_MEAL_MORE_INFO_COLLAPSE)
    }
    fun setIsMealMoreInfoCollapse(value: Boolean) {
        setBoolean(IS_MEAL_MORE_INFO_COLLAPSE, value)
    }
    /**
     * This flag defaults to true, unlike most flags here, because getIsExerciseMoreInfoCollapse
     * reads the key with a true default.
     */
    fun isExerciseMoreInfoCollapse(): Boolean {
        return getIsExerciseMoreInfoCollapse()
    }
    /**
     * The property's getter carries a _2 JVM name so it does not clash with the
     * isExerciseMoreInfoCollapse() function. Both return the same value.
     */
    val isExerciseMoreInfoCollapse: Boolean
        @JvmName("isExerciseMoreInfoCollapse_2") get() = isExerciseMoreInfoCollapse()
    fun setIsExerciseMoreInfoCollapse(value: Boolean) {
        setBoolean(IS_EXERCISE_MORE_INFO_COLLAPSE, value)
    }
    /**
     * Reads IS_BODY_LIFE_LOG_COLLAPSE through getIsBodyMoreInfoCollapse with a true default. It
     * shares that key with setIsBodyLifeLogCollapse.
     */
    fun isBodyLifeLogCollapse(): Boolean {
        return getIsBodyMoreInfoCollapse()
    }
    fun setIsBodyLifeLogCollapse(value: Boolean) {
        setBoolean(IS_BODY_LIFE_LOG_COLLAPSE, value)
    }
    fun groupAlarmUsage(): Int? {
        return getInt(GROUP_ALARM_USAGE)
    }
    /**
     * The value is stored before it is emitted on groupAlarmUsageChanged.
     */
    fun setGroupAlarmUsage(value: Int) {
        setInt(GROUP_ALARM_USAGE, value)
        groupAlarmUsageChanged.onNext(value)
    }
    /**
     * Assigning null does nothing, so the key cannot be removed through this property. A non-null
     * value goes through setGroupAlarmUsage and is emitted.
     */
    var groupAlarmUsage: Int?
        get() = groupAlarmUsage()
        set(value) { if (value != null) setGroupAlarmUsage(value) }
    fun lastSessionDate(): Long? {
        return getLong(LAST_SESSION_DATE)
    }
    fun setLastSessionDate(value: Long?) {
        setLong(LAST_SESSION_DATE, value)
    }
    /**
     * The string is stored exactly as the caller builds it; this class never parses it. The setter
     * emits Unit even when it removes the key with null.
     */
    fun removedFinishedGroupIds(): String? {
        return getString(REMOVED_FINISHED_GROUP_IDS)
    }
    fun setRemovedFinishedGroupIds(value: String?) {
        setString(REMOVED_FINISHED_GROUP_IDS, value)
        onRemovedFinishedGroupIdsAdded.onNext(Unit)
    }
    fun weeklyReportReadIds(): String? {
        return getString(WEEKLY_REPORT_READ_IDS)
    }
    fun setWeeklyReportReadIds(value: String?) {
        setString(WEEKLY_REPORT_READ_IDS, value)
        onWeeklyReportReadIdsAdded.onNext(Unit)
    }
    @JvmName("getSyncedHealthType_2") fun getSyncedHealthType() = syncedHealthType
    /**
     * When the key is absent the getter returns HealthSyncType.NULL. Otherwise it looks up the
     * stored text with enumValueOf, which throws IllegalArgumentException for a name that is not a
     * constant of HealthSyncType. The round trip relies on toString() returning the constant's
     * name. The setter emits only after it has written.
     */
    var syncedHealthType: HealthSyncType
        get() {
            val rawValue = getString(SYNCED_HEALTH_TYPE)
            return if (rawValue == null) {
                HealthSyncType.NULL
            } else {
                enumValueOf(rawValue)
            }
        }
        set(type) {
            setString(SYNCED_HEALTH_TYPE, type.toString())
            onHealthSyncTypeChanged.onNext(Unit)
        }
    fun isHealthSyncTried(): Boolean {
        return getBoolean(IS_HEALTH_SYNC_TRIED)
    }
    fun setIsHealthSyncTried(value: Boolean) {
        setBoolean(IS_HEALTH_SYNC_TRIED, value)
    }
    /**
     * Returns null when no id has been stored yet, and otherwise a new mutable list split on
     * commas.
     */
    fun seenPopupIds(): MutableList<String>? {
        return getString(SEEN_POPUP_IDS)?.split(",")?.toMutableList()
    }
    /**
     * Appends without checking for duplicates. For example, with "3,7" stored, adding 7 stores
     * "3,7,7".
     */
    fun addSeenPopupIds(id: Int) {
        val ids = seenPopupIds() ?: mutableListOf()
        ids.add(id.toString())
        setString(SEEN_POPUP_IDS, ids.joinToString(","))
    }
    fun lastPopupSeenTime(): Long? {
        return getLong(LAST_POPUP_SEEN_TIME)
    }
    fun setLastPopupSeenTime(value: Long) {
        setLong(LAST_POPUP_SEEN_TIME, value)
    }
    /**
     * The setter accepts null and removes the key. setLastPopupSeenTime accepts only a non-null
     * Long.
     */
    var lastPopupSeenTime: Long?
        get() = lastPopupSeenTime()
        set(value) = setLong(LAST_POPUP_SEEN_TIME, value)
    /**
     * setLastCheckSurvivalDate below writes the same key with a non-null Long.
     */
    var lastCheckSurvivalDate: Long?
        get() = getLong(LAST_CHECK_SURVIVAL_DATE)
        set(value) = setLong(LAST_CHECK_SURVIVAL_DATE, value)
    fun setLastCheckSurvivalDate(date: Long) = setLong(LAST_CHECK_SURVIVAL_DATE, date)
    fun goal(): String? {
        return getString(GOAL)
    }
    /**
     * Null removes the goal. onGoalChanged fires in both cases, after the write.
     */
    fun setGoal(value: String?) {
        setString(GOAL, value)
        onGoalChanged.onNext(Unit)
    }
    fun goalEmoji(): String? {
        return getString(GOAL_EMOJI)
    }
    fun setGoalEmoji(value: String?) {
        setString(GOAL_EMOJI, value)
    }
    fun goalEndTime(): Long? {
        return getLong(GOAL_END_TIME)
    }
    /**
     * onGoalDateChanged fires after the write, including when null clears the end time.
     */
    fun setGoalEndTime(date: Long?) {
        setLong(GOAL_END_TIME, date)
        onGoalDateChanged.onNext(Unit)
    }
    fun checkGoalTime(): Long? {
        return getLong(CHECK_GOAL_TIME)
    }
    fun setCheckGoalTime(date: Long?) {
        setLong(CHECK_GOAL_TIME, date)
    }
    fun isGoalVisited(): Boolean {
        return getBoolean(IS_GOAL_VISITED)
    }
    /**
     * Emits on onGoalVisited for both true and false.
     */
    fun setGoalVisited(value: Boolean) {
        setBoolean(IS_GOAL_VISITED, value)
        onGoalVisited.onNext(Unit)
    }
    /**
     * Ids come back as strings even though addPrizeCheckedSurvivalId takes a Long. With 12 and
     * then 40 added, the list reads ["12", "40"].
     */
    fun getPrizeCheckedSurvivalIds(): MutableList<String>? {
        return getString(PRIZE_CHECKED_SURVIVAL_ID)?.split(",")?.toMutableList()
    }
    val prizeCheckedSurvivalIds: MutableList<String>?
        @JvmName("prizeCheckedSurvivalIds_2") get() = getPrizeCheckedSurvivalIds()
    /**
     * Appends without a duplicate check, then rewrites the whole comma-joined string.
     */
    fun addPrizeCheckedSurvivalId(id: Long) {
        val ids = getPrizeCheckedSurvivalIds() ?: mutableListOf()
        ids.add(id.toString())
        setString(PRIZE_CHECKED_SURVIVAL_ID, ids.joinToString(","))
    }
    fun getCheckedPrizeIds(): MutableList<String>? {
        return getString(CHECKED_PRIZE_ID)?.split(",")?.toMutableList()
    }
    /**
     * Same append-and-rejoin steps as addPrizeCheckedSurvivalId, under CHECKED_PRIZE_ID.
     */
    fun addCheckedPrizeId(id: String) {
        val ids = getCheckedPrizeIds() ?: mutableListOf()
        ids.add(id)
        setString(CHECKED_PRIZE_ID, ids.joinToString(","))
    }
    fun notShowSurvivalGuideAgain(): Boolean {
        return getBoolean(NOT_SHOW_SURVIVAL_GUIDE_AGAIN)
    }
    fun setSurvivalGuideNotShowAgain(value: Boolean) {
        setBoolean(NOT_SHOW_SURVIVAL_GUIDE_AGAIN, value)
    }
    fun notShowSurvivalOneByOneGuideAgain(): Boolean {
        return getBoolean(NOT_SHOW_SURVIVAL_ONE_BY_ONE_GUIDE_AGAIN)
    }
    fun setSurvivalOneByOneGuideNotShowAgain(value: Boolean) {
        setBoolean(NOT_SHOW_SURVIVAL_ONE_BY_ONE_GUIDE_AGAIN, value)
    }
    /**
     * getRemoveBannerPro and setRemoveBanner share the REMOVE_BANNER_PRO key despite their
     * different names.
     */
    fun getRemoveBannerPro(): Boolean {
        return getBoolean(REMOVE_BANNER_PRO)
    }
    fun setRemoveBanner(value: Boolean) {
        setBoolean(REMOVE_BANNER_PRO, value)
    }
    val removeBannerPro: Boolean
        @JvmName("removeBannerPro_2") get() = getRemoveBannerPro()
    fun calendarTheme(): String? {
        return getString(CALENDAR_THEME)
    }
    /**
     * The raw string is stored unchanged, while subscribers receive the parsed enum. A name that
     * is not a CalendarTheme constant, such as "FOO", is stored as "FOO", makes the subject emit
     * CalendarTheme.DEFAULT, and is still returned by calendarTheme() as "FOO".
     */
    fun setCalendarTheme(value: String) {
        setString(CALENDAR_THEME, value)
        onCalendarThemeChanged.onNext(
            try { CalendarTheme.valueOf(value) } catch (e: IllegalArgumentException) { null }
                ?: CalendarTheme.DEFAULT
        )
    }
    fun calendarColor(): String? {
        return getString(CALENDAR_COLOR)
    }
    /**
     * Works like setCalendarTheme. An unknown name is kept as raw text, and CalendarColor.DEFAULT
     * is emitted in its place.
     */
    fun setCalendarColor(value: String) {
        setString(CALENDAR_COLOR, value)
        onCalendarColorChanged.onNext(
            try { CalendarColor.valueOf(value) } catch (e: IllegalArgumentException) { null }
                ?: CalendarColor.DEFAULT
        )
    }
    fun hideMenstruationOnCalendar(): Boolean {
        return getBoolean(HIDE_MENSTRUATION_ON_CALENDAR)
    }
    fun setHideMenstruationOnCalendar(value: Boolean) {
        setBoolean(HIDE_MENSTRUATION_ON_CALENDAR, value)
        onHideMenstruationOnCalendarChanged.onNext(Unit)
    }
    fun userType(): String? {
        return getString(USER_TYPE)
    }
    /**
     * Deserializes with a new Gson on every call, so each call returns a separate User object.
     * Changes to that object are not stored until it is passed to setUser.
     */
    fun getUser(): User? {
        val json = getString(USER) ?: return null
        return Gson().fromJson(json, User::class.java)
    }
    /**
     * A non-null user is written as JSON and then emitted. Null removes the key and emits nothing,
     * so onUserChanged subscribers are not told about a sign-out done this way.
     */
    fun setUser(value: User?) {
        if (value != null) {
            setString(USER, Gson().toJson(value))
            onUserChanged.onNext(value)
        } else {
            setString(USER, null)
        }
    }
    /**
     * Both accessors use the JVM name user_2. This is allowed because the getter takes no argument
     * and the setter takes one, so their JVM signatures differ.
     */
    var user: User?
        @JvmName("user_2") get() = getUser()
        @JvmName("user_2") set(value) = setUser(value)
    fun getUserProperty(): UserProperty? {
        val json = getString(USER_PROPERTY) ?: return null
        return Gson().fromJson(json, UserProperty::class.java)
    }
    /**
     * Unlike setUser, this setter has no subject, so changes are only seen by reading again.
     */
    fun setUserProperty(value: UserProperty?) {
        if (value != null) {
            setString(USER_PROPERTY, Gson().toJson(value))
        } else {
            setString(USER_PROPERTY, null)
        }
    }
    var userProperty: UserProperty?
        @JvmName("userProperty_2") get() = getUserProperty()
        @JvmName("userProperty_2") set(value) = setUserProperty(value)
    fun needInduceUserPropertyOnMyPage(): Boolean {
        return getBoolean(NEED_INDUCE_USER_PROPERTY_ON_MY_PAGE)
    }
    fun setNeedInduceUserPropertyOnMyPage(value: Boolean) {
        setBoolean(NEED_INDUCE_USER_PROPERTY_ON_MY_PAGE, value)
    }
    fun hasSeenOnboarding(): Boolean {
        return getBoolean(HAS_SEEN_ONBOARDING)
    }
    /**
     * Only ever writes true. The flag goes back to false only through clear().
     */
    fun seeOnboarding() {
        setBoolean(HAS_SEEN_ONBOARDING, true)
    }
    fun hasNewPlan(): Boolean {
        return getBoolean(NEW_PLAN)
    }
    fun setHasNewPlan(value: Boolean) {
        setBoolean(NEW_PLAN, value)
    }
    /**
     * The getter keeps its default JVM name getHasNewPlan, which does not clash with hasNewPlan().
     * The setter is renamed because setHasNewPlan(Boolean) already exists.
     */
    var hasNewPlan: Boolean
        get() = hasNewPlan()
        @JvmName("hasNewPlan_2") set(value) = setHasNewPlan(value)
    fun hasExperienced(): Boolean {
        return getBoolean(HAS_EXPERIENCED)
    }
    fun setHasExperienced(value: Boolean) {
        setBoolean(HAS_EXPERIENCED, value)
    }
    fun proExpireTime(): Long? {
        return getLong(PRO_EXPIRE_TIME)
    }
    fun setProExpireTime(value: Long?) {
        setLong(PRO_EXPIRE_TIME, value)
    }
    /**
     * This function has the _2 suffix because the plain name isEditMealSortNewest() is taken by
     * the function that returns the subject.
     */
    fun isEditMealSortNewest_2(): Boolean {
        return getBoolean(IS_EDIT_MEAL_SORT_NEWEST)
    }
    val isEditMealSortNewest: Boolean
        @JvmName("isEditMealSortNewest_3") get() = isEditMealSortNewest_2()
    // Emits each new sort order; callers reach it in the subject getter's form
    fun isEditMealSortNewest(): PublishSubject<Boolean> = editMealSortNewestChanged
    /**
     * The boolean is written first and then pushed to the private subject returned by
     * isEditMealSortNewest().
     */
    fun setIsEditMealSortNewest(isNewest: Boolean) {
        setBoolean(IS_EDIT_MEAL_SORT_NEWEST, isNewest)
        editMealSortNewestChanged.onNext(isNewest)
    }
    fun isWeekStartMonday(): Boolean {
        return getBoolean(IS_WEEK_START_MONDAY)
    }
    val isWeekStartMonday: Boolean
        @JvmName("isWeekStartMonday_2") get() = isWeekStartMonday()
    /**
     * Emits the new value itself, not Unit, after writing it.
     */
    fun setIsWeekStartMonday(value: Boolean) {
        setBoolean(IS_WEEK_START_MONDAY, value)
        onWeekStartDayChanged.onNext(value)
    }
    fun mealCoachUserSleepInduceDate(): Long? {
        return getLong(GOAL_USER_SLEEP_INDUCE_DATE)
    }
    fun setMealCoachUserSleepInduceDate(value: Long?) {
        setLong(GOAL_USER_SLEEP_INDUCE_DATE, value)
    }
    var mealCoachUserList: List<MealCoachUser>
        @JvmName("mealCoachUserList_2") get() = getMealCoachUserList()
        @JvmName("mealCoachUserList_2") set(value) = setMealCoachUserList(value)
    /**
     * Companion. is needed because the class property mealCoachUserList would otherwise shadow the
     * key constant of the same name. The key resolves to the stored string "goalUserList". An
     * absent key gives an empty list, and otherwise the JSON array is parsed into a new list on
     * every call.
     */
    fun getMealCoachUserList(): List<MealCoachUser> {
        val goalUserListString = getString(Companion.mealCoachUserList) ?: return listOf()
        return Gson().fromJson(
            goalUserListString,
            Array<MealCoachUser>::class.java
        ).toList()
    }
    /**
     * Returns the first user in stored order whose start is at or before the date and whose end is
     * at or after it. A null startDate becomes Long.MAX_VALUE and a null endDate becomes
     * Long.MIN_VALUE, so a user missing either date never matches. With start 100, end 200 and a
     * date whose time is 150, the user matches. When ranges overlap, list order decides.
     */
    fun getCurrentMealCoachUser(date: LocalDate): MealCoachUser? {
        return getMealCoachUserList().firstOrNull {
            (it.startDate?.time ?: Long.MAX_VALUE) <= date.time &&
                    date.time <= (it.endDate?.time ?: Long.MIN_VALUE)
        }
    }
    /**
     * An empty list is stored as "[]", so a later read returns an empty list rather than taking
     * the absent-key path. The update is emitted in both cases.
     */
    fun setMealCoachUserList(value: List<MealCoachUser>) {
        if (value.isNotEmpty()) {
            setString(Companion.mealCoachUserList, Gson().toJson(value))
        } else {
            setString(Companion.mealCoachUserList, "[]")
        }
        onMealCoachUserListUpdated.onNext(Unit)
    }
    fun isEmptyRoutineInduced(): Boolean {
        return getBoolean(IS_EMPTY_ROUTINE_INDUCED)
    }
    fun setEmptyRoutineInduced(value: Boolean) {
        setBoolean(IS_EMPTY_ROUTINE_INDUCED, value)
    }
    /**
     * Both accessors are given JVM names so they don't collide with the isEmptyRoutineInduced()
     * and setEmptyRoutineInduced(Boolean) functions. The program and course pairs below follow the
     * same pattern.
     */
    var isEmptyRoutineInduced: Boolean
        @JvmName("isEmptyRoutineInduced_2") get() = isEmptyRoutineInduced()
        @JvmName("setEmptyRoutineInduced_2") set(value) = setEmptyRoutineInduced(value)
    fun isEmptyProgramInduced(): Boolean {
        return getBoolean(IS_EMPTY_PROGRAM_INDUCED)
    }
    fun setEmptyProgramInduced(value: Boolean) {
        setBoolean(IS_EMPTY_PROGRAM_INDUCED, value)
    }
    var isEmptyProgramInduced: Boolean
        @JvmName("isEmptyProgramInduced_2") get() = isEmptyProgramInduced()
        @JvmName("setEmptyProgramInduced_2") set(value) = setEmptyProgramInduced(value)
    fun isEmptyCourseInduced(): Boolean {
        return getBoolean(IS_EMPTY_COURSE_INDUCED)
    }
    fun setEmptyCourseInduced(value: Boolean) {
        setBoolean(IS_EMPTY_COURSE_INDUCED, value)
    }
    var isEmptyCourseInduced: Boolean
        @JvmName("isEmptyCourseInduced_2") get() = isEmptyCourseInduced()
        @JvmName("setEmptyCourseInduced_2") set(value) = setEmptyCourseInduced(value)
    /**
     * No class property is named mainWaterSelectedValue, so the bare name resolves to the
     * companion key without a Companion. qualifier.
     */
    fun mainWaterSelectedValue(): String? {
        return getString(mainWaterSelectedValue)
    }
    fun setMainWaterSelectedValue(value: String) {
        setString(mainWaterSelectedValue, value)
    }
    /**
     * Never returns null. An absent key gives a new empty mutable list.
     */
    fun mealCoachReportSeenIds(): MutableList<String> {
        return getString(mealCoachReportSeenIds)?.split(",")?.toMutableList()
            ?: mutableListOf()
    }
    /**
     * Adds the id only if it is missing, but always rewrites and emits. With "a,b" stored, adding
     * "b" leaves "a,b" and still emits [a, b]. The emitted list is the same mutable instance that
     * was just joined and stored.
     */
    fun addSeenMealCoachReportId(id: String) {
        val ids = mealCoachReportSeenIds()
        if (!ids.contains(id)) {
            ids.add(id)
        }
        setString(mealCoachReportSeenIds, ids.joinToString(","))
        onMealCoachReportSeenIdsUpdated.onNext(ids)
    }
    fun isFirstAskNotiRequest(): Boolean {
        return getBoolean(IS_FIRST_ASK_NOTI_REQUEST)
    }
    fun setIsFirstAskNotiRequest(value: Boolean) {
        setBoolean(IS_FIRST_ASK_NOTI_REQUEST, value)
    }
    fun isBookmarkMealFirstSeen(): Boolean {
        return getBoolean(IS_BOOKMARK_MEAL_FIRST_SEEN)
    }
    /**
     * The value is written before it is emitted on isBookmarkMealFirstSeenChanged.
     */
    fun setIsBookmarkMealFirstSeen(value: Boolean) {
        setBoolean(IS_BOOKMARK_MEAL_FIRST_SEEN, value)
        isBookmarkMealFirstSeenChanged.onNext(value)
    }
    fun isBookmarkExerciseFirstSeen(): Boolean {
        return getBoolean(IS_BOOKMARK_EXERCISE_FIRST_SEEN)
    }
    val isBookmarkExerciseFirstSeen: Boolean
        @JvmName("isBookmarkExerciseFirstSeen_2") get() = isBookmarkExerciseFirstSeen()
    /**
     * The value is stored, then emitted on isBookmarkExerciseFirstSeenChanged.
     */
    fun setIsBookmarkExerciseFirstSeen(value: Boolean) {
        setBoolean(IS_BOOKMARK_EXERCISE_FIRST_SEEN, value)
        isBookmarkExerciseFirstSeenChanged.onNext(value)
    }
    /**
     * Ids are split on commas, so an id that contains a comma would come back as two ids. Ids
     * passed to the add functions are expected to be free of commas.
     */
    fun mealCoachScoreGuideInduceIds(): MutableList<String> {
        return getString(
            mealCoachScoreGuideInduceIds
        )?.split(",")?.toMutableList() ?: mutableListOf()
    }
    /**
     * Works like addSeenMealCoachReportId, with the same duplicate check, but emits nothing.
     */
    fun addMealCoachScoreGuideInduceIds(id: String) {
        val ids = mealCoachScoreGuideInduceIds()
        if (!ids.contains(id)) {
            ids.add(id)
        }
        setString(mealCoachScoreGuideInduceIds, ids.joinToString(","))
    }
    fun mealCoachPreSurveyReportInduceIds(): MutableList<String> {
        return getString(
            mealCoachPreSurveyReportInduceIds
        )?.split(",")?.toMutableList() ?: mutableListOf()
    }
    fun addMealCoachPreSurveyReportInduceIds(id: String) {
        val ids = mealCoachPreSurveyReportInduceIds()
        if (!ids.contains(id)) {
            ids.add(id)
        }
        setString(mealCoachPreSurveyReportInduceIds, ids.joinToString(","))
    }
    fun mealCoachDiscountInduceIds(): MutableList<String> {
        return getString(
            mealCoachDiscountInduceIds
        )?.split(",")?.toMutableList() ?: mutableListOf()
    }
    /**
     * Same duplicate-checked append. It then emits the full list on
     * mealCoachDiscountInduceIdsChanged.
     */
    fun addMealCoachDiscountInduceIds(id: String) {
        val ids = mealCoachDiscountInduceIds()
        if (!ids.contains(id)) {
            ids.add(id)
        }
        setString(mealCoachDiscountInduceIds, ids.joinToString(","))
        mealCoachDiscountInduceIdsChanged.onNext(ids)
    }
    /**
     * The stored key text is "isGroupMealCoachRankIsCollapse", which differs from the constant's
     * name. Changing any key string would make earlier stored values unreadable.
     */
    fun isGroupMealCoachRankCollapse(): Boolean {
        return getBoolean(isGroupMealCoachRankCollapse)
    }
    fun setIsGroupMealCoachRankCollapse(value: Boolean) {
        setBoolean(isGroupMealCoachRankCollapse, value)
    }
    /**
     * This reads the key stored as "isGroupMealCoachRankSortScore".
     */
    fun isGroupMealCoachRankSortChanges(): Boolean {
        return getBoolean(isGroupMealCoachRankSortChanges)
    }
    fun setIsGroupMealCoachRankSortChanges(value: Boolean) {
        setBoolean(isGroupMealCoachRankSortChanges, value)
    }
    fun isGroupMealCoachChangesInduced(): Boolean {
        return getBoolean(isGroupMealCoachChangesInduced)
    }
    fun setIsGroupMealCoachChangesInduced(value: Boolean) {
        setBoolean(isGroupMealCoachChangesInduced, value)
    }
    fun mealCoachRankingInduceWeekIds(): MutableList<String> {
        return getString(
            mealCoachRankingInduceWeekIds
        )?.split(",")?.toMutableList() ?: mutableListOf()
    }
    /**
     * Same duplicate-checked append as the other id lists, with no emission.
     */
    fun addMealCoachRankingInduceWeekIds(id: String) {
        val ids = mealCoachRankingInduceWeekIds()
        if (!ids.contains(id)) {
            ids.add(id)
        }
        setString(mealCoachRankingInduceWeekIds, ids.joinToString(","))
    }
    /**
     * Companion. keeps the class property isNutritionUnitQuantitative from shadowing the key
     * constant of the same name. The setter below needs the same qualifier.
     */
    fun isNutritionUnitQuantitative(): Boolean {
        return getBoolean(Companion.isNutritionUnitQuantitative)
    }
    val isNutritionUnitQuantitative: Boolean
        @JvmName("isNutritionUnitQuantitative_2") get() = isNutritionUnitQuantitative()
    fun setIsNutritionUnitQuantitative(value: Boolean) {
        setBoolean(Companion.isNutritionUnitQuantitative, value)
    }
    /**
     * Returns an empty list when the key is absent, and otherwise a new list parsed from the
     * stored JSON array.
     */
    fun getNutritionGoalList(): List<NutritionGoal> {
        val goalUserListString = getString(nutritionGoalList) ?: return listOf()
        return Gson().fromJson(
            goalUserListString,
            Array<NutritionGoal>::class.java
        ).toList()
    }
    /**
     * Returns the first goal in stored order that covers the date. startDate is always required,
     * while a null endDate makes the goal open-ended through Long.MAX_VALUE. For example, a goal
     * with start 100 and no end matches a date whose time is 5000. A second goal that also covers
     * that date is ignored if it comes later in the list.
     */
    fun getNutritionGoal(date: Date): NutritionGoal? {
        return getNutritionGoalList().firstOrNull {
            it.startDate.time <= date.time && date.time <= (it.endDate?.time ?: Long.MAX_VALUE)
        }
    }
    /**
     * Stores "[]" for an empty list, as setMealCoachUserList does. Unlike that setter, it emits
     * nothing.
     */
    fun setNutritionGoalList(value: List<NutritionGoal>) {
        if (value.isNotEmpty()) {
            setString(nutritionGoalList, Gson().toJson(value))
        } else {
            setString(nutritionGoalList, "[]")
        }
    }
    /**
     * Removes every key in the file, including tokens, the user and all flags. No subject emits,
     * so subscribers keep whatever they last received until they read again.
     */
    fun clear() {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().let {
            it.clear()
            it.apply()
        }
    }
    /**
     * Public, unlike the other typed readers. It returns null when the key is absent.
     */
    fun getString(key: String): String? {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPref.getString(key, null)
    }
    /**
     * Null removes the key, so readers see absence rather than an empty value. apply() updates the
     * in-memory map at once and writes to disk in the background.
     */
    private fun setString(key: String, value: String?) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        if (value == null) {
            sharedPref.edit().remove(key).apply()
        } else {
            sharedPref.edit().putString(key, value).apply()
        }
    }
    /**
     * The contains check is what lets a stored 0 be told apart from an absent key, so the 0
     * default passed to getInt is never the result for a missing key.
     */
    fun getInt(key: String): Int? {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return if (sharedPref.contains(key)) {
            sharedPref.getInt(key, 0)
        } else {
            null
        }
    }
    private fun setInt(key: String, value: Int?) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        if (value == null) {
            sharedPref.edit().remove(key).apply()
        } else {
            sharedPref.edit().putInt(key, value).apply()
        }
    }
    /**
     * Same contains check as getInt, so an absent key gives null and a stored 0L stays 0L.
     */
    private fun getLong(key: String): Long? {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return if (sharedPref.contains(key)) {
            sharedPref.getLong(key, 0L)
        } else {
            null
        }
    }
    private fun setLong(key: String, value: Long?) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        if (value == null) {
            sharedPref.edit().remove(key).apply()
        } else {
            sharedPref.edit().putLong(key, value).apply()
        }
    }
    /**
     * Returns false for an absent key. This is the default for every boolean flag except the two
     * collapse flags read below.
     */
    private fun getBoolean(key: String): Boolean {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(key, false)
    }
    /**
     * Uses a true default, so the exercise section counts as collapsed until something stores
     * false.
     */
    private fun getIsExerciseMoreInfoCollapse(): Boolean {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(IS_EXERCISE_MORE_INFO_COLLAPSE, true)
    }
    private fun getIsBodyMoreInfoCollapse(): Boolean {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(IS_BODY_LIFE_LOG_COLLAPSE, true)
    }
    /**
     * Null removes the key, after which each reader falls back to its own default of false or
     * true.
     */
    private fun setBoolean(key: String, value: Boolean?) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        if (value == null) {
            sharedPref.edit().remove(key).apply()
        } else {
            sharedPref.edit().putBoolean(key, value).apply()
        }
    }

    companion object {

        /**
         * All accessors open this one file name, so every key below shares a single namespace and
         * is wiped together by clear().
         */
        private const val PREF_NAME = "MEALLIGRAM_PREF"

        /**
         * These strings are the keys written to the device. Renaming one leaves the old value
         * stored under the old key, where no accessor reads it.
         */
        private const val USER_UUID = "USER_UUID"
        private const val USER_TYPE = "USER_TYPE"
        private const val INSTALL_DATE = "INSTALL_DATE"
        private const val INSTALL_VERSION = "INSTALL_VERSION"
        private const val LAST_VERSION = "LAST_VERSION"

        private const val AUTH_ACCESS_TOKEN = "AUTH_ACCESS_TOKEN"
        private const val AUTH_REFRESH_TOKEN = "AUTH_REFRESH_TOKEN"
        private const val AUTH_TOKEN_EXPIRES_AT = "AUTH_TOKEN_EXPIRES_AT"

        private const val MEAL_LAST_SYNC_TIME = "MEAL_LAST_SYNC_TIME"
        private const val WATER_LAST_SYNC_TIME = "WATER_LAST_SYNC_TIME"
        private const val EXERCISE_LAST_SYNC_TIME = "EXERCISE_LAST_SYNC_TIME"
        private const val BODY_LAST_SYNC_TIME = "BODY_LAST_SYNC_TIME"
        private const val STEPS_LAST_SYNC_TIME = "STEPS_LAST_SYNC_TIME"

        private const val MEAL_LAST_UPDATE_TIME = "MEAL_LAST_UPDATE_TIME"
        private const val WATER_LAST_UPDATE_TIME = "WATER_LAST_UPDATE_TIME"
        private const val EXERCISE_LAST_UPDATE_TIME = "EXERCISE_LAST_UPDATE_TIME"
        private const val BODY_LAST_UPDATE_TIME = "BODY_LAST_UPDATE_TIME"
        private const val STEPS_LAST_UPDATE_TIME = "STEPS_LAST_UPDATE_TIME"

        private const val ADD_MEAL_COUNT = "ADD_MEAL_COUNT"
        private const val ADD_EXERCISE_COUNT = "ADD_EXERCISE_COUNT"
        private const val ADD_BODY_COUNT = "ADD_BODY_COUNT"
        private const val ADD_WATER_COUNT = "ADD_WATER_COUNT"

        private const val FCM_TOKEN = "FCM_TOKEN"
        private const val APP_NOTI_STATUS = "APP_NOTI_STATUS"
        private const val IS_ACTIVITY_RECOGNITION_STATUS_DONT_ASK_AGAIN = "IS_ACTIVITY_RECOGNITION_STATUS_DONT_ASK_AGAIN"

        private const val IS_EMPTY_INDUCED = "IS_EMPTY_INDUCED"
        private const val IS_GROUP_INDUCED = "IS_GROUP_INDUCED"
        private const val IS_MEAL_MORE_INFO_COLLAPSE = "IS_MEAL_MORE_INFO_COLLAPSE"
        private const val IS_EXERCISE_MORE_INFO_COLLAPSE = "IS_EXERCISE_MORE_INFO_COLLAPSE"
        private const val IS_BODY_LIFE_LOG_COLLAPSE = "IS_BODY_LIFE_LOG_COLLAPSE"
        private const val GROUP_ALARM_USAGE  = "GROUP_ALARM_USAGE"
        private const val LAST_SESSION_DATE = "LAST_SESSION_DATE"
        private const val LAST_POPUP_SEEN_TIME = "LAST_POPUP_SEEN_TIME"

        private const val SYNCED_HEALTH_TYPE = "SYNCED_HEALTH_TYPE"
        private const val IS_HEALTH_SYNC_TRIED = "IS_HEALTH_SYNC_TRIED"

        private const val LAST_CHECK_SURVIVAL_DATE = "LAST_CHECK_SURVIVAL_DATE"
        private const val NOT_SHOW_SURVIVAL_ONE_BY_ONE_GUIDE_AGAIN = "NOT_SHOW_SURVIVAL_ONE_BY_ONE_GUIDE_AGAIN"

        private const val GOAL = "GOAL"
        private const val GOAL_EMOJI = "GOAL_EMOJI"
        private const val GOAL_END_TIME = "GOAL_END_TIME"
        private const val CHECK_GOAL_TIME = "CHECK_GOAL_TIME"
        private const val IS_GOAL_VISITED = "IS_GOAL_VISITED"

        private const val CHECKED_PRIZE_ID = "CHECKED_PRIZE_ID"

        private const val SEEN_POPUP_IDS = "SEEN_POPUP_IDS"
        private const val REMOVED_FINISHED_GROUP_IDS = "REMOVED_FINISHED_GROUP_IDS"
        private const val WEEKLY_REPORT_READ_IDS = "WEEKLY_REPORT_READ_IDS"
        private const val PRIZE_CHECKED_SURVIVAL_ID = "PRIZE_CHECKED_SURVIVAL_ID"
        private const val NOT_SHOW_SURVIVAL_GUIDE_AGAIN = "NOT_SHOW_SURVIVAL_GUIDE_AGAIN"
        private const val REMOVE_BANNER_PRO = "REMOVE_BANNER_PRO"
        private const val CALENDAR_THEME = "CALENDAR_THEME"
        private const val CALENDAR_COLOR = "CALENDAR_COLOR"
        private const val HIDE_MENSTRUATION_ON_CALENDAR = "HIDE_MENSTRUATION_ON_CALENDAR"
        private const val USER = "USER"
        private const val USER_PROPERTY = "USER_PROPERTY"
        private const val NEED_INDUCE_USER_PROPERTY_ON_MY_PAGE = "NEED_INDUCE_USER_PROPERTY_ON_MY_PAGE"
        private const val HAS_SEEN_ONBOARDING = "HAS_SEEN_ONBOARDING"
        private const val NEW_PLAN = "NEW_PLAN"
        private const val HAS_EXPERIENCED = "HAS_EXPERIENCED"
        private const val PRO_EXPIRE_TIME = "PRO_EXPIRE_TIME"
        private const val IS_EDIT_MEAL_SORT_NEWEST = "IS_EDIT_MEAL_SORT_NEWEST"
        private const val IS_WEEK_START_MONDAY = "IS_WEEK_START_MONDAY"
        private const val GOAL_USER_SLEEP_INDUCE_DATE = "GOAL_USER_SLEEP_INDUCE_DATE"
        @Deprecated("")
        private const val goalUser = "goalUser"
        /**
         * The constant's name differs from its stored text "goalUserList". Only the text matters
         * for reading existing data.
         */
        private const val mealCoachUserList = "goalUserList"
        private const val GOAL_USER_LEVEL = "GOAL_USER_LEVEL"
        private const val IS_EMPTY_ROUTINE_INDUCED = "IS_EMPTY_ROUTINE_INDUCED"
        private const val IS_EMPTY_PROGRAM_INDUCED = "IS_EMPTY_PROGRAM_INDUCED"
        private const val IS_EMPTY_COURSE_INDUCED = "IS_EMPTY_COURSE_INDUCED"
        private const val mainWaterSelectedValue = "mainWaterSelectedValue"
        private const val mealCoachReportSeenIds = "mealCoachReportSeenIds"
        /**
         * From here on several keys use camelCase text rather than the upper-case form above, so
         * each text must be kept exactly as written.
         */
        private const val IS_FIRST_ASK_NOTI_REQUEST = "isFirstAskNotiRequest"
        private const val IS_BOOKMARK_MEAL_FIRST_SEEN = "isBookmarkMealFirstSeen"
        private const val IS_BOOKMARK_EXERCISE_FIRST_SEEN = "isBookmarkExerciseFirstSeen"
        private const val mealCoachScoreGuideInduceIds = "mealCoachScoreGuideInduceIds"
        private const val mealCoachPreSurveyReportInduceIds = "mealCoachPreSurveyReportInduceIds"
        private const val mealCoachDiscountInduceIds = "mealCoachDiscountInduceIds"
        private const val isGroupMealCoachRankCollapse = "isGroupMealCoachRankIsCollapse"
        private const val isGroupMealCoachRankSortChanges = "isGroupMealCoachRankSortScore"
        private const val isGroupMealCoachChangesInduced = "isGroupMealCoachChangesInduced"
        private const val mealCoachRankingInduceWeekIds = "mealCoachRankingInduceWeekIds"
        private const val isNutritionUnitQuantitative = "isNutritionUnitQuantitative"
        private const val nutritionGoalList = "nutritionGoalList"

    }
}
