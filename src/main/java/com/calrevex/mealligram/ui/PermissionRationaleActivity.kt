/*
 * Shows a screen explaining why Health Connect access is needed and, when its button is pressed,
 * checks permissions before reading step data. onCreate inflates the layout and wires the button
 * to checkPermissionsAndRun with the client from the injected manager. That method asks for the
 * granted permissions in a coroutine tied to the activity's lifecycle. If every permission in
 * HealthConnectManager.PERMISSIONS is held, it reads the last six days of steps on the io
 * scheduler and shows the result in a toast on the main thread. Otherwise it starts the permission
 * request launcher registered as a property.
 */
package com.calrevex.mealligram.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import com.calrevex.mealligram.data.service.health.HealthConnectManager
import com.calrevex.mealligram.databinding.ActivityPermissionRationaleBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.time.Instant

/**
 * An {@link Activity} that shows rationale of why Health Connect permissions are needed to read
 * relevant data.
 */
class PermissionRationaleActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, and reading it before then throws.
     */
    private lateinit var binding: ActivityPermissionRationaleBinding

    // Create the permissions launcher.
    val requestPermissions: ActivityResultLauncher<Set<String>> = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract()
    ) { granted ->
           granted.containsAll(HealthConnectManager.PERMISSIONS)

    }

    /**
     * Resolved from Koin on first access, which is the button click.
     */
    private val healthConnectManager by inject<HealthConnectManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionRationaleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set the click listener on the button.
        binding.button.setOnClickListener {
            // Attempt to perform a Health Connect operation.
            checkPermissionsAndRun(healthConnectManager.client)
        }
    }

    /**
     * The step window starts 60 × 60 × 24 × 6 = 518400 seconds, or six days, before now.
     */
    fun checkPermissionsAndRun(client: HealthConnectClient) {
        lifecycleScope.launch {
            val granted = client.permissionController.getGrantedPermissions()
            // A partial grant fails this check, so the user is asked for the whole set again.
            if (granted.containsAll(HealthConnectManager.PERMISSIONS)) {
                // Permissions already granted; proceed with reading step data.
                healthConnectManager.getSteps(Instant.now().minusSeconds(60L * 60L * 24L * 6L), Instant.now())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        /* onSuccess */
                        Toast.makeText(this@PermissionRationaleActivity, it.toString(), Toast.LENGTH_LONG).show()
                    }, {
                        /* onError */
                        Timber.e(it)
                    })
            } else {
                requestPermissions.launch(HealthConnectManager.PERMISSIONS)
            }
        }
    }

}
