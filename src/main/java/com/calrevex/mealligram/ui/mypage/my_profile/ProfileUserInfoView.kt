/*
 * Fills the profile header from a User: nickname, email, coach badge, status message, avatar and
 * an optional user-code row. The code row appears only when the user has a code and the caller
 * passes showUserCode. The avatar loads through Glide and falls back to the level's full image if
 * loading fails. Tapping the code row copies the code to the clipboard.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Level
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.databinding.LayoutProfileUserInfoBinding
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.util.extention.copyStringToClipBoard

class ProfileUserInfoView : ConstraintLayout {
    lateinit var binding: LayoutProfileUserInfoBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = LayoutProfileUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUser(user: User, showUserCode: Boolean) {

        binding.userCodeCopyView.text = context.getString(R.string.userCode) + " " + (user.userCode ?: "")
        // Both conditions are needed; otherwise the row is GONE and takes no space.
        binding.userCodeCopyView.visibility =
            if (user.userCode != null && showUserCode == true) View.VISIBLE else View.GONE

        binding.nickname.text = user.nickname
        binding.email.text = user.email
        binding.coachText.visibility = if (user.userType == User.UserType.coach) View.VISIBLE else View.GONE

        // A null status shows the placeholder text. The colour check below uses isNullOrEmpty, so
        // an empty string shows blank text in gray_500.
        binding.statusMessage.text = user.statusMessage
            ?: binding.statusMessage.context.getString(R.string.emptyStatusMessage)
        binding.statusMessage.setTextColorRes(
            if (user.statusMessage.isNullOrEmpty()) R.color.gray_500 else R.color.gray_800
        )


        // Unknown levels fall back to Level.Zero, so error() always has an image to show.
        val level = Level.valueOf(user.level) ?: Level.Zero
        // A null URL is passed as an empty string, so the load fails and the level image appears,
        // circle-cropped with a crossfade.
        Glide.with(this)
            .load(user.profileImageUrl ?: "")
            .error(level.fullImageRes())
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .into(binding.profileIconView)

        // Each call replaces the listener, so the copy always uses the most recently bound user's
        // code.
        binding.userCodeCopyView.setOnClickListener {
            context.copyStringToClipBoard("userDode", user.userCode)
        }
    }


}
