/*
 * Shows the details of one survival challenge passed in by intent. onCreate inflates the view
 * binding and registers observers on the view model's LiveData fields. It then hands the intent's
 * Survival to the view model as a one-item list. Each observer fills its own views whenever the
 * view model emits a value: image, dates, title, difficulty, rules summary, and the section and
 * notice lists.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.ActivitySurvivalGuideBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.survival.adapter.SurvivalNoticeAdapter
import com.calrevex.mealligram.ui.survival.adapter.SurvivalSectionAdapter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SurvivalGuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySurvivalGuideBinding
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * such as rotation.
     */
    private val viewModel: SurvivalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurvivalGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupHeader()

        setupSurvivalImage()
        setupDate()
        setupTitle()
        setupDifficulty()
        setupRules()
        setupSections()
        setupNotices()
        // If the extra is absent, getParcelableExtra returns null and nothing is set, so the views
        // keep their layout defaults.
        intent.getParcelableExtra<Survival>(SURVIVAL)?.let {
            viewModel.setSurvivals(listOf(it))
        }
    }

    private fun setupHeader() {
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setupSurvivalImage() {
        // Glide ties the load to this activity's lifecycle and rounds the corners by 8 dp,
        // converted to pixels.
        viewModel.imageUrl.observe(this) { it ->
            Glide.with(this)
                .load(it)
                .transform(
                    RoundedCorners(dpToPx(8))
                )
                .into(binding.image)
        }
    }

    private fun setupDate() {
        // startDate and endDate are epoch seconds, converted in the device's time zone; for
        // example, 0 formats as "01.01" under UTC but "12.31" in zones west of UTC.
        viewModel.dateData.observe(this) { dateSurvivalDaysItem ->
            val startDate = Instant.ofEpochSecond(dateSurvivalDaysItem.startDate).atZone(ZoneId.systemDefault()).toLocalDateTime()
            val endDate = Instant.ofEpochSecond(dateSurvivalDaysItem.endDate).atZone(ZoneId.systemDefault()).toLocalDateTime()

            val pattern = DateTimeFormatter.ofPattern("MM.dd")
            binding.startDate.text = startDate.format(pattern)
            binding.endDate.text = endDate.format(pattern)
            // The day count and the days string are joined with no space, so 7 shows as "7"
            // followed directly by that string.
            binding.duration.text="${dateSurvivalDaysItem.totalDays}${getString(R.string.days)}"
        }
    }

    private fun setupTitle() {
        viewModel.title.observe(this) { it ->
            binding.title.text = it
        }
    }


    private fun setupDifficulty() {
        // Because when is used as an argument expression, it must cover every Intensity, so a new
        // intensity needs a branch here.
        viewModel.difficulty.observe(this) { survivalIntensity ->
            binding.difficulty.text = getString(when(survivalIntensity) {
                Survival.Intensity.easy -> R.string.easy
                Survival.Intensity.moderate -> R.string.moderate
                Survival.Intensity.hard -> R.string.hard
                Survival.Intensity.veryHard -> R.string.veryHard
                Survival.Intensity.noIntensity -> R.string.noIntensity
            })
        }
    }

    // Category names are shown with everything but Latin letters, digits and Hangul removed
    private fun setupRules() {
        viewModel.rules.observe(this) { rules ->
            binding.rulesSummary.text = if (rules.size > 1) {
                // With 3 rules, this shows the first rule's cleaned category and passes 3 - 1 = 2
                // as the count of the remaining rules.
                getString(R.string.survivalRulesSummary,rules.first().category.replace("[^a-zA-Z0-9ㄱ-ㅎ가-힣]".toRegex(), ""),rules.size - 1)
            } else {
                // A single rule shows only its cleaned category, and an empty list shows empty
                // text.
                rules.firstOrNull()?.category?.replace("[^a-zA-Z0-9ㄱ-ㅎ가-힣]".toRegex(), "") ?: ""
            }
        }
    }
    private fun setupSections() {
        viewModel.sections.observe(this) {
            val sectionAdapter = binding.sections.adapter
            // Later emissions reuse the existing adapter and replace its list, and
            // notifyDataSetChanged redraws every row; an adapter of another type is left
            // unchanged.
            if(sectionAdapter != null) {
                if (sectionAdapter is SurvivalSectionAdapter) {
                    sectionAdapter.sections = it
                    sectionAdapter.notifyDataSetChanged()
                }
            } else {
                // The first emission creates the adapter.
                binding.sections.adapter = SurvivalSectionAdapter(it)
            }

        }
    }

    private fun setupNotices() {
        viewModel.notices.observe(this) {
            val noticeAdapter = binding.notices.adapter
            if(noticeAdapter != null) {
                if (noticeAdapter is SurvivalNoticeAdapter) {
                    noticeAdapter.notices = it
                    noticeAdapter.notifyDataSetChanged()
                }
            } else {
                binding.notices.adapter = SurvivalNoticeAdapter(it)
            }
        }
    }

    companion object {
        /**
         * Callers must put a Survival Parcelable under this key for the screen to show data.
         */
        const val SURVIVAL = "SURVIVAL"
    }
}
