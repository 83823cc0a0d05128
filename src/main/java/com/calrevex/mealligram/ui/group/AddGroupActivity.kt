/*
 * Shows a menu of three group actions and closes once one is picked, reporting the choice to the
 * caller as the activity result code. Searching is always allowed, while the invitation and create
 * options first ask sessionService whether the user is logged in. When logged out, those two stay
 * on screen and show a dialog whose right button opens DeepLinkActivity with the JOIN deep link
 * URI. Tapping the background or the close view finishes without setting a result.
 */
package com.calrevex.mealligram.ui.group

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.service.SessionService
import com.calrevex.mealligram.databinding.ActivityAddGroupBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.common.enums.DeepLinkInfo
import org.koin.android.ext.android.inject

class AddGroupActivity : AppCompatActivity() {

    /**
     * These codes go to setResult in place of RESULT_OK, so the caller tells the options apart by
     * resultCode; closing any other way leaves the default RESULT_CANCELED.
     */
    companion object {
        const val searchGroupCode = 1001
        const val invitationGroupCode = 1002
        const val createGroupCode = 1003
    }

    private lateinit var binding: ActivityAddGroupBinding
    private val sessionService: SessionService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clicks on the option layouts are consumed by their own listeners, so only taps on bare
        // background reach this one.
        binding.root.setOnClickListener { finish() }
        binding.close.setOnClickListener { finish() }
        binding.searchLayout.setOnClickListener {
            setResult(searchGroupCode)
            finish()
        }
        binding.invitationLayout.setOnClickListener {
            if(sessionService.isLoggedIn()) {
                setResult(invitationGroupCode)
                finish()
            } else {
                // No result is set and the activity stays open, so the user can still pick
                // searching after dismissing the dialog.
                CustomDialog(this)
                    .setTitle(R.string.groupNeedLoginTitle)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.registerNow) {
                        // The menu is not finished here, so returning from DeepLinkActivity lands
                        // back on it.
                        val it = Intent(this, DeepLinkActivity::class.java)
                        it.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this)
                        startActivity(it)
                    }
                    .setMessage(R.string.groupNeedLoginMessage).show()
            }
        }
        binding.addLayout.setOnClickListener {
            if(sessionService.isLoggedIn()) {
                setResult(createGroupCode)
                finish()
            } else {
                // Same login gate and dialog as the invitation option.
                CustomDialog(this)
                    .setTitle(R.string.groupNeedLoginTitle)
                    .setLeftButton(R.string.notNow)
                    .setRightButton(R.string.registerNow) {
                        val it = Intent(this, DeepLinkActivity::class.java)
                        it.data = DeepLinkInfo.JOIN.getBaseDeepLinkUri(this)
                        startActivity(it)
                    }
                    .setMessage(R.string.groupNeedLoginMessage).show()
            }
        }
    }
}
