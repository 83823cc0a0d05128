/*
 * Shows an onboarding screen where the user picks a day and then a photo from that day, to start
 * adding a meal. The view model supplies the description, the selected date and the photo list,
 * and the activity observes them. A pick from the date adapter feeds back into selectDate.
 * Choosing a photo, or a new camera shot, opens OnboardingAddMealActivity with the image URI and a
 * timestamp. Taking a photo needs the camera permission first, then a FileProvider URI, then the
 * camera launch, and the URI is read back when the camera returns.
 */
package com.calrevex.mealligram.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityOnboardingAlbumBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.toLocalDateTime
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.SpacingItemDecoration
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import org.koin.android.ext.android.inject

class OnboardingAlbumActivity : AppCompatActivity() {

    private val viewModel by viewModels<OnboardingAlbumViewModel>()

    private val logAnalyticsService: LogAnalyticsService by inject()

    @VisibleForTesting
    lateinit var binding: ActivityOnboardingAlbumBinding

    /**
     * Holds the URI that the camera writes into; it is kept here because the TakePicture result
     * only reports success as a boolean.
     */
    @VisibleForTesting
    var takePhotoUri: Uri? = null

    @VisibleForTesting
    val requestTakePhotoActivity =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (!success) return@registerForActivityResult
            // A cancelled or failed capture returns early; on success the meal screen gets the
            // captured image with the current time as the meal time.
            takePhotoUri?.let {
                startActivity(OnboardingAddMealActivity.getIntent(this, it, LocalDateTime.now()))
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            finish()
        }

        viewModel.description.observe(this) {
            binding.desc.text = it
        }

        // The extra counts days back from today, so a value of 2 selects the day before yesterday;
        // if the extra is missing it falls back to 0, which is today.
        val defaultDay = intent.getIntExtra(DEFAULT_DAY, 0)
        val date = LocalDate.now().minusDays(defaultDay.toLong())
        viewModel.selectDate(date)

        // The date adapter gets the same day offset, and any date it reports goes straight into
        // selectDate.
        binding.dates.adapter = OnboardingAlbumDateAdapter(defaultDay) { date ->
            viewModel.selectDate(date)
        }

        binding.photos.layoutManager = GridLayoutManager(this, 2)

        binding.photos.addItemDecoration(
            SpacingItemDecoration(
                2,
                dpToPx(this, 9),
                false
            )
        )

        // Observed only so that selectedDate has an active observer; the handler does nothing but
        // log.
        viewModel.selectedDate.observe(this) {
            Log.i(TAG, "Nothing to do. Just not to make it null.")
        }

        val photoAdapter = OnboardingPhotoAdapter { photo ->
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.SELECT_PHOTO_ON_ONBOARDING,
                    mapOf(LogParameter.DATE to photo.date)
                )
            )
            // The photo's own date becomes the meal's date-time, unlike the camera path, which
            // uses the time of capture.
            val intent = OnboardingAddMealActivity.getIntent(this, photo.uri, photo.date.toLocalDateTime())
            startActivity(intent)
        }
        binding.photos.adapter = photoAdapter

        viewModel.photos.observe(this) { photos ->
            photoAdapter.photos = photos
            // An empty list for the selected day shows the no-photo view instead of the grid.
            binding.noPhoto.isVisible = photos.isEmpty()
        }

        binding.uploadWithPhotoTaken.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_ANOTHER_OPTION_ON_ALBUM_ONBOARDING,
                    mapOf(LogParameter.TYPE to "takePhoto")
                )
            )
            // The block runs only after the permission is granted; if it is denied, nothing
            // happens.
            requestCameraPermission {
                // The URI is stored before launching, so the result callback can find the file
                // that the camera filled.
                takePhotoUri = takePhoto()
                requestTakePhotoActivity.launch(takePhotoUri)
            }
        }

        binding.uploadWithoutPhoto.setOnClickListener {
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_ANOTHER_OPTION_ON_ALBUM_ONBOARDING,
                    mapOf(LogParameter.TYPE to "text")
                )
            )
            startActivity(Intent(this, OnboardingSetTimeActivity::class.java))
        }
    }

    private fun requestCameraPermission(callback: () -> Unit) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                callback()
            }

            // Denial is deliberately a no-op, so the tap simply has no effect.
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
            }
        }
        TedPermission.with(this)
            .setPermissionListener(permissionListener)
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }

    // Creates a uniquely named cache file and exposes it through the FileProvider for the camera
    @VisibleForTesting
    fun takePhoto(): Uri {
        // Only a path is built here, in the cache directory with an upper-cased random UUID name,
        // so each capture gets its own file for the camera to write into.
        val photoFile = File(cacheDir, "${UUID.randomUUID().toString().uppercase()}.jpg")
        return FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.provider",
            photoFile,
        )
    }

    companion object {
        const val DEFAULT_DAY = "DEFAULT_DAY"

        val TAG = "OnboardingAlbumActivity"

        /**
         * With the default of 0, the screen opens on today's date.
         */
        fun getIntent(context: Context, defaultDay: Int = 0): Intent =
            Intent(context, OnboardingAlbumActivity::class.java).apply {
                putExtra(DEFAULT_DAY, defaultDay)
            }
    }
}
