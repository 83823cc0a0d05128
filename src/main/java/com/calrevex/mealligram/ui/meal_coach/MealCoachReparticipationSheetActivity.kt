/*
 * Shows a sheet that lets the user rejoin through a link, and closes the sheet on request. The
 * link comes in through the intent built by getIntent, and the same key stores it in the saved
 * state when the activity is recreated. Tapping the button passes the link to DeepLinkActivity.
 */
package com.calrevex.mealligram.ui.meal_coach

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.calrevex.mealligram.databinding.ActivityMealCoachReparticipationSheetBinding
import com.calrevex.mealligram.ui.DeepLinkActivity

class MealCoachReparticipationSheetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMealCoachReparticipationSheetBinding

    private lateinit var link: String

    companion object {

        const val LINK = "LINK"

        fun getIntent(context: Context, link: String): Intent {
            val intent = Intent(context, MealCoachReparticipationSheetActivity::class.java)
            intent.putExtra(LINK, link)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCoachReparticipationSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The saved state takes priority over the intent extra. If neither holds a link, the
        // activity finishes and returns before setUpLink, so the lateinit link is never read here
        // while unset.
        val link = savedInstanceState?.getString(LINK) ?: intent.getStringExtra(LINK)
            ?: run { finish(); return }
        this.link = link

        setUpLink()
    }

    private fun setUpLink() {
        binding.button.setOnClickListener {
            DeepLinkActivity.open(this, link)
        }

        binding.close.setOnClickListener {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The link is saved so a recreated activity restores it even when the relaunch intent
        // lacks the extra.
        outState.putString(LINK, link)
    }
}
