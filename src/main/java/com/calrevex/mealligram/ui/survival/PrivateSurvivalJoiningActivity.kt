/*
 * Lets the user type a code to join a private survival, which comes from the saved state or from
 * the launching intent. Typing toggles a clear icon and enables the join button. Tapping join
 * either shows a guide dialog first or goes straight to joinSurvival. joinSurvival sends the
 * survival key and the code to the repository off the main thread. On success it opens
 * SurvivalJoinedActivity, returns RESULT_OK and finishes; on error it re-enables the button. The
 * companion builds intents under the same SURVIVAL key that onCreate and onSaveInstanceState use.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.data.repository.SurvivalRepository
import com.calrevex.mealligram.databinding.ActivityPrivateSurvivalJoiningBinding
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.util.MealligramPreferences

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.android.ext.android.inject

class PrivateSurvivalJoiningActivity : AppCompatActivity() {
    private val survivalRepository: SurvivalRepository by inject()
    internal val pref: MealligramPreferences by inject()
    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivityPrivateSurvivalJoiningBinding
    private lateinit var survival: Survival

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivateSurvivalJoiningBinding
            .inflate(layoutInflater)
        setContentView(binding.root)

        // Restored state first, then the launching intent; without a survival there is nothing to join
        val survival = savedInstanceState?.getParcelable<Survival>(SURVIVAL) ?: intent.getParcelableExtra<Survival>(SURVIVAL) ?: finish().run { return }
        // Copied into the field so joinSurvival and onSaveInstanceState can reach it after
        // onCreate returns.
        this.survival = survival

        binding.back.setOnClickListener {
            finish()
        }

        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables join; null or empty text disables it, so an empty
                // code cannot be sent. Example: deleting the last character leaves empty text,
                // which takes the else branch.
                if (!text.isNullOrEmpty()) {
                    binding.deleteCode.visibility = View.VISIBLE
                    binding.code.backgroundTintList = ContextCompat.getColorStateList(this@PrivateSurvivalJoiningActivity, R.color.gray_800)
                    binding.joinButton.backgroundTintList = ContextCompat.getColorStateList(this@PrivateSurvivalJoiningActivity, R.color.mg_blue)
                    binding.joinButton.isEnabled = true
                } else {
                    binding.deleteCode.visibility = View.GONE
                    binding.code.backgroundTintList = ContextCompat.getColorStateList(this@PrivateSurvivalJoiningActivity, R.color.gray_200)
                    binding.joinButton.backgroundTintList = ContextCompat.getColorStateList(this@PrivateSurvivalJoiningActivity, R.color.gray_200)
                    binding.joinButton.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.deleteCode.setOnClickListener {
            // Clearing the text triggers onTextChanged with empty text, which hides this icon and
            // disables the join button.
            binding.code.setText("")
        }

        binding.joinButton.setOnClickListener {
            // 참여하기 알림창
            if (!pref.notShowSurvivalOneByOneGuideAgain()) {
                CustomDialog(this).apply {
                    setTitle(R.string.survivalParticipatingDialogTitle)
                    setCheckMessage(R.string.survivalParticipatingDialogMessage)
                    setLeftButton(R.string.survivalParticipatingDialogNegative)
                    setRightButton(R.string.survivalParticipatingDialogPositive) { isCheck ->
                        if (isCheck) {
                            pref.setSurvivalOneByOneGuideNotShowAgain(true)
                        }
                        joinSurvival()
                    }
                    show()
                }
            } else {
                joinSurvival()
            }

        }
    }

    internal fun joinSurvival() {
        // Disabling the button in doOnSubscribe blocks a second request while one is pending. The
        // error callback re-enables it. Adding the subscription to compositeDisposable lets
        // onDestroy cancel it before the callbacks touch this activity's views.
        compositeDisposable.add(
            survivalRepository.joinSurvival(survival.key, binding.code.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.joinButton.isEnabled = false }
                .subscribe(
                    { _ ->
                        SurvivalJoinedActivity.startActivity(this, survival)
                        // Reports success to a caller that launched this screen through getIntent
                        // for a result.
                        setResult(RESULT_OK)
                        finish()
                    },
                    { error: Throwable ->
                        binding.joinButton.isEnabled = true
                        // Every error, whatever its cause, shows this same message.
                        Toast.makeText(this, R.string.survivalNoCodeError, Toast.LENGTH_LONG).show()
                    })
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the key read at the start of onCreate, so a recreated activity gets the
        // survival back without relying on the intent.
        outState.putParcelable(SURVIVAL, survival)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Disposing here drops any join request still running, so its callbacks never fire after
        // destruction.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        private const val SURVIVAL = "SURVIVAL"

        fun startActivity(context: Context, survival: Survival) {
            val intent = Intent(context, PrivateSurvivalJoiningActivity::class.java)
            intent.putExtra(SURVIVAL, survival)
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as startActivity without launching it, for callers that start it
         * themselves, for example to receive RESULT_OK.
         */
        fun getIntent(context: Context, survival: Survival): Intent {
            val intent = Intent(context, PrivateSurvivalJoiningActivity::class.java)
            intent.putExtra(SURVIVAL, survival)
            return intent
        }
    }
}
