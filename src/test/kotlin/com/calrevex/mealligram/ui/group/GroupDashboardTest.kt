/*
 * Tests the ongoing group dashboard and the screens it leads to, against a stub backend. The
 * helpers sign users up or in through SessionService, create and join groups through GroupService,
 * and record water through WaterService, so each test starts from server-side state it made
 * itself. Screens are built with Robolectric. The until helper drains the main looper and polls a
 * condition, because server replies arrive off the main thread. Started activities are read off
 * the shadow's intent queue and, where a screen's own behaviour matters, built from that intent.
 * StubServer.requests() shows what was sent.
 */
package com.calrevex.mealligram.ui.group

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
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
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.data.service.WaterService
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.ui.ImageExpansionActivity
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.group.chat.ChatActivity
import com.calrevex.mealligram.ui.group.chat.ChatAdapter
import com.calrevex.mealligram.ui.group.chat.ChatViewModel
import com.calrevex.mealligram.ui.mypage.my_profile.UserProfileActivity
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.OptionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.util.Date

/** The ongoing group dashboard, its links, notice, ranking, a member's day, pokes, comments and profiles. */
@RunWith(AppTestRunner::class)
class GroupDashboardTest : KoinComponent {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper by 50 ms of simulated time. Tasks posted with delays up to
     * 50 ms run too, not only those due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun until(what: String, check: () -> Boolean) {
        // Polls for up to 10 s of wall-clock time. Each round drains the looper and checks, then
        // sleeps 20 ms so background threads carrying server replies can progress. On timeout the
        // test fails and names [what].
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Signs a new user up (or [name] in again) through the app's session service and loads their groups as a login does. */
    private fun logIn(name: String? = null): String {
        // Without a name, the user is 'g' plus the last nine digits of nanoTime. The same string
        // forms the e-mail and is the nickname the dashboard rows show.
        val user = name ?: ("g" + System.nanoTime().toString().takeLast(9))
        val session = get<SessionService>()
        // blockingGet makes the session call finish before the group fetch that follows, so the
        // fetch runs for this user.
        if (name == null) session.join("$user@test.example", "secret12", user, null).blockingGet()
        else session.login("$user@test.example", "secret12").blockingGet()
        get<GroupService>().fetchGroupInfos(true).blockingGet()
        return user
    }

    /** A group of [leader] that a new member joins; the leader is logged in again afterwards. */
    private fun groupWithMember(leader: String, shared: List<String> = listOf("meal", "water"), memberWater: Int? = null): Pair<GroupInfo, String> {
        val service = get<GroupService>()
        val title = "t" + System.nanoTime()
        // The notice 'walk daily' and the rule 'no snacks' are what the notice test reads back.
        // The two default shared types give that screen two shared-data entries.
        service.createGroup(title, "e", "mint", "walk daily", listOf("no snacks"), shared, false, "noIntensity",
            listOf(GroupBodyCondition.normal), emptyList(), null, null, false, false).blockingGet()
        // The group is found again by its nanoTime title, because the room code comes only from
        // the fetched list.
        val code = service.fetchGroupInfos(true).blockingGet().first { it.title == title }.roomCode
        // The order matters here: logIn switches the session to a new member, joinGroup then runs
        // as that member, and only after that does the leader log back in.
        val member = logIn()
        service.joinGroup(code, null, "test").blockingGet()
        // Water is recorded while the member is still logged in, so it belongs to the member.
        memberWater?.let { drink(it) }
        logIn(leader)
        // The group is fetched again under the leader's session, which the caller carries on with.
        return service.fetchGroupInfos(true).blockingGet().first { it.title == title } to member
    }

    /** Records today's water through the app's water service, which uploads it. */
    private fun drink(ml: Int) {
        // Only an upload carrying this intake counts: the sync's downloads and other tests' late requests name waters too
        val upload = { r: String -> !r.startsWith("GET") && r.contains("waters") && r.contains(ml.toString()) }
        // Counts matching uploads before the write, so only a new one ends the wait.
        val before = StubServer.requests().count(upload)
        val pref = get<MealligramPreferences>()
        // The sync time before the write. The wait below needs it to change.
        val synced = pref.waterLastSyncTime
        val today = Date()
        // The id is today's date string, so it equals the id of any other intake set the same day.
        get<WaterService>().set(Water(id = today.asStringDate(), date = today, intake = ml))
        // The upload is done once the download after it moves the sync time, so no answer of it is left for the next login
        until("the water upload") { StubServer.requests().count(upload) > before && pref.waterLastSyncTime != synced }
    }

    /**
     * Builds the activity through its full setup lifecycle, then drains the looper once so its
     * first posted work has run before views are read.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Pops the next started intent. Each call consumes one, so later lookups see only what comes
     * after it.
     */
    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    /**
     * Discards intents until one for [type] appears. Everything popped before it is lost, and null
     * comes back when the queue runs out.
     */
    private fun Activity.nextOf(type: Class<*>): Intent? =
        generateSequence { next() }.firstOrNull { it.component?.className == type.name }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? = find(F::class.java, supportFragmentManager)

    /**
     * Searches each fragment and then its child fragments, depth first. A match counts only once
     * its view exists, so requireView on the result works.
     */
    private fun <F : Fragment> find(type: Class<F>, fm: FragmentManager): F? {
        fm.fragments.forEach { f ->
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            find(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * Collects the text of every TextView under this view in child order. Other leaf views add
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows of a laid-out list that show [text]. */
    private fun RecyclerView.rowsWith(text: String): List<View> {
        // An exact 1080 x 8000 px layout gives the list room to bind many rows at once. Only the
        // bound children are searched. An empty [text] matches every row, which some tests use
        // just to force a layout.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return (0 until childCount).map { getChildAt(it) }.filter { row -> row.texts().any { it.contains(text) } }
    }

    /**
     * Sends a raw down and up touch 50 ms apart at (10, 10) instead of performClick, so handlers
     * driven by touch events see the gesture too.
     */
    private fun View.tap() {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun dashboardShowsTheGroupAndItsMembersDayAndOpensChatAndAMembersDetail() {
        val leader = logIn()
        val (group, member) = groupWithMember(leader)
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING))
        // The members fragment appears only after the groups load, hence the wait.
        until("the dashboard") { main.find<LinearGroupUserDetailFragment>() != null }
        val dashboard = main.find<OngoingGroupOkFragment>()!!.requireView()
        val members = main.find<LinearGroupUserDetailFragment>()!!.requireView().findViewById<RecyclerView>(R.id.group_users)
        until("both members") { members.rowsWith(member).isNotEmpty() && members.rowsWith(leader).isNotEmpty() }
        // The dashboard asks the server for this group's user data by its id.
        assertTrue(StubServer.requests().any { it.contains("group/user_data/?groupId=${group.id}") })
        // The participating count starts with 2: the leader plus the one member.
        assertTrue(dashboard.findViewById<View>(R.id.chat_summary).findViewById<TextView>(R.id.participating).text.startsWith("2"))
        // The card's ranking button says what it is; a member's water bar fills only as far as the day's water goes.
        assertTrue(dashboard.findViewById<View>(R.id.rank_layout).texts().contains(app.getString(R.string.ranking)))
        val water = members.rowsWith(member).single().findViewById<View>(R.id.bar_graph_first_view).findViewById<ProgressBar>(R.id.progress_bg)
        // The member recorded no water, so the bar's progress layer stays at level 0.
        assertEquals(0, (water.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress).level)

        main.next()
        dashboard.findViewById<View>(R.id.chat_summary).performClick()
        val chat = main.nextOf(ChatActivity::class.java)!!
        // The chat is opened with the group's id as the GROUP_ID long extra. The default -1 would
        // show the extra was missing.
        assertEquals(group.id, chat.getLongExtra("GROUP_ID", -1L))

        // A row click starts the member's day detail with the nickname and the serialized
        // GroupInfo.
        members.rowsWith(member).single().performClick()
        idle()
        val detail = main.nextOf(GroupUserDetailActivity::class.java)!!
        assertEquals(member, detail.getStringExtra("userNickname"))
        assertEquals(group.id, (detail.getSerializableExtra("groupInfo") as GroupInfo).id)
    }

    @Test
    fun aLeaderAloneIsAskedToShareTheCodeAndCannotPickDaysOutsideTheGroup() {
        logIn()
        val title = "t" + System.nanoTime()
        // Unlike groupWithMember, the rule list here is null and there are no body conditions.
        get<GroupService>().createGroup(title, "e", "mint", "walk daily", null, listOf("meal"), false, "noIntensity",
            emptyList(), emptyList(), null, null, false, false).blockingGet()
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING))
        // With only the leader in the group, the dashboard is expected to show the invitation
        // card.
        until("the invitation") { main.find<OngoingGroupOkFragment>()?.view?.findViewById<View>(R.id.invitation)?.isVisible == true }
        val invitation = main.find<OngoingGroupOkFragment>()!!.requireView().findViewById<View>(R.id.invitation)
        val code = get<GroupService>().fetchGroupInfos().blockingGet().first { it.title == title }.roomCode
        // The card shows the room code after a GROUP- prefix.
        assertEquals("GROUP-$code", invitation.findViewById<TextView>(R.id.code).text.toString())

        // Empties the started-intent queue so the next intent is the share one.
        while (main.next() != null) Unit
        invitation.findViewById<View>(R.id.btn_share_code).performClick()
        idle()
        // The share button starts a chooser. Its EXTRA_INTENT holds the send intent, whose text
        // starts with the prefixed code.
        val shared = main.next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("GROUP-$code"))

        // The group started today: neither tomorrow nor yesterday can be chosen.
        val ongoing = ViewModelProvider(main)[OngoingGroupViewModel::class.java]
        // Both dates fall outside the group's days, so neither focusDate call may move the
        // selection off today.
        ongoing.focusDate(LocalDate.now().plusDays(1))
        ongoing.focusDate(LocalDate.now().minusDays(1))
        assertEquals(LocalDate.now(), ongoing.selectedDate.value)
    }

    @Test
    fun groupLinkFocusesItsGroupAndOpensTheNoticeWithRulesAndTags() {
        val leader = logIn()
        // A first group is made so the link has to pick out the second group rather than land on
        // the only one.
        groupWithMember(leader)
        val (group, _) = groupWithMember(leader)
        // The link names the group id and open_notice=true. It is expected to focus that group and
        // launch the notice screen.
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING,
            "mealligram://group?id=${group.id}&open_notice=true"))
        var notice: Intent? = null
        // Polled because the link is handled only after the groups arrive. The found intent is
        // kept to build the notice screen.
        until("the notice") { main.nextOf(GroupNoticeActivity::class.java)?.also { notice = it } != null }
        assertEquals(group.id, ViewModelProvider(main)[OngoingGroupViewModel::class.java].currentGroup.value?.id)

        val screen = open(GroupNoticeActivity::class.java, notice!!)
        assertEquals(group.title, screen.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("walk daily", screen.findViewById<TextView>(R.id.notice).text.toString())
        // rules_layout holds only the one rule, so its texts are exactly that rule.
        assertEquals(listOf("no snacks"), screen.findViewById<ViewGroup>(R.id.rules_layout).texts())
        // Body condition tags carry a # prefix. Here the tag is the normal condition set in
        // groupWithMember.
        assertTrue(screen.findViewById<View>(R.id.more_info_chip_group).texts().contains("#" + app.getString(R.string.normal)))
        // One entry per shared type: meal and water.
        assertEquals(2, screen.findViewById<ViewGroup>(R.id.shared_data).childCount)
    }

    @Test
    fun rankingOrdersMembersByTheChosenRecordAndOpensTheDayOfAMemberWithRecords() {
        val leader = logIn()
        // The member records 700 ml. The leader, logged in again, records 300 ml, so by water the
        // member ranks first.
        val (group, member) = groupWithMember(leader, memberWater = 700)
        drink(300)
        val ranking = open(GroupRankingActivity::class.java, Intent(app, GroupRankingActivity::class.java)
            .putExtra("groupInfo", group).putExtra("date", LocalDate.now().toString()))
        val list = ranking.findViewById<RecyclerView>(R.id.recycler_day)
        // Filter buttons show only for the group's shared types: water is shared and steps is not.
        assertTrue(ranking.findViewById<View>(R.id.water_filter_button).isVisible)
        assertTrue(!ranking.findViewById<View>(R.id.steps_filter_button).isVisible)

        ranking.findViewById<View>(R.id.water_filter_button).performClick()
        until("both ranked") { list.rowsWith(member).isNotEmpty() && list.rowsWith(leader).isNotEmpty() }
        val first = list.rowsWith(member).single()
        // The rank column shows the first-place mark for the member and the second-place mark for
        // the leader.
        assertEquals("🥇", first.findViewById<TextView>(R.id.rank).text.toString())
        assertEquals("🥈", list.rowsWith(leader).single().findViewById<TextView>(R.id.rank).text.toString())

        first.tap()
        idle()
        // Tapping the ranked row starts the day detail for that member, which is then built from
        // the intent.
        val day = ranking.nextOf(GroupUserDetailActivity::class.java)!!
        val detail = open(GroupUserDetailActivity::class.java, day)
        assertEquals(member, detail.findViewById<TextView>(R.id.text_header_title).text.toString())
        // The detail loads the member's day from the server, so data_layout shows only after the
        // reply.
        until("the member's water") { detail.findViewById<View>(R.id.data_layout).isVisible }
        assertTrue(detail.findViewById<View>(R.id.meal_data_layout).findViewById<View>(R.id.water).isVisible)
    }

    @Test
    fun aMemberWithoutRecordsIsPokedWithTheChosenReaction() {
        val leader = logIn()
        val (group, member) = groupWithMember(leader)
        // The member's user id and groupUserId come from today's user data on the server, so the
        // detail screen opens for a real member row.
        val data = get<GroupService>().fetchGroupUserData(group.id, LocalDate.now()).blockingGet().userData.first { it.user.nickname == member }
        val detail = open(GroupUserDetailActivity::class.java, Intent(app, GroupUserDetailActivity::class.java)
            .putExtra("groupInfo", group).putExtra("userId", data.user.id).putExtra("groupUserId", data.groupUserId)
            .putExtra("userNickname", member).putExtra("selectedDate", LocalDate.now()))
        val empty = detail.findViewById<View>(R.id.error_empty_layout)
        // The member has no records today, so the empty layout appears. Its button leads to a
        // reaction choice.
        until("the empty day") { empty.isVisible }
        empty.findViewById<View>(R.id.button).performClick()
        idle()
        // The first started intent is the reaction screen.
        val ask = detail.next()!!
        assertEquals(GroupSendReactionActivity::class.java.name, ask.component?.className)

        val reactions = open(GroupSendReactionActivity::class.java, ask)
        reactions.findViewById<View>(R.id.ll_cheer).performClick()
        // Choosing cheer finishes with RESULT_OK. That result and its data are handed back to the
        // detail screen as an activity result, after which the poke is sent.
        assertEquals(Activity.RESULT_OK, shadowOf(reactions).resultCode)
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, shadowOf(reactions).resultIntent)
        until("the poke") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.poke) }
        // The poke request carries the member's groupUserId and alarmType=cheer.
        assertTrue(StubServer.requests().any { it.contains("group/alarm/") && it.contains("groupUserId=${data.groupUserId}") && it.contains("alarmType=cheer") })
    }

    @Test
    fun commentLinkOpensTheSheetWhereCommentsAreWrittenEditedAndDeleted() {
        val leader = logIn()
        val (group, member) = groupWithMember(leader)
        val target = get<GroupService>().fetchGroupUserData(group.id, LocalDate.now()).blockingGet().userData.first { it.user.nickname == member }
        // The comment_group_user_id link parameter is expected to open the comment sheet for that
        // member.
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING,
            "mealligram://group?id=${group.id}&comment_group_user_id=${target.groupUserId}"))
        until("the comment sheet") { main.find<GroupReactionSheet>() != null }
        val sheet = main.find<GroupReactionSheet>()!!.requireView()
        val title = sheet.findViewById<TextView>(R.id.comment_tab)
        // The tab title is the comment label, a space and the count.
        assertEquals(app.getString(R.string.comment) + " 0", title.text.toString())

        sheet.findViewById<EditText>(R.id.comment_edit_text).setText("nice walk")
        sheet.findViewById<View>(R.id.btn_send).performClick()
        until("the comment") { title.text.toString() == app.getString(R.string.comment) + " 1" }
        val comments = sheet.findViewById<RecyclerView>(R.id.comment_recycler)
        until("the comment row") { comments.rowsWith("nice walk").isNotEmpty() }

        // The more button opens a dialog whose edit and delete buttons act on that comment.
        comments.rowsWith("nice walk").single().findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_edit).performClick()
        // Editing uses its own field, edit_comment_edit_text, and its own btn_edit inside the
        // sheet.
        sheet.findViewById<EditText>(R.id.edit_comment_edit_text).setText("nicer walk")
        sheet.findViewById<View>(R.id.btn_edit).performClick()
        until("the edit") { comments.rowsWith("nicer walk").isNotEmpty() }

        comments.rowsWith("nicer walk").single().findViewById<View>(R.id.btn_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        until("the deletion") { title.text.toString() == app.getString(R.string.comment) + " 0" }
        // After the deletion, no member has a comment on the server either.
        assertTrue(get<GroupService>().fetchGroupUserData(group.id, LocalDate.now()).blockingGet().userData.all { it.comments.isEmpty() })
    }

    @Test
    fun memberCardsOpenTheMembersProfile() {
        val leader = logIn()
        val (_, member) = groupWithMember(leader)
        val main = open(MainActivity::class.java, MainActivity.getGroupIntent(app, GroupViewModel.GroupTab.ONGOING))
        until("the dashboard") { main.find<LinearGroupUserDetailFragment>() != null }
        val members = main.find<LinearGroupUserDetailFragment>()!!.requireView().findViewById<RecyclerView>(R.id.group_users)
        until("the member") { members.rowsWith(member).isNotEmpty() }
        // Clicking the nickname area, not the whole row, is expected to start the profile.
        members.rowsWith(member).single().findViewById<View>(R.id.nickname_layout).performClick()
        val profile = open(UserProfileActivity::class.java, main.nextOf(UserProfileActivity::class.java)!!)
        until("the profile") { profile.window.decorView.texts().contains(member) }
        // The profile loads its user from users/ plus a numeric id, with or without a leading
        // slash or api/v1. (?s) lets . match across the lines of the request text.
        assertTrue(StubServer.requests().any { it.matches(Regex("(?s)GET /?(api/v1/)?users/\\d+/.*")) })
    }

    @Test
    fun whileTheRoomRefreshesEachMessageStaysInItsOwnRow() {
        val leader = logIn()
        val (group, _) = groupWithMember(leader)
        // The room id is the group id as a string.
        val chat = open(ChatActivity::class.java, ChatActivity.getIntent(app, group.id.toString(), group.id))
        val room = ViewModelProvider(chat)[ChatViewModel::class.java]
        until("the room's messages") { room.chats.value != null }
        listOf("first", "second").forEach { text ->
            chat.findViewById<EditText>(R.id.input).setText(text)
            chat.findViewById<View>(R.id.send).performClick()
            // Each message is awaited before the next is sent, so they reach the room in order.
            until("'$text' in the room") { room.chats.value!!.any { it.body == text } }
        }

        // Reaching the newest end shows the refresh row at position 0, below the newest message.
        room.setRefreshingVisible(true)
        val list = chat.findViewById<RecyclerView>(R.id.chats)
        val chats = (list.adapter as ChatAdapter).chats
        // Called only for the layout, so view holders exist for the positions checked below.
        list.rowsWith("")
        // Message i must sit at adapter position i + 1. A row showing the wrong body fails the
        // check.
        chats.forEachIndexed { i, message ->
            assertTrue(list.findViewHolderForAdapterPosition(i + 1)!!.itemView.texts().contains(message.body))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo for real
    fun aPhotoFromTheAlbumReachesTheChatRoomAndOpensFullScreen() {
        val leader = logIn()
        val (group, _) = groupWithMember(leader)
        val chat = open(ChatActivity::class.java, ChatActivity.getIntent(app, group.id.toString(), group.id))
        until("the room's messages") { ViewModelProvider(chat)[ChatViewModel::class.java].chats.value != null }
        // Google Photos hands the album's pick over as a stream, which the app copies into its cache.
        val picked = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/mediakey%3A1/ORIGINAL/NONE/1")
        // A real 40 x 30 JPEG at quality 90, which native graphics mode decodes.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The content resolver answers the picked URI with these bytes.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(jpeg.toByteArray()))
        // The album choice then runs with image-reading permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        chat.findViewById<View>(R.id.add).performClick()
        idle()
        // The add button shows an options sheet, found by its TAG. Its album row is clicked next.
        val sheet = chat.supportFragmentManager.findFragmentByTag(OptionsBottomSheet.TAG)!!.requireView()
        sheet.findViewById<RecyclerView>(R.id.buttons).rowsWith(app.getString(R.string.addWithAlbum)).single()
            .findViewById<View>(R.id.button).performClick()
        idle()
        // The album is started for a result with ACTION_GET_CONTENT. The picked URI comes back as
        // the result's data.
        val album = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(picked))

        val list = chat.findViewById<RecyclerView>(R.id.chats)
        // Lays the list out again on each call and returns the first visible image view, or null
        // until the photo message is bound.
        val photo = { list.rowsWith("").map { it.findViewById<View>(R.id.image) }.firstOrNull { it.isVisible } }
        until("the photo in the room") { photo() != null }
        // One's own message is laid out against the window's direction
        assertEquals(View.LAYOUT_DIRECTION_RTL, photo()!!.layoutDirection)
        // An upload-image request exists and does not report a zero-byte body, so the copied
        // stream reached the server.
        assertTrue(StubServer.requests().any { it.contains("upload-image") && !it.contains(", 0 bytes>") })
        photo()!!.performClick()
        // Tapping the photo starts full screen with an image URL that begins with http.
        assertTrue(chat.nextOf(ImageExpansionActivity::class.java)!!.getStringExtra(ImageExpansionActivity.IMAGE_URL)!!.startsWith("http"))
    }
}
