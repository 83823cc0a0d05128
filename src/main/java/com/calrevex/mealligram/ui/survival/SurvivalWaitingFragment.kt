/*
 * Shows a countdown screen for a future ready date and then asks for notification permission. The
 * activity-scoped view model's dateData supplies readyDate in epoch seconds, which is rendered as
 * a date subtitle and as two separate digit views. Once the observer is registered, Android 13 and
 * later get a TedPermission request, and each answer is saved in preferences.
 */
package com.calrevex.mealligram.ui.survival

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentSurvivalWaitingBinding
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject

class SurvivalWaitingFragment : Fragment() {
    private var _binding: FragmentSurvivalWaitingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Shared with other fragments hosted by the same activity.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survival_waiting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and binding is still set
        // inside the callback.
        viewModel.dateData.observe(viewLifecycleOwner) { data ->
            binding.subtitle.text =
                Instant.ofEpochSecond(data.readyDate).atZone(ZoneId.systemDefault()).toLocalDate().format(
                    DateTimeFormatter.ofPattern(getString(R.string.survivalWaitingSubtitle))
                )

            // toDays truncates, so 2 days 23 hours left gives 2, and a past date gives a negative
            // count.
            val date = Duration.between(
                LocalDateTime.now(),
                Instant.ofEpochSecond(data.readyDate).atZone(ZoneId.systemDefault()).toLocalDateTime()
            ).toDays()

            // Remaining days as two digits, clamped to 00..99
            val resultDate = when {
                date > 99 -> "99"
                date < 0 -> "00"
                // For example, 7 becomes "07" so both digit views get a character.
                date < 10 -> "0$date"
                else -> date.toString()
            }

            // Every branch yields exactly two characters, so indexes 0 and 1 are always in range.
            binding.dDay1.text = resultDate[0].toString()
            binding.dDay2.text = resultDate[1].toString()
        }

        requestNotificationAuthorization()
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, so the fragment does not hold it while off screen.
        _binding = null
        super.onDestroyView()
    }

    fun requestNotificationAuthorization() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that nothing is asked
        // and the preference is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.with(requireContext())
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        // Null means no answer has been stored yet, so only the first answer is
                        // logged, while later answers just overwrite the status.
                        if (pref.appNotiStatus() == null) {
                            logAnalyticsService.log(
                                ActionLog(
                                    ActionLog.ActionType.AGREE_ON_SYSTEM_NOTIFICATION_ALERT,
                                    mapOf(LogParameter.ORIGIN to "survivalWaiting")
                                )
                            )
                        }

                        // Written after the null check so that the check sees the earlier value.
                        pref.setAppNotiStatus("agree")
                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                        if (pref.appNotiStatus() == null) {
                            logAnalyticsService.log(
                                ActionLog(
                                    ActionLog.ActionType.DISAGREE_ON_SYSTEM_NOTIFICATION_ALERT,
                                    mapOf(LogParameter.ORIGIN to "survivalWaiting")
                                )
                            )
                        }

                        pref.setAppNotiStatus("disagree")
                    }

                })
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .check()
        }
    }
}
