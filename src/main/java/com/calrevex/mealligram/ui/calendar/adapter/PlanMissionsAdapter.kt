/*
 * Shows one row per non-rest mission, drawn from every plan in planMissions and flattened into a
 * single list. Each row is bound from its mission and the plan that contains it. Assigning
 * planMissions or date redraws every row. Taps resolve the row's position in that flattened list
 * and pass the mission id to Callbacks. Swipes on a row reach onSwipe through a gesture detector,
 * while the expanded or collapsed state lives only in the view holder.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.model.plan.PlanMissions
import com.calrevex.mealligram.data.model.plan.UserMission
import com.calrevex.mealligram.databinding.ItemMissionBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.plan.MissionImagesAdapter
import com.calrevex.mealligram.ui.plan.MissionLinksAdapter
import com.calrevex.mealligram.util.OnSwipeListener
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import kotlin.properties.Delegates

class PlanMissionsAdapter(
    private val callbacks: Callbacks,
) : RecyclerView.Adapter<PlanMissionsAdapter.MissionViewHolder>() {

    /**
     * Each assignment, even of an equal list, triggers a full rebind, and missions is derived from
     * this list again on every access.
     */
    var planMissions: List<PlanMissions> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        notifyDataSetChanged()
    }

    /**
     * Course rows count their day number up to this date, and finished rows show their time on it.
     */
    var date: LocalDate by Delegates.observable(LocalDate.now()) { property, oldValue, newValue ->
        notifyDataSetChanged()
    }

    // All missions of all plans, without rest days
    val missions: List<UserMission>
        get() = planMissions.flatMap { it.missions }.filterNot { it.missionInfo.isRest }

    /**
     * Setting isPassed or isExpanded updates the bound views at once, so the two flags always
     * match what is drawn.
     */
    class MissionViewHolder(val binding: ItemMissionBinding) : RecyclerView.ViewHolder(binding.root) {

        var isPassed: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
            binding.check.isSelected = newValue
            binding.title.setTextColorRes(if (newValue) R.color.gray_500 else R.color.gray_800)
            // Only the strike-through bit is set or cleared, so any other paint flags on the title
            // are kept.
            binding.title.paintFlags = if (newValue) binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        var isExpanded: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
            binding.arrow.isSelected = newValue
            binding.detail.root.visibility = if (newValue) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder {
        val binding = ItemMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = MissionViewHolder(binding)

        // onDown returns true so the detector keeps receiving the rest of the gesture.
        // onSingleTapUp returns false, so taps fall through to the view's own handler.
        GestureDetectorCompat(parent.context, object : OnSwipeListener(0.2f){

            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapUp(e: MotionEvent) = false

            override fun onSwipe(direction: Direction) = callbacks.onSwipe(direction)

        }).let { gestureDetector ->
            binding.root.setOnTouchListener { view, motionEvent ->

                // Let the gesture detector handle the event first
                gestureDetector.onTouchEvent(motionEvent) || view.onTouchEvent(motionEvent)
            }
        }

        binding.check.setOnClickListener {
            // The click is ignored while the holder has no adapter position.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val mission = missions[position]
            // Tapping toggles the mission: a finished one is cancelled, any other is passed. The
            // row only changes after new planMissions arrive.
            if (mission.isFinished) {
                callbacks.cancelMission(mission.userMissionId)
            } else {
                callbacks.passMission(mission.userMissionId)
            }
        }

        binding.arrow.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val mission = missions[position]

            // This is the same emptiness test that hides the arrow in onBindViewHolder, so a row
            // with no details never expands.
            if (mission.missionInfo.description.isNullOrBlank() &&
                mission.missionInfo.missionImages.isNullOrEmpty() &&
                mission.missionInfo.missionLinks.isNullOrEmpty()) return@setOnClickListener

            holder.isExpanded = !holder.isExpanded
        }

        return holder
    }

    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) {
        val mission = missions[position]
        // The mission came from planMissions, so a match exists. contains compares with equals, so
        // if equal missions sit in two plans, the first of those plans supplies the name.
        val planMission = planMissions.first {
            it.missions.contains(mission)
        }

        holder.binding.detail.button.visibility = View.GONE

        holder.binding.arrow.visibility = if (mission.missionInfo.description.isNullOrBlank() &&
            mission.missionInfo.missionImages.isNullOrEmpty() &&
            mission.missionInfo.missionLinks.isNullOrEmpty()
        ) View.GONE else View.VISIBLE

        holder.isPassed = mission.isFinished
        holder.binding.autoCheck.visibility = if (!mission.isFinished && mission.missionInfo.isAuto) View.VISIBLE else View.GONE
        // The day number is the whole days from startDate to the start of date in the system zone,
        // plus one. For example, a start two days before date gives day 3.
        holder.binding.title.text = planMission.name + if (planMission.planType == Plan.Type.course) {
            " (" + holder.binding.root.context.getString(R.string.dayNumber,
                Duration.between(planMission.startDate.toInstant(), date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                ).toDays() + 1) + ")"
        } else ""
        // endTime is read as "HH:mm" in UTC and shown in the system zone. For example, "09:30"
        // with a UTC+9 zone gives 06:30 with the PM marker. A missing endTime gives 00:00.
        holder.binding.condition.text = if (mission.isFinished) {
            Calendar.getInstance().apply {
                time = date.toDate()
                timeZone = TimeZone.getTimeZone("UTC")
                set(Calendar.HOUR_OF_DAY, mission.endTime?.split(":")?.get(0)?.toInt() ?: 0)
                set(Calendar.MINUTE, mission.endTime?.split(":")?.get(1)?.toInt() ?: 0)
            }.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().format(DateTimeFormatter.ofPattern("a hh:mm"))
        } else {
            mission.missionInfo.condition
        }
        // The condition line appears for a finished time or for non-blank condition text.
        holder.binding.condition.visibility = if (mission.isFinished || !mission.missionInfo.condition.isNullOrBlank()) View.VISIBLE else View.GONE

        // New child adapters are created on every bind, so the images and links always belong to
        // this mission.
        holder.binding.detail.images.adapter = MissionImagesAdapter().apply {
            images = mission.missionInfo.missionImages
            missionName = mission.missionInfo.name
        }

        holder.binding.detail.desc.text = mission.missionInfo.description
        holder.binding.detail.desc.visibility = if (!mission.missionInfo.description.isNullOrBlank()) View.VISIBLE else View.GONE

        holder.binding.detail.articles.adapter = MissionLinksAdapter().apply {
            links = mission.missionInfo.missionLinks
        }
    }

    /**
     * The flatten and filter run again on every call.
     */
    override fun getItemCount(): Int {
        return missions.size
    }

    /**
     * passMission and cancelMission receive the userMissionId of the tapped row, and onSwipe's
     * result is returned to the swipe listener.
     */
    data class Callbacks(
        val onSwipe: (OnSwipeListener.Direction) -> Boolean,
        val passMission: (userMissionId: String) -> Unit,
        val cancelMission: (userMissionId: String) -> Unit
    )
}
