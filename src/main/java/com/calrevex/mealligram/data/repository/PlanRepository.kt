/*
 * Wraps the backend's plan, program and mission endpoints in RxJava Singles, turning each raw
 * response into its payload or throwing a SimpleException. Catalogue reads (programs, single
 * program, plans) pick the authenticated or unauthenticated API from the current session, and
 * every other call uses the authenticated one. Successful plan-changing writes emit on a shared
 * subject so observers can reload, and some also raise a stored new-plan flag. The notification
 * toggle keeps the stored user in step with the server's reply.
 */
package com.calrevex.mealligram.data.repository

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.data.model.plan.DoMissionBody
import com.calrevex.mealligram.data.model.plan.MakeCustomPlanBody
import com.calrevex.mealligram.data.model.plan.MakeMissionBody
import com.calrevex.mealligram.data.model.plan.MyMissions
import com.calrevex.mealligram.data.model.plan.MyPlans
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.Program
import com.calrevex.mealligram.data.model.plan.ProgramPostBody
import com.calrevex.mealligram.data.model.plan.SubscribePlanBody
import com.calrevex.mealligram.data.model.plan.UserMission
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.NoAuthApi
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResponseUtils
import com.calrevex.mealligram.util.SimpleBoolean
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date

class PlanRepository(
    private val mainApi: MainApi,
    private val noAuthApi: NoAuthApi,
    private val sessionService: SessionService,
    private val preferences: MealligramPreferences
) {

    /**
     * A PublishSubject keeps no value, so only subscribers attached at emission time receive the
     * Unit, and a late subscriber misses earlier updates. It fires after the program and plan
     * writes succeed, never after mission calls.
     */
    val onPlanUpdated = PublishSubject.create<Unit>()

    fun getPrograms(): Single<List<Program>> =
        (if (sessionService.isLoggedIn()) mainApi.getPrograms() else noAuthApi.getPrograms())
            .map { ResponseUtils.parseData(it) }
            .map {
                // List endpoints nest the payload twice (data.data). If either level is null, the
                // first error detail's message is thrown, or an empty message when the error has
                // no details.
                it.data?.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }

    fun getProgram(programId: String): Single<Program> =
        (if (sessionService.isLoggedIn()) mainApi.getProgram(programId) else noAuthApi.getProgram(programId))
            .map { ResponseUtils.parseData(it) }
            .map {
                // A null session check result is not possible here, since isLoggedIn returns a
                // plain Boolean, so exactly one API is called per subscription.
                it.data?.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }


    fun subscribeProgram(program: ProgramPostBody): Single<SimpleBoolean> =
        mainApi.subscribeProgram(program)
            .map { ResponseUtils.parseData(it) }
            .map {
                // Write endpoints carry their payload one level down, unlike the list reads.
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
            .doAfterSuccess {
                // doAfterSuccess runs after the downstream observer has received the value, so the
                // flag and the update event follow its success handling. A thrown SimpleException
                // skips both.
                preferences.hasNewPlan = true
                onPlanUpdated.onNext(Unit)
            }

    fun unsubscribeProgram(programId: String): Single<SimpleBoolean> =
        mainApi.unsubscribeProgram(programId)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
            .doAfterSuccess {
                // Unsubscribing emits an update but leaves hasNewPlan untouched.
                onPlanUpdated.onNext(Unit)
            }
    /**
     * Both filters default to null and are forwarded unchanged to whichever API is chosen.
     */
    fun getPlans(category: Plan.Category? = null, type: Plan.Type? = null): Single<List<Plan>> =
        (if (sessionService.isLoggedIn()) mainApi.getPlans(category, type) else noAuthApi.getPlans(category, type))
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data?.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }

    fun makeCustomPlan(plan: MakeCustomPlanBody): Single<SimpleBoolean> =
        mainApi.makeCustomPlan(plan)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
            .doAfterSuccess {
                preferences.hasNewPlan = true
                onPlanUpdated.onNext(Unit)
            }

    fun subscribePlan(plan: SubscribePlanBody): Single<SimpleBoolean> =
        mainApi.subscribePlan(plan)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
            .doAfterSuccess {
                preferences.hasNewPlan = true
                onPlanUpdated.onNext(Unit)
            }

    fun getMyPlans(): Single<MyPlans> =
        mainApi.getMyPlans()
            .map { ResponseUtils.parseData(it) }
            .map {
                // getMyPlans always needs a session because it only calls the authenticated API.
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }

    fun deleteMyPlan(userPlanId: String): Single<SimpleBoolean> =
        mainApi.deleteMyPlan(userPlanId)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
            .doAfterSuccess {
                // Deleting a plan emits an update but does not set hasNewPlan.
                onPlanUpdated.onNext(Unit)
            }

    fun makeMission(mission: MakeMissionBody): Single<UserMission> =
        mainApi.makeMission(mission)
            .map { ResponseUtils.parseData(it) }
            .map {
                // Mission creation and completion return the mission nested twice and emit no
                // update event.
                it.data?.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }

    fun doMission(missionId: String, doMissionBody: DoMissionBody): Single<UserMission> =
        mainApi.doMission(missionId, doMissionBody)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data?.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }

    /**
     * The Date is converted to whole seconds by integer division, so 90,500 ms becomes 90 and the
     * sub-second part is dropped.
     */
    fun getMissions(date: Date): Single<MyMissions> =
        mainApi.getMissions(date.time / 1000)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }

    fun deleteMission(userMissionId: String): Single<SimpleBoolean> {
        return mainApi.deleteMission(userMissionId)
            .map { ResponseUtils.parseData(it) }
            .map {
                // Deleting a mission neither emits an update nor touches preferences.
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
    }

    fun checkNotification(): Single<Boolean> {
        // Answers from the cached user with no network call, and a missing user yields false.
        // Single.just reads the preference when this method is called, not when the Single is
        // subscribed.
        return Single.just(preferences.user?.isPlanNotification ?: false)
    }

    fun togglePlanNotification(on: Boolean): Single<User> {
        return mainApi.setPlanNotification(on)
            .map { ResponseUtils.parseData(it) }
            .map {
                it.data ?: throw SimpleException(it.apiError?.detail?.getOrNull(0)?.message ?: "")
            }
            .doAfterSuccess {
                // Replaces the stored user with the server's returned user, so later
                // checkNotification calls reflect the new setting.
                preferences.user = it
            }
    }


}
