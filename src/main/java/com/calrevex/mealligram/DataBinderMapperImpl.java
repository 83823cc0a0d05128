/*
 * Turns a layout resource id plus an inflated root view into a new binding object for 129 layouts,
 * and maps view tags and small integer ids back to names. getDataBinder translates the R.layout id
 * into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP, throws if a known layout's root view
 * has no tag, and hands off to one of three bucket methods chosen by (id - 1) / 50. Each bucket
 * method compares the tag with the one "layout/<name>_0" string accepted for that layout and
 * either constructs the binding class or throws IllegalArgumentException. getLayoutId runs the
 * other way, from such a tag string to the R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. The three tables are static and filled once
 * during class initialization; this class only reads them afterwards, so instances hold no state
 * of their own.
 */
package com.calrevex.mealligram;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.databinding.ActivityAddBodyBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddBookmarkExerciseBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddExerciseBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddMealBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddMealDetailBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddReminderBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddRoutineBindingImpl;
import com.calrevex.mealligram.databinding.ActivityAddWaterBindingImpl;
import com.calrevex.mealligram.databinding.ActivityBodyDetailBindingImpl;
import com.calrevex.mealligram.databinding.ActivityChangeNicknameBindingImpl;
import com.calrevex.mealligram.databinding.ActivityChangePasswordBindingImpl;
import com.calrevex.mealligram.databinding.ActivityCollectionBindingImpl;
import com.calrevex.mealligram.databinding.ActivityExerciseDetailBindingImpl;
import com.calrevex.mealligram.databinding.ActivityFindGroupBindingImpl;
import com.calrevex.mealligram.databinding.ActivityFinishedGroupDetailBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGoalBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupInduceBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupMemberListBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupNoticeBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupPreviewBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupRankingBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupSearchBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupSendReactionBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupSettingBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupSettingPasswordBindingImpl;
import com.calrevex.mealligram.databinding.ActivityGroupUserDetailBindingImpl;
import com.calrevex.mealligram.databinding.ActivityHealthSyncBindingImpl;
import com.calrevex.mealligram.databinding.ActivityJoinLoginBindingImpl;
import com.calrevex.mealligram.databinding.ActivityMainBindingImpl;
import com.calrevex.mealligram.databinding.ActivityMakePlanBindingImpl;
import com.calrevex.mealligram.databinding.ActivityMealDetailBindingImpl;
import com.calrevex.mealligram.databinding.ActivityPasswordBindingImpl;
import com.calrevex.mealligram.databinding.ActivityPremiumPurchaseBindingImpl;
import com.calrevex.mealligram.databinding.ActivityReport2022BindingImpl;
import com.calrevex.mealligram.databinding.ActivityResetPasswordBindingImpl;
import com.calrevex.mealligram.databinding.ActivitySetAccountBindingImpl;
import com.calrevex.mealligram.databinding.ActivitySetStatusMessageBindingImpl;
import com.calrevex.mealligram.databinding.ActivityShareBindingImpl;
import com.calrevex.mealligram.databinding.ActivitySplashBindingImpl;
import com.calrevex.mealligram.databinding.ActivitySurvivalGuideBindingImpl;
import com.calrevex.mealligram.databinding.ActivitySurvivalRecruitingBindingImpl;
import com.calrevex.mealligram.databinding.ActivityTermsBindingImpl;
import com.calrevex.mealligram.databinding.ActivityWeeklyReportBindingImpl;
import com.calrevex.mealligram.databinding.BottomSheetAddMealBookmarkEditBindingImpl;
import com.calrevex.mealligram.databinding.FinishedSurvivalInfoActivityBindingImpl;
import com.calrevex.mealligram.databinding.FragmentAddMenuBindingImpl;
import com.calrevex.mealligram.databinding.FragmentAddWaterBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentBodyDataBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentCalendarBindingImpl;
import com.calrevex.mealligram.databinding.FragmentCalendarStartDayBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentChangeProfileSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentDatePickerBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentExerciseMoreSelectBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentFinishedGroupBindingImpl;
import com.calrevex.mealligram.databinding.FragmentFinishedSurvivalBindingImpl;
import com.calrevex.mealligram.databinding.FragmentGridGroupUserDetailBindingImpl;
import com.calrevex.mealligram.databinding.FragmentGroupBindingImpl;
import com.calrevex.mealligram.databinding.FragmentGroupBridgeBindingImpl;
import com.calrevex.mealligram.databinding.FragmentGroupEmptyBindingImpl;
import com.calrevex.mealligram.databinding.FragmentGroupReactionBindingImpl;
import com.calrevex.mealligram.databinding.FragmentGroupSearchFilterBindingImpl;
import com.calrevex.mealligram.databinding.FragmentImageSelectBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentLinearGroupUserDetailBindingImpl;
import com.calrevex.mealligram.databinding.FragmentMinuteBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentMoreBodyAndExerciseOkBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentMoreSelectBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentMyPageBindingImpl;
import com.calrevex.mealligram.databinding.FragmentMyPageUserScoreIntroduceSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentNumberPickerBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSendFeedbackBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSleepTimeBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.FragmentStatsBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalFinishedBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalFinishedSummaryBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalJourneyBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalOngoingBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalRecruitingBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalStatisticsBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalStatusBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalSummaryBindingImpl;
import com.calrevex.mealligram.databinding.FragmentSurvivalWaitingBindingImpl;
import com.calrevex.mealligram.databinding.FragmentTimeBottomSheetBindingImpl;
import com.calrevex.mealligram.databinding.ItemAddBookmarkExerciseBindingImpl;
import com.calrevex.mealligram.databinding.ItemAddMealSegmentHeaderBindingImpl;
import com.calrevex.mealligram.databinding.ItemBasicLabelBindingImpl;
import com.calrevex.mealligram.databinding.ItemBasicMenuBindingImpl;
import com.calrevex.mealligram.databinding.ItemBasicSwitchMenuBindingImpl;
import com.calrevex.mealligram.databinding.ItemCollectionEmptyBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListBodyAndExercisesEmptyBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListBodyBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListExerciseBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListHeaderBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListMealBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListStepsBindingImpl;
import com.calrevex.mealligram.databinding.ItemDayListWaterBindingImpl;
import com.calrevex.mealligram.databinding.ItemGridGroupUserDataBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupCoachSettingBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupNewSearchItemPagerBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupOpenGroupSearchItemPagerBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupOpenGroupSettingBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupSettingMenuBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupSettingSwitchBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupUserDataDataBindingImpl;
import com.calrevex.mealligram.databinding.ItemGroupUserDetailWaterBindingImpl;
import com.calrevex.mealligram.databinding.ItemLoggedInKoreaMyPageBindingImpl;
import com.calrevex.mealligram.databinding.ItemLoggedInMyPageBindingImpl;
import com.calrevex.mealligram.databinding.ItemMealCoachDailyGuideTipBindingImpl;
import com.calrevex.mealligram.databinding.ItemMealScoreBindingImpl;
import com.calrevex.mealligram.databinding.ItemMyPageMenuBindingImpl;
import com.calrevex.mealligram.databinding.ItemNotLoggedInKoreaMyPageBindingImpl;
import com.calrevex.mealligram.databinding.ItemNotLoggedInMyPageBindingImpl;
import com.calrevex.mealligram.databinding.ItemPaddingBindingImpl;
import com.calrevex.mealligram.databinding.ItemSelectBindingImpl;
import com.calrevex.mealligram.databinding.ItemSelectCheckBoxBindingImpl;
import com.calrevex.mealligram.databinding.ItemSeparator12BindingImpl;
import com.calrevex.mealligram.databinding.ItemSeparator8BindingImpl;
import com.calrevex.mealligram.databinding.ItemSeparatorBindingImpl;
import com.calrevex.mealligram.databinding.ItemSmallestTagBindingImpl;
import com.calrevex.mealligram.databinding.ItemTagBindingImpl;
import com.calrevex.mealligram.databinding.ItemWeeklyReportMyPageBindingImpl;
import com.calrevex.mealligram.databinding.LayoutGroupFilterBindingImpl;
import com.calrevex.mealligram.databinding.LayoutHealthSyncBannerBindingImpl;
import com.calrevex.mealligram.databinding.LayoutProfileLevelCriteriaBindingImpl;
import com.calrevex.mealligram.databinding.LayoutSharedDataItemBindingImpl;
import com.calrevex.mealligram.databinding.SimpleFragmentContainerBindingImpl;
import com.calrevex.mealligram.databinding.ViewCalendarHeaderBindingImpl;
import com.calrevex.mealligram.databinding.ViewGroupCalendarHeaderBindingImpl;
import com.calrevex.mealligram.databinding.ViewListMenuCheckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides five of its methods. The class
 * declares no instance fields, so two instances give equal answers to the same call, and creating
 * one builds nothing beyond the object once the static tables exist. A layout added to this mapper
 * has to appear in five places that agree with each other: an import of its binding class, a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the bucket method that covers
 * its id, and a put into InnerLayoutIdLookup with the same tag string that case checks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 129 with no gaps, in the sorted order of the layout names. They
   * start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean "not a
   * layout of this mapper". The value also chooses the bucket method through (id - 1) / 50. A
   * layout added in the middle of the order renumbers every later constant. That is harmless only
   * if the lookup table, the bucket methods and the bucket boundaries are all updated together.
   */
  private static final int LAYOUT_ACTIVITYADDBODY = 1;

  /**
   * The value 2 follows from name order: "activity_add_body" and "activity_add_bookmark_exercise"
   * agree up to "activity_add_bo", and then 'd' in "body" comes before 'o' in "bookmark", so the
   * body layout takes 1 and this one takes 2.
   */
  private static final int LAYOUT_ACTIVITYADDBOOKMARKEXERCISE = 2;

  private static final int LAYOUT_ACTIVITYADDEXERCISE = 3;

  private static final int LAYOUT_ACTIVITYADDMEAL = 4;

  /**
   * activity_add_meal (4) precedes activity_add_meal_detail (5) because a name sorts before any
   * longer name it is a prefix of. Both stay in the first bucket: (4 - 1) / 50 and (5 - 1) / 50
   * both give 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYADDMEALDETAIL = 5;

  private static final int LAYOUT_ACTIVITYADDREMINDER = 6;

  private static final int LAYOUT_ACTIVITYADDROUTINE = 7;

  /**
   * activity_add_routine (7) comes before activity_add_water (8) because 'r' precedes 'w';
   * activity_body_detail then takes 9, since "activity_b" follows every "activity_add" name at the
   * tenth character, where 'b' comes after 'a'.
   */
  private static final int LAYOUT_ACTIVITYADDWATER = 8;

  private static final int LAYOUT_ACTIVITYBODYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  /**
   * activity_collection takes 12 between activity_change_password (11) and
   * activity_exercise_detail (13): "cha" sorts before "col" because 'h' precedes 'o', and 'c'
   * precedes 'e'.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYEXERCISEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFINDGROUP = 14;

  private static final int LAYOUT_ACTIVITYFINISHEDGROUPDETAIL = 15;

  /**
   * activity_goal (16) sorts before activity_group_induce (17) because the names agree up to
   * "activity_g" and then "oa" precedes "ro" at the next letter; the group names then run
   * contiguously from 17 to 26.
   */
  private static final int LAYOUT_ACTIVITYGOAL = 16;

  private static final int LAYOUT_ACTIVITYGROUPINDUCE = 17;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERLIST = 18;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 19;

  private static final int LAYOUT_ACTIVITYGROUPPREVIEW = 20;

  private static final int LAYOUT_ACTIVITYGROUPRANKING = 21;

  private static final int LAYOUT_ACTIVITYGROUPSEARCH = 22;

  private static final int LAYOUT_ACTIVITYGROUPSENDREACTION = 23;

  private static final int LAYOUT_ACTIVITYGROUPSETTING = 24;

  /**
   * activity_group_setting (24) and activity_group_setting_password (25) are another prefix pair.
   * Their tag strings, "layout/activity_group_setting_0" and
   * "layout/activity_group_setting_password_0", differ, so each bucket case accepts exactly one of
   * the two.
   */
  private static final int LAYOUT_ACTIVITYGROUPSETTINGPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYGROUPUSERDETAIL = 26;

  private static final int LAYOUT_ACTIVITYHEALTHSYNC = 27;

  private static final int LAYOUT_ACTIVITYJOINLOGIN = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  /**
   * activity_make_plan (30) precedes activity_meal_detail (31): after "activity_m", 'a' comes
   * before 'e'. activity_main (29) comes first of the three because "mai" sorts before "mak".
   */
  private static final int LAYOUT_ACTIVITYMAKEPLAN = 30;

  private static final int LAYOUT_ACTIVITYMEALDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYPREMIUMPURCHASE = 33;

  /**
   * activity_report_2022 keeps its digits in the constant name. It lands at 34, between
   * activity_premium_purchase (33) and activity_reset_password (35), because 'p' precedes 'r', and
   * "rep" precedes "res" at the third letter.
   */
  private static final int LAYOUT_ACTIVITYREPORT2022 = 34;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 35;

  private static final int LAYOUT_ACTIVITYSETACCOUNT = 36;

  private static final int LAYOUT_ACTIVITYSETSTATUSMESSAGE = 37;

  private static final int LAYOUT_ACTIVITYSHARE = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYSURVIVALGUIDE = 40;

  private static final int LAYOUT_ACTIVITYSURVIVALRECRUITING = 41;

  private static final int LAYOUT_ACTIVITYTERMS = 42;

  private static final int LAYOUT_ACTIVITYWEEKLYREPORT = 43;

  /**
   * The first name outside the "activity_" group: "bottom_sheet_add_meal_bookmark_edit" sorts
   * after every "activity_" name here because 'b' follows 'a', which gives it 44 right after
   * activity_weekly_report at 43.
   */
  private static final int LAYOUT_BOTTOMSHEETADDMEALBOOKMARKEDIT = 44;

  /**
   * finished_survival_info_activity ends in "activity" but is ordered by its leading characters.
   * After the shared 'f', 'i' precedes 'r', so it takes 45 between the bottom sheet layout and the
   * first "fragment_" name at 46.
   */
  private static final int LAYOUT_FINISHEDSURVIVALINFOACTIVITY = 45;

  private static final int LAYOUT_FRAGMENTADDMENU = 46;

  private static final int LAYOUT_FRAGMENTADDWATERBOTTOMSHEET = 47;

  private static final int LAYOUT_FRAGMENTBODYDATABOTTOMSHEET = 48;

  /**
   * 50 is the highest id served by internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0.
   * Inserting any layout whose name sorts before this one pushes it to 51, and its case then has
   * to move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCALENDAR = 49;

  private static final int LAYOUT_FRAGMENTCALENDARSTARTDAYBOTTOMSHEET = 50;

  /**
   * 51 opens the second bucket: (51 - 1) / 50 = 50 / 50 = 1. So fragment_change_profile_sheet is
   * handled by internalGetViewDataBinding1, although it sits next to
   * fragment_calendar_start_day_bottom_sheet in name order.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPROFILESHEET = 51;

  private static final int LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEET = 52;

  private static final int LAYOUT_FRAGMENTEXERCISEMORESELECTBOTTOMSHEET = 53;

  private static final int LAYOUT_FRAGMENTFINISHEDGROUP = 54;

  private static final int LAYOUT_FRAGMENTFINISHEDSURVIVAL = 55;

  /**
   * fragment_grid_group_user_detail (56) precedes fragment_group (57) because after "fragment_g"
   * the letter 'r' is shared and then 'i' precedes 'o'. The same rule puts
   * item_grid_group_user_data at 97 ahead of the item_group names.
   */
  private static final int LAYOUT_FRAGMENTGRIDGROUPUSERDETAIL = 56;

  /**
   * fragment_group is a prefix of fragment_group_bridge, fragment_group_empty,
   * fragment_group_reaction and fragment_group_search_filter, so it takes 57 and those four follow
   * as 58 to 61 in their own letter order.
   */
  private static final int LAYOUT_FRAGMENTGROUP = 57;

  private static final int LAYOUT_FRAGMENTGROUPBRIDGE = 58;

  private static final int LAYOUT_FRAGMENTGROUPEMPTY = 59;

  private static final int LAYOUT_FRAGMENTGROUPREACTION = 60;

  private static final int LAYOUT_FRAGMENTGROUPSEARCHFILTER = 61;

  private static final int LAYOUT_FRAGMENTIMAGESELECTBOTTOMSHEET = 62;

  private static final int LAYOUT_FRAGMENTLINEARGROUPUSERDETAIL = 63;

  private static final int LAYOUT_FRAGMENTMINUTEBOTTOMSHEET = 64;

  /**
   * fragment_more_body_and_exercise_ok_bottom_sheet (65) precedes
   * fragment_more_select_bottom_sheet (66) because the names agree up to "fragment_more_" and then
   * 'b' comes before 's'.
   */
  private static final int LAYOUT_FRAGMENTMOREBODYANDEXERCISEOKBOTTOMSHEET = 65;

  private static final int LAYOUT_FRAGMENTMORESELECTBOTTOMSHEET = 66;

  /**
   * fragment_my_page (67) is a prefix of fragment_my_page_user_score_introduce_sheet (68), so it
   * comes first; both fall in the second bucket, as (67 - 1) / 50 and (68 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_FRAGMENTMYPAGE = 67;

  private static final int LAYOUT_FRAGMENTMYPAGEUSERSCOREINTRODUCESHEET = 68;

  private static final int LAYOUT_FRAGMENTNUMBERPICKERBOTTOMSHEET = 69;

  private static final int LAYOUT_FRAGMENTSENDFEEDBACKBOTTOMSHEET = 70;

  private static final int LAYOUT_FRAGMENTSLEEPTIMEBOTTOMSHEET = 71;

  private static final int LAYOUT_FRAGMENTSTATS = 72;

  /**
   * fragment_survival (73) heads a run of ten survival fragments, 73 to 82, all of which sit in
   * the second bucket. fragment_survival_finished (74) precedes fragment_survival_finished_summary
   * (75) by the prefix rule.
   */
  private static final int LAYOUT_FRAGMENTSURVIVAL = 73;

  private static final int LAYOUT_FRAGMENTSURVIVALFINISHED = 74;

  private static final int LAYOUT_FRAGMENTSURVIVALFINISHEDSUMMARY = 75;

  private static final int LAYOUT_FRAGMENTSURVIVALJOURNEY = 76;

  private static final int LAYOUT_FRAGMENTSURVIVALONGOING = 77;

  private static final int LAYOUT_FRAGMENTSURVIVALRECRUITING = 78;

  /**
   * fragment_survival_statistics (79) comes before fragment_survival_status (80): both start with
   * "stat", and then 'i' precedes 'u'. fragment_survival_summary (81) follows both because "su"
   * sorts after "st".
   */
  private static final int LAYOUT_FRAGMENTSURVIVALSTATISTICS = 79;

  private static final int LAYOUT_FRAGMENTSURVIVALSTATUS = 80;

  private static final int LAYOUT_FRAGMENTSURVIVALSUMMARY = 81;

  private static final int LAYOUT_FRAGMENTSURVIVALWAITING = 82;

  private static final int LAYOUT_FRAGMENTTIMEBOTTOMSHEET = 83;

  /**
   * item_add_bookmark_exercise is a separate layout from activity_add_bookmark_exercise (2), with
   * its own constant, tag string and binding class. It is the first "item_" name, at 84, because
   * 'i' follows 'f' of the fragment names.
   */
  private static final int LAYOUT_ITEMADDBOOKMARKEXERCISE = 84;

  private static final int LAYOUT_ITEMADDMEALSEGMENTHEADER = 85;

  private static final int LAYOUT_ITEMBASICLABEL = 86;

  private static final int LAYOUT_ITEMBASICMENU = 87;

  private static final int LAYOUT_ITEMBASICSWITCHMENU = 88;

  private static final int LAYOUT_ITEMCOLLECTIONEMPTY = 89;

  /**
   * item_day_list_body (90) comes before item_day_list_body_and_exercises_empty (91) because a
   * name sorts before any longer name it is a prefix of. The import list orders the two classes
   * the other way, which has no effect on the numbering.
   */
  private static final int LAYOUT_ITEMDAYLISTBODY = 90;

  private static final int LAYOUT_ITEMDAYLISTBODYANDEXERCISESEMPTY = 91;

  private static final int LAYOUT_ITEMDAYLISTEXERCISE = 92;

  private static final int LAYOUT_ITEMDAYLISTHEADER = 93;

  private static final int LAYOUT_ITEMDAYLISTMEAL = 94;

  private static final int LAYOUT_ITEMDAYLISTSTEPS = 95;

  private static final int LAYOUT_ITEMDAYLISTWATER = 96;

  /**
   * item_grid_group_user_data takes 97 ahead of item_group_coach_setting (98): "gri" sorts before
   * "gro". The two item_group names with "pager" in them then follow at 99 and 100.
   */
  private static final int LAYOUT_ITEMGRIDGROUPUSERDATA = 97;

  private static final int LAYOUT_ITEMGROUPCOACHSETTING = 98;

  private static final int LAYOUT_ITEMGROUPNEWSEARCHITEMPAGER = 99;

  /**
   * 100 closes the second bucket: (100 - 1) / 50 = 99 / 50 = 1. Without the subtraction of 1 in
   * getDataBinder, 100 / 50 = 2 would send this id to internalGetViewDataBinding2, which has no
   * case for it.
   */
  private static final int LAYOUT_ITEMGROUPOPENGROUPSEARCHITEMPAGER = 100;

  /**
   * 101 is the first id of the third bucket: (101 - 1) / 50 = 2. Its case therefore lives in
   * internalGetViewDataBinding2, not next to the pager item at 100.
   */
  private static final int LAYOUT_ITEMGROUPOPENGROUPSETTING = 101;

  private static final int LAYOUT_ITEMGROUPSETTINGMENU = 102;

  private static final int LAYOUT_ITEMGROUPSETTINGSWITCH = 103;

  /**
   * item_group_user_data_data (104) precedes item_group_user_detail_water (105): both start
   * "item_group_user_d", and then 'a' comes before 'e'.
   */
  private static final int LAYOUT_ITEMGROUPUSERDATADATA = 104;

  private static final int LAYOUT_ITEMGROUPUSERDETAILWATER = 105;

  /**
   * item_logged_in_korea_my_page (106) precedes item_logged_in_my_page (107) because after
   * "item_logged_in_" the letter 'k' comes before 'm'. The same comparison orders the two
   * not_logged_in names at 111 and 112.
   */
  private static final int LAYOUT_ITEMLOGGEDINKOREAMYPAGE = 106;

  private static final int LAYOUT_ITEMLOGGEDINMYPAGE = 107;

  private static final int LAYOUT_ITEMMEALCOACHDAILYGUIDETIP = 108;

  private static final int LAYOUT_ITEMMEALSCORE = 109;

  private static final int LAYOUT_ITEMMYPAGEMENU = 110;

  /**
   * item_not_logged_in_korea_my_page takes 111, after item_my_page_menu at 110, since "not" sorts
   * after "my" ('n' after 'm'); item_not_logged_in_my_page follows at 112.
   */
  private static final int LAYOUT_ITEMNOTLOGGEDINKOREAMYPAGE = 111;

  private static final int LAYOUT_ITEMNOTLOGGEDINMYPAGE = 112;

  private static final int LAYOUT_ITEMPADDING = 113;

  /**
   * item_select (114) is a prefix of item_select_check_box (115). Both precede item_separator
   * (116), because "sel" sorts before "sep" at the third letter, 'l' before 'p'.
   */
  private static final int LAYOUT_ITEMSELECT = 114;

  private static final int LAYOUT_ITEMSELECTCHECKBOX = 115;

  /**
   * item_separator (116) comes before item_separator_12 (117) and item_separator_8 (118). Names
   * compare character by character, so "12" sorts before "8".
   */
  private static final int LAYOUT_ITEMSEPARATOR = 116;

  private static final int LAYOUT_ITEMSEPARATOR12 = 117;

  private static final int LAYOUT_ITEMSEPARATOR8 = 118;

  /**
   * item_smallest_tag (119) precedes item_tag (120) because 's' comes before 't';
   * item_weekly_report_my_page then closes the item names at 121.
   */
  private static final int LAYOUT_ITEMSMALLESTTAG = 119;

  private static final int LAYOUT_ITEMTAG = 120;

  private static final int LAYOUT_ITEMWEEKLYREPORTMYPAGE = 121;

  /**
   * The layout name itself starts with "layout_", so the constant reads LAYOUT_LAYOUT. "layout_"
   * names take 122 to 125 after every "item_" name because 'l' follows 'i'.
   */
  private static final int LAYOUT_LAYOUTGROUPFILTER = 122;

  private static final int LAYOUT_LAYOUTHEALTHSYNCBANNER = 123;

  private static final int LAYOUT_LAYOUTPROFILELEVELCRITERIA = 124;

  private static final int LAYOUT_LAYOUTSHAREDDATAITEM = 125;

  /**
   * simple_fragment_container takes 126 between the "layout_" names and the "view_" names, since
   * 's' lies between 'l' and 'v'.
   */
  private static final int LAYOUT_SIMPLEFRAGMENTCONTAINER = 126;

  /**
   * view_calendar_header (127) precedes view_group_calendar_header (128) because after "view_" the
   * letter 'c' comes before 'g'.
   */
  private static final int LAYOUT_VIEWCALENDARHEADER = 127;

  private static final int LAYOUT_VIEWGROUPCALENDARHEADER = 128;

  /**
   * 129 is the highest id, and (129 - 1) / 50 = 2 keeps it in the third bucket. A 151st layout
   * would give (151 - 1) / 50 = 3, which needs a fourth bucket method and a "case 3" in
   * getDataBinder.
   */
  private static final int LAYOUT_VIEWLISTMENUCHECK = 129;

  /**
   * Keyed by R.layout resource id, with the internal LAYOUT_ constant as the value. The field must
   * be declared above the static block. Java rejects reading a static field by simple name before
   * its declaration, and static initializers run in source order. The capacity of 129 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Each put keys by an R.layout id, whose numeric value is not fixed by this class, and stores
    // a positive internal id. Because lookups go by that key, the table stays consistent with
    // whatever values the R class holds at build time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_body, LAYOUT_ACTIVITYADDBODY);
    // A put with a key that is already present replaces the earlier value, so a layout listed
    // twice would keep only its last internal id. Every value stored here must stay above 0, since
    // getDataBinder reads 0 as "not a layout of this mapper".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bookmark_exercise, LAYOUT_ACTIVITYADDBOOKMARKEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_exercise, LAYOUT_ACTIVITYADDEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_meal, LAYOUT_ACTIVITYADDMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_meal_detail, LAYOUT_ACTIVITYADDMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reminder, LAYOUT_ACTIVITYADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_routine, LAYOUT_ACTIVITYADDROUTINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_water, LAYOUT_ACTIVITYADDWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_detail, LAYOUT_ACTIVITYBODYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_nickname, LAYOUT_ACTIVITYCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_detail, LAYOUT_ACTIVITYEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_group, LAYOUT_ACTIVITYFINDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finished_group_detail, LAYOUT_ACTIVITYFINISHEDGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_induce, LAYOUT_ACTIVITYGROUPINDUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_list, LAYOUT_ACTIVITYGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_preview, LAYOUT_ACTIVITYGROUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_ranking, LAYOUT_ACTIVITYGROUPRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_search, LAYOUT_ACTIVITYGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_send_reaction, LAYOUT_ACTIVITYGROUPSENDREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting_password, LAYOUT_ACTIVITYGROUPSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_user_detail, LAYOUT_ACTIVITYGROUPUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_sync, LAYOUT_ACTIVITYHEALTHSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_login, LAYOUT_ACTIVITYJOINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_plan, LAYOUT_ACTIVITYMAKEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_detail, LAYOUT_ACTIVITYMEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_purchase, LAYOUT_ACTIVITYPREMIUMPURCHASE);
    // activity_report_2022 maps to 34, which falls in bucket (34 - 1) / 50 = 0, so its case sits
    // in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_2022, LAYOUT_ACTIVITYREPORT2022);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_account, LAYOUT_ACTIVITYSETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_status_message, LAYOUT_ACTIVITYSETSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survival_guide, LAYOUT_ACTIVITYSURVIVALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survival_recruiting, LAYOUT_ACTIVITYSURVIVALRECRUITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_report, LAYOUT_ACTIVITYWEEKLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_meal_bookmark_edit, LAYOUT_BOTTOMSHEETADDMEALBOOKMARKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_survival_info_activity, LAYOUT_FINISHEDSURVIVALINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_menu, LAYOUT_FRAGMENTADDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_water_bottom_sheet, LAYOUT_FRAGMENTADDWATERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_data_bottom_sheet, LAYOUT_FRAGMENTBODYDATABOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    // The entry for internal id 50, the last one handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_start_day_bottom_sheet, LAYOUT_FRAGMENTCALENDARSTARTDAYBOTTOMSHEET);
    // The entry for internal id 51, the first one handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_profile_sheet, LAYOUT_FRAGMENTCHANGEPROFILESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker_bottom_sheet, LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_more_select_bottom_sheet, LAYOUT_FRAGMENTEXERCISEMORESELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finished_group, LAYOUT_FRAGMENTFINISHEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finished_survival, LAYOUT_FRAGMENTFINISHEDSURVIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_group_user_detail, LAYOUT_FRAGMENTGRIDGROUPUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_bridge, LAYOUT_FRAGMENTGROUPBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_empty, LAYOUT_FRAGMENTGROUPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_reaction, LAYOUT_FRAGMENTGROUPREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_search_filter, LAYOUT_FRAGMENTGROUPSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_select_bottom_sheet, LAYOUT_FRAGMENTIMAGESELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linear_group_user_detail, LAYOUT_FRAGMENTLINEARGROUPUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minute_bottom_sheet, LAYOUT_FRAGMENTMINUTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_body_and_exercise_ok_bottom_sheet, LAYOUT_FRAGMENTMOREBODYANDEXERCISEOKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_select_bottom_sheet, LAYOUT_FRAGMENTMORESELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page_user_score_introduce_sheet, LAYOUT_FRAGMENTMYPAGEUSERSCOREINTRODUCESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_picker_bottom_sheet, LAYOUT_FRAGMENTNUMBERPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_feedback_bottom_sheet, LAYOUT_FRAGMENTSENDFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_time_bottom_sheet, LAYOUT_FRAGMENTSLEEPTIMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival, LAYOUT_FRAGMENTSURVIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_finished, LAYOUT_FRAGMENTSURVIVALFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_finished_summary, LAYOUT_FRAGMENTSURVIVALFINISHEDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_journey, LAYOUT_FRAGMENTSURVIVALJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_ongoing, LAYOUT_FRAGMENTSURVIVALONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_recruiting, LAYOUT_FRAGMENTSURVIVALRECRUITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_statistics, LAYOUT_FRAGMENTSURVIVALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_status, LAYOUT_FRAGMENTSURVIVALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_summary, LAYOUT_FRAGMENTSURVIVALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survival_waiting, LAYOUT_FRAGMENTSURVIVALWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_bottom_sheet, LAYOUT_FRAGMENTTIMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_bookmark_exercise, LAYOUT_ITEMADDBOOKMARKEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_meal_segment_header, LAYOUT_ITEMADDMEALSEGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_label, LAYOUT_ITEMBASICLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_menu, LAYOUT_ITEMBASICMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_switch_menu, LAYOUT_ITEMBASICSWITCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_empty, LAYOUT_ITEMCOLLECTIONEMPTY);
    // The order of these puts does not affect lookups: SparseIntArray keeps its keys sorted and
    // finds them by binary search. These follow name order, matching the constants, but any order
    // would give the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_body, LAYOUT_ITEMDAYLISTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_body_and_exercises_empty, LAYOUT_ITEMDAYLISTBODYANDEXERCISESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_exercise, LAYOUT_ITEMDAYLISTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_header, LAYOUT_ITEMDAYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_meal, LAYOUT_ITEMDAYLISTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_steps, LAYOUT_ITEMDAYLISTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_list_water, LAYOUT_ITEMDAYLISTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_group_user_data, LAYOUT_ITEMGRIDGROUPUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_coach_setting, LAYOUT_ITEMGROUPCOACHSETTING);
    // Ids 99 and 100 are the last two for the second bucket; the entry after them, 101, moves to
    // the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_new_search_item_pager, LAYOUT_ITEMGROUPNEWSEARCHITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_open_group_search_item_pager, LAYOUT_ITEMGROUPOPENGROUPSEARCHITEMPAGER);
    // The first entry whose internal id, 101, is served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_open_group_setting, LAYOUT_ITEMGROUPOPENGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_setting_menu, LAYOUT_ITEMGROUPSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_setting_switch, LAYOUT_ITEMGROUPSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user_data_data, LAYOUT_ITEMGROUPUSERDATADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user_detail_water, LAYOUT_ITEMGROUPUSERDETAILWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_korea_my_page, LAYOUT_ITEMLOGGEDINKOREAMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_my_page, LAYOUT_ITEMLOGGEDINMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_coach_daily_guide_tip, LAYOUT_ITEMMEALCOACHDAILYGUIDETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_score, LAYOUT_ITEMMEALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_page_menu, LAYOUT_ITEMMYPAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_logged_in_korea_my_page, LAYOUT_ITEMNOTLOGGEDINKOREAMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_logged_in_my_page, LAYOUT_ITEMNOTLOGGEDINMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_padding, LAYOUT_ITEMPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_check_box, LAYOUT_ITEMSELECTCHECKBOX);
    // item_separator, item_separator_12 and item_separator_8 are three keys with three internal
    // ids, 116 to 118, all in the third bucket.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator, LAYOUT_ITEMSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator_12, LAYOUT_ITEMSEPARATOR12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator_8, LAYOUT_ITEMSEPARATOR8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smallest_tag, LAYOUT_ITEMSMALLESTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_report_my_page, LAYOUT_ITEMWEEKLYREPORTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_filter, LAYOUT_LAYOUTGROUPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_sync_banner, LAYOUT_LAYOUTHEALTHSYNCBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_level_criteria, LAYOUT_LAYOUTPROFILELEVELCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shared_data_item, LAYOUT_LAYOUTSHAREDDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_fragment_container, LAYOUT_SIMPLEFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_header, LAYOUT_VIEWCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_calendar_header, LAYOUT_VIEWGROUPCALENDARHEADER);
    // The 129th put, matching the initial capacity. With no repeated keys, the table holds 129
    // entries once this static block finishes, which happens during class initialization before
    // any method can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_menu_check, LAYOUT_VIEWLISTMENUCHECK);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts one tag string, "layout/<name>_0", and returns
   * a new binding built from the component and the view, or throws IllegalArgumentException naming
   * the layout and the tag it received. getDataBinder has already thrown for a null tag, so tag
   * here is non-null but may be an object of any type.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, which are compile-time constants. Two constants
    // with the same value in one switch fail to compile, which catches a duplicate id inside this
    // bucket but not a duplicate split across two buckets.
    switch(internalId) {
      // Example: a root view whose tag is "layout/activity_add_body_0", reached through an
      // R.layout.activity_add_body lookup giving internal id 1, yields a new
      // ActivityAddBodyBindingImpl.
      case  LAYOUT_ACTIVITYADDBODY: {
        // Calling equals on the literal means a tag of another type, such as an Integer, compares
        // as false instead of raising ClassCastException, and control reaches the throw below. The
        // match is exact, so a tag with another suffix than "_0" also fails.
        if ("layout/activity_add_body_0".equals(tag)) {
          return new ActivityAddBodyBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString. Example: a view tagged
        // "layout/activity_add_meal_0" arriving here gives "The tag for activity_add_body is
        // invalid. Received: layout/activity_add_meal_0".
        throw new IllegalArgumentException("The tag for activity_add_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBOOKMARKEXERCISE: {
        if ("layout/activity_add_bookmark_exercise_0".equals(tag)) {
          return new ActivityAddBookmarkExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bookmark_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXERCISE: {
        if ("layout/activity_add_exercise_0".equals(tag)) {
          return new ActivityAddExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEAL: {
        if ("layout/activity_add_meal_0".equals(tag)) {
          return new ActivityAddMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEALDETAIL: {
        if ("layout/activity_add_meal_detail_0".equals(tag)) {
          return new ActivityAddMealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_meal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREMINDER: {
        if ("layout/activity_add_reminder_0".equals(tag)) {
          return new ActivityAddReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDROUTINE: {
        if ("layout/activity_add_routine_0".equals(tag)) {
          return new ActivityAddRoutineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_routine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWATER: {
        if ("layout/activity_add_water_0".equals(tag)) {
          return new ActivityAddWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBODYDETAIL: {
        if ("layout/activity_body_detail_0".equals(tag)) {
          return new ActivityBodyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENICKNAME: {
        if ("layout/activity_change_nickname_0".equals(tag)) {
          return new ActivityChangeNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISEDETAIL: {
        if ("layout/activity_exercise_detail_0".equals(tag)) {
          return new ActivityExerciseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDGROUP: {
        if ("layout/activity_find_group_0".equals(tag)) {
          return new ActivityFindGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINISHEDGROUPDETAIL: {
        if ("layout/activity_finished_group_detail_0".equals(tag)) {
          return new ActivityFinishedGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finished_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOAL: {
        if ("layout/activity_goal_0".equals(tag)) {
          return new ActivityGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINDUCE: {
        if ("layout/activity_group_induce_0".equals(tag)) {
          return new ActivityGroupInduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_induce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEMBERLIST: {
        if ("layout/activity_group_member_list_0".equals(tag)) {
          return new ActivityGroupMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPNOTICE: {
        if ("layout/activity_group_notice_0".equals(tag)) {
          return new ActivityGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPPREVIEW: {
        if ("layout/activity_group_preview_0".equals(tag)) {
          return new ActivityGroupPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPRANKING: {
        if ("layout/activity_group_ranking_0".equals(tag)) {
          return new ActivityGroupRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSEARCH: {
        if ("layout/activity_group_search_0".equals(tag)) {
          return new ActivityGroupSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSENDREACTION: {
        if ("layout/activity_group_send_reaction_0".equals(tag)) {
          return new ActivityGroupSendReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_send_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTING: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTINGPASSWORD: {
        if ("layout/activity_group_setting_password_0".equals(tag)) {
          return new ActivityGroupSettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPUSERDETAIL: {
        if ("layout/activity_group_user_detail_0".equals(tag)) {
          return new ActivityGroupUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHSYNC: {
        if ("layout/activity_health_sync_0".equals(tag)) {
          return new ActivityHealthSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINLOGIN: {
        if ("layout/activity_join_login_0".equals(tag)) {
          return new ActivityJoinLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_login is invalid. Received: " + tag);
      }
      // activity_main is id 29; its case sits here because (29 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEPLAN: {
        if ("layout/activity_make_plan_0".equals(tag)) {
          return new ActivityMakePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEALDETAIL: {
        if ("layout/activity_meal_detail_0".equals(tag)) {
          return new ActivityMealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMPURCHASE: {
        if ("layout/activity_premium_purchase_0".equals(tag)) {
          return new ActivityPremiumPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_purchase is invalid. Received: " + tag);
      }
      // The tag string keeps the underscores and digits of the layout name,
      // "activity_report_2022", while the constant and binding class drop the underscores.
      case  LAYOUT_ACTIVITYREPORT2022: {
        if ("layout/activity_report_2022_0".equals(tag)) {
          return new ActivityReport2022BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_2022 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETACCOUNT: {
        if ("layout/activity_set_account_0".equals(tag)) {
          return new ActivitySetAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSTATUSMESSAGE: {
        if ("layout/activity_set_status_message_0".equals(tag)) {
          return new ActivitySetStatusMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_status_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVIVALGUIDE: {
        if ("layout/activity_survival_guide_0".equals(tag)) {
          return new ActivitySurvivalGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survival_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVIVALRECRUITING: {
        if ("layout/activity_survival_recruiting_0".equals(tag)) {
          return new ActivitySurvivalRecruitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survival_recruiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLYREPORT: {
        if ("layout/activity_weekly_report_0".equals(tag)) {
          return new ActivityWeeklyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_report is invalid. Received: " + tag);
      }
      // The first case for a name outside the "activity_" group; its tag check follows the same
      // pattern as the activity cases.
      case  LAYOUT_BOTTOMSHEETADDMEALBOOKMARKEDIT: {
        if ("layout/bottom_sheet_add_meal_bookmark_edit_0".equals(tag)) {
          return new BottomSheetAddMealBookmarkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_meal_bookmark_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FINISHEDSURVIVALINFOACTIVITY: {
        if ("layout/finished_survival_info_activity_0".equals(tag)) {
          return new FinishedSurvivalInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finished_survival_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMENU: {
        if ("layout/fragment_add_menu_0".equals(tag)) {
          return new FragmentAddMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDWATERBOTTOMSHEET: {
        if ("layout/fragment_add_water_bottom_sheet_0".equals(tag)) {
          return new FragmentAddWaterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_water_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYDATABOTTOMSHEET: {
        if ("layout/fragment_body_data_bottom_sheet_0".equals(tag)) {
          return new FragmentBodyDataBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_data_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. Moving a case out of this switch without also changing
      // its constant would make getDataBinder fall to the null return below for that layout.
      case  LAYOUT_FRAGMENTCALENDARSTARTDAYBOTTOMSHEET: {
        if ("layout/fragment_calendar_start_day_bottom_sheet_0".equals(tag)) {
          return new FragmentCalendarStartDayBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_start_day_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, since each id from 1 to 50 has a case
    // above. getDataBinder sends only ids 1 to 50 here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, following the same tag check and throw pattern as
   * internalGetViewDataBinding0. It gets the tag and the component unchanged from getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this bucket. (51 - 1) / 50 = 1 is what routes
      // fragment_change_profile_sheet here.
      case  LAYOUT_FRAGMENTCHANGEPROFILESHEET: {
        if ("layout/fragment_change_profile_sheet_0".equals(tag)) {
          return new FragmentChangeProfileSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_profile_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEET: {
        if ("layout/fragment_date_picker_bottom_sheet_0".equals(tag)) {
          return new FragmentDatePickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEMORESELECTBOTTOMSHEET: {
        if ("layout/fragment_exercise_more_select_bottom_sheet_0".equals(tag)) {
          return new FragmentExerciseMoreSelectBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_more_select_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINISHEDGROUP: {
        if ("layout/fragment_finished_group_0".equals(tag)) {
          return new FragmentFinishedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finished_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINISHEDSURVIVAL: {
        if ("layout/fragment_finished_survival_0".equals(tag)) {
          return new FragmentFinishedSurvivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finished_survival is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRIDGROUPUSERDETAIL: {
        if ("layout/fragment_grid_group_user_detail_0".equals(tag)) {
          return new FragmentGridGroupUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_group_user_detail is invalid. Received: " + tag);
      }
      // The exact equals test keeps prefix pairs apart: "layout/fragment_group_0" does not match a
      // view tagged "layout/fragment_group_bridge_0", so each of the two layouts needs its own
      // tag.
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPBRIDGE: {
        if ("layout/fragment_group_bridge_0".equals(tag)) {
          return new FragmentGroupBridgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_bridge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPEMPTY: {
        if ("layout/fragment_group_empty_0".equals(tag)) {
          return new FragmentGroupEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPREACTION: {
        if ("layout/fragment_group_reaction_0".equals(tag)) {
          return new FragmentGroupReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSEARCHFILTER: {
        if ("layout/fragment_group_search_filter_0".equals(tag)) {
          return new FragmentGroupSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESELECTBOTTOMSHEET: {
        if ("layout/fragment_image_select_bottom_sheet_0".equals(tag)) {
          return new FragmentImageSelectBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_select_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEARGROUPUSERDETAIL: {
        if ("layout/fragment_linear_group_user_detail_0".equals(tag)) {
          return new FragmentLinearGroupUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linear_group_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINUTEBOTTOMSHEET: {
        if ("layout/fragment_minute_bottom_sheet_0".equals(tag)) {
          return new FragmentMinuteBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minute_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREBODYANDEXERCISEOKBOTTOMSHEET: {
        if ("layout/fragment_more_body_and_exercise_ok_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreBodyAndExerciseOkBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_body_and_exercise_ok_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORESELECTBOTTOMSHEET: {
        if ("layout/fragment_more_select_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreSelectBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_select_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_my_page_0".equals(tag)) {
          return new FragmentMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGEUSERSCOREINTRODUCESHEET: {
        if ("layout/fragment_my_page_user_score_introduce_sheet_0".equals(tag)) {
          return new FragmentMyPageUserScoreIntroduceSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_user_score_introduce_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUMBERPICKERBOTTOMSHEET: {
        if ("layout/fragment_number_picker_bottom_sheet_0".equals(tag)) {
          return new FragmentNumberPickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDFEEDBACKBOTTOMSHEET: {
        if ("layout/fragment_send_feedback_bottom_sheet_0".equals(tag)) {
          return new FragmentSendFeedbackBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPTIMEBOTTOMSHEET: {
        if ("layout/fragment_sleep_time_bottom_sheet_0".equals(tag)) {
          return new FragmentSleepTimeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_time_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATS: {
        if ("layout/fragment_stats_0".equals(tag)) {
          return new FragmentStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVAL: {
        if ("layout/fragment_survival_0".equals(tag)) {
          return new FragmentSurvivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALFINISHED: {
        if ("layout/fragment_survival_finished_0".equals(tag)) {
          return new FragmentSurvivalFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALFINISHEDSUMMARY: {
        if ("layout/fragment_survival_finished_summary_0".equals(tag)) {
          return new FragmentSurvivalFinishedSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_finished_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALJOURNEY: {
        if ("layout/fragment_survival_journey_0".equals(tag)) {
          return new FragmentSurvivalJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALONGOING: {
        if ("layout/fragment_survival_ongoing_0".equals(tag)) {
          return new FragmentSurvivalOngoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_ongoing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALRECRUITING: {
        if ("layout/fragment_survival_recruiting_0".equals(tag)) {
          return new FragmentSurvivalRecruitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_recruiting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALSTATISTICS: {
        if ("layout/fragment_survival_statistics_0".equals(tag)) {
          return new FragmentSurvivalStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALSTATUS: {
        if ("layout/fragment_survival_status_0".equals(tag)) {
          return new FragmentSurvivalStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALSUMMARY: {
        if ("layout/fragment_survival_summary_0".equals(tag)) {
          return new FragmentSurvivalSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVIVALWAITING: {
        if ("layout/fragment_survival_waiting_0".equals(tag)) {
          return new FragmentSurvivalWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survival_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEBOTTOMSHEET: {
        if ("layout/fragment_time_bottom_sheet_0".equals(tag)) {
          return new FragmentTimeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDBOOKMARKEXERCISE: {
        if ("layout/item_add_bookmark_exercise_0".equals(tag)) {
          return new ItemAddBookmarkExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_bookmark_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDMEALSEGMENTHEADER: {
        if ("layout/item_add_meal_segment_header_0".equals(tag)) {
          return new ItemAddMealSegmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_meal_segment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICLABEL: {
        if ("layout/item_basic_label_0".equals(tag)) {
          return new ItemBasicLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICMENU: {
        if ("layout/item_basic_menu_0".equals(tag)) {
          return new ItemBasicMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICSWITCHMENU: {
        if ("layout/item_basic_switch_menu_0".equals(tag)) {
          return new ItemBasicSwitchMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_switch_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONEMPTY: {
        if ("layout/item_collection_empty_0".equals(tag)) {
          return new ItemCollectionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_empty is invalid. Received: " + tag);
      }
      // item_day_list_body and item_day_list_body_and_exercises_empty share a prefix but have
      // distinct tag strings and distinct cases, 90 and 91, both in this bucket.
      case  LAYOUT_ITEMDAYLISTBODY: {
        if ("layout/item_day_list_body_0".equals(tag)) {
          return new ItemDayListBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYLISTBODYANDEXERCISESEMPTY: {
        if ("layout/item_day_list_body_and_exercises_empty_0".equals(tag)) {
          return new ItemDayListBodyAndExercisesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_body_and_exercises_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYLISTEXERCISE: {
        if ("layout/item_day_list_exercise_0".equals(tag)) {
          return new ItemDayListExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYLISTHEADER: {
        if ("layout/item_day_list_header_0".equals(tag)) {
          return new ItemDayListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYLISTMEAL: {
        if ("layout/item_day_list_meal_0".equals(tag)) {
          return new ItemDayListMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYLISTSTEPS: {
        if ("layout/item_day_list_steps_0".equals(tag)) {
          return new ItemDayListStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYLISTWATER: {
        if ("layout/item_day_list_water_0".equals(tag)) {
          return new ItemDayListWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_list_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDGROUPUSERDATA: {
        if ("layout/item_grid_group_user_data_0".equals(tag)) {
          return new ItemGridGroupUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_group_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCOACHSETTING: {
        if ("layout/item_group_coach_setting_0".equals(tag)) {
          return new ItemGroupCoachSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_coach_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPNEWSEARCHITEMPAGER: {
        if ("layout/item_group_new_search_item_pager_0".equals(tag)) {
          return new ItemGroupNewSearchItemPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_new_search_item_pager is invalid. Received: " + tag);
      }
      // Id 100, the last case of this bucket. Its neighbour item_group_open_group_setting, id 101,
      // belongs to internalGetViewDataBinding2.
      case  LAYOUT_ITEMGROUPOPENGROUPSEARCHITEMPAGER: {
        if ("layout/item_group_open_group_search_item_pager_0".equals(tag)) {
          return new ItemGroupOpenGroupSearchItemPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_open_group_search_item_pager is invalid. Received: " + tag);
      }
    }
    // Reached only for internalId outside 51 to 100; each id in that range has a case above, and
    // getDataBinder sends no other ids here.
    return null;
  }

  /**
   * Creates bindings for internal ids 101 to 129. Ids from 130 up to 150 would also be sent here,
   * so new layouts in that range add their cases to this method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same layout as the other two bucket switches: one case per LAYOUT_ constant from 101 to 129,
    // each with a tag check.
    switch(internalId) {
      // Id 101, the first case here, reached because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMGROUPOPENGROUPSETTING: {
        if ("layout/item_group_open_group_setting_0".equals(tag)) {
          return new ItemGroupOpenGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_open_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSETTINGMENU: {
        if ("layout/item_group_setting_menu_0".equals(tag)) {
          return new ItemGroupSettingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_setting_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPSETTINGSWITCH: {
        if ("layout/item_group_setting_switch_0".equals(tag)) {
          return new ItemGroupSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPUSERDATADATA: {
        if ("layout/item_group_user_data_data_0".equals(tag)) {
          return new ItemGroupUserDataDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_user_data_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPUSERDETAILWATER: {
        if ("layout/item_group_user_detail_water_0".equals(tag)) {
          return new ItemGroupUserDetailWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_user_detail_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGGEDINKOREAMYPAGE: {
        if ("layout/item_logged_in_korea_my_page_0".equals(tag)) {
          return new ItemLoggedInKoreaMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logged_in_korea_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGGEDINMYPAGE: {
        if ("layout/item_logged_in_my_page_0".equals(tag)) {
          return new ItemLoggedInMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logged_in_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALCOACHDAILYGUIDETIP: {
        if ("layout/item_meal_coach_daily_guide_tip_0".equals(tag)) {
          return new ItemMealCoachDailyGuideTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_coach_daily_guide_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALSCORE: {
        if ("layout/item_meal_score_0".equals(tag)) {
          return new ItemMealScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPAGEMENU: {
        if ("layout/item_my_page_menu_0".equals(tag)) {
          return new ItemMyPageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_page_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTLOGGEDINKOREAMYPAGE: {
        if ("layout/item_not_logged_in_korea_my_page_0".equals(tag)) {
          return new ItemNotLoggedInKoreaMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_logged_in_korea_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTLOGGEDINMYPAGE: {
        if ("layout/item_not_logged_in_my_page_0".equals(tag)) {
          return new ItemNotLoggedInMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_logged_in_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPADDING: {
        if ("layout/item_padding_0".equals(tag)) {
          return new ItemPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECT: {
        if ("layout/item_select_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCHECKBOX: {
        if ("layout/item_select_check_box_0".equals(tag)) {
          return new ItemSelectCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_check_box is invalid. Received: " + tag);
      }
      // The three separator cases check three different tags; a view tagged
      // "layout/item_separator_8_0" reaching the item_separator case fails the equals test and
      // throws.
      case  LAYOUT_ITEMSEPARATOR: {
        if ("layout/item_separator_0".equals(tag)) {
          return new ItemSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator is invalid. Received: " + tag);
      }
      // The digits stay in the tag string as "item_separator_12", while the constant reads
      // ITEMSEPARATOR12; only the tag is compared at runtime.
      case  LAYOUT_ITEMSEPARATOR12: {
        if ("layout/item_separator_12_0".equals(tag)) {
          return new ItemSeparator12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_12 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATOR8: {
        if ("layout/item_separator_8_0".equals(tag)) {
          return new ItemSeparator8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_8 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLESTTAG: {
        if ("layout/item_smallest_tag_0".equals(tag)) {
          return new ItemSmallestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smallest_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKLYREPORTMYPAGE: {
        if ("layout/item_weekly_report_my_page_0".equals(tag)) {
          return new ItemWeeklyReportMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weekly_report_my_page is invalid. Received: " + tag);
      }
      // The layout name begins with "layout_", so the full tag reads
      // "layout/layout_group_filter_0"; the leading "layout/" is part of the accepted string and
      // must stay.
      case  LAYOUT_LAYOUTGROUPFILTER: {
        if ("layout/layout_group_filter_0".equals(tag)) {
          return new LayoutGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEALTHSYNCBANNER: {
        if ("layout/layout_health_sync_banner_0".equals(tag)) {
          return new LayoutHealthSyncBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_sync_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILELEVELCRITERIA: {
        if ("layout/layout_profile_level_criteria_0".equals(tag)) {
          return new LayoutProfileLevelCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_level_criteria is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREDDATAITEM: {
        if ("layout/layout_shared_data_item_0".equals(tag)) {
          return new LayoutSharedDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shared_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEFRAGMENTCONTAINER: {
        if ("layout/simple_fragment_container_0".equals(tag)) {
          return new SimpleFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARHEADER: {
        if ("layout/view_calendar_header_0".equals(tag)) {
          return new ViewCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPCALENDARHEADER: {
        if ("layout/view_group_calendar_header_0".equals(tag)) {
          return new ViewGroupCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_calendar_header is invalid. Received: " + tag);
      }
      // Id 129, the last internal id. A new layout sorting after view_list_menu_check would take
      // 130, which (130 - 1) / 50 = 2 still routes to this method.
      case  LAYOUT_VIEWLISTMENUCHECK: {
        if ("layout/view_list_menu_check_0".equals(tag)) {
          return new ViewListMenuCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_menu_check is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 129.
    return null;
  }

  /**
   * Builds a binding for one root view. It returns null for a layoutId this mapper does not know,
   * throws RuntimeException when a known layout's view has no tag, and otherwise returns what the
   * selected bucket method returns: a new binding, or an IllegalArgumentException for a tag that
   * does not match. The component goes unchanged into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any int not listed in the
    // static block, including layout ids from other packages, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only 1 to 129, so an unknown layoutId skips to the final return null without
    // reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the bucket method compares the same object that
      // was null-checked here. A null view fails with NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gets a RuntimeException here, while a present but wrong tag gets an
        // IllegalArgumentException in the bucket method. IllegalArgumentException extends
        // RuntimeException, so a catch of RuntimeException handles both.
        throw new RuntimeException("view must have a tag");
      }
      // Picks the bucket method with integer division: (id - 1) / 50. Ids 1 to 50 give 0, 51 to
      // 100 give 1, and 101 to 129 give 2. For example, id 73 gives 72 / 50 = 1. Subtracting 1
      // first keeps 50 and 100 in the lower bucket; without it, 50 / 50 = 1 would send id 50 to a
      // method that has no case for it. Changing the divisor means moving cases between the three
      // methods to match.
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50. Example: activity_main, id 29, gives 28 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. Example: id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 129. There is no case for a higher bucket, so such ids fall through to the
        // null return below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId has no table entry, returning null without touching the view. With ids
    // capped at 129 the switch above always finds a case, so that is the only way here with the
    // current table.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. It does the same lookup and tag check as
   * the single-view method, but no layout of this mapper has a case here, so it ends in null or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so a null or empty array returns null even for a known layoutId,
    // and views[0] below cannot be out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] onward are not examined, and a null element at
      // index 0 fails with NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view method, so callers cannot tell the
        // two paths apart by the exception alone.
        throw new RuntimeException("view must have a tag");
      }
    }
    // After a successful tag check, or for an unknown layoutId, this method returns null; within
    // this class a binding is only created through the single-view getDataBinder.
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_tag_0" to R.layout.item_tag, or to 0 when the tag is
   * null or is not one of the 129 keys. The result is the same kind of key
   * INTERNAL_LAYOUT_ID_LOOKUP uses, so it can be passed to getDataBinder as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered here without touching InnerLayoutIdLookup, whose static block runs on
    // the first read of its sKeys field.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills all 129 entries.
    // HashMap.get compares keys with String.equals, so "layout/item_tag_0" matches, while
    // "layout/item_tag" or "layout/item_tag_1" return null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing: returning tmpVal straight as an int would throw
    // NullPointerException for an unknown tag. 0 is the not-found answer, as in the SparseIntArray
    // lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, for example 9 gives "mainVm", or null
   * for any id outside 0 to 13, including negative ids, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 14 entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No null check: the null from an unknown id is returned to the caller unchanged.
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a mapper from the
   * androidx.databinding.library.baseAdapters package; the initial capacity of 1 matches that one
   * add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of that mapper is created per call; this class keeps no reference to it, so
    // repeated calls return distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays building it until sKeys is first read, because the
   * JVM initializes a class on the first access to a static field that is not a compile-time
   * constant. getDataBinder and getLayoutId never read this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 equals the keys 0 to 13 put below. The keys are added in increasing order, so
     * each put lands at the end of SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 holds "_all". The names are in sorted order: '_' has a lower character code than any
      // lowercase letter, so "_all" comes before "bottomSheet".
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomSheet");
      sKeys.put(2, "emoji");
      sKeys.put(3, "filterText");
      sKeys.put(4, "finishedSurvivalViewModel");
      sKeys.put(5, "gridGroupUserDetailVM");
      sKeys.put(6, "joinVm");
      sKeys.put(7, "linearGroupUserDetailVM");
      sKeys.put(8, "loginVm");
      sKeys.put(9, "mainVm");
      sKeys.put(10, "myPageVm");
      sKeys.put(11, "ongoingVM");
      sKeys.put(12, "title");
      // 13 is the highest key, so convertBrIdToString(14) finds no entry and returns null.
      sKeys.put(13, "vm");
    }
  }

  /**
   * Its static block runs on the first getLayoutId call with a non-null tag. Keys are the tag
   * strings the bucket methods accept, and values are the R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables join a tag to an internal id through the R.layout
   * id. A tag spelled one way here and another way in its case would make getLayoutId return 0 for
   * a view that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 129 rounds the table up to 256 slots; with HashMap's default load factor of
     * 0.75 the resize threshold is 192, so the 129 entries are added without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // The fully qualified name refers to the same R class as the bare R used in the static block
      // near the top, since this class is in package com.calrevex.mealligram.
      sKeys.put("layout/activity_add_body_0", com.calrevex.mealligram.R.layout.activity_add_body);
      sKeys.put("layout/activity_add_bookmark_exercise_0", com.calrevex.mealligram.R.layout.activity_add_bookmark_exercise);
      sKeys.put("layout/activity_add_exercise_0", com.calrevex.mealligram.R.layout.activity_add_exercise);
      sKeys.put("layout/activity_add_meal_0", com.calrevex.mealligram.R.layout.activity_add_meal);
      sKeys.put("layout/activity_add_meal_detail_0", com.calrevex.mealligram.R.layout.activity_add_meal_detail);
      sKeys.put("layout/activity_add_reminder_0", com.calrevex.mealligram.R.layout.activity_add_reminder);
      sKeys.put("layout/activity_add_routine_0", com.calrevex.mealligram.R.layout.activity_add_routine);
      sKeys.put("layout/activity_add_water_0", com.calrevex.mealligram.R.layout.activity_add_water);
      sKeys.put("layout/activity_body_detail_0", com.calrevex.mealligram.R.layout.activity_body_detail);
      sKeys.put("layout/activity_change_nickname_0", com.calrevex.mealligram.R.layout.activity_change_nickname);
      sKeys.put("layout/activity_change_password_0", com.calrevex.mealligram.R.layout.activity_change_password);
      sKeys.put("layout/activity_collection_0", com.calrevex.mealligram.R.layout.activity_collection);
      sKeys.put("layout/activity_exercise_detail_0", com.calrevex.mealligram.R.layout.activity_exercise_detail);
      sKeys.put("layout/activity_find_group_0", com.calrevex.mealligram.R.layout.activity_find_group);
      sKeys.put("layout/activity_finished_group_detail_0", com.calrevex.mealligram.R.layout.activity_finished_group_detail);
      sKeys.put("layout/activity_goal_0", com.calrevex.mealligram.R.layout.activity_goal);
      sKeys.put("layout/activity_group_induce_0", com.calrevex.mealligram.R.layout.activity_group_induce);
      sKeys.put("layout/activity_group_member_list_0", com.calrevex.mealligram.R.layout.activity_group_member_list);
      sKeys.put("layout/activity_group_notice_0", com.calrevex.mealligram.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_preview_0", com.calrevex.mealligram.R.layout.activity_group_preview);
      sKeys.put("layout/activity_group_ranking_0", com.calrevex.mealligram.R.layout.activity_group_ranking);
      sKeys.put("layout/activity_group_search_0", com.calrevex.mealligram.R.layout.activity_group_search);
      sKeys.put("layout/activity_group_send_reaction_0", com.calrevex.mealligram.R.layout.activity_group_send_reaction);
      sKeys.put("layout/activity_group_setting_0", com.calrevex.mealligram.R.layout.activity_group_setting);
      sKeys.put("layout/activity_group_setting_password_0", com.calrevex.mealligram.R.layout.activity_group_setting_password);
      sKeys.put("layout/activity_group_user_detail_0", com.calrevex.mealligram.R.layout.activity_group_user_detail);
      sKeys.put("layout/activity_health_sync_0", com.calrevex.mealligram.R.layout.activity_health_sync);
      sKeys.put("layout/activity_join_login_0", com.calrevex.mealligram.R.layout.activity_join_login);
      sKeys.put("layout/activity_main_0", com.calrevex.mealligram.R.layout.activity_main);
      sKeys.put("layout/activity_make_plan_0", com.calrevex.mealligram.R.layout.activity_make_plan);
      sKeys.put("layout/activity_meal_detail_0", com.calrevex.mealligram.R.layout.activity_meal_detail);
      sKeys.put("layout/activity_password_0", com.calrevex.mealligram.R.layout.activity_password);
      sKeys.put("layout/activity_premium_purchase_0", com.calrevex.mealligram.R.layout.activity_premium_purchase);
      // The key keeps the digits of the layout name, "activity_report_2022", matching the string
      // checked by its case in internalGetViewDataBinding0.
      sKeys.put("layout/activity_report_2022_0", com.calrevex.mealligram.R.layout.activity_report_2022);
      sKeys.put("layout/activity_reset_password_0", com.calrevex.mealligram.R.layout.activity_reset_password);
      sKeys.put("layout/activity_set_account_0", com.calrevex.mealligram.R.layout.activity_set_account);
      sKeys.put("layout/activity_set_status_message_0", com.calrevex.mealligram.R.layout.activity_set_status_message);
      sKeys.put("layout/activity_share_0", com.calrevex.mealligram.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.calrevex.mealligram.R.layout.activity_splash);
      sKeys.put("layout/activity_survival_guide_0", com.calrevex.mealligram.R.layout.activity_survival_guide);
      sKeys.put("layout/activity_survival_recruiting_0", com.calrevex.mealligram.R.layout.activity_survival_recruiting);
      sKeys.put("layout/activity_terms_0", com.calrevex.mealligram.R.layout.activity_terms);
      sKeys.put("layout/activity_weekly_report_0", com.calrevex.mealligram.R.layout.activity_weekly_report);
      sKeys.put("layout/bottom_sheet_add_meal_bookmark_edit_0", com.calrevex.mealligram.R.layout.bottom_sheet_add_meal_bookmark_edit);
      sKeys.put("layout/finished_survival_info_activity_0", com.calrevex.mealligram.R.layout.finished_survival_info_activity);
      sKeys.put("layout/fragment_add_menu_0", com.calrevex.mealligram.R.layout.fragment_add_menu);
      sKeys.put("layout/fragment_add_water_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_add_water_bottom_sheet);
      sKeys.put("layout/fragment_body_data_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_body_data_bottom_sheet);
      sKeys.put("layout/fragment_calendar_0", com.calrevex.mealligram.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_start_day_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_calendar_start_day_bottom_sheet);
      sKeys.put("layout/fragment_change_profile_sheet_0", com.calrevex.mealligram.R.layout.fragment_change_profile_sheet);
      sKeys.put("layout/fragment_date_picker_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_date_picker_bottom_sheet);
      sKeys.put("layout/fragment_exercise_more_select_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_exercise_more_select_bottom_sheet);
      sKeys.put("layout/fragment_finished_group_0", com.calrevex.mealligram.R.layout.fragment_finished_group);
      sKeys.put("layout/fragment_finished_survival_0", com.calrevex.mealligram.R.layout.fragment_finished_survival);
      sKeys.put("layout/fragment_grid_group_user_detail_0", com.calrevex.mealligram.R.layout.fragment_grid_group_user_detail);
      sKeys.put("layout/fragment_group_0", com.calrevex.mealligram.R.layout.fragment_group);
      sKeys.put("layout/fragment_group_bridge_0", com.calrevex.mealligram.R.layout.fragment_group_bridge);
      sKeys.put("layout/fragment_group_empty_0", com.calrevex.mealligram.R.layout.fragment_group_empty);
      sKeys.put("layout/fragment_group_reaction_0", com.calrevex.mealligram.R.layout.fragment_group_reaction);
      sKeys.put("layout/fragment_group_search_filter_0", com.calrevex.mealligram.R.layout.fragment_group_search_filter);
      sKeys.put("layout/fragment_image_select_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_image_select_bottom_sheet);
      sKeys.put("layout/fragment_linear_group_user_detail_0", com.calrevex.mealligram.R.layout.fragment_linear_group_user_detail);
      sKeys.put("layout/fragment_minute_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_minute_bottom_sheet);
      sKeys.put("layout/fragment_more_body_and_exercise_ok_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_more_body_and_exercise_ok_bottom_sheet);
      sKeys.put("layout/fragment_more_select_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_more_select_bottom_sheet);
      sKeys.put("layout/fragment_my_page_0", com.calrevex.mealligram.R.layout.fragment_my_page);
      sKeys.put("layout/fragment_my_page_user_score_introduce_sheet_0", com.calrevex.mealligram.R.layout.fragment_my_page_user_score_introduce_sheet);
      sKeys.put("layout/fragment_number_picker_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_number_picker_bottom_sheet);
      sKeys.put("layout/fragment_send_feedback_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_send_feedback_bottom_sheet);
      sKeys.put("layout/fragment_sleep_time_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_sleep_time_bottom_sheet);
      sKeys.put("layout/fragment_stats_0", com.calrevex.mealligram.R.layout.fragment_stats);
      sKeys.put("layout/fragment_survival_0", com.calrevex.mealligram.R.layout.fragment_survival);
      sKeys.put("layout/fragment_survival_finished_0", com.calrevex.mealligram.R.layout.fragment_survival_finished);
      sKeys.put("layout/fragment_survival_finished_summary_0", com.calrevex.mealligram.R.layout.fragment_survival_finished_summary);
      sKeys.put("layout/fragment_survival_journey_0", com.calrevex.mealligram.R.layout.fragment_survival_journey);
      sKeys.put("layout/fragment_survival_ongoing_0", com.calrevex.mealligram.R.layout.fragment_survival_ongoing);
      sKeys.put("layout/fragment_survival_recruiting_0", com.calrevex.mealligram.R.layout.fragment_survival_recruiting);
      sKeys.put("layout/fragment_survival_statistics_0", com.calrevex.mealligram.R.layout.fragment_survival_statistics);
      sKeys.put("layout/fragment_survival_status_0", com.calrevex.mealligram.R.layout.fragment_survival_status);
      sKeys.put("layout/fragment_survival_summary_0", com.calrevex.mealligram.R.layout.fragment_survival_summary);
      sKeys.put("layout/fragment_survival_waiting_0", com.calrevex.mealligram.R.layout.fragment_survival_waiting);
      sKeys.put("layout/fragment_time_bottom_sheet_0", com.calrevex.mealligram.R.layout.fragment_time_bottom_sheet);
      sKeys.put("layout/item_add_bookmark_exercise_0", com.calrevex.mealligram.R.layout.item_add_bookmark_exercise);
      sKeys.put("layout/item_add_meal_segment_header_0", com.calrevex.mealligram.R.layout.item_add_meal_segment_header);
      sKeys.put("layout/item_basic_label_0", com.calrevex.mealligram.R.layout.item_basic_label);
      sKeys.put("layout/item_basic_menu_0", com.calrevex.mealligram.R.layout.item_basic_menu);
      sKeys.put("layout/item_basic_switch_menu_0", com.calrevex.mealligram.R.layout.item_basic_switch_menu);
      sKeys.put("layout/item_collection_empty_0", com.calrevex.mealligram.R.layout.item_collection_empty);
      // These two keys differ only past the shared "layout/item_day_list_body" text, and HashMap
      // treats them as separate entries with separate R.layout values.
      sKeys.put("layout/item_day_list_body_0", com.calrevex.mealligram.R.layout.item_day_list_body);
      sKeys.put("layout/item_day_list_body_and_exercises_empty_0", com.calrevex.mealligram.R.layout.item_day_list_body_and_exercises_empty);
      sKeys.put("layout/item_day_list_exercise_0", com.calrevex.mealligram.R.layout.item_day_list_exercise);
      sKeys.put("layout/item_day_list_header_0", com.calrevex.mealligram.R.layout.item_day_list_header);
      sKeys.put("layout/item_day_list_meal_0", com.calrevex.mealligram.R.layout.item_day_list_meal);
      sKeys.put("layout/item_day_list_steps_0", com.calrevex.mealligram.R.layout.item_day_list_steps);
      sKeys.put("layout/item_day_list_water_0", com.calrevex.mealligram.R.layout.item_day_list_water);
      sKeys.put("layout/item_grid_group_user_data_0", com.calrevex.mealligram.R.layout.item_grid_group_user_data);
      sKeys.put("layout/item_group_coach_setting_0", com.calrevex.mealligram.R.layout.item_group_coach_setting);
      sKeys.put("layout/item_group_new_search_item_pager_0", com.calrevex.mealligram.R.layout.item_group_new_search_item_pager);
      sKeys.put("layout/item_group_open_group_search_item_pager_0", com.calrevex.mealligram.R.layout.item_group_open_group_search_item_pager);
      sKeys.put("layout/item_group_open_group_setting_0", com.calrevex.mealligram.R.layout.item_group_open_group_setting);
      sKeys.put("layout/item_group_setting_menu_0", com.calrevex.mealligram.R.layout.item_group_setting_menu);
      sKeys.put("layout/item_group_setting_switch_0", com.calrevex.mealligram.R.layout.item_group_setting_switch);
      sKeys.put("layout/item_group_user_data_data_0", com.calrevex.mealligram.R.layout.item_group_user_data_data);
      sKeys.put("layout/item_group_user_detail_water_0", com.calrevex.mealligram.R.layout.item_group_user_detail_water);
      sKeys.put("layout/item_logged_in_korea_my_page_0", com.calrevex.mealligram.R.layout.item_logged_in_korea_my_page);
      sKeys.put("layout/item_logged_in_my_page_0", com.calrevex.mealligram.R.layout.item_logged_in_my_page);
      sKeys.put("layout/item_meal_coach_daily_guide_tip_0", com.calrevex.mealligram.R.layout.item_meal_coach_daily_guide_tip);
      sKeys.put("layout/item_meal_score_0", com.calrevex.mealligram.R.layout.item_meal_score);
      sKeys.put("layout/item_my_page_menu_0", com.calrevex.mealligram.R.layout.item_my_page_menu);
      sKeys.put("layout/item_not_logged_in_korea_my_page_0", com.calrevex.mealligram.R.layout.item_not_logged_in_korea_my_page);
      sKeys.put("layout/item_not_logged_in_my_page_0", com.calrevex.mealligram.R.layout.item_not_logged_in_my_page);
      sKeys.put("layout/item_padding_0", com.calrevex.mealligram.R.layout.item_padding);
      sKeys.put("layout/item_select_0", com.calrevex.mealligram.R.layout.item_select);
      sKeys.put("layout/item_select_check_box_0", com.calrevex.mealligram.R.layout.item_select_check_box);
      // The three separator tags are distinct strings, so each maps to its own R.layout id; a
      // lookup of "layout/item_separator_0" does not match the _12 or _8 entries.
      sKeys.put("layout/item_separator_0", com.calrevex.mealligram.R.layout.item_separator);
      sKeys.put("layout/item_separator_12_0", com.calrevex.mealligram.R.layout.item_separator_12);
      sKeys.put("layout/item_separator_8_0", com.calrevex.mealligram.R.layout.item_separator_8);
      sKeys.put("layout/item_smallest_tag_0", com.calrevex.mealligram.R.layout.item_smallest_tag);
      sKeys.put("layout/item_tag_0", com.calrevex.mealligram.R.layout.item_tag);
      sKeys.put("layout/item_weekly_report_my_page_0", com.calrevex.mealligram.R.layout.item_weekly_report_my_page);
      sKeys.put("layout/layout_group_filter_0", com.calrevex.mealligram.R.layout.layout_group_filter);
      sKeys.put("layout/layout_health_sync_banner_0", com.calrevex.mealligram.R.layout.layout_health_sync_banner);
      sKeys.put("layout/layout_profile_level_criteria_0", com.calrevex.mealligram.R.layout.layout_profile_level_criteria);
      sKeys.put("layout/layout_shared_data_item_0", com.calrevex.mealligram.R.layout.layout_shared_data_item);
      sKeys.put("layout/simple_fragment_container_0", com.calrevex.mealligram.R.layout.simple_fragment_container);
      sKeys.put("layout/view_calendar_header_0", com.calrevex.mealligram.R.layout.view_calendar_header);
      sKeys.put("layout/view_group_calendar_header_0", com.calrevex.mealligram.R.layout.view_group_calendar_header);
      // The 129th key, the last entry put. Once this block ends, the map holds one entry per
      // layout in INTERNAL_LAYOUT_ID_LOOKUP, as long as no two keys repeat.
      sKeys.put("layout/view_list_menu_check_0", com.calrevex.mealligram.R.layout.view_list_menu_check);
    }
  }
}
