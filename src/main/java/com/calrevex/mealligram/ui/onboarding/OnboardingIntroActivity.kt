/*
 * Runs the onboarding entry screen with four options: take a photo, pick a photo from the album
 * through either of two buttons, or skip. The camera path asks for camera permission through
 * TedPermission, builds a cache-file URI, launches the TakePicture contract and, on success, opens
 * OnboardingAddMealActivity with that URI and the current time. The album buttons check the
 * image-read permission for the device's API level and route to one of three album screens,
 * passing 0 from the today button and 1 from the yesterday button. Each choice is logged through
 * the injected analytics service, and takePhotoUri carries the capture target from the click
 * handler to the result callback.
 */
package com.calrevex.mealligram.ui.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityOnboardingIntroBinding
import com.calrevex.mealligram.util.ABTestManager
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject
import java.io.File
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID

class OnboardingIntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingIntroBinding
    /**
     * Assigned just before the camera launches and read back in the result callback, so it must be
     * set before launch or the callback has no URI to forward.
     */
    var takePhotoUri: Uri? = null

    private val abTestManager: ABTestManager by inject()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()


    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. The boolean is true only when the camera saved an image; a cancelled or failed
     * capture does nothing.
     */
    val requestTakePhotoActivity =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.TAKE_PHOTO_ON_ONBOARDING, mapOf()))
                takePhotoUri?.let {
                    startActivity(OnboardingAddMealActivity.getIntent(this, it, LocalDateTime.now()))
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Called on every creation, before the user picks any option.
        pref.seeOnboarding()

        binding.uploadWithPhotoTaken.setOnClickListener(object: View.OnClickListener{
            // Counts taps for the life of this listener; from the third tap on, the toast is shown
            // on every tap, whether or not the permission is granted.
            var clicked = 0

            override fun onClick(v: View) {
                clicked++
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.START_APP_ON_ONBOARDING, mapOf(LogParameter.TYPE to "takePhoto")))
                // The callback runs only once camera permission is granted; a denial does nothing
                // here.
                requestCameraPermission {
                    takePhotoUri = takePhoto()
                    requestTakePhotoActivity.launch(takePhotoUri)
                }
                if (clicked >= 3) {
                    Toast.makeText(this@OnboardingIntroActivity, R.string.notAuthorizedCameraMessage, Toast.LENGTH_LONG).show()
                }
            }
        })
        binding.uploadWithTodayPhoto.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.START_APP_ON_ONBOARDING, mapOf(LogParameter.TYPE to "today")))
            // From API 33 (TIRAMISU) on, the image-read permission is READ_MEDIA_IMAGES, below it
            // READ_EXTERNAL_STORAGE; the rationale check below writes the branch the other way
            // round but picks the same permission.
            if (ContextCompat.checkSelfPermission(this,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                            else Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Without the permission, a pending rationale leads to the no-permission screen,
                // otherwise to the permission screen; with it, the album opens directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE
                                else Manifest.permission.READ_MEDIA_IMAGES)) {
                    startActivity(OnboardingAlbumNoPermissionActivity.getIntent(this, 0))
                } else {
                    startActivity(OnboardingAlbumPermissionActivity.getIntent(this, 0))
                }
            } else {
                startActivity(OnboardingAlbumActivity.getIntent(this, 0))
            }
        }
        binding.uploadWithYesterdayPhoto.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.START_APP_ON_ONBOARDING, mapOf(LogParameter.TYPE to "yesterday")))
            // Same routing as the today button, with 1 passed in place of 0.
            if (ContextCompat.checkSelfPermission(this,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                            else Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE
                                else Manifest.permission.READ_MEDIA_IMAGES)) {
                    startActivity(OnboardingAlbumNoPermissionActivity.getIntent(this, 1))
                } else {
                    startActivity(OnboardingAlbumPermissionActivity.getIntent(this, 1))
                }
            } else {
                startActivity(OnboardingAlbumActivity.getIntent(this, 1))
            }
        }
        binding.close.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.START_APP_ON_ONBOARDING, mapOf(LogParameter.TYPE to "skip")))
            // result code reported when onboarding is skipped
            setResult(1004)
            finish()
        }
    }

    /**
     * Left empty so the back key does not leave this screen; the close button is the way out.
     */
    override fun onBackPressed() {
    }

    private fun requestCameraPermission(callback: () -> Unit) {
        TedPermission.with(this)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        callback()
                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {

                    }

                })
                .setPermissions(Manifest.permission.CAMERA)
                .check()
    }

    /**
     * Only builds a content URI for a new, uniquely named JPEG in the cache directory; the file
     * itself is written by the camera app. The authority is the package name plus ".provider",
     * which must match the FileProvider declared for the app.
     */
    internal fun takePhoto(): Uri {
        val file = File(cacheDir, "${UUID.randomUUID().toString().uppercase(Locale.ROOT)}.jpg")
        return FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
    }
}
