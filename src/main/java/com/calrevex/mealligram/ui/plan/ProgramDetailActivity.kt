/*
 * Shows the detail screen for one meal program and lets a logged-in user subscribe to it from a
 * chosen start date. The activity gets a program id from saved state or the launching intent,
 * hands it to ProgramDetailViewModel, and swaps fragments as the view model's status changes. The
 * button either asks a logged-out user to log in or opens a start-date sheet whose choice is
 * passed to the view model's subscribe call.
 */
package com.calrevex.mealligram.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Program
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityProgramDetailBinding
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.ErrorFragment
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import org.koin.android.ext.android.inject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * Holds the program id and switches fragments according to the view model's status.
 */
class ProgramDetailActivity : AppCompatActivity() {
    internal val viewModel: ProgramDetailViewModel by viewModels()
    private val sessionService: SessionService by inject()
    private lateinit var programId: String
    private lateinit var binding: ActivityProgramDetailBinding

    /**
     * Each status fragment is created lazily and reused, so a status seen again puts the same
     * instance back into the container.
     */
    private val loadingFragment by lazy { ProgramDetailLoadingFragment() }
    private val programDetailFragment by lazy { ProgramDetailFragment() }
    private val serverErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.SERVER_ERROR)
    }
    private val networkErrorFragment by lazy {
        ErrorFragment.getInstance(ErrorFragment.Companion.Mode.NETWORK_ERROR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state is read before the intent extra, so a recreated activity reuses the id
        // stored in onSaveInstanceState. With neither present, the activity finishes and returns
        // before init or any observer is set up.
        programId = savedInstanceState?.getString(PROGRAM_ID) ?: intent.getStringExtra(PROGRAM_ID) ?: run {
            finish()
            return
        }
        viewModel.init(programId)
        setUpFragments()
        binding.button.setOnClickListener {
            if (sessionService.isLoggedIn().not()) {
                CustomDialog(this)
                    .setTitle(R.string.planLoginRequireTitleMessage)
                    .setMessage(R.string.planLoginRequireDescription)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.loginNow) {
                        // Inside apply, this is the Intent, so startActivity is called on the
                        // activity with this intent carrying the JOIN deep link.
                        Intent(this, DeepLinkActivity::class.java).apply {
                            data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this@ProgramDetailActivity)
                            startActivity(this)
                        }
                    }.show()
                return@setOnClickListener
            }
            // Defaults to now until the user picks an option in the sheet
            var startDate = Date()
            // Each selection callback overwrites the captured startDate, and setOnStarted
            // subscribes with whichever value was set last.
            PlanStartDateBottomSheet()
                .setOnTodaySelected {
                    startDate = LocalDate.now().toDate()
                }
                .setOnTomorrowSelected {
                    startDate = LocalDate.now().plusDays(1).toDate()
                }
                .setOnMondaySelected {
                    // TemporalAdjusters.next is strictly after today, so on a Monday this gives
                    // the Monday seven days later.
                    startDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toDate()
                }
                .setOnStarted {
                    viewModel.subscribe(startDate)
                }
                .show(supportFragmentManager, PlanStartDateBottomSheet.TAG)
            // Both observers use the activity as lifecycle owner, so they stop delivering once it
            // is destroyed.
            viewModel.toast.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
            viewModel.finish.observe(this) {
                finish()
            }
        }
    }

    private fun setUpFragments() {
        viewModel.status.observe(this) {
            // The when covers all four statuses, and each change replaces whatever fragment the
            // container currently holds.
            supportFragmentManager.beginTransaction().replace(
                binding.fragmentContainer.id, when (it) {
                    ProgramDetailViewModel.Status.LOADING -> loadingFragment
                    ProgramDetailViewModel.Status.OK -> programDetailFragment
                    ProgramDetailViewModel.Status.SERVER_ERROR -> serverErrorFragment
                    ProgramDetailViewModel.Status.NETWORK_ERROR -> networkErrorFragment
                }
            ).commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Storing the id lets onCreate rebuild the screen after recreation without relying on the
        // intent.
        outState.putString(PROGRAM_ID, programId)
    }

    companion object {

        const val PROGRAM_ID = "PROGRAM_ID"

        /**
         * Only the program's id travels in the intent, and the view model loads the rest from that
         * id.
         */
        fun getIntent(context: Context, program: Program) =
            Intent(context, ProgramDetailActivity::class.java).apply {
                putExtra(PROGRAM_ID, program.programId)
            }
    }
}
