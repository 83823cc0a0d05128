/*
 * Builds the summary screen shown when a survival has finished, with a background, a badge, the
 * survival's name, a message and a day-progress bar. Every value comes from LiveData on the
 * SurvivalViewModel that the activity shares with this fragment, observed against
 * viewLifecycleOwner so updates stop when the view is torn down. The message and the day count
 * each depend on two sources, so MediatorLiveData merges them and recomputes whichever one arrives
 * later. The binding is usable only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.model.Survival.UserStatus
import com.calrevex.mealligram.databinding.FragmentSurvivalFinishedSummaryBinding
import com.calrevex.mealligram.util.MealligramPreferences
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import org.koin.android.ext.android.inject

class SurvivalFinishedSummaryFragment : Fragment() {
    companion object {
        val TAG = "SurvivalFinishedSummaryFragment"
    }

    private var _binding: FragmentSurvivalFinishedSummaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it from
     * view-lifecycle callbacks and observers.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments in the same activity see the same status, title
     * and day data.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()
    private val pref: MealligramPreferences by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survival_finished_summary,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUserStatus()
        setupSurvivalName()
        setupMessage()
        setupDate()
    }

    private fun setupUserStatus() {
        // The background follows the standalone userStatus stream, while the badge below follows
        // the userStatus inside the Survival object, so the two can briefly disagree if those
        // streams update at different times.
        viewModel.userStatus.observe(viewLifecycleOwner) { userStatus ->
            setBackgroundImage(userStatus)
        }
        viewModel.survival.observe(viewLifecycleOwner) { survival ->
            setBadge(survival)
        }
    }

    private fun setupSurvivalName() {
        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.survivalName.text = title
        }
    }

    /**
     * For any status not listed here, the view keeps whatever image it already had.
     */
    private fun setBackgroundImage(userStatus: UserStatus) {
        when (userStatus) {
            UserStatus.notJoined -> {
                // The rounded gray drawable is tinted through a Glide color-filter transformation
                // rather than shipped as a separate asset.
                Glide.with(requireContext()).load(R.drawable.background_gray100_radius_8)
                    .transform(ColorFilterTransformation(Color.parseColor("#9a9aaf"))).into(
                        binding.background
                    )
            }

            UserStatus.failed -> {
                Glide.with(requireContext()).load(R.drawable.image_bg_survival_fail_343).into(
                    binding.background
                )
            }

            UserStatus.succeed -> {
                Glide.with(requireContext()).load(R.drawable.image_bg_survival_success_343).into(
                    binding.background
                )
            }
            else -> {}
        }
    }

    private fun setBadge(survival: Survival) {
        when (survival.userStatus) {
            UserStatus.notJoined -> {
                Glide.with(requireContext()).load(R.drawable.icon_badge_survival_not_enter_152)
                    .into(
                        binding.badge
                    )
            }

            UserStatus.failed -> {
                Glide.with(requireContext()).load(R.drawable.icon_badge_survival_fail_152).into(
                    binding.badge
                )
            }

            UserStatus.succeed -> {
                // The badge for a success comes from the survival's remote URL, and the bundled
                // success badge is shown if that load fails.
                Glide.with(requireContext()).load(survival.badgeImageUrl).error(
                    R.drawable.icon_badge_survival_success_152
                ).into(
                    binding.badge
                )
            }

            null -> {
            }
            else -> {}
        }
    }

    private fun setupMessage() {
        // A failed message needs both the status and failedAt, so either source changing rebuilds
        // the text.
        val data: MediatorLiveData<String> = MediatorLiveData()
        data.addSource(viewModel.userStatus) { status ->
            when (status) {
                UserStatus.notJoined -> {
                    data.value = getString(R.string.survivalFinishedAsNotJoinedMessage)
                }

                UserStatus.failed -> {
                    data.value =
                        getString(R.string.survivalFinishedAsFailedMessage, pref.user?.nickname, viewModel.failedAt.value)
                }

                UserStatus.succeed -> {
                    data.value = getString(R.string.survivalFinishedAsSucceededMessage, pref.user?.nickname)
                }

                null -> {}
                else -> {}
            }

        }
        // Only rewrites the message while the status is failed, so a late failedAt value cannot
        // overwrite a notJoined or succeed message.
        data.addSource(viewModel.failedAt) { dayCount ->
            if (viewModel.userStatus.value == UserStatus.failed) {
                data.value =
                    getString(R.string.survivalFinishedAsFailedMessage, pref.user?.nickname, dayCount)
            }
        }
        data.observe(viewLifecycleOwner) { message ->
            binding.message.text = message
        }
    }

    private fun setupDate() {
        // Holds the pair of days reached and total days, for example (3, 10) for a run that failed
        // on day 3 of 10.
        val data = MediatorLiveData<Pair<Int, Int>>()
        // Reads dateData's current value; if it hasn't arrived yet nothing is emitted here, and
        // the dateData source below fills it in once it does.
        data.addSource(viewModel.userStatus) { status ->
            when (status) {
                UserStatus.notJoined -> {
                    viewModel.dateData.value?.let { dateData ->
                        data.value = Pair(0, dateData.totalDays.toInt())
                    }
                }

                UserStatus.failed -> {
                    viewModel.dateData.value?.let { dateData ->
                        data.value =
                            Pair(dateData.failedAt?.toInt() ?: 0, dateData.totalDays.toInt())
                    }
                }

                UserStatus.succeed -> {
                    viewModel.dateData.value?.let { dateData ->
                        data.value = Pair(dateData.totalDays.toInt(), dateData.totalDays.toInt())
                    }
                }

                null -> {}
                else -> {}
            }
        }
        // Mirrors the status branch so the result is the same whichever of the two sources emits
        // last.
        data.addSource(viewModel.dateData) { dateData ->
            when (viewModel.userStatus.value) {
                UserStatus.notJoined -> {
                    data.value = Pair(0, dateData.totalDays.toInt())
                }

                UserStatus.failed -> {
                    data.value = Pair(dateData.failedAt?.toInt() ?: 0, dateData.totalDays.toInt())
                }

                UserStatus.succeed -> {
                    data.value = Pair(dateData.totalDays.toInt(), dateData.totalDays.toInt())
                }

                null -> {}
                else -> {}
            }
        }
        data.observe(viewLifecycleOwner) { dateData ->
            binding.days.text = "${dateData.first}/${dateData.second}${getString(R.string.days)}"
            // Converts the pair to a whole percent by integer division, for example 3 * 100 / 10 =
            // 30, so it needs a nonzero total. The false argument sets the value without
            // animating.
            binding.progressBg.setProgressCompat(dateData.first * 100 / dateData.second, false)
        }
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null
        super.onDestroyView()
    }
}
