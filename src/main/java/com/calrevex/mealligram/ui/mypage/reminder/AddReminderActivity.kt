/*
 * A screen for creating or editing a reminder. onCreate reads an optional Reminder from the intent
 * and seeds AddReminderViewModel with it. It then wires each input, meaning the time picker, the
 * repeat and type lists and the title and content fields, to view model setters, and observes
 * LiveData back into the views. The view model is the only state the parts share, and every setup
 * method needs binding inflated first. Saving and deleting both end the screen with finish().
 */
package com.calrevex.mealligram.ui.mypage.reminder

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Reminder
import com.calrevex.mealligram.databinding.ActivityAddReminderBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getHourMinuteSecondString
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.mergeTime
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.sheet.TimeBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService

import java.util.Date

import org.koin.android.ext.android.inject

class AddReminderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddReminderBinding
    /**
     * viewModels() keeps one instance across configuration changes, and that same instance is
     * handed to both adapters, so list selections and this screen's observers act on shared state.
     */
    internal val viewModel: AddReminderViewModel by viewModels()

    /**
     * Resolved through Koin on first use, which here is the save click.
     */
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the screen is opened with getIntent, which adds no extra, so the screen starts
        // empty as a new reminder.
        val reminder: Reminder? = intent.getParcelableExtra(ADD_REMINDER)
        // setInit runs only for a new view model, before any observer is attached, so the first
        // values the observers see are the edited reminder's.
        if (reminder != null && lastNonConfigurationInstance == null) {
            viewModel.setInit(reminder)
        }
        // Every setup call below reads binding, so inflation must come first.
        binding = ActivityAddReminderBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupHeader()
        setupTime()
        setupRepeats()
        setupType()
        setupText(reminder)
        setUpSaveButton()
    }


    companion object {
        /**
         * Key of the Parcelable Reminder extra that onCreate reads to enter edit mode.
         */
        const val ADD_REMINDER = "ADD_REMINDER"
        /**
         * Carries no ADD_REMINDER extra, so screens opened this way start in create mode.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AddReminderActivity::class.java)
        }
    }


    private fun setupHeader() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.setReminder)
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        binding.layoutHeader.btnMore.setOnClickListener {
            val bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog.setContentView(R.layout.fragment_more_select_bottom_sheet)
            // Hides the edit row of the shared sheet layout, leaving only delete and cancel.
            bottomSheetDialog.findViewById<LinearLayout>(R.id.layout_edit)?.visibility = View.GONE
            bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_delete)?.setOnClickListener {
                // The sheet is dismissed before finish so its window is not left attached to a
                // destroyed activity.
                bottomSheetDialog.dismiss()
                viewModel.deleteReminder()
                finish()
            }
            bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }

        // The more button, and with it delete, is shown only while canDelete is true.
        viewModel.canDelete.observe(this) {
            binding.layoutHeader.btnMore.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupTime() {
        binding.textTime.setOnClickListener {
            val timeBottomSheet = TimeBottomSheet()
            // The picker opens on the reminder's current time, or on now if none is set.
            timeBottomSheet.selectedDate = viewModel.time.value ?: Date()
            timeBottomSheet.show(supportFragmentManager, "number")
            timeBottomSheet.setOnChooseReasonListener(object :
                TimeBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(date: Date?) {
                    // A null pick falls back to the current moment.
                    val time = date ?: Date()
                    // If the view model has no time yet, today's date supplies the day, so picking
                    // 21:30:00 yields today at 21:30:00.
                    val reminderTime = viewModel.time.value ?: Date()
                    // Keep the current day, take the chosen hour, minute and second
                    viewModel.setTime(reminderTime.toLocalDate().mergeTime(time.getHourMinuteSecondString()))
                }
            })
        }

        // This also renders the value stored by setInit, so an edited reminder shows its saved
        // time.
        viewModel.time.observe(this) {
            binding.textTime.text = it.getTimeString()
        }
    }

    private fun setupRepeats() {
        binding.recyclerRepeats.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 4 dp gap to the right of every repeat item.
                outRect.right = this@AddReminderActivity.dpToPx(4)
            }
        })

        binding.recyclerRepeats.apply {
            adapter = ReminderRepeatAdapter(viewModel).apply { notifyDataSetChanged() }
        }
    }

    private fun setupType() {
        binding.recyclerTypes.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Same 4 dp right gap for each type item.
                outRect.right = this@AddReminderActivity.dpToPx(4)
            }
        })

        binding.recyclerTypes.apply {
            adapter = ReminderTypeAdapter(viewModel).apply { notifyDataSetChanged() }
        }
    }

    private fun setupText(reminder: Reminder?) {
        // The fields are filled before the watchers are attached, so this initial text does not
        // call setTitle or setContent. A null title or content leaves the field empty.
        binding.title.setText(reminder?.title)
        binding.editContent.setText(reminder?.content)

        binding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The full current text is pushed on every change, so the view model always holds
                // the latest title.
                viewModel.setTitle(s.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setContent(s.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun setUpSaveButton() {
        binding.btnSave.setOnClickListener {
            // setReminder runs before finish. The toast uses applicationContext so it still shows
            // after the activity closes, and the log call still runs because finish only schedules
            // destruction.
            viewModel.setReminder()
            Toast.makeText(applicationContext, R.string.saveComplete, Toast.LENGTH_SHORT).show()
            finish()
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.AddReminder))
        }

        // Save is clickable only while canSet is true.
        viewModel.canSet.observe(this) {
            binding.btnSave.isEnabled = it
        }

    }
}
