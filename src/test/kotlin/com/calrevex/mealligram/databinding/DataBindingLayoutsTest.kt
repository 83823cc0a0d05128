package com.calrevex.mealligram.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calrevex.mealligram.BR
import com.calrevex.mealligram.R
import com.calrevex.mealligram.ui.group.GridGroupUserDetailViewModel
import com.calrevex.mealligram.ui.mypage.join_login.ChangePasswordViewModel
import com.calrevex.mealligram.ui.mypage.join_login.TermsViewModel
import com.calrevex.mealligram.ui.sheet.GroupBridgeItemType
import com.calrevex.mealligram.ui.sheet.GroupBridgeSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    // The data-binding layouts whose binding classes were missing, each with the Impl the mapper hands out.
    private val layouts = mapOf(
        R.layout.activity_change_password to ActivityChangePasswordBindingImpl::class.java,
        R.layout.activity_collection to ActivityCollectionBindingImpl::class.java,
        R.layout.activity_survival_guide to ActivitySurvivalGuideBindingImpl::class.java,
        R.layout.activity_terms to ActivityTermsBindingImpl::class.java,
        R.layout.activity_weekly_report to ActivityWeeklyReportBindingImpl::class.java,
        R.layout.fragment_date_picker_bottom_sheet to FragmentDatePickerBottomSheetBindingImpl::class.java,
        R.layout.fragment_exercise_more_select_bottom_sheet to FragmentExerciseMoreSelectBottomSheetBindingImpl::class.java,
        R.layout.fragment_finished_group to FragmentFinishedGroupBindingImpl::class.java,
        R.layout.fragment_finished_survival to FragmentFinishedSurvivalBindingImpl::class.java,
        R.layout.fragment_grid_group_user_detail to FragmentGridGroupUserDetailBindingImpl::class.java,
        R.layout.fragment_group to FragmentGroupBindingImpl::class.java,
        R.layout.fragment_group_bridge to FragmentGroupBridgeBindingImpl::class.java,
        R.layout.fragment_survival_finished_summary to FragmentSurvivalFinishedSummaryBindingImpl::class.java,
        R.layout.fragment_survival_journey to FragmentSurvivalJourneyBindingImpl::class.java,
        R.layout.fragment_survival_summary to FragmentSurvivalSummaryBindingImpl::class.java,
        R.layout.fragment_survival_waiting to FragmentSurvivalWaitingBindingImpl::class.java,
        R.layout.fragment_time_bottom_sheet to FragmentTimeBottomSheetBindingImpl::class.java,
        R.layout.item_add_bookmark_exercise to ItemAddBookmarkExerciseBindingImpl::class.java,
        R.layout.item_basic_label to ItemBasicLabelBindingImpl::class.java,
        R.layout.item_basic_menu to ItemBasicMenuBindingImpl::class.java,
        R.layout.item_basic_switch_menu to ItemBasicSwitchMenuBindingImpl::class.java,
        R.layout.item_collection_empty to ItemCollectionEmptyBindingImpl::class.java,
        R.layout.item_day_list_body to ItemDayListBodyBindingImpl::class.java,
        R.layout.item_day_list_body_and_exercises_empty to ItemDayListBodyAndExercisesEmptyBindingImpl::class.java,
        R.layout.item_day_list_exercise to ItemDayListExerciseBindingImpl::class.java,
        R.layout.item_day_list_header to ItemDayListHeaderBindingImpl::class.java,
        R.layout.item_day_list_meal to ItemDayListMealBindingImpl::class.java,
        R.layout.item_day_list_steps to ItemDayListStepsBindingImpl::class.java,
        R.layout.item_day_list_water to ItemDayListWaterBindingImpl::class.java,
        R.layout.item_logged_in_korea_my_page to ItemLoggedInKoreaMyPageBindingImpl::class.java,
        R.layout.item_logged_in_my_page to ItemLoggedInMyPageBindingImpl::class.java,
        R.layout.item_meal_score to ItemMealScoreBindingImpl::class.java,
        R.layout.item_my_page_menu to ItemMyPageMenuBindingImpl::class.java,
        R.layout.item_select to ItemSelectBindingImpl::class.java,
        R.layout.item_select_check_box to ItemSelectCheckBoxBindingImpl::class.java,
        R.layout.item_separator to ItemSeparatorBindingImpl::class.java,
        R.layout.item_separator_12 to ItemSeparator12BindingImpl::class.java,
        R.layout.item_separator_8 to ItemSeparator8BindingImpl::class.java,
        R.layout.item_smallest_tag to ItemSmallestTagBindingImpl::class.java,
    )

    @Test
    fun dataBindingLayoutsBindToTheirImplWithTheirVariables() {
        val activity = activity()
        val parent = FrameLayout(activity)
        for ((layout, impl) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, parent, false)
            assertEquals(activity.resources.getResourceEntryName(layout), impl, binding.javaClass)
            binding.lifecycleOwner = activity
            binding.executePendingBindings()
        }

        // The splash screen opens its layout through setContentView.
        val splash = DataBindingUtil.setContentView<ActivitySplashBinding>(activity(), R.layout.activity_splash)
        assertTrue(splash is ActivitySplashBindingImpl)

        // Each layout takes the variables its screen sets, under their BR ids, and no others.
        val inflater = activity.layoutInflater
        val terms = ActivityTermsBinding.inflate(inflater)
        val termsVm = TermsViewModel()
        assertTrue(terms.setVariable(BR.vm, termsVm))
        assertSame(termsVm, terms.vm)
        assertFalse(terms.setVariable(BR.bottomSheet, null))
        val grid = FragmentGridGroupUserDetailBinding.inflate(inflater)
        val gridVm = GridGroupUserDetailViewModel()
        assertTrue(grid.setVariable(BR.gridGroupUserDetailVM, gridVm))
        assertSame(gridVm, grid.gridGroupUserDetailVM)
        assertTrue(grid.setVariable(BR.ongoingVM, null))
        assertTrue(ActivityCollectionBinding.inflate(inflater).setVariable(BR.vm, null))
        assertTrue(FragmentFinishedSurvivalBinding.inflate(inflater).setVariable(BR.finishedSurvivalViewModel, null))
    }

    @Test
    fun changePasswordButtonFollowsCanChange() {
        val activity = activity()
        val binding = DataBindingUtil.setContentView<ActivityChangePasswordBinding>(activity, R.layout.activity_change_password)
        val vm = ChangePasswordViewModel()
        binding.lifecycleOwner = activity
        binding.vm = vm
        binding.executePendingBindings()
        assertFalse(binding.btnChangePassword.isEnabled)

        // Both passwords valid and no change running: the button turns on.
        vm.currentPasswordValidStatus.value = ChangePasswordViewModel.ValidStatus.VALID
        vm.newPasswordValidStatus.value = ChangePasswordViewModel.ValidStatus.VALID
        vm.checkCanChange()
        binding.executePendingBindings()
        assertTrue(binding.btnChangePassword.isEnabled)

        // One field failing turns it off again.
        vm.newPasswordValidStatus.value = ChangePasswordViewModel.ValidStatus.ERROR
        vm.checkCanChange()
        binding.executePendingBindings()
        assertFalse(binding.btnChangePassword.isEnabled)
    }

    @Test
    fun groupBridgeRowsReachTheSheetThroughClickCallbacks() {
        val activity = activity()
        val binding = DataBindingUtil.inflate<FragmentGroupBridgeBinding>(
            activity.layoutInflater, R.layout.fragment_group_bridge, null, false
        )
        val sheet = GroupBridgeSheet()
        val chosen = mutableListOf<GroupBridgeItemType>()
        sheet.setOnMenuClickListener { chosen.add(it) }
        binding.bottomSheet = sheet
        binding.executePendingBindings()

        binding.layoutCreateGroup.performClick()
        binding.layoutEnterCode.performClick()
        assertEquals(listOf(GroupBridgeItemType.ITEM_CREATE, GroupBridgeItemType.ITEM_ENTER_CODE), chosen)
    }
}
