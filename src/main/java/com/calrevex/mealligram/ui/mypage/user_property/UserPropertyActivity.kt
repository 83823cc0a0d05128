/*
 * Collects the user's sex, age, height, start and goal weight and goals on one screen, then hands
 * them to UserPropertyViewModel for saving. The caller's Origin, passed through the launch intent,
 * decides the titles, the header buttons and what happens after saving or skipping. Each text
 * field and picker pushes its value into the view model as it changes, and the view model reports
 * back through LiveData: whether saving is allowed, whether any property exists, toast messages
 * and completion. The origin and optional onboarding date are stored in the saved instance state
 * so a recreated screen behaves the same.
 */
package com.calrevex.mealligram.ui.mypage.user_property

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Sex
import com.calrevex.mealligram.databinding.ActivityUserPropertyBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.group.GroupGoal
import com.calrevex.mealligram.ui.onboarding.OnboardingOutroActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.time.LocalDate
import java.util.Date

class UserPropertyActivity: AppCompatActivity() {
    @Suppress("RemoveEmptyClassBody")
    companion object {
        val TAG = UserPropertyActivity::class.java.simpleName
        const val ORIGIN = "ORIGIN"
        const val ONBOARDING_DATE = "ONBOARDING_DATE"

        /**
         * Passes the origin by enum name and the onboarding date as epoch milliseconds; the date
         * extra is left out when null, and onCreate reads its absence as -1.
         */
        fun startActivity(
            context: Context,
            origin: Origin,
            onboardingDate: Date? = null
        ) {
            val intent = Intent(context, UserPropertyActivity::class.java)
            intent.putExtra(ORIGIN, origin.name)
            onboardingDate?.let {
                intent.putExtra(ONBOARDING_DATE, it.time)
            }

            context.startActivity(intent)
        }
    }

    enum class Origin {
        Onboarding, Setting, Join, Induce
    }

    private lateinit var binding: ActivityUserPropertyBinding
    private lateinit var origin: Origin
    private var onboardingDate: Date? = null
    private val viewModel: UserPropertyViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserPropertyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated screen trusts only its saved state, which onSaveInstanceState writes with
        // the same keys and the same -1 convention, so the intent is read only on a first launch.
        val originString = savedInstanceState?.getString(ORIGIN) ?: intent.getStringExtra(ORIGIN)
        val timestamp = savedInstanceState?.getLong(ONBOARDING_DATE, -1) ?: intent.getLongExtra(ONBOARDING_DATE, -1)
        onboardingDate = if (timestamp != -1L) Date(timestamp) else null
        // A missing origin falls back to Setting; a name that matches no Origin constant makes
        // valueOf throw.
        origin = Origin.valueOf(originString ?: Origin.Setting.name)

        // setupHeader attaches listeners to every header button, while setupWithOrigin decides
        // which of those buttons are shown for this origin.
        setupHeader()
        setupWithOrigin()
        setupEditText()
        setupRecycler()
        setupSave()
    }

    /**
     * Wires the header buttons. Close is shown for Join and Induce but logs a skip only for Join,
     * and the right-hand jump button is shown only for Onboarding, so its log always records
     * Onboarding.
     */
    private fun setupHeader() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
            if (origin == Origin.Join) {
                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.SKIP_USER_PROPERTY,
                        mapOf(LogParameter.ORIGIN to Origin.Join.name)
                    )
                )
            }
        }

        binding.layoutHeader.btnRightText.setText(R.string.jump)
        binding.layoutHeader.btnRightText.setOnClickListener {
            startOnboardingOutroActivity()
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.SKIP_USER_PROPERTY,
                    mapOf(LogParameter.ORIGIN to Origin.Onboarding.name)
                )
            )
        }

        binding.layoutHeader.btnMore.setBackgroundResource(R.drawable.icon_trashcan_24)
        binding.layoutHeader.btnMore.setOnClickListener {
            // Asks for confirmation first; properties are cleared only when the right-hand remove
            // button is pressed, and cancel does nothing.
            CustomDialog(this)
                .setTitle(getString(R.string.userPropertyRemoveTitle))
                .setLeftButton(getString(R.string.cancel))
                .setRightButton(getString(R.string.remove)) {
                    viewModel.clear()
                }
                .setMessage(getString(R.string.userPropertyRemoveMessage))
                .show()
        }

        // The trash button is disabled and greyed while there is nothing to remove, and darker
        // once a property exists.
        viewModel.hasProperty.observe(this) { hasProperty ->
            binding.layoutHeader.btnMore.isEnabled = hasProperty
            binding.layoutHeader.btnMore.backgroundTintList = ColorStateList.valueOf(getColorCompat(this, if (hasProperty) R.color.gray_800 else R.color.gray_300))
        }
    }

    /**
     * Only Setting hides the prompt texts and shows the trash button. Join and Induce greet the
     * user by nickname when the stored user has one, with a generic title otherwise. Onboarding
     * alone offers the jump button.
     */
    private fun setupWithOrigin() {
        when (origin) {
            Origin.Setting -> {
                binding.title.isVisible = false
                binding.subtitle.isVisible = false

                binding.layoutHeader.textHeaderTitle.setText(R.string.userProperty)

                binding.btnSet.setText(R.string.save)

                binding.layoutHeader.btnMore.isVisible = true
            }
            Origin.Join -> {
                val nickname = pref.getUser()?.nickname
                binding.title.setText(
                    nickname?.let {
                        getString(R.string.userPropertyJoinTitleWithNickname, nickname)
                    } ?: run {
                        getString(R.string.userPropertyJoinTitleWithoutNickname)
                    }
                )

                binding.btnSet.setText(R.string.complete)

                binding.layoutHeader.btnClose.isVisible = true
            }
            Origin.Induce -> {
                val nickname = pref.getUser()?.nickname
                binding.title.setText(
                    nickname?.let {
                        getString(R.string.userPropertyInduceTitleWithNickname, nickname)
                    } ?: run {
                        getString(R.string.userPropertyInduceTitleWithoutNickname)
                    }
                )

                binding.btnSet.setText(R.string.complete)

                binding.layoutHeader.btnClose.isVisible = true
            }
            Origin.Onboarding -> {
                binding.title.setText(R.string.userPropertyOnboardingTitle)

                binding.btnSet.setText(R.string.start)

                binding.layoutHeader.btnRightText.isVisible = true
            }
        }
    }

    /**
     * The fields are filled from the view model before the watchers are attached, so the prefill
     * does not echo back into the view model.
     */
    private fun setupEditText() {
        binding.age.binding.editText.setText(viewModel.age.value?.toString())
        binding.height.binding.editText.setText(viewModel.height.value?.toString())
        binding.startWeight.binding.editText.setText(viewModel.startWeight.value?.toString())
        binding.goalWeight.binding.editText.setText(viewModel.goalWeight.value?.toString())

        binding.age.binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.age.binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }

            // Runs on every keystroke, so the view model sees partial input: typing 25 sends 2 and
            // then 25, and clearing the field sends null.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setAge(text.toString().toIntOrNull())
            }
        })

        binding.height.binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setHeight(text.toDouble())
            }
        })

        binding.startWeight.binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setStartWeight(text.toDouble())
            }
        })
        // Next on the start weight keyboard jumps straight to the goal weight field.
        binding.startWeight.binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.goalWeight.binding.editText.requestFocus()
                true
            } else {
                false
            }
        }

        binding.goalWeight.binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setGoalWeight(text.toDouble())
            }
        })

        binding.goalWeight.binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done hides the keyboard for whichever view holds focus; with no focused view it returns
        // false and leaves the action to the default handling.
        binding.goalWeight.binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocus?.let { focusView ->
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(focusView.windowToken, 0)
                    true
                } ?: false
            } else {
                false
            }
        }
    }

    /**
     * Lays the sex picker and both goal pickers out horizontally, when their layout manager is a
     * LinearLayoutManager, with a 4dp gap to the right of every item, the last one included.
     */
    private fun setupRecycler() {
        arrayOf(binding.recyclerSex, binding.recyclerGoal1, binding.recyclerGoal2).forEach {
            (it.layoutManager as? LinearLayoutManager)?.orientation = LinearLayoutManager.HORIZONTAL

            it.addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    outRect.right = dpToPx(this@UserPropertyActivity, 4)
                }
            })
        }

        // Choosing a sex while age is still empty moves the user on to the age field. post delays
        // the focus request and keyboard until the current event has finished, so the focus change
        // is not lost.
        binding.recyclerSex.adapter = UserPropertySexAdapter(arrayListOf(Sex.female, Sex.male, Sex.none), viewModel) {
            viewModel.setSex(it)

            if (viewModel.age.value == null) {
                binding.age.binding.editText.post {
                    with(binding.age.binding.editText) {
                        isFocusableInTouchMode = true
                        requestFocus()

                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.age.binding.editText, 0)
                    }
                }
            }
        }
        // The six goals are split over two rows of three, and both adapters share the same view
        // model for their selection state.
        binding.recyclerGoal1.adapter = UserPropertyGoalAdapter(arrayListOf(GroupGoal.reduceingFat, GroupGoal.increaseMuscle, GroupGoal.physicalStrength), viewModel)
        binding.recyclerGoal2.adapter = UserPropertyGoalAdapter(arrayListOf(GroupGoal.bodyProfile, GroupGoal.maintaining, GroupGoal.healthyHabit), viewModel)
    }

    /**
     * Pressing the button only calls viewModel.set(); everything that follows arrives through the
     * observers registered here.
     */
    private fun setupSave() {
        viewModel.canSet.observe(this) { canSet ->
            binding.btnSet.isEnabled = canSet
        }

        viewModel.showToastMessage.observe(this) { toastMessage ->
            Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()
        }

        // A false value is ignored, so only a true completion logs the update and leaves the
        // screen.
        viewModel.isCompleted.observe(this) { isCompleted ->
            if (!isCompleted) {
                return@observe
            }

            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.UPDATE_USER_PROPERTY,
                    mapOf(LogParameter.ORIGIN to origin.name)
                )
            )

            // Setting, Join and Induce close the screen with their own long toast, while
            // Onboarding moves on to the outro without finishing this activity.
            when (origin) {
                Origin.Setting -> {
                    finish()

                    Toast.makeText(
                        this,
                        R.string.userPropertySettingUpdateCompleted,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Origin.Join -> {
                    finish()

                    Toast.makeText(
                        this,
                        R.string.userPropertyJoinUpdateCompleted,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Origin.Induce -> {
                    finish()

                    Toast.makeText(
                        this,
                        R.string.userPropertyInduceUpdateCompleted,
                        Toast.LENGTH_LONG
                    ).show()
                }
                Origin.Onboarding -> {
                    startOnboardingOutroActivity()
                }
            }
        }

        binding.btnSet.setOnClickListener {
            viewModel.set()
        }
    }

    /**
     * Shared by the jump button and by a completed onboarding save. The outro gets the onboarding
     * date passed in at launch, or today when there was none, and the end of onboarding is logged
     * in both cases.
     */
    private fun startOnboardingOutroActivity() {
        startActivity(
            OnboardingOutroActivity.getIntent(
                this,
                onboardingDate ?: LocalDate.now().toDate()
            )
        )

        logAnalyticsService.log(
            ActionLog(ActionLog.ActionType.FINISH_ONBOARDING, mapOf())
        )
    }

    /**
     * Writes the same keys that onCreate reads. The date is written only when present, so its
     * absence restores as -1 and then null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ORIGIN, origin.name)
        onboardingDate?.let { outState.putLong(ONBOARDING_DATE, it.time) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns null for null, blank or unparsable text; null text becomes the string null, which
     * fails to parse. parseDouble also accepts forms such as 1e2, which gives 100.0.
     */
    private fun CharSequence?.toDouble(): Double? {
        return try {
            java.lang.Double.parseDouble(this.toString())
        } catch (e: Throwable) {
            null
        }
    }
}
