/*
 * First album-permission screen. Its button asks for image read access through TedPermission,
 * using the same SDK-based permission choice as the no-permission screen. On grant, it opens
 * OnboardingAlbumActivity with the day taken from the intent; on denial, it opens
 * OnboardingAlbumNoPermissionActivity. Either way the screen finishes, so back navigation skips
 * it.
 */
package com.calrevex.mealligram.ui.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.databinding.ActivityOnboardingAlbumPermissionBinding

class OnboardingAlbumPermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingAlbumPermissionBinding

    companion object {
        fun getIntent(context: Context, defaultDay: Int = 0): Intent {
            return Intent(context, OnboardingAlbumPermissionActivity::class.java).apply {
                putExtra(DEFAULT_DAY, defaultDay)
            }
        }

        const val DEFAULT_DAY = "DEFAULT_DAY"
    }

    private var defaultDay = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The day is read before inflation and falls back to 0 when the extra is absent.
        defaultDay = intent.getIntExtra(DEFAULT_DAY, 0)

        binding = ActivityOnboardingAlbumPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.button.setOnClickListener {
            requestAlbumPermission({
                startActivity(OnboardingAlbumActivity.getIntent(this, defaultDay))
                finish()
            }, {
                // This intent carries no DEFAULT_DAY, so the next screen reads 0 and highlights
                // today rather than the day this screen received.
                startActivity(Intent(this, OnboardingAlbumNoPermissionActivity::class.java))
                finish()
            })
        }
    }


    /**
     * READ_MEDIA_IMAGES is requested on TIRAMISU and above, and READ_EXTERNAL_STORAGE below it.
     * Each listener callback forwards to exactly one of the passed lambdas.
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
}
