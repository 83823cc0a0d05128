/*
 * Runs one screen that holds both an email sign-up form and an email login form, switching between
 * them with two segment buttons and backing each form with its own view model. Each text field
 * sends every edit to its view model, and the activity observes that model's LiveData status and
 * error message to restyle the field and show or hide the error text. Combined status streams call
 * checkCanJoin or checkCanLogin whenever any input status, term agreement or in-flight flag
 * changes, and completion streams open the my-page deep link. The binding is assigned only in
 * initDataBinding, so that method must run before initViewBinding and initEventBinding, which both
 * read it.
 */
package com.calrevex.mealligram.ui.mypage.join_login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityJoinLoginBinding
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.BottomLineEditText
import com.calrevex.mealligram.ui.mypage.user_property.UserPropertyActivity
import com.calrevex.mealligram.util.combineLatest

class JoinLoginActivity : BaseActivity() {
    /**
     * lateinit, so any access before initDataBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJoinLoginBinding
    /**
     * The two view models are separate, activity-scoped instances, created lazily on first access;
     * join and login state never mix.
     */
    private val joinViewModel by viewModels<JoinViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_login)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.joinVm = joinViewModel
        binding.loginVm = loginViewModel
    }

    override fun initViewBinding() {
        setHeader()
        setTerms()

        // Exactly one of the two term layouts is shown, chosen by Config.isKorea(), and the choice
        // is made once, here.
        binding.notKoreaTermLayout.visibility = if (Config.isKorea().not()) View.VISIBLE else View.GONE
        binding.koreaTermLayout.visibility = if (Config.isKorea()) View.VISIBLE else View.GONE

        binding.layoutHeader.textHeaderTitle.text = String.format(
            getString(R.string.startWith),
            getString(R.string.email)
        )
        // Join is the default form; the isSelected flags on the two segments are the only record
        // of which form is active, read by both click listeners.
        binding.joinSegment.isSelected = true
        binding.joinSegment.setOnClickListener {
            binding.apply {
                // A tap on the segment that is already active returns early, so repeated taps do
                // not redo the layout swap.
                if (joinSegment.isSelected) {
                    return@setOnClickListener
                }
                // Swaps the scroll area, the button wrapper and the header title together;
                // setIsLogin performs the same swap toward login.
                joinSegment.isSelected = true
                loginSegment.isSelected = false
                joinScroll.visibility = View.VISIBLE
                loginScroll.visibility = View.GONE
                joinBtnWrapper.visibility = View.VISIBLE
                loginBtnWrapper.visibility = View.GONE
                layoutHeader.textHeaderTitle.text = String.format(
                    getString(R.string.startWith),
                    getString(R.string.email)
                )
            }
        }
        binding.loginSegment.setOnClickListener {
            binding.apply {
                if (loginSegment.isSelected) {
                    return@setOnClickListener
                }
                // Mirror of the join branch: hides the join views, shows the login views and
                // switches the header to the loginWith format.
                joinSegment.isSelected = false
                loginSegment.isSelected = true
                joinScroll.visibility = View.GONE
                loginScroll.visibility = View.VISIBLE
                joinBtnWrapper.visibility = View.GONE
                loginBtnWrapper.visibility = View.VISIBLE
                layoutHeader.textHeaderTitle.text = String.format(
                    getString(R.string.loginWith),
                    getString(R.string.email)
                )
            }
        }
        (binding.emailJoin.editText as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Every change, including deletions, reaches the view model; s is nullable in this
            // callback and is passed through unchanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                joinViewModel.onEmailChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        joinViewModel.getEmailValidStatus().observe(this) {
            // A null status is treated as NONE; VALID maps to the CONFIRMED style, and each of the
            // four statuses has its own style.
            when (it ?: JoinViewModel.ValidStatus.NONE) {
                JoinViewModel.ValidStatus.NONE -> {
                    binding.emailJoin.updateStyle(BottomLineEditText.Status.NONE)
                }
                JoinViewModel.ValidStatus.VALID -> {
                    binding.emailJoin.updateStyle(BottomLineEditText.Status.CONFIRMED)
                }
                JoinViewModel.ValidStatus.ERROR -> {
                    binding.emailJoin.updateStyle(BottomLineEditText.Status.ERROR)
                }
                JoinViewModel.ValidStatus.LOADING -> {
                    binding.emailJoin.updateStyle(BottomLineEditText.Status.LOADING)
                }
            }
        }
        joinViewModel.getEmailErrorMessage().observe(this) {
            binding.joinEmailErrorText.text = it
            // Only null hides the error text; any non-null message, even an empty one, keeps the
            // view visible.
            binding.joinEmailErrorText.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        (binding.passwordJoin.editText as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                joinViewModel.onPasswordChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.passwordJoin.rightImageView.setOnClickListener {
            // The selection is saved before the transformation method is swapped and restored
            // afterwards, so the caret stays where it was after toggling.
            val start = binding.passwordJoin.editText.selectionStart
            val end = binding.passwordJoin.editText.selectionEnd
            // While the password is masked, a tap shows plain text and the eye icon; otherwise it
            // restores masking and the eye_off icon.
            if (binding.passwordJoin.editText.transformationMethod is PasswordTransformationMethod) {
                binding.passwordJoin.rightImageView.setImageResource(R.drawable.eye)
                binding.passwordJoin.editText.transformationMethod = null
                binding.passwordJoin.editText.setSelection(start, end)
            } else {
                binding.passwordJoin.rightImageView.setImageResource(R.drawable.eye_off)
                binding.passwordJoin.editText.transformationMethod = PasswordTransformationMethod()
                binding.passwordJoin.editText.setSelection(start, end)
            }
        }
        // Same four-way mapping as the email field, applied to the password field.
        joinViewModel.getPasswordValidStatus().observe(this) {
            when (it ?: JoinViewModel.ValidStatus.NONE) {
                JoinViewModel.ValidStatus.NONE -> {
                    binding.passwordJoin.updateStyle(BottomLineEditText.Status.NONE)
                }
                JoinViewModel.ValidStatus.VALID -> {
                    binding.passwordJoin.updateStyle(BottomLineEditText.Status.CONFIRMED)
                }
                JoinViewModel.ValidStatus.ERROR -> {
                    binding.passwordJoin.updateStyle(BottomLineEditText.Status.ERROR)
                }
                JoinViewModel.ValidStatus.LOADING -> {
                    binding.passwordJoin.updateStyle(BottomLineEditText.Status.LOADING)
                }
            }
        }
        joinViewModel.getPasswordErrorMessage().observe(this) {
            binding.joinPasswordErrorText.text = it
            binding.joinPasswordErrorText.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        (binding.nickname.editText as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                joinViewModel.onNicknameChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Same four-way mapping again, for the nickname field.
        joinViewModel.getNicknameValidStatus().observe(this) {
            when (it ?: JoinViewModel.ValidStatus.NONE) {
                JoinViewModel.ValidStatus.NONE -> {
                    binding.nickname.updateStyle(BottomLineEditText.Status.NONE)
                }
                JoinViewModel.ValidStatus.VALID -> {
                    binding.nickname.updateStyle(BottomLineEditText.Status.CONFIRMED)
                }
                JoinViewModel.ValidStatus.ERROR -> {
                    binding.nickname.updateStyle(BottomLineEditText.Status.ERROR)
                }
                JoinViewModel.ValidStatus.LOADING -> {
                    binding.nickname.updateStyle(BottomLineEditText.Status.LOADING)
                }
            }
        }
        joinViewModel.getNicknameErrorMessage().observe(this) {
            binding.nicknameErrorText.text = it
            binding.nicknameErrorText.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        // The term boxes use isSelected, not a checked state, as their on/off flag; they change
        // only when these view-model values emit.
        joinViewModel.isAllTermAgreed().observe(this) {
            binding.allTermsCheckBox.isSelected = it
        }
        joinViewModel.isServiceTermAgreed().observe(this) {
            binding.serviceTermsCheckBox.isSelected = it
        }
        joinViewModel.isPrivacyTermAgreed().observe(this) {
            binding.privacyTermsCheckBox.isSelected = it
        }
        joinViewModel.isAgeTermAgreed().observe(this) {
            binding.ageTermsCheckBox.isSelected = it
        }
        // The inner call groups the three field statuses and the outer call adds the all-terms
        // flag and the join-in-progress flag. The combined value is ignored: each emission only
        // triggers checkCanJoin.
        combineLatest(
            combineLatest(
                joinViewModel.getEmailValidStatus(),
                joinViewModel.getPasswordValidStatus(),
                joinViewModel.getNicknameValidStatus(),
            ),
            joinViewModel.isAllTermAgreed(),
            joinViewModel.isTryingJoin(),
        ).observe(this) {
            joinViewModel.checkCanJoin()
        }
        joinViewModel.getShowToastMessage().observe(this) {
            // The application context is used for the toast, so it does not depend on this
            // activity's window.
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }
        // On completion the activity sets RESULT_OK and opens the my-page deep link. When
        // userProperty is null, it also opens UserPropertyActivity with the Join origin. It does
        // not finish itself here.
        joinViewModel.isCompleted().observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                DeepLinkActivity.open(this, "mealligram://my_page")
                if (joinViewModel.userProperty == null) {
                    UserPropertyActivity.startActivity(this, UserPropertyActivity.Origin.Join)
                    overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
                }
            }
        }
        (binding.emailLogin.editText as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loginViewModel.onEmailChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        loginViewModel.emailValidStatus.observe(this) {
            // Unlike the join form, login maps VALID to the NONE style, so a login field never
            // shows a confirmed state; only ERROR changes its look.
            when (it ?: LoginViewModel.ValidStatus.NONE) {
                LoginViewModel.ValidStatus.NONE, LoginViewModel.ValidStatus.VALID -> {
                    binding.emailLogin.updateStyle(BottomLineEditText.Status.NONE)
                }
                LoginViewModel.ValidStatus.ERROR -> {
                    binding.emailLogin.updateStyle(BottomLineEditText.Status.ERROR)
                }
            }
        }
        loginViewModel.emailErrorMessage.observe(this) {
            binding.loginEmailErrorText.text = it
            binding.loginEmailErrorText.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        (binding.passwordLogin.editText as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loginViewModel.onPasswordChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Same mask toggle as the join password, with selection saved and restored around the
        // swap.
        binding.passwordLogin.rightImageView.setOnClickListener {
            val start = binding.passwordLogin.editText.selectionStart
            val end = binding.passwordLogin.editText.selectionEnd
            if (binding.passwordLogin.editText.transformationMethod is PasswordTransformationMethod) {
                binding.passwordLogin.rightImageView.setImageResource(R.drawable.eye)
                binding.passwordLogin.editText.transformationMethod = null
                binding.passwordLogin.editText.setSelection(start, end)
            } else {
                binding.passwordLogin.rightImageView.setImageResource(R.drawable.eye_off)
                binding.passwordLogin.editText.transformationMethod = PasswordTransformationMethod()
                binding.passwordLogin.editText.setSelection(start, end)
            }
        }
        loginViewModel.passwordValidStatus.observe(this) {
            // Same two-style mapping for the login password field.
            when (it ?: LoginViewModel.ValidStatus.NONE) {
                LoginViewModel.ValidStatus.NONE, LoginViewModel.ValidStatus.VALID -> {
                    binding.passwordLogin.updateStyle(BottomLineEditText.Status.NONE)
                }
                LoginViewModel.ValidStatus.ERROR -> {
                    binding.passwordLogin.updateStyle(BottomLineEditText.Status.ERROR)
                }
            }
        }
        loginViewModel.passwordErrorMessage.observe(this) {
            binding.loginPasswordErrorText.text = it
            binding.loginPasswordErrorText.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        // Any change in the login email status, password status or in-flight flag re-runs
        // checkCanLogin; the combined value itself is ignored.
        combineLatest(
            loginViewModel.emailValidStatus,
            loginViewModel.passwordValidStatus,
            loginViewModel.isTryingLogin,
        ).observe(this) {
            loginViewModel.checkCanLogin()
        }
        loginViewModel.showToastMessage.observe(this) {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }
        // Login completion only opens the deep link; unlike join, it sets no result and starts no
        // UserPropertyActivity.
        loginViewModel.isCompleted.observe(this) {
            if (it) {
                DeepLinkActivity.open(this, "mealligram://my_page")
            }
        }

        // Runs last, after join was made the default, so an isLogin extra can override that
        // default.
        setIsLogin()
    }

    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        // This box is a real compound button, so it reports its checked state; the other term
        // boxes rely on isSelected instead.
        binding.joinTermsCheckBox.setOnCheckedChangeListener { button, _ ->
            joinViewModel.termCheckBoxChanged(button.isChecked)
        }
        // Both the all-terms row and its box toggle every term through the same method.
        binding.allTerms.setOnClickListener {
            toggleAllTerms()
        }
        binding.allTermsCheckBox.setOnClickListener {
            toggleAllTerms()
        }
        binding.serviceTermsCheckBox.setOnClickListener {
            // Sends the inverse of the box's current selection; the box itself updates only when
            // isServiceTermAgreed emits back.
            joinViewModel.serviceTermCheckBoxChanged(!it.isSelected)
        }
        binding.serviceTerm.setOnClickListener {
            // The service term row opens an external page through DeepLinkActivity, not through
            // TermsActivity.
            DeepLinkActivity.open(this, "https://www.service.example/terms-of-service")
        }
        binding.privacyTermsCheckBox.setOnClickListener {
            joinViewModel.privacyTermCheckBoxChanged(!it.isSelected)
        }
        binding.privacyTerm.setOnClickListener {
            DeepLinkActivity.open(this, "https://www.service.example/privacy-policy/summary")
        }
        binding.ageTermsCheckBox.setOnClickListener {
            joinViewModel.ageTermCheckBoxChanged(!it.isSelected)
        }
        binding.btnJoin.setOnClickListener {
            joinViewModel.tryJoin()
        }
        binding.btnLogin.setOnClickListener {
            loginViewModel.tryLogin()
        }
        binding.findPassword.setOnClickListener {
            // Opens password reset and slides it up from the bottom, the same transition used for
            // the other screens opened here.
            startActivity(Intent(this, ResetPasswordActivity::class.java))
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
    }

    /**
     * Sets all three terms from one value, the inverse of the all-terms box. For example, if that
     * box is unselected while service and privacy are agreed and age is not, all three become
     * agreed. If the box is selected, all three are cleared.
     */
    private fun toggleAllTerms() {
        val isAgreed = binding.allTermsCheckBox.isSelected.not()
        joinViewModel.serviceTermCheckBoxChanged(isAgreed)
        joinViewModel.privacyTermCheckBoxChanged(isAgreed)
        joinViewModel.ageTermCheckBoxChanged(isAgreed)
    }

    override fun finish() {
        // Every exit goes through this override, including the close button, so each one plays the
        // slide_from_bottom exit animation.
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun setHeader() {
        binding.layoutHeader.apply {
            makeVisible(textHeaderTitle)
        }
    }

    private fun setTerms() {
        // term is the raw text from the layout; indexes found in it are then applied to a
        // SpannableString copy of the same text.
        val term = binding.terms.text
        val spannableString = SpannableString(binding.terms.text)

        // Both spans open TermsActivity with a "type" extra set to the enum name, and slide it up
        // like the other screens.
        val clickableSpanService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@JoinLoginActivity, TermsActivity::class.java)
                intent.putExtra("type", TermsType.SERVICE.toString())
                startActivity(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
        }

        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@JoinLoginActivity, TermsActivity::class.java)
                intent.putExtra("type", TermsType.PRIVACY.toString())
                startActivity(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
        }

        // Make the service and privacy term phrases inside the terms text clickable
        val startIndex1 = term.indexOf(getString(R.string.serviceTerm))
        // Each end index is the start plus the phrase length, and the end is exclusive. For
        // example, a phrase found at 10 with length 4 spans 10 to 14. Both phrases must appear in
        // the text: indexOf returns -1 when a phrase is missing, and setSpan rejects a negative
        // start. Only the first occurrence of each phrase is linked.
        val endIndex1 = startIndex1 + getString(R.string.serviceTerm).length
        val startIndex2 = term.indexOf(getString(R.string.privacyTerm))
        val endIndex2 = startIndex2 + getString(R.string.privacyTerm).length

        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of a phrase is not added to
        // its span.
        spannableString.setSpan(clickableSpanService, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpanPrivacy, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.terms.text = spannableString
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setIsLogin() {
        // The "isLogin" extra defaults to false. When it is true, the screen switches to the login
        // form exactly as a login segment tap would; when false, the join default stays.
        intent.getBooleanExtra("isLogin", false).let {
            if (it) {
                binding.apply {
                    joinSegment.isSelected = false
                    loginSegment.isSelected = true
                    joinScroll.visibility = View.GONE
                    loginScroll.visibility = View.VISIBLE
                    joinBtnWrapper.visibility = View.GONE
                    loginBtnWrapper.visibility = View.VISIBLE
                    layoutHeader.textHeaderTitle.text = String.format(
                        getString(R.string.loginWith),
                        getString(R.string.email)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The intent carries no "isLogin" extra, so the screen opens on the join form unless the
         * caller adds that extra.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, JoinLoginActivity::class.java)
        }
    }
}
