/*
 * A RecyclerView adapter that lists user missions and, unless read-only, ends the list with an
 * input row for adding one. getItemViewType picks the row kind from its position.
 * onCreateViewHolder wires the listeners once per holder, and they look up the mission by
 * bindingAdapterPosition at tap time. onBindViewHolder fills in the data for each row. Every user
 * action is passed out through Callbacks, and the adapter never edits missions itself, so the
 * owner must assign a new list to show a change.
 */
package com.calrevex.mealligram.ui.calendar.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.UserMission
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ItemMissionAddBinding
import com.calrevex.mealligram.databinding.ItemMissionBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.util.OnSwipeListener
import com.calrevex.mealligram.util.OptionsBottomSheet
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.properties.Delegates.observable
import org.koin.core.KoinComponent
import org.koin.core.inject

class TodoMissionsAdapter(
    val callbacks: Callbacks,
    private val fragmentManager: FragmentManager,
    private val isReadOnly: Boolean = false
) : RecyclerView.Adapter<TodoMissionsAdapter.TodoMissionViewHolder>(), KoinComponent {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val MISSION = 0
        const val ADD_ONE = 1
    }

    /**
     * Injected through Koin, and asked both at bind time and on tap whether the add row may accept
     * typing.
     */
    private val sessionService: SessionService by inject()

    /**
     * Each assignment redraws every row, so positions read later by click handlers index this
     * latest list.
     */
    var missions: List<UserMission> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoMissionViewHolder {
        // Each holder gets its own detector. onDown returns true so the detector keeps getting the
        // rest of the gesture, and onSingleTapUp returns false so a tap is not treated as handled
        // here.
        val gestureDetector =
            GestureDetectorCompat(
                parent.context,
                object : OnSwipeListener(0.2F) {
                    override fun onSwipe(direction: Direction): Boolean {
                        return callbacks.onSwipe(direction)
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return false
                    }
                },
            )

        when (viewType) {
            MISSION -> {
                val binding = ItemMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TodoMissionViewHolder.MissionViewHolder(binding).apply {
                    // The touch is consumed only when the detector handles it. Otherwise the
                    // view's own handling runs, so clicks on the row still work.
                    binding.root.setOnTouchListener { v, event ->
                        if (gestureDetector.onTouchEvent(event)) {
                            true
                        } else {
                            v.onTouchEvent(event)
                        }
                    }
                    binding.check.setOnClickListener {
                        // getOrNull ignores the tap when the position is NO_POSITION (-1) or past
                        // the end of a list that has just changed.
                        val mission = missions.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                        // The check button toggles state, cancelling a finished mission and
                        // passing an unfinished one, by its userMissionId.
                        if (mission.isFinished) {
                            callbacks.cancelMission(mission.userMissionId)
                        } else {
                            callbacks.passMission(mission.userMissionId)
                        }
                    }
                    binding.arrow.setOnClickListener {
                        val mission = missions.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                        OptionsBottomSheet()
                            .addButton(parent.context.getString(R.string.doDelete)) {
                                callbacks.deleteMission(mission)
                            }
                            .show(fragmentManager, OptionsBottomSheet.TAG)
                    }
                }
            }
            else -> {
                val binding = ItemMissionAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TodoMissionViewHolder.AddOneViewHolder(binding).apply {
                    // Blank text returns false so the keyboard keeps its default action. Only Done
                    // submits: the text goes to addMission, then the field is cleared and loses
                    // focus, which fires the focus listener below.
                    binding.title.setOnEditorActionListener { _, actionId, _ ->
                        if (binding.title.text.isNullOrBlank()) {
                            return@setOnEditorActionListener false
                        }
                        when (actionId) {
                            EditorInfo.IME_ACTION_DONE -> {
                                callbacks.addMission(binding.title.text.toString())
                                binding.title.setText("")
                                binding.title.clearFocus()
                            }
                            else -> return@setOnEditorActionListener false
                        }
                        return@setOnEditorActionListener true
                    }
                    binding.title.setOnClickListener {
                        // A logged-out user cannot focus the field, because bind turns
                        // focusability off, so the tap lands here and shows a login prompt
                        // instead.
                        if (sessionService.isLoggedIn()) return@setOnClickListener

                        CustomDialog(parent.context)
                            .setTitle(R.string.planLoginRequireTitleMessage)
                            .setMessage(R.string.planLoginRequireDescription)
                            .setLeftButton(R.string.notNow)
                            .setRightButton(R.string.loginNow) {
                                // The login button opens DeepLinkActivity on the JOIN deep link
                                // URI.
                                val intent = Intent(parent.context, DeepLinkActivity::class.java)
                                intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(parent.context)
                                parent.context.startActivity(intent)
                            }
                            .show()
                    }
                    // Leaving the field throws away any unsubmitted text and hides the soft
                    // keyboard.
                    binding.title.setOnFocusChangeListener { v, hasFocus ->
                        if (!hasFocus) {
                            binding.title.setText("")
                            // 키보드 내리기.
                            val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TodoMissionViewHolder, position: Int) {
        when (holder) {
            is TodoMissionViewHolder.MissionViewHolder -> {
                val mission = missions[position]
                // The detail button is always hidden, and the options arrow is shown only when
                // editing is allowed.
                holder.binding.detail.button.isGone = true
                holder.binding.arrow.setImageResource(R.drawable.icon_more_vert_24_small)
                holder.binding.arrow.isVisible = !isReadOnly

                // Assigning isPassed runs its observable handler, which restyles the check and
                // title on every bind, including recycled rows.
                holder.isPassed = mission.isFinished
                holder.binding.title.text = mission.missionInfo.name

                // A finished mission shows its end time instead of its condition. endTime is read
                // as "HH:mm" in UTC on today's date, then shifted to the device zone and shown
                // with an AM/PM marker. For example, "15:30" on a UTC+9 device becomes 00:30 and
                // displays as "AM 12:30". A null endTime is taken as 00:00 UTC.
                if (mission.isFinished) {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    calendar.timeZone = TimeZone.getTimeZone("UTC")

                    val hour = mission.endTime?.split(":")?.get(0)?.toInt() ?: 0
                    val minute = mission.endTime?.split(":")?.get(1)?.toInt() ?: 0

                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)

                    val instant = calendar.toInstant()
                    val zdt = instant.atZone(ZoneId.systemDefault())
                    val ld = zdt.toLocalDateTime()

                    holder.binding.condition.text =
                        ld.format(DateTimeFormatter.ofPattern("a hh:mm"))
                } else {
                    holder.binding.condition.text = mission.missionInfo.condition
                }

                // The condition line is hidden only for an unfinished mission whose condition is
                // null or blank.
                holder.binding.condition.isVisible =
                    mission.isFinished || !mission.missionInfo.condition.isNullOrBlank()
            }
            is TodoMissionViewHolder.AddOneViewHolder -> {
                // Focusability follows the login state, while clickable stays true so a logged-out
                // tap still reaches the click listener.
                holder.binding.title.apply {
                    isFocusable = sessionService.isLoggedIn()
                    isFocusableInTouchMode = sessionService.isLoggedIn()
                    isClickable = true
                }
                holder.binding.root.isVisible = !isReadOnly
            }
        }
    }

    override fun getItemCount(): Int {
        // The add row counts as one extra item unless read-only, so an empty list still shows one
        // row when editable.
        return missions.size + if (isReadOnly) 0 else 1
    }

    /**
     * Only the last position is the add row, so positions 0 to size-1 line up with indices in
     * missions.
     */
    override fun getItemViewType(position: Int): Int {
        if (!isReadOnly &&
            position == itemCount - 1
        ) {
            return ADD_ONE
        }
        return MISSION
    }

    /**
     * Sealed so that the when in onBindViewHolder covers both holder kinds.
     */
    sealed class TodoMissionViewHolder private constructor(val view: View) : RecyclerView.ViewHolder(view) {
        class MissionViewHolder(val binding: ItemMissionBinding) : TodoMissionViewHolder(binding.root) {
            /**
             * On each assignment, selects the check, greys the title and sets or clears only the
             * strike-through bit, leaving the other paint flags as they are.
             */
            var isPassed by observable(false) { _, _, newValue ->
                binding.check.isSelected = newValue
                binding.title.setTextColorRes(if (newValue) R.color.gray_500 else R.color.gray_800)
                binding.title.paintFlags = if (newValue) (binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) else (binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
        }

        class AddOneViewHolder(val binding: ItemMissionAddBinding) : TodoMissionViewHolder(binding.root)
    }

    /**
     * onSwipe's Boolean is returned to the gesture detector as whether the swipe was consumed. The
     * String ids passed to passMission and cancelMission are userMissionId values.
     */
    data class Callbacks(
        val onSwipe: (OnSwipeListener.Direction) -> Boolean,
        val passMission: (missionId: String) -> Unit,
        val cancelMission: (missionId: String) -> Unit,
        val addMission: (name: String) -> Unit,
        val deleteMission: (UserMission) -> Unit,
    )
}
