/*
 * Models a user-action log entry. The chosen action type supplies the entry's name, and the caller
 * supplies parameters keyed by LogParameter. The nested enum is the fixed catalogue of action
 * names. Only each constant's type string reaches the entry, so that string, not the Kotlin
 * constant name, is what the log carries.
 */
package com.calrevex.mealligram.util

/**
 * parameters defaults to an empty map and, being a var, can be swapped after construction. action
 * is not stored as a property, so only its string survives through name.
 */
class ActionLog(action: ActionType, override var parameters: Map<LogParameter, Any> = mapOf()) :
    Log {
    /**
     * Copied once from the action's type string at construction. Reassigning name later leaves the
     * enum constant untouched.
     */
    override var name: String = action.type

    /**
     * Each constant pairs with a lower-camel-case event string that identifies the action.
     * Reordering constants leaves every log name unchanged, but editing a string renames the event
     * for all future ActionLogs. Nothing checks the strings for uniqueness, so a new entry must
     * choose one not already used below.
     */
    enum class ActionType(val type: String) {
        /**
         * Record events follow a repeating add, update and delete pattern for each of meal,
         * exercise, body and water.
         */
        ADD_MEAL("addMeal"),
        UPDATE_MEAL("updateMeal"),
        DELETE_MEAL("deleteMeal"),
        ADD_EXERCISE("addExercise"),
        UPDATE_EXERCISE("updateExercise"),
        DELETE_EXERCISE("deleteExercise"),
        ADD_BODY("addBody"),
        UPDATE_BODY("updateBody"),
        DELETE_BODY("deleteBody"),
        ADD_WATER("addWater"),
        UPDATE_WATER("updateWater"),
        DELETE_WATER("deleteWater"),
        /**
         * Account events cover session login and logout, joining, account deletion, and password
         * or nickname changes.
         */
        LOGIN("login"),
        LOGOUT("logout"),
        DELETE_ACCOUNT("deleteAccount"),
        JOIN("join"),
        CHANGE_PASSWORD("changePassword"),
        CHANGE_NICKNAME("changeNickname"),
        RESET_PASSWORD("resetPassword"),
        UPDATE_STEPS("updateSteps"),
        /**
         * Group events start here. A CLICK_ prefix marks a tap on a control, separate from the
         * completed action, as in CLICK_CREATE_GROUP versus CREATE_GROUP.
         */
        CREATE_GROUP("createGroup"),
        EDIT_GROUP("editGroup"),
        FIND_GROUP("findGroup"),
        JOIN_GROUP("joinGroup"),
        CHANGE_GROUP_BOOKMARK("changeGroupBookmark"),
        EXIT_GROUP("exitGroup"),
        KICK_GROUP_MEMBER("kickGroupMember"),
        FINISH_GROUP("finishGroup"),
        CHANGE_GROUP_LEADER("changeGroupLeader"),
        SHARE_GROUP_CODE("shareGroupCode"),
        CLICK_GROUP_START("clickGroupStart"),
        CLICK_FIND_GROUP("clickFindGroup"),
        CLICK_CREATE_GROUP("clickCreateGroup"),
        CLICK_CLOSE_ON_GROUP_INDUCE("clickCloseOnGroupInduce"),
        CLICK_OK_ON_GROUP_INDUCE("clickOkOnGroupInduce"),
        CLICK_ADD_RECORD_ON_EMPTY("clickAddRecordOnEmpty"),
        CLICK_CLOSE_ON_EMPTY("clickCloseOnEmpty"),
        EDIT_GROUP_MORE_OPTION("editGroupMoreOption"),
        EDIT_GROUP_SEARCHABLE("editGroupSearchable"),
        SEARCH_GROUP("searchGroup"),
        CLICK_SEARCH_GROUP("clickSearchGroup"),
        CLICK_GROUP_GUIDE("clickGroupGuide"),
        ALARM_GROUP_USER("alarmGroupUser"),
        CLICK_GROUP_RANKING("clickGroupRanking"),
        /**
         * Survival events run from joining and exiting through results, prizes, certification
         * sharing and the dashboard.
         */
        JOIN_SURVIVAL("joinSurvival"),
        EXIT_SURVIVAL("exitSurvival"),
        CHECK_SURVIVAL_RESULT("checkSurvivalResult"),
        VIEW_SURVIVAL("viewSurvival"),
        CLICK_GET_SURVIVAL_PRIZE_BUTTON("clickGetSurvivalPrizeButton"),
        SHARE_SURVIVAL_CERTIFICATION("shareSurvivalCertification"),
        DRAW_SURVIVAL_PRIZE("drawSurvivalPrize"),
        SHOW_SURVIVAL_DASHBOARD("showSurvivalDashboard"),
        /**
         * The entries from here to WRITE_COMMENT are sorted alphabetically by string rather than
         * grouped by feature.
         */
        ADD_MEAL_TIMESTAMP("addMealTimestamp"),
        BANNER_CLICKED("bannerClicked"),
        CANCEL_ON_POPUP("cancelOnPopup"),
        CLEAR_GOAL("clearGoal"),
        CLICK_ADD_MEAL_ON_EDIT("clickAddMealOnEdit"),
        CLICK_BUTTON_ON_POPUP("clickButtonOnPopup"),
        CLICK_GOAL_ON_MY_PAGE("clickGoalOnMyPage"),
        CLICK_WEEKLY_REPORT("clickWeeklyReport"),
        EDIT_MEAL_PHOTO("editMealPhoto"),
        ENTER_GROUP_TALK("enterGroupTalk"),
        PURCHASE_BUTTON_CLICK("purchaseButtonClick"),
        PURCHASE_COMPLETE("purchaseComplete"),
        SET_GOAL("setGoal"),
        /**
         * The string keeps the constant's spelling "Ina", so a search for this event must use
         * shareMealsInaPiece exactly.
         */
        SHARE_MEALS_INA_PIECE("shareMealsInaPiece"),
        SHARE_MEALS_ONE_BY_ONE("shareMealsOneByOne"),
        SHARE_SQUARE("shareSquare"),
        STATS_SEGMENT_CHANGED("statsSegmentChanged"),
        WRITE_COMMENT("writeComment"),
        ADD_FOOD("addFood"),
        SAVE_FOOD("saveFood"),
        CHANGE_SERVING_SIZE_ON_ADD_FOOD("changeServingSizeOnAddFood"),
        CLICK_ADD_CUSTOM_FOOD("clickAddCustomFood"),
        CLICK_ADD_FOOD_ON_MEAL("clickAddFoodOnMeal"),
        CLICK_FOOD_DETAIL_ON_MEAL_DETAIL("clickFoodDetailOnMealDetail"),
        /**
         * Onboarding steps are each logged separately, from starting the app through photo choice,
         * meal entry and the feature prompt.
         */
        START_APP_ON_ONBOARDING("startAppOnOnboarding"),
        TAKE_PHOTO_ON_ONBOARDING("takePhotoOnOnboarding"),
        SELECT_PHOTO_ON_ONBOARDING("selectPhotoOnOnboarding"),
        CLICK_ANOTHER_OPTION_ON_ALBUM_ONBOARDING("clickAnotherOptionOnAlbumOnboarding"),
        ADD_MEAL_ON_ONBOARDING("addMealOnOnboarding"),
        SELECT_TIME_ON_TEXT_ONBOARDING("selectTimeOnTextOnboarding"),
        CLICK_NUTRITION_AND_MEMO_ON_ONBOARDING("clickNutritionAndMemoOnOnboarding"),
        FINISH_RECORD_ONBOARDING("finishRecordOnboarding"),
        INDUCE_FEATURE_ON_ONBOARDING("induceFeatureOnOnboarding"),
        UPDATE_STATUS_MESSAGE("updateStatusMessage"),
        UPDATE_USER_SECRET("updateUserSecret"),
        UPDATE_PROFILE_IMAGE("updateProfileImage"),
        CLICK_USER_PROFILE("clickUserProfile"),
        SKIP_USER_PROPERTY("skipUserProperty"),
        UPDATE_USER_PROPERTY("updateUserProperty"),
        FINISH_ONBOARDING("finishOnboarding"),
        WRITE_REPLY_COMMENT("writeReplyComment"),
        SEND_CHAT("sendChat"),
        COMPLETE_MISSION_MANUALLY("completeMissionManually"),
        /**
         * The string is the singular clickMissionContent while the constant says MISSIONS. Code
         * refers to the constant, but the log name follows the string.
         */
        CLICK_MISSIONS_CONTENT("clickMissionContent"),

        ADD_PROGRAM("addProgram"),
        ADD_COURSE("addCourse"),
        ADD_PRESET_ROUTINE("addPresetRoutine"),
        ADD_CUSTOM_ROUTINE("addCustomRoutine"),
        ADD_TODO_MISSION("addTodoMission"),
        CLICK_PROGRAM("clickProgram"),
        CLICK_COURSE("clickCourse"),
        CLICK_PRESET_ROUTINE("clickPresetRoutine"),
        CLICK_CREATE_CUSTOM_ROUTINE("clickCreateCustomRoutine"),

        REMOVE_PROGRAM("removeProgram"),
        REMOVE_COURSE("removeCourse"),
        REMOVE_ROUTINE("removeRoutine"),
        REMOVE_TODO_MISSION("removeTodoMission"),

        CLICK_PLAN_ON_BRIDGE("clickPlanOnBridge"),
        CLICK_PLAN_MANAGE("clickPlanManage"),
        SET_PLAN_REMINDER("setPlanReminder"),

        CLICK_REMOVE_AD_ON_POPUP("clickRemoveAdOnPopup"),

        /**
         * These per-chart segment entries and CLICK_STATS_CHART each yield their own name,
         * distinct from the older statsSegmentChanged string.
         */
        CHANGE_STATS_TYPE_SEGMENT("changeStatsTypeSegment"),
        CHANGE_STATS_BODY_CHANGE_SEGMENT("changeStatsBodyChangeSegment"),
        CHANGE_STATS_MEAL_COMPOSITION_SEGMENT("changeStatsMealCompositionSegment"),
        CHANGE_STATS_NUTRITION_SEGMENT("changeStatsNutritionSegment"),
        CHANGE_STATS_EXERCISE_COMPOSITION_SEGMENT("changeStatsExerciseCompositionSegment"),
        CLICK_STATS_CHART("clickStatsChart"),

        ENTER_SURVIVAL_CHAT("enterSurvivalChat"),

        CLICK_SOCIAL_JOIN("clickSocialJoin"),
        CLICK_SOCIAL_LOGIN("clickSocialLogin"),

        /**
         * Meal coach report opens get one event per report kind, plus one for the report list.
         */
        OPEN_MEAL_COACH_DAILY_REPORT("openMealCoachDailyReport"),
        OPEN_MEAL_COACH_WEEKLY_REPORT("openMealCoachWeeklyReport"),
        OPEN_MEAL_COACH_FINAL_REPORT("openMealCoachFinalReport"),
        OPEN_MEAL_COACH_REPORT_LIST("openMealCoachReportList"),

        ADD_SLEEP_TIME_ON_INDUCE_SLEEP_SHEET("addSleepTimeOnInduceSleepSheet"),

        CLICK_NEW_REPORT_ON_MAIN("clickNewReportOnMain"),

        OPEN_MEAL_COACH_LINK("openMealCoachLink"),
        OPEN_MEAL_COACH_REFUND_LINK("openMealCoachRefundLink"),
        OPEN_MEAL_COACH_PURCHASE_LINK("openMealCoachPurchaseLink"),

        AGREE_ON_SYSTEM_NOTIFICATION_ALERT("agreeOnSystemNotificationAlert"),
        DISAGREE_ON_SYSTEM_NOTIFICATION_ALERT("disagreeOnSystemNotificationAlert"),

        /**
         * CLICK_CREATE_* marks tapping the create control and CREATE_* marks the finished
         * bookmark, each for exercise and meal. REMOVE_BOOKMARK uses one string for both kinds.
         */
        CLICK_LOAD_EXERCISE_BOOKMARK("clickLoadExerciseBookmark"),
        CLICK_MEAL_SEGMENT("clickMealSegment"),
        REMOVE_BOOKMARK("removeBookmark"),
        CLICK_BOOKMARK_ON_EXERCISE_LIST("clickBookmarkOnExerciseList"),
        CLICK_BOOKMARK_ON_EDIT_MEAL("clickBookmarkOnEditMeal"),
        CLICK_BOOKMARK_ON_MAIN("clickBookmarkOnMain"),
        CLICK_CREATE_EXERCISE_BOOKMARK("clickCreateExerciseBookmark"),
        CLICK_CREATE_MEAL_BOOKMARK("clickCreateMealBookmark"),
        CREATE_EXERCISE_BOOKMARK("createExerciseBookmark"),
        CREATE_MEAL_BOOKMARK("createMealBookmark"),

        OPEN_MEAL_COACH_PURCHASE("openMealCoachPurchase"),

        OPEN_MEAL_COACH_DAILY_GUIDE("openMealCoachDailyGuide"),
        OPEN_MEAL_COACH_DAILY_GUIDE_RAW_DATA("openMealCoachDailyGuideRawData"),
        OPEN_MEAL_COACH_DAILY_GUIDE_BOOK("openMealCoachDailyGuideBook"),
        OPEN_MEAL_COACH_DAILY_GUIDE_TIP("openMealCoachDailyGuideTip"),
        OPEN_MEAL_COACH_PRE_SURVEY("openMealCoachPreSurvey"),
        CLICK_RECORD_ON_MEAL_COACH_DAILY_GUIDE("clickRecordOnMealCoachDailyGuide"),

        /**
         * From here on, constants use PascalCase instead of upper snake case. The strings keep
         * lower camel case, so log names stay uniform even though callers see two styles.
         */
        ClickIntuitiveOnMealCalculatorBridge("clickIntuitiveOnMealCalculatorBridge"),
        ClickQuantitativeOnMealCalculatorBridge("clickQuantitativeOnMealCalculatorBridge"),

        OpenNutritionDetail("openNutritionDetail"),
        OpenMealCoachGoal("openMealCoachGoal"),
        OpenMealCalculatorReport("openMealCalculatorReport"),
        ClickNextOnIntuitiveMealCalculator("clickNextOnIntuitiveMealCalculator"),
        ClickNextOnQuantitativeMealCalculator("clickNextOnQuantitativeMealCalculator"),

        ClickReminderOnMyPage("clickReminderOnMyPage"),
        AddReminder("addReminder"),
        SelectTab("selectTab"),
        /**
         * The lone semicolon ends the constant list, so new entries can be added above it without
         * editing a trailing constant.
         */
        ;
    }
}
