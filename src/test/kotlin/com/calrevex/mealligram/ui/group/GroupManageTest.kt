/*
 * Robolectric tests drive the group management screens (settings, edit screens, passcode lock,
 * member list, chat and the finished tab) against a stub backend. Each test first sets up accounts
 * and groups through the Koin-provided services, blocking on their Rx results. It then opens
 * activities, clicks their views and polls the main looper with until until the screen reacts.
 * Outcomes are checked three ways: in the views, by refetching the group from GroupService, and in
 * the request strings that StubServer recorded. logIn must run before createGroup, because
 * createGroup reads the current user's nickname from MealligramPreferences.
 */
package com.calrevex.mealligram.ui.group

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.common.PasswordActivity
import com.calrevex.mealligram.ui.ImageExpansionActivity
import com.calrevex.mealligram.ui.group.chat.ChatActivity
import com.calrevex.mealligram.ui.group.chat.ChatRepository
import com.calrevex.mealligram.ui.group.chat.ChatViewModel
import com.calrevex.mealligram.ui.mypage.my_profile.UserProfileActivity
import com.calrevex.mealligram.ui.sheet.GroupSearchFilterSheet
import com.calrevex.mealligram.util.MealligramPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Group settings, edits, passcode lock, members, chat and finished groups. */
@RunWith(AppTestRunner::class)
class GroupManageTest : KoinComponent {

    /**
     * Read on every access, so each use gets the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric keeps the main looper paused, so posted work runs only when its clock is
     * advanced. Each call moves it 50 ms ahead and runs the tasks that fall due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls check until it returns true, running main-looper work before each check. Background Rx
     * threads also get 20 ms of real time between polls. The deadline is ten seconds of wall time.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (check()) return
            // fail throws an AssertionError, which ends the loop and the test with the waited-for
            // description.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Signs a new user up (or [name] in again) through the app's session service and loads their groups as a login does. */
    private fun logIn(name: String? = null): String {
        // A fresh name is "g" plus the last nine digits of nanoTime. For example, nanoTime
        // 1234567890123 gives "g567890123". This keeps new accounts distinct within a run.
        val user = name ?: ("g" + System.nanoTime().toString().takeLast(9))
        val session = get<SessionService>()
        // A null name means a new account is joined. A given name logs in with the email built
        // from that name and the same fixed password, so only users made here can log in again.
        if (name == null) session.join("$user@test.example", "secret12", user, null).blockingGet()
        else session.login("$user@test.example", "secret12").blockingGet()
        // Runs after either path, so the group list held by the service belongs to whoever is now
        // logged in.
        get<GroupService>().fetchGroupInfos(true).blockingGet()
        return user
    }

    private val groups get() = get<GroupService>()

    /** A new group of the logged-in user; with [withMember] a new member joins and the leader logs in again. */
    private fun createGroup(withMember: Boolean = false): Pair<GroupInfo, String?> {
        val title = "t" + System.nanoTime()
        // The leader's nickname is taken before any member logs in, because logIn replaces the
        // current user. It is needed to log the leader back in at the end of the member branch.
        val leader = get<MealligramPreferences>().user!!.nickname
        groups.createGroup(title, "e", "green", "walk daily", listOf("no snacks"), listOf("meal"), false, "noIntensity",
            emptyList(), emptyList(), null, null, false, false).blockingGet()
        // The nanoTime-based title makes the match unique. first throws if the new group is not in
        // the list.
        val id = groups.fetchGroupInfos(true).blockingGet().first { it.title == title }.id
        val member = if (withMember) logIn().also {
            // The member joins with the room code of the freshly fetched group, then the leader
            // logs in again. The caller therefore always ends with the leader's session.
            groups.joinGroup(groups.fetchGroupInfo(id).blockingGet().roomCode, null, "test").blockingGet()
            logIn(leader)
        } else null
        // Fetched after any join, so the returned group's members already include the new member.
        return groups.fetchGroupInfo(id).blockingGet() to member
    }

    /**
     * setup takes the activity through create, start and resume. The idle afterwards runs what
     * those callbacks posted.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Robolectric removes the intent from its queue, so each call returns the next started
     * activity or null once none are left.
     */
    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    /**
     * Passes the group as the "groupInfo" extra and the enum's name as the "type" string extra.
     */
    private fun settings(group: GroupInfo, type: GroupSettingType) = open(GroupSettingActivity::class.java,
        Intent(app, GroupSettingActivity::class.java).putExtra("groupInfo", group).putExtra("type", type.name))

    private fun View.row(id: Int): View = findViewById(id)

    /**
     * Searches depth-first through each fragment and then its child fragments. It returns the
     * first instance of type whose view exists, or null, so fragments without a view are skipped
     * but still searched.
     */
    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { f ->
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * The !! throws when no such fragment has a view yet. Callers must idle or wait first.
     */
    private fun FragmentActivity.fragmentView(type: Class<out Fragment>): View = find(type, supportFragmentManager)!!.requireView()

    /**
     * Collects the text of every TextView in the subtree in child order. EditText and Button count
     * too, as they extend TextView.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Robolectric does not lay out a RecyclerView by itself, so a fixed 1080 by 8000 pixel measure
     * and layout makes it bind the rows that fit. Only those bound children are searched. Because
     * every string contains "", rowsWith("") returns every bound row that has any TextView.
     */
    private fun RecyclerView.rowsWith(text: String): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return (0 until childCount).map { getChildAt(it) }.filter { row -> row.texts().any { it.contains(text) } }
    }

    /**
     * Returns the newest recorded request mentioning route. last throws when none was sent.
     */
    private fun lastSent(route: String) = StubServer.requests().last { it.contains(route) }

    @Test
    fun leaderSettingsSwitchPinAndNotificationsShareTheCodeAndFinishTheGroup() {
        logIn()
        val (group, _) = createGroup()
        val screen = settings(group, GroupSettingType.Leader)
        val root = screen.window.decorView
        // The invite row shows the room code with a "GROUP-" prefix.
        assertEquals("GROUP-${group.roomCode}", root.row(R.id.layout_invite).findViewById<TextView>(R.id.code).text.toString())
        // For the leader the leave row is hidden and the archive row is shown.
        assertFalse(root.row(R.id.layout_left_group).isVisible)
        assertTrue(root.row(R.id.layout_archive).isVisible)

        val pin = root.row(R.id.layout_bookmark)
        // The click goes to switch_btn, while basic_switch shows the state. The wait covers the
        // server round trip before the switch turns on.
        pin.findViewById<View>(R.id.switch_btn).performClick()
        until("the pin") { pin.findViewById<CompoundButton>(R.id.basic_switch).isChecked }
        assertTrue(lastSent("group/change_bookmark/").contains("\"isOn\":true"))
        val notification = root.row(R.id.layout_group_notification)
        // Notifications start on for a new group, so the click at the next step turns them off.
        assertTrue(notification.findViewById<CompoundButton>(R.id.basic_switch).isChecked)
        notification.findViewById<View>(R.id.switch_btn).performClick()
        until("notifications off") { !notification.findViewById<CompoundButton>(R.id.basic_switch).isChecked }
        assertTrue(lastSent("group/switch_group_notification/").contains("\"withChat\":false"))
        val open = root.row(R.id.layout_open_group)
        // The expected toast follows the starting state. A checked switch is turned off, so
        // hideOnOpenGroup is expected; otherwise showOnOpenGroup.
        val openMessage = if (open.findViewById<CompoundButton>(R.id.basic_switch).isChecked) R.string.hideOnOpenGroup else R.string.showOnOpenGroup
        open.findViewById<View>(R.id.switch_btn).performClick()
        until("the open-group toast") { ShadowToast.getTextOfLatestToast() == app.getString(openMessage) }
        // The server must now report the group as bookmarked with notifications off.
        assertTrue(groups.fetchGroupInfo(group.id).blockingGet().let { it.isBookmarked && !it.isGroupNotificationOn })

        root.row(R.id.layout_invite).findViewById<View>(R.id.btn_share_code).performClick()
        // The share intent wraps its target intent under EXTRA_INTENT, as a chooser does. The code
        // text is read from that inner intent.
        val shared = screen.next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("GROUP-${group.roomCode}"))

        root.row(R.id.layout_archive).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        until("the screen to close") { screen.isFinishing }
        assertTrue(groups.fetchGroupInfo(group.id).blockingGet().isFinish)
    }

    @Test
    fun memberSettingsHideLeaderRowsAndLeavingClosesTheScreen() {
        // The leader's name is kept so the leader can log in again to count the remaining members.
        val leader = logIn()
        val (group, member) = createGroup(withMember = true)
        logIn(member)
        // Refetched while logged in as the member, so the group is seen from the member's side.
        val screen = settings(groups.fetchGroupInfo(group.id).blockingGet(), GroupSettingType.Member)
        val root = screen.window.decorView
        // Every leader-only row must be hidden from a member.
        listOf(R.id.setting_title, R.id.layout_introduce, R.id.layout_rule, R.id.layout_more_info, R.id.layout_passcode, R.id.layout_archive)
            .forEach { assertFalse(root.row(it).isVisible) }

        root.row(R.id.layout_left_group).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        until("the screen to close") { screen.isFinishing }
        // After leaving, the member's own group list no longer holds the group.
        assertTrue(groups.fetchGroupInfos(true).blockingGet().none { it.id == group.id })
        logIn(leader)
        // Only the leader is left.
        assertEquals(1, groups.fetchGroupInfo(group.id).blockingGet().members.size)
    }

    @Test
    fun leaderEditsTheIntroductionTheRulesAndTheConditions() {
        logIn()
        val (group, _) = createGroup()
        val intro = open(EditGroupIntroduceActivity::class.java, EditGroupIntroduceActivity.getIntent(app, group))
        // The title field sits in a nested fragment, so it is found through fragmentView and not
        // through the activity.
        intro.fragmentView(CreateGroupIntroduceFragment::class.java).findViewById<EditText>(R.id.edit_title).setText("renamed")
        intro.findViewById<View>(R.id.btn_save).performClick()
        until("the introduction edit") { intro.isFinishing }
        assertEquals("renamed", groups.fetchGroupInfo(group.id).blockingGet().title)

        val rules = open(EditGroupRulesActivity::class.java, EditGroupRulesActivity.getIntent(app, group))
        val ruleList = rules.fragmentView(CreateGroupRulesFragment::class.java)
        // Adding a rule appends a new GroupRuleEditText at the end of rules_layout. Its inner
        // editText gets the new rule.
        ruleList.findViewById<View>(R.id.btn_add_rule).performClick()
        (ruleList.findViewById<ViewGroup>(R.id.rules_layout).let { it.getChildAt(it.childCount - 1) } as GroupRuleEditText).editText.setText("sleep early")
        rules.findViewById<View>(R.id.btn_save).performClick()
        until("the rules edit") { rules.isFinishing }
        // The group was created without an end date, and the edit request carries it as null.
        assertTrue(lastSent("group/edit/").contains("\"expectedEndDate\":null"))
        // The new rule follows the rule given at creation, so the expected order is creation
        // first, then the added one.
        assertEquals(listOf("no snacks", "sleep early"), groups.fetchGroupInfo(group.id).blockingGet().rules)

        val conditions = open(EditGroupConditionsActivity::class.java, EditGroupConditionsActivity.getIntent(app, group))
        // The click opens the filter sheet. The idle lets its fragment transaction commit before
        // the sheet is looked up.
        conditions.fragmentView(CreateGroupConditionsFragment::class.java).findViewById<View>(R.id.body_condition).performClick()
        idle()
        val sheet = conditions.fragmentView(GroupSearchFilterSheet::class.java)
        // The child index is taken from the enum's ordinal. The test therefore relies on
        // filter_list listing its rows in GroupBodyCondition order.
        sheet.findViewById<ViewGroup>(R.id.filter_list).getChildAt(GroupBodyCondition.obese.ordinal)
            .findViewById<CompoundButton>(R.id.check).isChecked = true
        sheet.findViewById<View>(R.id.btn_set).performClick()
        conditions.findViewById<View>(R.id.btn_save).performClick()
        until("the conditions edit") { conditions.isFinishing }
        // The conditions edit request is expected to carry a maxMember of 10.
        assertTrue(lastSent("group/edit/").contains("\"maxMember\":10"))
        assertEquals(listOf("obese"), groups.fetchGroupInfo(group.id).blockingGet().bodyConditions)
    }

    @Test
    fun rulesScreenCountsTheWholeDaysToTheGroupsEnd() {
        logIn()
        val title = "t" + System.nanoTime()
        // The end is noon of the calendar day 45 days from today in the device's time zone. The
        // rules screen must then show "45" followed by the days string.
        val end = Date.from(LocalDate.now().plusDays(45).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
        groups.createGroup(title, "e", "green", "walk daily", listOf("no snacks"), listOf("meal"), false, "noIntensity",
            emptyList(), emptyList(), end, null, false, false).blockingGet()
        val group = groups.fetchGroupInfos(true).blockingGet().first { it.title == title }
        val rules = open(EditGroupRulesActivity::class.java, EditGroupRulesActivity.getIntent(app, group))
        assertEquals("45" + app.getString(R.string.days), rules.fragmentView(CreateGroupRulesFragment::class.java)
            .findViewById<TextView>(R.id.period_text_view).text.toString())
    }

    @Test
    fun passcodeIsSetThroughThePasscodeScreenClearedAgainAndReportedToSettings() {
        logIn()
        val (group, _) = createGroup()
        // The lock screen gets only the group id, as the "groupId" extra.
        val lock = open(GroupSettingPasswordActivity::class.java, Intent(app, GroupSettingPasswordActivity::class.java).putExtra("groupId", group.id))
        val switch = lock.findViewById<CompoundButton>(R.id.password_switch)
        // With the lock off, the click opens PasswordActivity to ask for a code.
        lock.findViewById<View>(R.id.btn_show_password).performClick()
        val ask = lock.next()!!
        assertEquals(PasswordActivity::class.java.name, ask.component?.className)
        // Returns RESULT_OK with password "1234" as if the user had typed it. The switch turns on
        // only after the server accepts it.
        shadowOf(lock).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra("password", "1234"))
        until("the lock") { switch.isChecked }
        assertTrue(groups.fetchGroupInfo(group.id).blockingGet().isSecret)

        // The same button, pressed with the lock on, clears it without asking for a code. The edit
        // request carries a null password.
        lock.findViewById<View>(R.id.btn_show_password).performClick()
        until("the unlock") { !switch.isChecked }
        assertTrue(lastSent("group/edit/").contains("\"password\":null"))
        assertFalse(groups.fetchGroupInfo(group.id).blockingGet().isSecret)

        val screen = settings(group, GroupSettingType.Leader)
        val passcode = screen.window.decorView.row(R.id.layout_passcode)
        // The settings row reports the lock state as the text OFF or ON.
        assertEquals("OFF", passcode.findViewById<TextView>(R.id.right_text).text.toString())
        passcode.performClick()
        // Receiving RESULT_CODE_IS_LOCK_TRUE with no data is enough to flip the row to ON. No
        // refetch is awaited.
        shadowOf(screen).receiveResult(screen.next()!!, GroupSettingPasswordActivity.RESULT_CODE_IS_LOCK_TRUE, null)
        idle()
        assertEquals("ON", passcode.findViewById<TextView>(R.id.right_text).text.toString())
    }

    @Test
    fun leaderKicksAMemberFromTheListWhoseRowsOpenProfiles() {
        logIn()
        val (group, member) = createGroup(withMember = true)
        val screen = open(GroupMemberListActivity::class.java, Intent(app, GroupMemberListActivity::class.java)
            .putExtra("groupInfo", group).putExtra("type", GroupSettingType.Leader.name))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_list)
        assertEquals(app.getString(R.string.manageMembers), screen.findViewById<TextView>(R.id.text_header_title).text.toString())
        // The count is 2: the leader plus the one member who joined.
        assertEquals("2", screen.findViewById<TextView>(R.id.current_member_count).text.toString())
        // One row of the list shows the room code text.
        assertTrue(list.rowsWith("GROUP-${group.roomCode}").isNotEmpty())

        // single makes sure exactly one bound row names the member. Clicking it opens that
        // member's profile.
        list.rowsWith(member!!).single().performClick()
        val profile = screen.next()!!
        assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
        // The profile's ID extra must be the member's id. getIntExtra falls back to 0 when the
        // extra is missing.
        assertEquals(group.members.first { it.nickname == member }.id, profile.getIntExtra(UserProfileActivity.ID, 0))

        // Kick mode shows complete_view and a kick button on the member's row.
        screen.findViewById<View>(R.id.kick_member_view).performClick()
        idle()
        assertTrue(screen.findViewById<View>(R.id.complete_view).isVisible)
        val kick = list.rowsWith(member).single().findViewById<View>(R.id.btn_kick)
        assertTrue(kick.isVisible)
        kick.performClick()
        // The confirm dialog is a custom layout, so it is confirmed through its right_btn view and
        // not through an AlertDialog button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        until("the kick") { screen.findViewById<TextView>(R.id.current_member_count).text.toString() == "1" }
        // The kick request is expected to carry isBlock=1 in its text.
        assertTrue(lastSent("group/kick/").contains("isBlock=1"))
        assertEquals(1, groups.fetchGroupInfo(group.id).blockingGet().members.size)
    }

    @Test
    fun leaderHandsTheLeadToAMemberAndTheListClosesWithTheScreensBehindIt() {
        logIn()
        val (group, member) = createGroup(withMember = true)
        val screen = open(GroupMemberListActivity::class.java, Intent(app, GroupMemberListActivity::class.java)
            .putExtra("groupInfo", group).putExtra("type", GroupSettingType.Leader.name))
        // In change-leader mode the row with the room code is not shown.
        screen.findViewById<View>(R.id.change_leader_view).performClick()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_list)
        assertTrue(list.rowsWith("GROUP-${group.roomCode}").isEmpty())
        list.rowsWith(member!!).single().findViewById<View>(R.id.btn_change_leader).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        until("the list to close") { screen.isFinishing }
        // Closing with FINISH_ALL as the result code tells the screens behind the list to close
        // too.
        assertEquals(GroupMemberListActivity.FINISH_ALL, shadowOf(screen).resultCode)
        assertTrue(groups.fetchGroupInfo(group.id).blockingGet().members.single { it.isLeader }.nickname == member)
    }

    @Test
    fun groupChatShowsTheRoomAndSendsMessagesWhileASurvivalChatUsesItsChannel() {
        logIn()
        val (group, _) = createGroup()
        // 64 bytes are written to a cache file so there is a non-empty photo to send.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Sending the photo before the chat opens means the room already holds an image message on
        // first load.
        get<ChatRepository>().sendImage(group.id.toString(), photo, true).blockingGet()
        val chat = open(ChatActivity::class.java, ChatActivity.getIntent(app, group.id.toString(), group.id))
        val room = chat.findViewById<TextView>(R.id.room_name)
        // The room name starts with the group title and may carry more text after it.
        until("the room") { room.text.startsWith(group.title) }
        // Only a group chat shows the alarm setting; the survival channel below hides it.
        assertTrue(chat.findViewById<View>(R.id.alarm_setting).isVisible)
        // The room's messages (the photo) have loaded before the user writes.
        val list = chat.findViewById<RecyclerView>(R.id.chats)
        until("the room's messages") { list.rowsWith("").any { it.findViewById<View>(R.id.image).isVisible } }

        // The input row stays inside the window below the messages.
        val send = chat.findViewById<View>(R.id.send)
        // The send button must have a height, and its bottom edge in window coordinates must lie
        // within the decor view's height.
        val at = IntArray(2).also { send.getLocationInWindow(it) }
        assertTrue(send.height > 0 && at[1] + send.height <= chat.window.decorView.height)
        chat.findViewById<EditText>(R.id.input).setText("hello group")
        chat.findViewById<View>(R.id.send).performClick()
        until("the message") { list.rowsWith("hello group").isNotEmpty() }
        assertTrue(lastSent("chats/messages/").contains("\"groupId\":\"${group.id}\""))
        // The input is cleared once the message is sent.
        assertEquals("", chat.findViewById<EditText>(R.id.input).text.toString())

        // A photo opens full screen.
        list.rowsWith("").first { it.findViewById<View>(R.id.image).isVisible }.findViewById<View>(R.id.image).performClick()
        val full = chat.next()!!
        assertEquals(ImageExpansionActivity::class.java.name, full.component?.className)
        // The full-screen viewer gets the photo as an http-prefixed URL.
        assertTrue(full.getStringExtra(ImageExpansionActivity.IMAGE_URL)!!.startsWith("http"))

        // The nanoTime suffix gives each run its own channel name.
        val channel = "survival-" + System.nanoTime()
        val survival = open(ChatActivity::class.java, ChatActivity.getIntent(app, channel))
        assertFalse(survival.findViewById<View>(R.id.alarm_setting).isVisible)
        // Waits for the channel's message request to be recorded before checking the loaded list.
        until("the channel") { StubServer.requests().any { it.contains("channels/messages/?channelId=$channel") } }
        // A message sent before the room's first page has come back would be dropped by the app, as a user can't be that quick
        until("the channel's messages") { ViewModelProvider(survival)[ChatViewModel::class.java].chats.value != null }
        survival.findViewById<EditText>(R.id.input).setText("hello channel")
        survival.findViewById<View>(R.id.send).performClick()
        until("the channel message") { survival.findViewById<RecyclerView>(R.id.chats).rowsWith("hello channel").isNotEmpty() }
        // The sent message must name the channel, not a group id.
        assertTrue(lastSent("channels/messages/").contains("\"channelId\":\"$channel\""))
    }

    @Test
    fun finishedTabListsFinishedGroupsOpensTheirSummaryAndHidesOneOnRequest() {
        // The nickname is kept to find this user's row in the finished group's members.
        val me = logIn()
        val (group, _) = createGroup()
        // The group is finished through the service, so it appears in the finished tab.
        groups.finishGroup(group.id).blockingGet()
        // The intent opens the main screen directly on the FINISHED tab.
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.FINISHED))
        // The fragment exists only once the tab has been shown, so the test waits before reading
        // its view.
        until("the finished list") { find(FinishedGroupFragment::class.java, main.supportFragmentManager) != null }
        val list = main.fragmentView(FinishedGroupFragment::class.java).findViewById<RecyclerView>(R.id.recycler_finished)
        until("the finished group") { list.rowsWith(group.title).isNotEmpty() }

        // Drains the intents started while the main screen loaded, so the next call returns only
        // the intent from the row click.
        while (main.next() != null) Unit
        list.rowsWith(group.title).single().performClick()
        idle()
        // Opening the detail screen with this exact intent checks that it carries what the summary
        // needs.
        val summary = main.next()!!
        assertEquals(FinishedGroupDetailActivity::class.java.name, summary.component?.className)
        val detail = open(FinishedGroupDetailActivity::class.java, summary)
        assertEquals(group.title, detail.findViewById<View>(R.id.top_card).findViewById<TextView>(R.id.group_title).text.toString())
        val members = detail.findViewById<RecyclerView>(R.id.group_users)
        // The current user's row appears once the members' data has loaded.
        until("the members' day") { members.rowsWith(me).isNotEmpty() }

        list.rowsWith(group.title).single().findViewById<View>(R.id.btn_more).performClick()
        idle()
        // Not the latest dialog: the main screen's popup may show during the idle
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Hiding removes the row from the list.
        until("the group to be hidden") { list.rowsWith(group.title).isEmpty() }
        // Hidden ids are kept in preferences as one comma-separated string, which is split to find
        // this group's id.
        assertTrue(get<MealligramPreferences>().removedFinishedGroupIds()!!.split(",").contains(group.id.toString()))
    }
}
