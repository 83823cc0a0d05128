/*
 * Checks the generated binding classes of the app's layouts by reflection over R.layout: each
 * data-binding layout inflates to its generated Impl class, and each plain view-binding class can
 * bind the layout it was generated for. Class names are derived from layout names by camel-casing
 * each underscore-separated word. Further tests set variables, LiveData-backed state and click
 * callbacks on a few screens and check that the views follow. Every test inflates with a fresh
 * themed AppCompatActivity from activity().
 */
package com.calrevex.mealligram.databinding

import com.calrevex.mealligram.AppTestRunner
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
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

@RunWith(AppTestRunner::class)
class DataBindingLayoutsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material Components theme is set before setup() runs onCreate, because Material
        // widgets in the layouts refuse to inflate under a non-Material theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    // Layouts whose containers host survival fragments by name; those screens' own code runs there.
    private val hostingFragments = setOf("activity_survival_recruiting", "fragment_survival_finished", "fragment_survival_ongoing")

    /**
     * Maps a layout name to its generated Impl class, e.g. "activity_change_password" to
     * ActivityChangePasswordBindingImpl. It returns null when no such class exists, which the loop
     * reads as a layout without data binding.
     */
    private fun implOf(layout: String): Class<*>? = try {
        Class.forName("com.calrevex.mealligram.databinding." +
            layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl")
    } catch (e: ClassNotFoundException) {
        null
    }

    @Test
    fun dataBindingLayoutsBindToTheirImplWithTheirVariables() {
        val activity = activity()
        val parent = FrameLayout(activity)
        // Every layout with a data-binding Impl comes back from DataBindingUtil as that Impl.
        var bound = 0
        // Each public field of R.layout is one layout; field.getInt(null) reads its static
        // resource id.
        for (field in R.layout::class.java.fields) {
            val impl = implOf(field.name) ?: continue
            // The splash layout is skipped here and checked through setContentView below.
            if (field.name in hostingFragments || field.name == "activity_splash") continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, field.getInt(null), parent, false)
            // The layout name is passed as the assertion message, so a failure names the layout
            // whose binding class differs.
            assertEquals(field.name, impl, binding.javaClass)
            bound++
        }
        // The exact count pins how many data-binding layouts were inflated, so adding or removing
        // one changes this number.
        assertEquals(125, bound)

        // The splash screen opens its layout through setContentView.
        val splash = DataBindingUtil.setContentView<ActivitySplashBinding>(activity(), R.layout.activity_splash)
        assertTrue(splash is ActivitySplashBindingImpl)

        // Each layout takes the variables its screen sets, under their BR ids, and no others.
        val inflater = activity.layoutInflater
        val terms = ActivityTermsBinding.inflate(inflater)
        val termsVm = TermsViewModel()
        assertTrue(terms.setVariable(BR.vm, termsVm))
        assertSame(termsVm, terms.vm)
        // setVariable returns false for a variable the layout does not declare, here bottomSheet
        // on the terms layout.
        assertFalse(terms.setVariable(BR.bottomSheet, null))
        val grid = FragmentGridGroupUserDetailBinding.inflate(inflater)
        val gridVm = GridGroupUserDetailViewModel()
        assertTrue(grid.setVariable(BR.gridGroupUserDetailVM, gridVm))
        assertSame(gridVm, grid.gridGroupUserDetailVM)
        // The grid layout also declares ongoingVM, and a null value is accepted for it.
        assertTrue(grid.setVariable(BR.ongoingVM, null))
        assertTrue(ActivityCollectionBinding.inflate(inflater).setVariable(BR.vm, null))
        assertTrue(FragmentFinishedSurvivalBinding.inflate(inflater).setVariable(BR.finishedSurvivalViewModel, null))
    }

    @Test
    fun viewBindingLayoutsHoldTheViewsTheirBindingsLookUp() {
        val activity = activity()
        val parent = FrameLayout(activity)
        // bind() throws for a view that is missing or of another type than its field.
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val binding = try {
                Class.forName("com.calrevex.mealligram.databinding." +
                    field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            } catch (e: ClassNotFoundException) {
                continue
            }
            // Keeps only plain view-binding classes; ViewDataBinding subclasses are covered by the
            // first test.
            if (!ViewBinding::class.java.isAssignableFrom(binding) || ViewDataBinding::class.java.isAssignableFrom(binding)) continue
            // A binding generated for a merge-rooted layout has no three-argument inflate, so such
            // layouts are inflated attached to parent, and bind then receives the parent instead
            // of the inflated view.
            val merge = binding.methods.none { it.name == "inflate" && it.parameterCount == 3 }
            val view = activity.layoutInflater.inflate(field.getInt(null), parent, merge)
            // bind is static on the generated class, hence the null receiver; it throws when an id
            // is missing or has the wrong view type.
            binding.getMethod("bind", View::class.java).invoke(null, if (merge) parent else view)
            // Clearing parent keeps one layout's merged children from still being there while the
            // next one binds.
            parent.removeAllViews()
            bound++
        }
        // Only a lower bound is asserted, so adding view-binding layouts does not break this test.
        assertTrue(bound > 350)
    }

    @Test
    fun changePasswordButtonFollowsCanChange() {
        val activity = activity()
        val binding = DataBindingUtil.setContentView<ActivityChangePasswordBinding>(activity, R.layout.activity_change_password)
        val vm = ChangePasswordViewModel()
        // The lifecycle owner lets LiveData values in the view model drive the bound views.
        binding.lifecycleOwner = activity
        binding.vm = vm
        binding.executePendingBindings()
        assertFalse(binding.btnChangePassword.isEnabled)

        // Both passwords valid and no change running: the button turns on.
        vm.currentPasswordValidStatus.value = ChangePasswordViewModel.ValidStatus.VALID
        vm.newPasswordValidStatus.value = ChangePasswordViewModel.ValidStatus.VALID
        // checkCanChange is called after both statuses are set; the test only expects the button
        // state to change once it is called.
        vm.checkCanChange()
        // executePendingBindings applies the changed values to the views at once, before the
        // button is read.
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
        // The listener records every chosen item type in click order.
        sheet.setOnMenuClickListener { chosen.add(it) }
        // Assigning the sheet gives the layout's click bindings the sheet to call into.
        binding.bottomSheet = sheet
        binding.executePendingBindings()

        binding.layoutCreateGroup.performClick()
        binding.layoutEnterCode.performClick()
        // The order of the list matches the order of the two clicks.
        assertEquals(listOf(GroupBridgeItemType.ITEM_CREATE, GroupBridgeItemType.ITEM_ENTER_CODE), chosen)
    }
}
