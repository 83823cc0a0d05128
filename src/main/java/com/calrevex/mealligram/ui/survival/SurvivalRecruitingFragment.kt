/*
 * Renders the recruiting stage of a survival by binding the activity-scoped SurvivalViewModel's
 * LiveData to this fragment's data-binding views, and sends join and cancel taps back to the view
 * model or to other activities. onViewCreated wires every observer and listener once per view, all
 * tied to viewLifecycleOwner so they stop when the view is destroyed. Outcomes such as exiting,
 * joining or needing a login come back as observed event LiveData. The binding and the countdown
 * timer are the shared state, and onDestroyView releases both.
 */
package com.calrevex.mealligram.ui.survival

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.FragmentSurvivalRecruitingBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import com.calrevex.mealligram.ui.survival.adapter.SurvivalNoticeAdapter
import com.calrevex.mealligram.ui.survival.adapter.SurvivalSectionAdapter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.PerSecondCountDownTimer
import org.koin.android.ext.android.inject
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SurvivalRecruitingFragment : Fragment() {
    private var _binding: FragmentSurvivalRecruitingBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this fragment and any other fragment of the same activity
     * share one instance.
     */
    internal val viewModel: SurvivalViewModel by activityViewModels()
    private val sessionService: SessionService by inject()
    internal val pref: MealligramPreferences by inject()

    /**
     * Holds the single running countdown so a new date emission or view destruction can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_survival_recruiting,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSurvivalImage()
        setupDate()
        setupTitle()
        setupJoinedCounter()
        setupCancelButton()
        setupDifficulty()
        setupRules()
        setupSections()
        setupNotices()
        setupJoining()
        setupScroll()
    }

    private fun setupSurvivalImage() {
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            Glide.with(requireContext())
                .load(imageUrl)
                .transform(RoundedCorners(requireContext().dpToPx(8)))
                .into(binding.image)
        }
    }

    private fun setupDate() {
        // Epoch seconds are read in the device's default zone and shown as month.day, e.g. 5 March
        // becomes "03.05". The duration text glues totalDays to the days string with no space.
        viewModel.dateData.observe(viewLifecycleOwner) { dateData ->
            val startDate = Instant.ofEpochSecond(dateData.startDate)
                .atZone(ZoneId.systemDefault()).toLocalDateTime()
            val endDate = Instant.ofEpochSecond(dateData.endDate).atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            val formatter = DateTimeFormatter.ofPattern("MM.dd")
            binding.startDate.text = startDate.format(formatter)
            binding.endDate.text = endDate.format(formatter)
            binding.duration.text = "${dateData.totalDays}${getString(R.string.days)}"

            // Cancels any earlier timer before replacing it, otherwise two timers would both write
            // the countdown text. The new timer counts toward dateData.startDate and gets an empty
            // second callback.
            countDownTimer?.cancel()
            countDownTimer = PerSecondCountDownTimer(
                requireContext(),
                dateData.startDate,
                { formattedRemaining ->
                    binding.countDown.text =
                        getString(R.string.survivalStartCountDown, formattedRemaining)
                },
                { }
            ).start()
        }
    }

    private fun setupTitle() {
        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }
    }

    private fun setupJoinedCounter() {
        // NumberFormat.getInstance uses the default locale's grouping, so 12345 shows as "12,345"
        // in an English locale.
        viewModel.joinedCnt.observe(viewLifecycleOwner) { joinedCnt ->
            binding.joinedCounter.text =
                getString(
                    R.string.survivalJoinedUserCount,
                    NumberFormat.getInstance().format(joinedCnt)
                )
        }
    }

    private fun setupCancelButton() {
        viewModel.userStatus.observe(viewLifecycleOwner) {
            // The cancel button and the join button with its background always have opposite
            // visibility, so exactly one action is offered.
            binding.cancelButton.isVisible = it == Survival.UserStatus.joined

            binding.joinButton.isVisible = it != Survival.UserStatus.joined
            binding.joinButtonBackground.isVisible = it != Survival.UserStatus.joined
        }
        binding.cancelButton.setOnClickListener {
            CustomDialog(requireContext())
                .setTitle(R.string.survivalCancelPopupTitle)
                .setLeftButton(R.string.no)
                .setRightButton(R.string.survivalCancel) {
                    // exitSurvival runs only after the user confirms; its result arrives through
                    // exitEvent below, which shows the toast.
                    viewModel.exitSurvival()
                }
                .setMessage(R.string.survivalCancelPopupMessage).show()
        }

        viewModel.exitEvent.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                R.string.survivalCancelToast,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setupDifficulty() {
        // Each intensity maps to one label; a null value throws NoWhenBranchMatchedException
        // rather than showing a label.
        viewModel.difficulty.observe(viewLifecycleOwner) { intensity ->
            binding.difficulty.text = getString(
                when (intensity) {
                    Survival.Intensity.easy -> R.string.easy
                    Survival.Intensity.moderate -> R.string.moderate
                    Survival.Intensity.hard -> R.string.hard
                    Survival.Intensity.veryHard -> R.string.veryHard
                    Survival.Intensity.noIntensity -> R.string.noIntensity
                    null -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }

    private fun setupRules() {
        viewModel.rules.observe(viewLifecycleOwner) { rules ->
            binding.rulesSummary.text = if (rules.size <= 1) {
                rules.firstOrNull()?.category?.replace(
                    Regex("[^a-zA-Z0-9ㄱ-ㅎ가-힣]"),
                    ""
                ).orEmpty()
            } else {
                getString(
                    R.string.survivalRulesSummary,
                    rules.first().category
                        ?.replace(Regex("[^a-zA-Z0-9ㄱ-ㅎ가-힣]"), ""),
                    rules.size - 1
                )
            }
        }
    }

    private fun setupSections() {
        viewModel.sections.observe(viewLifecycleOwner) { sections ->
            val adapter = binding.sections.adapter
            // The adapter is created on the first emission; later emissions swap its list and
            // redraw every row, because notifyDataSetChanged gives no finer change detail.
            if (adapter == null) {
                binding.sections.adapter = SurvivalSectionAdapter(sections)
            } else if (adapter is SurvivalSectionAdapter) {
                adapter.sections = sections
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupNotices() {
        viewModel.notices.observe(viewLifecycleOwner) { notices ->
            val adapter = binding.notices.adapter
            // Same create-once then replace-and-refresh pattern as the sections list.
            if (adapter == null) {
                binding.notices.adapter = SurvivalNoticeAdapter(notices)
            } else if (adapter is SurvivalNoticeAdapter) {
                adapter.notices = notices
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. Only RESULT_OK closes the host activity; any other result
     * leaves this screen open.
     */
    private val privateSurvivalJoiningActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    requireActivity().finish()
                }
            }
        }

    private fun setupJoining() {
        viewModel.survival.observe(viewLifecycleOwner) { survival ->
            binding.joinButton.text = if (survival.survivalType == Survival.Type.private_)
                getString(R.string.privateSurvivalJoiningButton)
            else getString(R.string.joinSurvival)
        }
        viewModel.onJoining.observe(viewLifecycleOwner) {
            // Disables the button while a join is in progress so repeated taps can't send
            // duplicate requests.
            binding.joinButton.isEnabled = !it
        }

        binding.joinButton.setOnClickListener {
            // A logged-out user is offered the JOIN deep link through DeepLinkActivity instead of
            // joining.
            if (!sessionService.isLoggedIn()) {
                CustomDialog(requireContext())
                    .setTitle(R.string.survivalNeedLoginTitle)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.registerNow) {
                        val intent = Intent(requireContext(), DeepLinkActivity::class.java)
                        intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(requireContext())
                        startActivity(intent)
                    }
                    .setMessage(R.string.survivalNeedLoginMessage).show()
            } else {
                if (viewModel.survival.value?.survivalType == Survival.Type.private_) {
                    // let skips the launch when the survival has not loaded yet, so the tap does
                    // nothing in that case.
                    viewModel.survival.value?.let {
                        privateSurvivalJoiningActivityResult.launch(
                            PrivateSurvivalJoiningActivity.getIntent(
                                requireContext(),
                                it
                            )
                        )
                    }
                } else {
                    // Once the user has opted out of the guide, joining happens at once. Otherwise
                    // the dialog's callback flag is the checkbox state, and only a checked box
                    // stores the opt-out before joining.
                    if (pref.notShowSurvivalOneByOneGuideAgain()) {
                        viewModel.joinSurvival()
                        // The activity finishes right after joinSurvival is called, without
                        // waiting for joinedEvent.
                        requireActivity().finish()
                    } else {
                        CustomDialog(requireContext())
                            .setTitle(R.string.survivalParticipatingDialogTitle)
                            .setCheckMessage(R.string.survivalParticipatingDialogMessage)
                            .setLeftButton(R.string.survivalParticipatingDialogNegative)
                            .setRightButton(R.string.survivalParticipatingDialogPositive) {
                                if (it)
                                    pref.setSurvivalOneByOneGuideNotShowAgain(true)
                                viewModel.joinSurvival()
                                requireActivity().finish()
                            }.show()
                    }
                }
            }
        }

        viewModel.joinedEvent.observe(viewLifecycleOwner) {
            // survival.value!! expects the survival to be loaded by the time a join succeeds and
            // throws if it is still null.
            SurvivalJoinedActivity.startActivity(requireContext(), viewModel.survival.value!!)
        }

        viewModel.notLoggedInEvent.observe(viewLifecycleOwner) {
            // Shows the same login dialog as the tap path, for when the view model itself reports
            // that a login is needed.
            CustomDialog(requireContext())
                .setTitle(R.string.survivalNeedLoginTitle)
                .setLeftButton(R.string.notNow)
                .setRightButton(R.string.registerNow) {
                    val intent = Intent(requireContext(), DeepLinkActivity::class.java)
                    intent.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(requireContext())
                    startActivity(intent)
                }
                .setMessage(R.string.survivalNeedLoginMessage).show()
        }
    }

    private fun setupScroll() {
        // The go-up button shows only for users who haven't joined and who are scrolled below the
        // top. It is rechecked only on scroll, so a status change doesn't update it until the next
        // scroll.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.goUp.isVisible =
                viewModel.userStatus.value != Survival.UserStatus.joined && scrollY > 0
        })
        binding.goUp.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled before the binding is cleared because its tick callback writes to
        // binding.countDown. Nulling _binding lets the views be freed while the fragment instance
        // itself may stay alive.
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
        super.onDestroyView()
    }
}
