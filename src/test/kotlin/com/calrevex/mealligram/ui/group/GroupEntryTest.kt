/*
 * Tests how a user enters groups. It covers the group tab when logged in and logged out, the
 * introduction and add chooser and the result codes they hand to the main screen, discovery,
 * search with its filters and paging, code entry, locked groups, the preview and the four-step
 * creation flow. Each test makes its own users and groups on the stub backend through
 * SessionService and GroupService. It then builds screens with Robolectric and polls with until,
 * reading launched intents and result codes from the shadows. StubServer's recorded requests show
 * what a screen sent, and tests that change the default locale restore it in finally.
 */
package com.calrevex.mealligram.ui.group

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.render
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.common.PasswordActivity
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataAdapter
import com.calrevex.mealligram.ui.group.adapter.GroupSearchDataType
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.ui.meal_coach.view.FaqBottomSheet
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Group tab, introduction, add chooser, discovery, search, code entry, preview and creation. */
@RunWith(AppTestRunner::class)
class GroupEntryTest : KoinComponent {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper by 50 ms of simulated time, so posted and briefly delayed work also
     * runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Waits up to 10 s of real time. It drains the looper and sleeps 20 ms between checks, because
     * server replies come back off the main thread, and fails with [what] on timeout.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Signs a new user up through the app's session service, which logs them in, and loads their groups as a login does. */
    private fun signUp(): String {
        // The name is 'g' plus the last nine digits of nanoTime. The same string forms the e-mail.
        val name = "g" + System.nanoTime().toString().takeLast(9)
        get<SessionService>().join("$name@test.example", "secret12", name, null).blockingGet()
        get<GroupService>().fetchGroupInfos(true).blockingGet()
        return name
    }

    private fun createGroup(searchable: Boolean = false, conditions: List<GroupBodyCondition> = emptyList(), maxMember: Int? = null,
                            shared: GroupShareType = GroupShareType.Meal, intensity: GroupIntensity = GroupIntensity.NoIntensity): GroupInfo {
        // The nanoTime title is how the group is found again below, since its id and room code
        // come only from the fetched list.
        val title = "t" + System.nanoTime()
        val service = get<GroupService>()
        // Every group gets colour pink, notice 'notice', one rule 'rule' and one shared type. The
        // share type and intensity go to the service as their raw strings.
        service.createGroup(title, "e", "pink", "notice", listOf("rule"), listOf(shared.rawValue()), searchable, intensity.rawValue(),
            conditions, emptyList(), null, maxMember, false, false).blockingGet()
        return service.fetchGroupInfos(true).blockingGet().first { it.title == title }
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun openGroupTab(): MainActivity =
        open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING)).also {
            // Drains every intent the main screen started while opening. After that, next()
            // returns only what the test's own clicks launch.
            while (shadowOf(it).nextStartedActivity != null) Unit
        }

    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? = find(F::class.java, supportFragmentManager)

    /**
     * Searches each fragment and then its children, depth first. A match counts only once its view
     * exists, so requireView on the result works.
     */
    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { f ->
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    /** The row of a laid-out list whose title reads [title]. */
    private fun RecyclerView.row(title: String): View? {
        // Lays the list out at 1080 x 8000 px so rows bind, then matches the R.id.title text
        // exactly. Rows without such a view never match, and null means no bound row does.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }
    }

    @Test
    fun loggedOutGroupTabHidesFinishedAndItsGuideOpensTheIntroduction() {
        val main = openGroupTab()
        val tab = main.find<GroupFragment>()!!.requireView()
        // The guide button appears once the tab has settled into its empty state.
        until("the empty state") { tab.findViewById<View>(R.id.group_guide_btn).isVisible }

        // Logged out, only the ongoing tab shows. The finished tab and search button stay hidden,
        // as the next two lines check.
        assertTrue(tab.findViewById<View>(R.id.ongoing_tab).isVisible)
        assertFalse(tab.findViewById<View>(R.id.finished_tab).isVisible)
        assertFalse(tab.findViewById<View>(R.id.search_btn).isVisible)
        // The guide button shows a mark a finger can hit.
        assertTrue(tab.findViewById<View>(R.id.group_guide_btn).height >= tab.resources.displayMetrics.density * 48)
        tab.findViewById<View>(R.id.group_guide_btn).performClick()
        // The guide starts the introduction screen.
        assertEquals(InduceGroupActivity::class.java.name, main.next()?.component?.className)
    }

    @Test
    fun tenGroupsShowTheLimitSheetAndFewerOpenTheChooserWhoseCodeChoiceOpensCodeEntry() {
        signUp()
        // Ten groups is the count at which the add button shows a limit sheet instead of the
        // chooser.
        val groups = (1..10).map { createGroup() }
        val main = openGroupTab()
        val tab = main.find<GroupFragment>()!!.requireView()
        val ongoing = ViewModelProvider(main)[OngoingGroupViewModel::class.java]
        // Waits until the list holds all ten and the logged-in tab shows the button clicked below.
        until("ten groups") { ongoing.groups.value?.size == 10 && tab.findViewById<View>(R.id.search_btn).isVisible }
        assertTrue(tab.findViewById<View>(R.id.finished_tab).isVisible)

        tab.findViewById<View>(R.id.search_btn).performClick()
        idle()
        // At ten groups the click shows the FAQ sheet and starts no screen.
        assertNotNull(main.find<FaqBottomSheet>())
        assertNull(main.next())

        // Finishing one group drops the ongoing count to nine, under the limit.
        get<GroupService>().finishGroup(groups[0].id).blockingGet()
        until("nine groups") { ongoing.groups.value?.size == 9 }
        tab.findViewById<View>(R.id.search_btn).performClick()
        val chooser = main.next()!!
        assertEquals(AddGroupActivity::class.java.name, chooser.component?.className)
        // Hands back the chooser's invitation-code result as if the user had picked it. The main
        // screen then starts code entry.
        shadowOf(main).receiveResult(chooser, AddGroupActivity.invitationGroupCode, null)
        idle()
        assertEquals(FindGroupActivity::class.java.name, main.next()?.component?.className)
    }

    @Test
    fun introductionAnswersByLoginStateAndMainRoutesEachAnswer() {
        val intro = open(InduceGroupActivity::class.java)
        val start = intro.findViewById<TextView>(R.id.btn_start)
        assertEquals(app.getString(R.string.induceGroupButtonNotLoggedIn), start.text.toString())
        start.performClick()
        // Logged out, the start button finishes the introduction with result 1003. That is the
        // code the main screen is given below.
        assertEquals(1003, shadowOf(intro).resultCode)
        assertTrue(intro.isFinishing)

        // The first Korean visit to the group tab opens it by itself; "not logged in" leads to My page,
        // "logged in" to the create choice.
        val locale = Locale.getDefault()
        // The default locale is swapped only for this block and restored in finally, so later
        // tests keep theirs.
        Locale.setDefault(Locale.KOREA)
        try {
            val loggedOut = firstKoreanVisit()
            // Result 1003 handed to the main screen makes it show the My page container.
            shadowOf(loggedOut.first).receiveResult(loggedOut.second, 1003, null)
            idle()
            assertTrue(loggedOut.first.findViewById<View>(R.id.fragment_container_mypage).isVisible)

            signUp()
            // The induced flag is reset so the new user's visit counts as a first visit again.
            get<MealligramPreferences>().setIsGroupInduced(false)
            val (main, shown) = firstKoreanVisit()
            // Result 1002 handed to the main screen makes it show the create-type sheet.
            shadowOf(main).receiveResult(shown, 1002, null)
            idle()
            val private = main.find<GroupCreateTypeBottomSheet>()!!.requireView().findViewById<ViewGroup>(R.id.private_group)
            assertEquals(app.getString(R.string.privateGroup), (private.getChildAt(0) as TextView).text.toString())
            // The private choice starts creation with IS_SEARCHABLE false. Because getBooleanExtra
            // defaults to true, a missing extra would fail the check.
            private.performClick()
            val create = main.next()!!
            assertEquals(CreateGroupActivity::class.java.name, create.component?.className)
            assertFalse(create.getBooleanExtra(CreateGroupActivity.IS_SEARCHABLE, true))
            // Only the first visit opens it.
            assertNull(generateSequence { main.next() }.firstOrNull { it.component?.className == InduceGroupActivity::class.java.name })
            // A new main screen is opened as well, to show that a later visit starts no
            // introduction either.
            open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING)).let { again ->
                assertNull(generateSequence { again.next() }.firstOrNull { it.component?.className == InduceGroupActivity::class.java.name })
            }
        } finally {
            Locale.setDefault(locale)
        }
    }

    /**
     * Opens the group tab and returns it with the introduction intent it started, skipping other
     * intents. first() throws if no such intent appears.
     */
    private fun firstKoreanVisit(): Pair<MainActivity, Intent> {
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING))
        return main to generateSequence { main.next() }.first { it.component?.className == InduceGroupActivity::class.java.name }
    }

    @Test
    fun addChooserAsksLoggedOutUsersToJoinAndHandsChoicesBack() {
        // Opened while logged out.
        val add = open(AddGroupActivity::class.java)
        // Each choice says what it does.
        assertEquals(listOf(R.string.searchGroup, R.string.insertGroupCode, R.string.createGroup).map { app.getString(it) },
            listOf(R.id.search_layout, R.id.invitation_layout, R.id.add_layout).map { (add.findViewById<ViewGroup>(it).getChildAt(0) as TextView).text.toString() })
        add.findViewById<View>(R.id.invitation_layout).performClick()
        // Logged out, the code choice does not finish. It shows a dialog whose right button starts
        // the join deep link.
        assertFalse(add.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        assertEquals(DeepLinkInfo.JOIN.getBaseDeepLinkUri(add), add.next()?.data)

        // Search finishes with searchGroupCode even when logged out.
        add.findViewById<View>(R.id.search_layout).performClick()
        assertEquals(AddGroupActivity.searchGroupCode, shadowOf(add).resultCode)
        assertTrue(add.isFinishing)

        signUp()
        val again = open(AddGroupActivity::class.java)
        again.findViewById<View>(R.id.add_layout).performClick()
        // Once signed up, the create choice finishes with createGroupCode.
        assertEquals(AddGroupActivity.createGroupCode, shadowOf(again).resultCode)
        assertTrue(again.isFinishing)
    }

    @Test
    fun discoverListsSearchableGroupsToAUserWithoutGroupsAndOpensThePreview() {
        signUp()
        val listed = createGroup(searchable = true)
        // A second user with no groups gets the discovery list, which should include the first
        // user's searchable group.
        signUp()
        val main = openGroupTab()
        until("the empty state") { main.find<OngoingGroupEmptyFragment>() != null }
        val empty = main.find<OngoingGroupEmptyFragment>()!!.requireView()
        val list = empty.findViewById<RecyclerView>(R.id.recycler_search_data)
        until("the listed group") { list.row(listed.title) != null }
        // Any scroll in the window reaches the page's load-more check.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(list.viewTreeObserver)

        list.row(listed.title)!!.performClick()
        val preview = main.next()!!
        assertEquals(GroupPreviewActivity::class.java.name, preview.component?.className)
        // The preview receives the chosen group serialized under groupInfo.
        assertEquals(listed.id, (preview.getSerializableExtra("groupInfo") as GroupInfo).id)

        empty.findViewById<View>(R.id.enter_invitation_code).performClick()
        assertEquals(FindGroupActivity::class.java.name, main.next()?.component?.className)
        // Create shows the create-type sheet in place rather than starting a screen, hence the
        // idle and the fragment lookup.
        empty.findViewById<View>(R.id.create_group).performClick()
        idle()
        assertNotNull(main.find<GroupCreateTypeBottomSheet>())
    }

    @Test
    fun miniSearchFiltersByBodyConditionAndEndsWithCreateWhileOpenSearchAsksForOfficialGroups() {
        signUp()
        val slim = createGroup(searchable = true, conditions = listOf(GroupBodyCondition.slim))
        val other = createGroup(searchable = true)
        // MINI opens the search with its filter buttons.
        val search = open(GroupSearchActivity::class.java, GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.MINI))
        val list = search.findViewById<RecyclerView>(R.id.recycler_search_data)
        until("both groups") { list.row(slim.title) != null && list.row(other.title) != null }

        val filter = search.findViewById<TextView>(R.id.body_condition_filter_button)
        filter.performClick()
        idle()
        val sheet = search.supportFragmentManager.findFragmentByTag("bodyCondition")!!.requireView()
        // Filter rows follow the enum order, so the slim row sits at
        // GroupBodyCondition.slim.ordinal.
        sheet.findViewById<ViewGroup>(R.id.filter_list).getChildAt(GroupBodyCondition.slim.ordinal)
            .findViewById<CompoundButton>(R.id.check).isChecked = true
        sheet.findViewById<View>(R.id.btn_set).performClick()
        until("the filtered list") { list.row(slim.title) != null && list.row(other.title) == null }
        // The search request carries bodyConditions=slim.
        assertTrue(StubServer.requests().any { it.contains("group/search/") && it.contains("bodyConditions=slim") })
        // The filter button then shows the chosen condition's name.
        assertEquals(app.getString(R.string.slim), filter.text.toString())

        // Without further pages the list ends with the create item.
        list.getChildAt(list.childCount - 1).performClick()
        idle()
        assertNotNull(search.find<GroupCreateTypeBottomSheet>())

        val openSearch = open(GroupSearchActivity::class.java, GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.OPEN))
        // The OPEN search hides the filter row and asks the server for official groups.
        assertFalse(openSearch.findViewById<View>(R.id.filter_view).isVisible)
        until("the official search") { StubServer.requests().any { it.contains("group/search/") && it.contains("isOfficial=true") } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun miniSearchFiltersByIntensityAndSharedRecords() {
        signUp()
        val hard = createGroup(searchable = true, shared = GroupShareType.Steps, intensity = GroupIntensity.Hard)
        val other = createGroup(searchable = true)
        val search = open(GroupSearchActivity::class.java, GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.MINI))
        val list = search.findViewById<RecyclerView>(R.id.recycler_search_data)
        until("both groups") { list.row(hard.title) != null && list.row(other.title) != null }

        // Opens the sheet behind [button], found by [tag], checks the row at [index] and applies
        // it.
        fun pick(button: Int, tag: String, index: Int) {
            search.findViewById<View>(button).performClick()
            idle()
            val sheet = search.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            sheet.findViewById<ViewGroup>(R.id.filter_list).getChildAt(index).findViewById<CompoundButton>(R.id.check).isChecked = true
            sheet.findViewById<View>(R.id.btn_set).performClick()
        }
        // The row index comes from allCases, which the sheet's rows are taken to follow.
        pick(R.id.intensity_filter_button, "intensity", GroupIntensity.allCases.indexOf(GroupIntensity.Hard))
        until("the hard group alone") { list.row(hard.title) != null && list.row(other.title) == null }
        pick(R.id.shared_data_filter_button, "sharedData", GroupShareType.allCases.indexOf(GroupShareType.Steps))
        // The second filter is sent together with the first: intensity hard and shared type steps.
        until("the steps search") { StubServer.requests().any { it.contains("group/search/") && it.contains("groupIntensity=hard") && it.contains("sharedTypes=steps") } }
        until("the hard group with steps") { list.row(hard.title) != null && list.row(other.title) == null }
        // row() laid the list out on its own; it goes back in its place for the picture.
        list.requestLayout()
        render(search.window.decorView, "group-search-filtered")
    }

    @Test
    fun sharedRecordsFilterOpensAfterTheCreateScreenTouchedMealFirst() {
        // The create screen's first touch of the share types is GroupShareType.Meal. A fresh loader
        // sets the class up from there, as a first visit does, whatever this JVM loaded before.
        val loader = GroupShareType::class.java.classLoader!!
        // Loads GroupShareType and its nested classes, whose names start with its name, from their
        // class bytes in a new loader, so their static setup runs again from scratch. Every other
        // class comes from the parent loader.
        val fresh = object : ClassLoader(loader) {
            override fun loadClass(name: String, resolve: Boolean): Class<*> =
                if (!name.startsWith(GroupShareType::class.java.name)) super.loadClass(name, resolve)
                else findLoadedClass(name) ?: loader.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes().let { defineClass(name, it, 0, it.size) }
        }
        // Meal is initialised first. allCases, read afterwards through the companion, must hold no
        // null entry.
        Class.forName(GroupShareType.Meal::class.java.name, true, fresh)
        // The companion is reached by reflection because the newly loaded class is a different
        // type from the one compiled against.
        val companion = Class.forName(GroupShareType::class.java.name, true, fresh).getField("Companion").get(null)
        assertFalse((companion.javaClass.getMethod("getAllCases").invoke(companion) as List<*>).contains(null))

        signUp()
        // Opening the create screen first gives the share types the first touch that screen makes.
        open(CreateGroupActivity::class.java, CreateGroupActivity.getIntent(app, false))
        val search = open(GroupSearchActivity::class.java, GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.MINI))
        search.findViewById<View>(R.id.shared_data_filter_button).performClick()
        idle()
        val sheet = search.supportFragmentManager.findFragmentByTag("sharedData")!!.requireView()
        // The shared-data sheet is expected to list seven rows.
        assertEquals(7, sheet.findViewById<ViewGroup>(R.id.filter_list).childCount)
    }

    @Test
    fun searchLoadsTheNextPageWhenScrolledNearTheEndAndOffersCreateOnlyAfterTheLastPage() {
        // Groups are searched by the device's country: these 21 are the only Canadian ones.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.CANADA)
        try {
            signUp()
            // 21 searchable groups is one more than the 20 the first page holds, so a second page
            // is needed.
            repeat(21) { createGroup(searchable = true) }
            val search = open(GroupSearchActivity::class.java, GroupSearchActivity.getIntent(app, GroupSearchActivity.Type.MINI))
            val adapter = search.findViewById<RecyclerView>(R.id.recycler_search_data).adapter as GroupSearchDataAdapter
            until("the first page") { adapter.items.count { it is GroupSearchDataType.Item } == 20 }
            // No create item shows while another page can follow.
            assertTrue(adapter.items.none { it is GroupSearchDataType.Create })

            // Scrolled to the end; the window then tells its scroll listeners.
            val scroll = search.findViewById<View>(R.id.scroll_view)
            // A large offset takes the scroll view to its end.
            scroll.scrollTo(0, 100_000)
            ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
            // The second page adds the 21st group and, as the last page, puts the create item at
            // the end.
            until("the second page") { adapter.items.count { it is GroupSearchDataType.Item } == 21 }
            assertTrue(adapter.items.last() is GroupSearchDataType.Create)
            // The request asks for page 2 with country CA, taken from the Canadian locale.
            assertTrue(StubServer.requests().any { it.contains("group/search/") && it.contains("page=2") && it.contains("country=CA") })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun codeEntryFindsTheGroupAndOpensItsPreview() {
        signUp()
        val group = createGroup()
        signUp()
        val find = open(FindGroupActivity::class.java)
        val code = find.findViewById<EditText>(R.id.edit_text)
        val error = find.findViewById<TextView>(R.id.error_text)

        // AB1 is expected to bring up the incorrect-code error once checked.
        code.setText("AB1")
        until("the code check") { error.isVisible }
        assertEquals(app.getString(R.string.incorrectCodeError), error.text.toString())

        // The field gives back the room code as stored even when it is typed in lower case.
        code.setText(group.roomCode.lowercase())
        assertEquals(group.roomCode, code.text.toString())
        until("a valid code") { find.findViewById<View>(R.id.btn_try_find).isEnabled && !error.isVisible }
        find.findViewById<View>(R.id.btn_try_find).performClick()
        // Finding the group finishes code entry and starts the preview with that group and no
        // passcode.
        until("the preview") { find.isFinishing }
        val preview = find.next()!!
        assertEquals(GroupPreviewActivity::class.java.name, preview.component?.className)
        assertEquals(group.id, (preview.getSerializableExtra("groupInfo") as GroupInfo).id)
        assertNull(preview.getStringExtra("passcode"))
    }

    @Test
    fun lockedGroupAsksForThePasscodeAndUnknownCodesToast() {
        signUp()
        val group = createGroup()
        // Setting a passcode locks the group.
        get<GroupService>().changePassword(group.id, "1234").blockingGet()
        signUp()
        val find = open(FindGroupActivity::class.java)
        val code = find.findViewById<EditText>(R.id.edit_text)

        // No group has this code. Once the button is enabled, the server's error shows as a toast
        // and the screen stays open.
        code.setText("ZZZZZZ")
        until("a valid code") { find.findViewById<View>(R.id.btn_try_find).isEnabled }
        find.findViewById<View>(R.id.btn_try_find).performClick()
        until("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(find.isFinishing)

        code.setText(group.roomCode)
        until("a valid code") { find.findViewById<View>(R.id.btn_try_find).isEnabled }
        find.findViewById<View>(R.id.btn_try_find).performClick()
        var ask: Intent? = null
        // The locked group starts the passcode screen before any preview.
        until("the passcode screen") { find.next()?.also { ask = it } != null }
        assertEquals(PasswordActivity::class.java.name, ask!!.component?.className)
        // Returning 1234 from the passcode screen lets the search go on. The preview then carries
        // it as passcode.
        shadowOf(find).receiveResult(ask!!, Activity.RESULT_OK, Intent().putExtra("password", "1234"))
        until("the preview") { find.isFinishing }
        assertEquals("1234", find.next()!!.getStringExtra("passcode"))
    }

    /**
     * Opens the preview with origin 'find'. A null passcode is still put as an extra, and
     * getStringExtra returns null for it.
     */
    private fun preview(group: GroupInfo, passcode: String? = null) = open(GroupPreviewActivity::class.java,
        Intent(app, GroupPreviewActivity::class.java).putExtra("groupInfo", group).putExtra("passcode", passcode).putExtra("origin", "find"))

    @Test
    fun previewJoinsTheGroupAndOpensItThroughTheGroupLink() {
        signUp()
        val group = createGroup()
        signUp()
        // The preview gets the group as findGroup returns it for the room code.
        val screen = preview(get<GroupService>().findGroup(group.roomCode, null).blockingGet())
        assertEquals(group.title, screen.findViewById<TextView>(R.id.group_title).text.toString())
        // The member text starts with '1 /10': one member and ten places.
        assertTrue(screen.findViewById<TextView>(R.id.member_text).text.startsWith("1 /10"))

        screen.findViewById<View>(R.id.btn_join).performClick()
        // The confirmation dialog's right button confirms the join.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        var opened: Intent? = null
        until("the group link") { screen.next()?.also { opened = it } != null }
        // After joining, the preview starts the group deep link and shows the success toast. The
        // group is now in the user's list.
        assertEquals(DeepLinkInfo.GROUP.getBaseDeepLinkUri(screen), opened!!.data)
        assertEquals(app.getString(R.string.successGroupJoin), ShadowToast.getTextOfLatestToast())
        assertTrue(get<GroupService>().fetchGroupInfos(true).blockingGet().any { it.id == group.id })

        // Joining again is refused with the server's reason.
        val again = preview(group)
        again.findViewById<View>(R.id.btn_join).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        until("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.groupUserAlreadyExistError) }
        assertNull(again.next())
        assertTrue(again.findViewById<View>(R.id.btn_join).isEnabled)
    }

    @Test
    fun previewSendsLoggedOutUsersToJoinAsksForALockedGroupsPasscodeAndBlocksAFullGroup() {
        signUp()
        // With maxMember 1, the leader alone fills the group.
        val full = createGroup(maxMember = 1)
        val locked = createGroup().also { get<GroupService>().changePassword(it.id, "1234").blockingGet() }
        // The locked group is fetched again after the passcode change, and that copy is what the
        // previews receive.
        val lockedInfo = get<GroupService>().fetchGroupInfo(locked.id).blockingGet()

        val fullScreen = preview(full)
        // A full group disables join and changes its label.
        assertFalse(fullScreen.findViewById<View>(R.id.btn_join).isEnabled)
        assertEquals(app.getString(R.string.groupPreviewFull), fullScreen.findViewById<TextView>(R.id.btn_join).text.toString())

        signUp()
        val lockedScreen = preview(lockedInfo)
        assertTrue(lockedScreen.findViewById<View>(R.id.icon_lock).isVisible)
        lockedScreen.findViewById<View>(R.id.btn_join).performClick()
        // Logged in, a locked group starts the passcode screen.
        assertEquals(PasswordActivity::class.java.name, lockedScreen.next()?.component?.className)

        get<SessionService>().logout()
        idle()
        // Logged out, join shows a dialog whose confirm starts the join deep link, even with the
        // passcode given.
        val loggedOut = preview(lockedInfo, "1234")
        loggedOut.findViewById<View>(R.id.btn_join).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        assertEquals(DeepLinkInfo.JOIN.getBaseDeepLinkUri(loggedOut), loggedOut.next()?.data)
    }

    @Test
    fun creatingWalksTheFourStepsSendsTheGroupAndCloses() {
        signUp()
        val title = "c" + System.nanoTime()
        val create = open(CreateGroupActivity::class.java, CreateGroupActivity.getIntent(app, false))
        val first = create.findViewById<View>(R.id.btn_next_first)
        val intro = create.find<CreateGroupIntroduceFragment>()!!.requireView()
        // Picks the first colour swatch. The request checked below says pink.
        intro.findViewById<ViewGroup>(R.id.group_color_layout).getChildAt(0).performClick()
        intro.findViewById<EditText>(R.id.edit_title).setText(title)
        idle()
        // With a title but no notice, the first step's next button stays disabled.
        assertFalse(first.isEnabled)
        intro.findViewById<EditText>(R.id.edit_notice).setText("walk daily")
        idle()
        assertTrue(first.isEnabled)

        first.performClick()
        idle()
        // Steps two and three are passed with their defaults.
        create.findViewById<View>(R.id.btn_next_second).performClick()
        idle()
        create.findViewById<View>(R.id.btn_next_third).performClick()
        idle()
        create.findViewById<View>(R.id.btn_create).performClick()
        until("the group to be created") { create.isFinishing }

        val sent = StubServer.requests().last { it.contains("group/create/") }
        // The create request body holds the title, isSearch false from getIntent(app, false) and
        // colour pink.
        assertTrue(sent.contains("\"name\":\"$title\"") && sent.contains("\"isSearch\":false") && sent.contains("\"color\":\"pink\""))
        assertEquals(app.getString(R.string.successCreateGroup), ShadowToast.getTextOfLatestToast())
        val made = get<GroupService>().fetchGroupInfos(true).blockingGet().single { it.title == title }
        // With the defaults left alone, the group shares meal, exercise, steps and water in that
        // order.
        assertEquals(listOf("meal", "exercise", "steps", "water"), made.sharedTypes)
    }

    // A rule written after stepping back from the last step to the rules is sent with the group.
    @Test
    fun aRuleWrittenAfterSteppingBackToTheRulesIsSent() {
        signUp()
        val title = "c" + System.nanoTime()
        val create = open(CreateGroupActivity::class.java, CreateGroupActivity.getIntent(app, false))
        val intro = create.find<CreateGroupIntroduceFragment>()!!.requireView()
        intro.findViewById<ViewGroup>(R.id.group_color_layout).getChildAt(0).performClick()
        intro.findViewById<EditText>(R.id.edit_title).setText(title)
        intro.findViewById<EditText>(R.id.edit_notice).setText("walk daily")
        idle()
        listOf(R.id.btn_next_first, R.id.btn_next_second, R.id.btn_next_third).forEach {
            create.findViewById<View>(it).performClick()
            idle()
        }
        // Back from the last step returns to the rules step.
        create.onBackPressedDispatcher.onBackPressed()
        idle()
        val rules = create.find<CreateGroupRulesFragment>()!!.requireView().findViewById<ViewGroup>(R.id.rules_layout)
        (rules.getChildAt(0) as GroupRuleEditText).editText.setText("no snacks")
        create.findViewById<View>(R.id.btn_next_third).performClick()
        idle()
        create.findViewById<View>(R.id.btn_create).performClick()
        until("the group to be created") { create.isFinishing }

        // Matched on the title too, since other tests also send create requests.
        val sent = StubServer.requests().last { it.contains("group/create/") && it.contains("\"name\":\"$title\"") }
        // The request text is the failure message, so a missing rule prints what was sent.
        assertTrue(sent, sent.contains("\"rules\":[\"no snacks\"]"))
    }
}
