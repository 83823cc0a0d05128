/*
 * Shown when album read access is missing. It lists the seven-day dates with the day from the
 * intent preselected, plus one button. The button's label and action both depend on
 * shouldShowRequestPermissionRationale: when it is false, the button opens this app's system
 * settings page; when it is true, it asks for the permission again. Whenever the activity resumes
 * with access granted, it opens OnboardingAlbumActivity with the same day and finishes. This
 * covers the user coming back from the settings page.
 */
package com.calrevex.mealligram.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityOnboardingAlbumNoPermissionBinding

class OnboardingAlbumNoPermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingAlbumNoPermissionBinding


    companion object {
        /**
         * The day is stored under DEFAULT_DAY, and onCreate reads it back with 0 as the fallback.
         */
        fun getIntent(context: Context, defaultDay: Int = 0): Intent {
            return Intent(context, OnboardingAlbumNoPermissionActivity::class.java).apply {
                putExtra(DEFAULT_DAY, defaultDay)
            }
        }

        val TAG = "OnboardingAlbumNoPermissionActivity"
        const val DEFAULT_DAY = "DEFAULT_DAY"
    }

    private var defaultDay = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingAlbumNoPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }


        defaultDay = intent.getIntExtra(DEFAULT_DAY, 0)
        // defaultDay is passed as the adapter's initial position, so 0 highlights today. The empty
        // callback means taps only move the highlight, and the day forwarded later is still the
        // original defaultDay.
        binding.dates.adapter = OnboardingAlbumDateAdapter(defaultDay) {

        }

        binding.button.setOnClickListener {
            // The permission is READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and above, and
            // READ_EXTERNAL_STORAGE below that. The same check below picks the button label, so
            // the label and the action stay in step.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                )
            ) {
                // Permission was refused before, so send the user to the app's system settings
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                            "package:$packageName"
                        )
                    ).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // NEW_TASK starts the settings screen in its own task. When the user comes
                        // back, onResume re-checks the grant.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                startActivity(intent)
            } else {
                // On grant, the album screen opens with the unchanged day, and finish keeps back
                // navigation from returning here. A denial does nothing, so the user stays on this
                // screen.
                requestAlbumPermission({
                    startActivity(OnboardingAlbumActivity.getIntent(this, defaultDay))
                    finish()
                }, {

                })

            }
        }

        // The label is set only once, in onCreate. It is not refreshed when the rationale state
        // changes while this activity stays alive.
        binding.button.text = if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                },
            )
        ) {
            getString(R.string.notAuthorizedAction)
        } else {
            getString(R.string.allowAlbumPermission)
        }

    }

    /**
     * TedPermission's listener routes the result to one of the two lambdas, and check() starts the
     * request.
     */
    private fun requestAlbumPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        TedPermission.with(this)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    onGranted()
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                    onDenied()
                }

            })
            .setPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .check()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate. If access was already granted, this
        // screen closes at once and moves on.
        if (ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(OnboardingAlbumActivity.getIntent(this, defaultDay))
            finish()
        }

    }
}
