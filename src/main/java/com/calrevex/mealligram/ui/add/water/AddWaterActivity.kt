/*
 * Shows a form for entering a daily water goal and intake and saving it through AddWaterViewModel.
 * The layout is data-bound to the view model, and the header title follows its title LiveData. Two
 * text watchers strip stray characters from the goal and intake fields, pass the parsed integers
 * to the view model and move the cursor. The plus and minus buttons open AddWaterBottomSheet,
 * whose chosen amount is added or subtracted. The activity needs an "id" or "date" extra and
 * closes once the view model reports completion.
 */
package com.calrevex.mealligram.ui.add.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.GoalToastManager
import com.calrevex.mealligram.databinding.ActivityAddWaterBinding
import com.calrevex.mealligram.extension.makeInVisible
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class AddWaterActivity : BaseActivity() {
    private lateinit var binding: ActivityAddWaterBinding
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    private val addWaterViewModel: AddWaterViewModel by viewModels()
    /**
     * Injected by Koin and used only to get the user passed to GoalToastManager.cheering.
     */
    private val pref: MealligramPreferences by inject()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_water)
        binding.run {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the
            // views.
            lifecycleOwner = this@AddWaterActivity
            vm = addWaterViewModel
        }
    }

    override fun initViewBinding() {
        addWaterViewModel.title.observe(this) {
            binding.layoutHeader.textHeaderTitle.text = it
        }

        // Every emission finishes the activity, whatever its value, after the value and the stored
        // user are handed to GoalToastManager.
        addWaterViewModel.isCompleted.observe(this) {
            GoalToastManager.cheering(pref.getUser(), it)
            finish()
        }
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener { finish() }

        binding.editGoal.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Read before any setGoal call so the typed text can be compared with the stored
                // value. When they match, only the unit label is shown and setGoal is not called
                // again. When the goal is null, its string is "null".
                val goal = addWaterViewModel.goal.value

                if (s.isNullOrEmpty()) {
                    addWaterViewModel.setGoal(null)
                    binding.textGoalMl.makeInVisible()
                    binding.editGoal.setHint(R.string.bodyPlaceHolder)
                } else {
                    binding.editGoal.hint = ""
                    if (s.toString() == goal.toString()) {
                        binding.textGoalMl.makeVisible()
                    } else {
                        // Keeps only digits and dots, so "1,500" becomes "1500".
                        val cleanString: String = s.toString().replace("[^\\d.]".toRegex(), "")

                        if (cleanString.isNullOrEmpty()) {
                            binding.editGoal.setText("")
                            binding.textGoalMl.makeInVisible()
                        } else {
                            // toIntOrNull fails on "1.5" or on values beyond Int range. The
                            // watcher then returns and leaves both the view model and the field
                            // unchanged.
                            val goalInput = cleanString.toIntOrNull() ?: return
                            // Keep the cursor inside the re-formatted number
                            val cursorPosition: Int = goalInput.toString().length
                            // Typing "5" at the end of "12": start=2, before=0, count=1, so
                            // editPosition=3. cursorPosition is the length of "125", which is 3,
                            // so the cursor lands at 3. A deletion has before>count and gets no
                            // +1. The position is then clamped to the number's length.
                            var editPosition = start + if (before < count) 1 else 0
                            editPosition =
                                if (editPosition <= cursorPosition) editPosition else cursorPosition
                            // A parsed number of zero or one digits always puts the cursor at its
                            // end.
                            val latestPosition =
                                if (cursorPosition in 0..1) cursorPosition else editPosition

                            addWaterViewModel.setGoal(goalInput)
                            binding.editGoal.setSelection(latestPosition)
                            binding.textGoalMl.makeVisible()
                        }
                    }
                }
            }
        })

        // Same parsing and cursor handling as the goal field, applied to intake.
        binding.editIntake.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val intake = addWaterViewModel.intake.value

                if (s.isNullOrEmpty()) {
                    addWaterViewModel.setIntake(null)
                    binding.textIntakeMl.makeInVisible()
                    binding.editIntake.setHint(R.string.bodyPlaceHolder)
                } else {
                    binding.editIntake.hint = ""
                    if (s.toString() == intake.toString()) {
                        binding.textIntakeMl.makeVisible()
                    } else {
                        val cleanString: String = s.toString().replace("[^\\d.]".toRegex(), "")

                        if (cleanString.isNullOrEmpty()) {
                            binding.editIntake.setText("")
                            binding.textIntakeMl.makeInVisible()
                        } else {
                            val intakeInput = cleanString.toIntOrNull() ?: return
                            // Keep the cursor inside the re-formatted number
                            val cursorPosition: Int = intakeInput.toString().length
                            var editPosition = start + if (before < count) 1 else 0
                            editPosition =
                                if (editPosition <= cursorPosition) editPosition else cursorPosition
                            val latestPosition =
                                if (cursorPosition in 0..1) cursorPosition else editPosition

                            addWaterViewModel.setIntake(intakeInput)
                            binding.editIntake.setSelection(latestPosition)
                            binding.textIntakeMl.makeVisible()
                        }
                    }
                }
            }
        })

        binding.btnPlus.setOnClickListener {
            // The listener receives the amount chosen in the sheet and adds it to the current
            // intake.
            AddWaterBottomSheet().apply {
                setOnChooseReasonListener(object : AddWaterBottomSheet.OnChooseReasonListener {
                    override fun onChooseReason(intake: Int) {
                        addWaterViewModel.increaseIntake(intake)
                    }
                })
            }.show(supportFragmentManager, "number")
        }

        binding.btnMinus.setOnClickListener {
            AddWaterBottomSheet().apply {
                // Set before show() so the sheet is in minus mode. The chosen amount is negated,
                // so increaseIntake subtracts it.
                isMinus = true
                setOnChooseReasonListener(object : AddWaterBottomSheet.OnChooseReasonListener {
                    override fun onChooseReason(intake: Int) {
                        addWaterViewModel.increaseIntake(intake * -1)
                    }
                })
            }.show(supportFragmentManager, "number")
        }

        binding.btnSave.setOnClickListener {
            addWaterViewModel.save()
            // The toast and RESULT_OK follow the save() call right away, without checking its
            // outcome. Closing is left to the isCompleted observer.
            Toast.makeText(applicationContext, R.string.saveComplete, Toast.LENGTH_SHORT)
                .show()
            setResult(RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra("id")
        val date = intent.getStringExtra("date")
        // An id takes precedence over a date. The date string is converted with the toLocalDate
        // extension. With neither extra, the activity closes at once.
        when {
            id != null -> addWaterViewModel.setId(id)
            date != null -> addWaterViewModel.setDate(date.toLocalDate())
            else -> finish()
        }
    }

    override fun finish() {
        super.finish()
        // Every finish, including the close button and the isCompleted path, plays this exit
        // animation pair.
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    companion object {
        /**
         * The returned intent has no extras. The caller must add "id" or "date", or onCreate will
         * finish the activity.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AddWaterActivity::class.java)
        }
    }
}
