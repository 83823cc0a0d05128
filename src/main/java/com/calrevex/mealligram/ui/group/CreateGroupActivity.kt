/*
 * Runs a four-step group-creation wizard, with one fragment for each Status value A through D, a
 * progress bar, and one action button per step. Going forward runs through handleNext, which
 * advances status, swaps in the next fragment with a back-stack entry, then refreshes the buttons
 * and the progress. Going back runs through handleBack, which steps status back and pops that back
 * stack, so status and the back stack must always move together. Status survives recreation, and
 * the view model supplies button enablement, the searchable flag, creation, toasts and dismissal.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityCreateGroupBinding
import com.calrevex.mealligram.ui.add.meal.search.AddUserFoodBottomSheet

class CreateGroupActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCreateGroupBinding
    internal val viewModel: CreateGroupViewModel by viewModels()

    private val introduceFragment by lazy { CreateGroupIntroduceFragment() }
    private val sharedDataFragment by lazy { CreateGroupSharedDataFragment() }
    private val rulesFragment by lazy { CreateGroupRulesFragment() }
    private val conditionsFragment by lazy { CreateGroupConditionsFragment() }

    private var currentFragment: Fragment? = null
    private var status: Status = Status.A

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the intent extra, and the extra defaults to true. The containsKey
        // check matters because Bundle.getBoolean returns false for a missing key, which would
        // otherwise override the intent.
        val isSearchable = savedInstanceState?.takeIf { it.containsKey(IS_SEARCHABLE) }?.getBoolean(IS_SEARCHABLE) ?: intent.getBooleanExtra(IS_SEARCHABLE, true)
        viewModel.setIsSearchable(isSearchable)

        onBackPressedDispatcher.addCallback(this, callback)
        // Restores the step from its saved enum name, falling back to the first step on a fresh
        // start.
        status = savedInstanceState?.getString(STATUS)?.let { Status.valueOf(it) } ?: Status.A
        // Only a fresh start adds the first fragment. After recreation the FragmentManager
        // restores its own back stack, so this code only re-reads the shown fragment and refreshes
        // the UI.
        if (savedInstanceState == null) updateFragmentStatus(status)
        else {
            currentFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
            setButtonVisibility()
            setProgress()
        }
        setUpButtons()
        setUpAction()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATUS, status.name)
    }

    private fun updateFragmentStatus(status: Status) {
        currentFragment = when(status) {
            Status.A -> introduceFragment
            Status.B -> sharedDataFragment
            Status.C -> rulesFragment
            Status.D -> conditionsFragment
        }
        // Each step, including the first, gets a back-stack entry so that handleBack can pop back
        // to the previous step.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_animation,
                R.anim.exit_animation,
                R.anim.pop_enter_animation,
                R.anim.pop_exit_animation
            )
            .replace(binding.fragmentContainer.id, currentFragment!!)
            .addToBackStack(null)
            .commit()
    }

    private fun setUpButtons() {
        viewModel.isIntroduceDataSet.observe(this) {
            binding.btnNextFirst.isEnabled = it
        }
        viewModel.isSharedDataSet.observe(this) {
            binding.btnNextSecond.isEnabled = it
        }

        binding.btnNextFirst.setOnClickListener {
            handleNext()
        }

        binding.btnNextSecond.setOnClickListener {
            handleNext()
        }

        binding.btnNextThird.setOnClickListener {
            // The rules step stores its rule before the wizard leaves it; handleBack does the same
            // when going backward.
            val fragment = currentFragment as? CreateGroupRulesFragment
            fragment?.setRule()
            handleNext()
        }

        binding.btnCreate.setOnClickListener {
            // Coaches first see a bottom sheet that sets two record-visibility options and holds
            // its own create button. Everyone else creates directly.
            if (viewModel.isCoach) {
                CreateGroupCoachSettingBottomSheet()
                    .setHideLeaderRecordSwitch {
                        viewModel.setHideLeaderRecord(it)
                    }
                    .setShowRecordOnlyForLeaderLeaderSwitch {
                        viewModel.setShowRecordOnlyForLeader(it)
                    }
                    .setCreateButton {
                        viewModel.create()
                    }
                    .show(supportFragmentManager, AddUserFoodBottomSheet.TAG)
            }
            else viewModel.create()
        }

        binding.layoutHeader.btnClose.setImageResource(R.drawable.icon_back_24)
        binding.layoutHeader.btnClose.setOnClickListener {
            handleBack()
        }
    }

    private fun setUpAction() {
        viewModel.dismiss.observe(this) {
            finish()
        }

        viewModel.showToastMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleNext() {
        // Status must change first, because the three calls after it all read the new value.
        moveStatusNext()
        updateFragmentStatus(status)
        setButtonVisibility()
        setProgress()
    }

    private fun handleBack() {
        (currentFragment as? CreateGroupRulesFragment)?.setRule()
        val fragment = currentFragment as? CreateGroupIntroduceFragment
        // An open emoji popup consumes the back press first
        val handled = fragment?.binding?.layoutEmoji?.onBackPressed() ?: false
        if (!handled) {
            // On the first step, back closes the screen instead of popping its back-stack entry,
            // which would leave the container empty.
            if (status == Status.A) finish()
            else {
                moveStatusPrevious()
                // The pop runs synchronously, so findFragmentById on the next line already returns
                // the previous step's fragment.
                supportFragmentManager.popBackStackImmediate()
                currentFragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                setButtonVisibility()
                setProgress()
            }
        }
    }

    private fun setButtonVisibility() {
        // Exactly one of the four buttons is visible at a time, the one matching the current step.
        binding.btnNextFirst.visibility = if (status == Status.A) View.VISIBLE else View.GONE
        binding.btnNextSecond.visibility = if (status == Status.B) View.VISIBLE else View.GONE
        binding.btnNextThird.visibility = if (status == Status.C) View.VISIBLE else View.GONE
        binding.btnCreate.visibility = if (status == Status.D) View.VISIBLE else View.GONE
    }

    private fun setProgress() {
        // Progress grows in quarters, one per step; for example, step C shows 75.
        binding.progressBar.setProgress(when(status) {
            Status.A -> 25
            Status.B -> 50
            Status.C -> 75
            Status.D -> 100
        })
    }

    /**
     * At A nothing changes, though handleBack finishes the activity before reaching this on that
     * step.
     */
    private fun moveStatusPrevious() {
        when(status) {
            Status.B -> status = Status.A
            Status.C -> status = Status.B
            Status.D -> status = Status.C
            else -> {}
        }
    }

    /**
     * D stays D, since the last step shows the create button instead of a next button.
     */
    private fun moveStatusNext() {
        when(status) {
            Status.A -> status = Status.B
            Status.B -> status = Status.C
            Status.C -> status = Status.D
            else -> {}
        }
    }

    enum class Status {
        A, B, C, D
    }

    companion object {
        const val IS_SEARCHABLE = "IS_SEARCHABLE"
        private const val STATUS = "STATUS"
        /**
         * Builds the launch intent that carries the searchable flag read back in onCreate.
         */
        fun getIntent(context: Context, isSearchable: Boolean) : Intent {
            val intent = Intent(context, CreateGroupActivity::class.java)
            intent.putExtra(IS_SEARCHABLE, isSearchable)
            return intent
        }
    }
}
