/*
 * Runs flows end to end through the app's Koin-provided services and repositories against
 * StubServer, whose request log the tests read through sent(). Each test instance gets its own
 * email, because the server runs once per JVM and keeps accounts from earlier tests. waitUntil
 * runs the main looper while background sync finishes. failure() turns a failed Single into the
 * server's error code. Most tests join first, since syncing and group calls need a logged-in
 * session.
 */
package com.calrevex.mealligram.data.service

import android.app.NotificationManager
import android.os.Looper
import backend.StubServer
import com.calrevex.mealligram.AppTestRunner
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Steps
import com.calrevex.mealligram.data.model.Water
import com.calrevex.mealligram.data.model.plan.DoMissionBody
import com.calrevex.mealligram.data.model.plan.MakeMissionBody
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.repository.PlanRepository
import com.calrevex.mealligram.extension.asStringDate
import com.calrevex.mealligram.data.repository.SearchFoodRepository
import com.calrevex.mealligram.util.MealligramPreferences
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Photo
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Date
import java.util.UUID

/** Flows through the app's own services and repositories against the stand-in backend. */
@RunWith(AppTestRunner::class)
class SyncServicesTest {

    private inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()
    /**
     * Lazy, so Koin is only asked once a test first uses the service.
     */
    private val session by lazy { get<SessionService>() }
    private val pref by lazy { get<MealligramPreferences>() }
    /**
     * The address is unique per test instance, so a join never hits an account left on the shared
     * server.
     */
    private val email = "sync-${UUID.randomUUID()}@example.com"

    /**
     * Alternates main-looper work with 10 ms real sleeps until the condition holds, and fails with
     * "timed out" after 10 s.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Blocks on the Single and takes its error. It prefers the cause, since RxJava's blockingGet
     * wraps checked exceptions, and returns the message. The !! fails the test if the Single
     * succeeded.
     */
    private fun failure(single: Single<*>) = runCatching { single.blockingGet() }.exceptionOrNull()!!.let { it.cause ?: it }.message

    /**
     * StubServer's log lines begin with method and path, such as "PATCH /api/v1/waters/bulk/", and
     * the tests also search them for body text such as the email.
     */
    private fun sent(prefix: String) = StubServer.requests().filter { it.startsWith(prefix) }

    /**
     * Counts rows of one Realm type in the default instance on the calling thread.
     */
    private fun <T : io.realm.RealmModel> count(type: Class<T>) = Realm.getDefaultInstance().where(type).count()

    @Test
    fun recordsOfEachKindGoUpAndComeBackDownAfterLoggingInAgain() {
        // The nickname is a letter plus the first 13 characters of the email, so each test's
        // nickname is as unique as its address.
        assertTrue(session.join(email, "password1", "n" + email.take(13), null).blockingGet())
        val day = Date()
        get<MealService>().set(Meal(id = "meal-$email", type = "lunch", memo = "rice", date = day))
        get<ExerciseService>().set(Exercise(id = "ex-$email", title = "run", startTime = day, duration = 30, types = RealmList("cardio")), false, false)
        get<BodyService>().set(Body(id = "body-$email", date = day, weight = 61.5, sleepTime = day), false)
        get<WaterService>().set(Water(id = "water-$email", date = day, intake = 800))
        get<StepsService>().set(Steps(id = "steps-$email", count = 4321, date = day))
        // Each kind writes its own last-sync time once its upload succeeds; all five must be set.
        waitUntil {
            pref.mealLastSyncTime != null && pref.exerciseLastSyncTime != null && pref.bodyLastSyncTime != null &&
                pref.waterLastSyncTime != null && pref.stepsLastSyncTime != null
        }
        // Every record id contains the email, so each kind's bulk PATCH is found by it.
        listOf("meals", "exercises", "bodies", "waters", "steps").forEach { kind ->
            assertTrue(kind, sent("PATCH /api/v1/$kind/bulk/").any { email in it })
        }
        // A deletion goes up as an inactive record
        get<WaterService>().delete("water-$email")
        waitUntil { sent("PATCH /api/v1/waters/bulk/").any { email in it && "\"isActive\":false" in it } }
        // Waits until the deletion is synced, when the sync time catches up with the last local
        // change, before logging out.
        waitUntil { pref.waterLastSyncTime == pref.waterLastUpdateTime }

        // Logging out clears the synced records; logging in again brings them back from the server
        session.logout()
        // Logout must leave all five tables empty together.
        assertEquals(0L, count(Meal::class.java) + count(Exercise::class.java) + count(Body::class.java) + count(Water::class.java) + count(Steps::class.java))
        assertTrue(session.login(email, "password1").blockingGet())
        waitUntil {
            // The five tables together must hold five rows again; the deleted water still comes
            // back as null from fetch below.
            count(Meal::class.java) + count(Exercise::class.java) + count(Body::class.java) + count(Water::class.java) + count(Steps::class.java) == 5L
        }
        assertEquals("rice", get<MealService>().fetch("meal-$email").first()!!.memo)
        assertEquals(listOf("cardio"), get<ExerciseService>().fetch("ex-$email").first()!!.types.toList())
        assertEquals(61.5, get<BodyService>().fetch("body-$email")!!.weight!!, 0.0)
        // Times are compared in whole seconds, dropping milliseconds.
        assertEquals(day.time / 1000, get<BodyService>().fetch("body-$email")!!.sleepTime!!.time / 1000)
        assertEquals(null, get<WaterService>().fetch("water-$email"))
        assertEquals(4321, get<StepsService>().fetch("steps-$email").first()!!.count)
        assertEquals(day.time / 1000, get<MealService>().fetch("meal-$email").first()!!.date.time / 1000)
    }

    @Test
    fun wrongPasswordAndTakenEmailAreRefused() {
        session.join(email, "password1", "j" + email.take(13), null).blockingGet()
        session.logout()
        // The duplicate email is refused even with a different nickname, and the server's error
        // code arrives as the message.
        assertEquals("USER_EMAIL_DUPLICATED", failure(session.join(email, "x", "other" + email.take(9), null)))
        assertEquals("AUTH_LOGIN_FAILED", failure(session.login(email, "wrong")))
        // A failed login leaves the session logged out.
        assertFalse(session.isLoggedIn())
        assertTrue(session.login(email, "password1").blockingGet())
        assertEquals(email, session.loginData()!!.user.email)
    }

    @Test
    fun staleAccessTokenIsRefreshedAndARejectedRefreshLogsOut() {
        session.join(email, "password1", "t" + email.take(13), null).blockingGet()
        val first = pref.accessToken
        // Makes the server reject the tokens it has issued so far, so getMe has to refresh first.
        StubServer.expireAccessTokens()
        assertEquals(email, session.getMe().blockingGet().email)
        assertTrue(sent("POST /api/v1/auth/token/refresh/").isNotEmpty())
        // The refreshed token replaced the one saved at join.
        assertNotEquals(first, pref.accessToken)

        // Revoked first: a request of the app's own in between can then not renew the token.
        pref.refreshToken = "revoked"
        StubServer.expireAccessTokens()
        // With the refresh rejected, the request fails and the session is logged out.
        assertTrue(runCatching { session.getMe().blockingGet() }.isFailure)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun expiredSessionIsLoggedOutAtStartAndANearlyExpiredTokenIsRenewed() {
        session.join(email, "password1", "e" + email.take(13), null).blockingGet()
        val now = System.currentTimeMillis() / 1000
        // An expiry 10 days ahead is expected to count as nearly expired: the metadata fetch
        // renews it to more than 60 days ahead.
        pref.tokenExpiresAt = now + 10 * 86400
        get<MetadataService>().fetch()
        waitUntil { pref.tokenExpiresAt!! > now + 60 * 86400 }
        assertTrue(session.isLoggedIn())

        // An expiry one second in the past makes the next fetch log out and show the
        // sessionExpiredLogout toast.
        pref.tokenExpiresAt = now - 1
        get<MetadataService>().fetch()
        waitUntil { !session.isLoggedIn() }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sessionExpiredLogout), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun foregroundDownloadsTheServersRecordsAndBackgroundReportsTheDevice() {
        session.join(email, "password1", "f" + email.take(13), null).blockingGet()
        // No date is passed here; the test only needs one synced water row.
        get<WaterService>().set(Water(id = "water-$email", intake = 300))
        waitUntil { pref.waterLastSyncTime != null }
        // Empties the local synced tables, so only a download can bring the row back.
        get<DBService>().clearSyncedDB()
        assertEquals(0L, count(Water::class.java))

        // The process comes to the foreground: the server's records come down
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // STOP before START, so that START is a real move to the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        waitUntil { count(Water::class.java) == 1L }
        // The notification status is read again on each start: "agree" while notifications are
        // enabled, "disagree" once they are off.
        assertEquals("agree", pref.appNotiStatus())
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals("disagree", pref.appNotiStatus())

        // and goes to the background: the device is reported under the install's id
        val before = sent("PATCH /api/v1/users/device/").size
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        waitUntil { sent("PATCH /api/v1/users/device/").size > before }
        // The report's id is the install's userID from the preferences.
        assertTrue(sent("PATCH /api/v1/users/device/").last().contains("\"id\":\"${pref.userID}\""))
    }

    @Test
    fun localPhotosAreUploadedAndTheirUrlsSynced() {
        // A meal with a photo taken before signing up goes up with the photo once the user joins
        val photoId = "photo-${UUID.randomUUID()}"
        // Writes a 3-byte file named after the photo id under filesDir/images for the meal's photo
        // to refer to.
        File(RuntimeEnvironment.getApplication().filesDir, "images").apply { mkdirs() }.resolve("$photoId.jpg").writeBytes(byteArrayOf(1, 2, 3))
        get<MealService>().set(Meal(id = "meal-$email", type = "dinner", photos = RealmList(Photo(photoId))))
        session.join(email, "password1", "p" + email.take(13), null).blockingGet()
        // Waits until the upload after joining has written a url into the meal's first photo.
        waitUntil { get<MealService>().fetch("meal-$email").first()?.photos?.first()?.url != null }
        val url = get<MealService>().fetch("meal-$email").first()!!.photos.first()!!.url!!
        // The url points under the server's base URL at files/.
        assertTrue(url.startsWith(StubServer.baseUrl() + "files/"))
        assertTrue(sent("POST /photo/v1/upload-image").isNotEmpty())
        // The record with its url goes up again
        waitUntil { sent("PATCH /api/v1/meals/bulk/").any { url in it } }
    }

    @Test
    fun foodSearchPagesThroughTheServersList() {
        val repository = get<SearchFoodRepository>()
        val first = repository.search("rice").blockingGet()
        // 12 matches in total: 10 on the first page and 2 on the second, whose next is null.
        assertEquals(12, first.total)
        assertEquals(10, first.data.size)
        assertTrue(first.data.all { "rice" in it.nickname })
        val second = repository.searchMore(first.next!!).blockingGet()
        assertEquals(2, second.data.size)
        assertEquals(null, second.next)
        // An unknown query gives an empty list, not an error.
        assertTrue(repository.search("no-such-food").blockingGet().data.isEmpty())
    }

    @Test
    fun createdGroupIsListed() {
        val groups = get<GroupService>()
        // Creating a group before logging in fails with NOT_LOGGED_IN.
        assertEquals("NOT_LOGGED_IN", failure(
            groups.createGroup("g", "e", "c", "n", null, listOf(), true, null, listOf(), listOf(), null, null, false, false)))
        session.join(email, "password1", "g" + email.take(13), null).blockingGet()
        // A new user starts with no groups.
        assertEquals(listOf<Any>(), groups.fetchGroupInfos().blockingGet())
        assertTrue(groups.createGroup("Runners", "🏃", "red", "hi", listOf("be kind"), listOf("meal"), true, null,
            listOf(), listOf(), null, 5, false, false).blockingGet())
        val listed = groups.fetchGroupInfos().blockingGet().single()
        assertEquals("Runners", listed.title)
        // The creator is listed as leader and as its only member, marked isMe.
        assertTrue(listed.isLeader && listed.members.single().isMe)
        assertEquals(listed.title, groups.fetchGroupInfo(listed.id).blockingGet().title)
    }

    @Test
    fun aSecondUserGetsNoneOfTheFirstUsersRecordsAndOfAGroupOnlyWhatItShares() {
        // The first user records a meal and water today, finishes a to-do and leads two groups that share meals:
        // one behind a passcode, one that hides the leader's records
        session.join(email, "password1", "s" + email.take(13), null).blockingGet()
        val day = Date()
        get<MealService>().set(Meal(id = "meal-$email", type = "lunch", date = day))
        // The water id is the day's date string.
        get<WaterService>().set(Water(id = day.asStringDate(), date = day, intake = 800))
        waitUntil { pref.mealLastSyncTime != null && pref.waterLastSyncTime != null }
        val plans = get<PlanRepository>()
        val todo = plans.makeMission(MakeMissionBody("walk", day)).blockingGet().userMissionId
        plans.doMission(todo, DoMissionBody(true)).blockingGet()
        val groups = get<GroupService>()
        // Both groups share meals; only the second hides the leader's records.
        listOf(false, true).forEach { hide ->
            groups.createGroup("hide $hide", "e", "red", "n", null, listOf("meal"), false, null, listOf(), listOf(), null, 5, hide, false).blockingGet()
        }
        // Sorting by hideLeaderRecord puts false first, so open is the group that shows records
        // and hidden is the other.
        val (open, hidden) = groups.fetchGroupInfos(true).blockingGet().sortedBy { it.hideLeaderRecord }
        groups.changePassword(open.id, "1234").blockingGet()
        session.logout()

        // A second account, "2" plus the same email.
        session.join("2$email", "password1", "t" + email.take(13), null).blockingGet()
        // The server returns none of the first user's meals, and nothing for today is stored
        // locally.
        assertTrue(get<MainApi>().getMeals(null).blockingGet().body()!!.meals.isEmpty())
        assertTrue(get<MealService>().fetch(day).isEmpty())
        // Deleting another user's mission gives a false result.
        assertFalse(plans.deleteMission(todo).blockingGet().result)
        // A group's member data and passcode are for its members
        assertEquals("GROUP_USER_IS_NOT_JOINED", failure(groups.fetchGroupUserData(open.id, LocalDate.now())))
        // The passcode is withheld from a non-member.
        assertEquals(null, groups.fetchGroupInfo(open.id).blockingGet().password)
        groups.joinGroup(open.roomCode, "1234", "test").blockingGet()
        groups.joinGroup(hidden.roomCode, null, "test").blockingGet()
        val leader = groups.fetchGroupUserData(open.id, LocalDate.now()).blockingGet().userData.first { it.user.isLeader }
        // The open group shares meals, so the leader's meal is seen; water is not shared and comes
        // back null.
        assertEquals(listOf("meal-$email"), leader.meals.map { it.id })
        assertEquals(null, leader.water)
        // In the hiding group the leader's meals come back empty.
        assertTrue(groups.fetchGroupUserData(hidden.id, LocalDate.now()).blockingGet().userData.first { it.user.isLeader }.meals.isEmpty())

        session.logout()
        session.login(email, "password1").blockingGet()
        // After logging back in, the first user's to-do is still finished.
        assertTrue(plans.getMissions(day).blockingGet().todo.single().isFinished)
    }
}
