/*
 * Shows one meal plan course and lets the user subscribe to it with a chosen start date. The
 * course comes from saved state or the launch intent; if neither holds one, the activity closes at
 * once. The view model's status decides which fragment fills the container, and its toast and
 * finish events show messages or close the screen. A user who is not logged in gets a dialog that
 * can open the join deep link instead of the start date sheet.
 */
package com.calrevex.mealligram.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityCourseDetailBinding
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.ErrorFragment
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Date
import org.koin.android.ext.android.inject

class CourseDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCourseDetailBinding
    internal val viewModel: CourseDetailViewModel by viewModels()
    private val sessionService: SessionService by inject()
    private val loadingFragment by lazy { CourseDetailLoadingFragment() }
    /**
     * Lazy, so course is read only when the first OK status arrives, after onCreate has assigned
     * it.
     */
    private val courseDetailFragment by lazy { CourseDetailFragment.getInstance(course) }
    private val serverErrorFragment by lazy { ErrorFragment.getInstance(ErrorFragment.Companion.Mode.SERVER_ERROR) }
    private val networkErrorFragment by lazy { ErrorFragment.getInstance(ErrorFragment.Companion.Mode.NETWORK_ERROR) }

    lateinit var course: Plan
    private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state is checked before the intent so a recreated activity reuses the value
        // written in onSaveInstanceState; with neither, it finishes and returns before any
        // observer or listener is set up.
        course = (savedInstanceState?.getParcelable(COURSE)
                ?: intent.getParcelableExtra<Plan>(COURSE)
                ?: run { finish(); return })
        setUpFragments()
        binding.button.setOnClickListener {
            if (!sessionService.isLoggedIn()) {
                CustomDialog(this)
                    .setTitle(R.string.planLoginRequireTitleMessage)
                    .setMessage(R.string.planLoginRequireDescription)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.loginNow) {
                        startActivity(Intent(
                            this,
                            DeepLinkActivity::class.java
                        ) .apply {
                            data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this@CourseDetailActivity)
                        })
                    }
                    .show()
                return@setOnClickListener
            }
            // Defaults to the current moment if the sheet starts without an option picked; each
            // option overwrites this captured variable, which the start callback reads only when
            // it runs.
            var startDate = Date()
            PlanStartDateBottomSheet()
                .setOnTodaySelected { startDate = LocalDate.now().toDate() }
                .setOnTomorrowSelected { startDate = LocalDate.now().plusDays(1).toDate() }
                .setOnMondaySelected {
                    // next() is strictly after today, so on a Wednesday this gives the Monday five
                    // days later, and on a Monday the one seven days later.
                    startDate = LocalDate.now()
                        .with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                        .toDate()
                }
                .setOnStarted { viewModel.subscribe(course, startDate) }
                .show(supportFragmentManager, PlanStartDateBottomSheet.TAG)
        }

        viewModel.toast.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        viewModel.finish.observe(this) { this.finish() }
    }

    private fun setUpFragments() {
        // Every status change replaces the container; because the fragments are lazy, switching
        // back to a status reuses the same instance rather than a new one.
        viewModel.status.observe(this) { status ->
            supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    when (status) {
                        CourseDetailViewModel.Status.LOADING -> loadingFragment
                        CourseDetailViewModel.Status.OK -> courseDetailFragment
                        CourseDetailViewModel.Status.SERVER_ERROR -> serverErrorFragment
                        CourseDetailViewModel.Status.NETWORK_ERROR -> networkErrorFragment
                    }
                )
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Storing the course here lets onCreate restore it on recreation without depending on the
        // intent extra.
        outState.putParcelable(COURSE, course)
    }

    companion object {
        const val COURSE = "COURSE"
        fun getIntent(context: Context, course: Plan) =
            Intent(context, CourseDetailActivity::class.java)
                .apply { putExtra(COURSE, course) }
    }
}
