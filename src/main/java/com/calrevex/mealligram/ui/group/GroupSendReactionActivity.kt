/*
 * A screen where the user picks one of six reactions to send to a group member. The caller builds
 * the launch intent with getIntent, which carries the member id and nickname. onCreate binds the
 * layout, fills in each option's emoji and label, and wires the taps. Picking an option returns
 * RESULT_OK to the caller with the reaction type and member id. Tapping the backdrop or the close
 * button finishes without setting a result.
 */
package com.calrevex.mealligram.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityGroupSendReactionBinding
import java.io.Serializable

class GroupSendReactionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGroupSendReactionBinding
    private var groupUserId: Int? = null

    private val viewModel: GroupSendReactionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initDataBinding must run first, because the next two steps and the nickname line all use
        // binding.
        initDataBinding()
        initViewBinding()
        initEventBinding()

        // This falls back to -1 when the extra is absent, so after this line the field is never
        // null.
        this.groupUserId = intent.getIntExtra("groupUserId", -1)
        // The nickname is put into the sendTo format string; without the extra, the label keeps
        // its layout text.
        intent.getStringExtra("nickName")?.let { nickName ->
            this.binding.tvToSend.text = String.format(getString(R.string.sendTo), nickName)
        }
    }

    override fun finish() {
        // Makes the backdrop fully opaque as the screen closes, replacing the translucent alpha of
        // 200 out of 255 that initViewBinding sets.
        this.binding.iv.background = getDrawable(R.color.light)
        this.binding.iv.background.alpha = 255

        super.finish()
    }

    fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_send_reaction)
        binding.lifecycleOwner = this
        binding.vm = viewModel
    }

    fun initViewBinding() {
        // Each option's emoji here matches what GroupSendReactionType.iconText returns for the
        // same type, and each label matches its stringRedId.
        binding.tvEmojiCheer.text = "\uD83C\uDF40"
        binding.tvEmojiComeback.text = "\uD83D\uDC48"
        binding.tvEmojiWelcome.text = "\uD83D\uDC4B"

        binding.tvEmojiGreat.text = "❤️"
        binding.tvEmojiHealthy.text = "\uD83E\uDD57"
        binding.tvEmojiWorkout.text = "\uD83D\uDD25"

        binding.tvCheer.setText(R.string.rootingFor)
        binding.tvComeback.setText(R.string.askToComeBack)
        binding.tvWelcome.setText(R.string.welcome)

        binding.tvGreat.setText(R.string.impressed)
        binding.tvHealthy.setText(R.string.greatDiet)
        binding.tvWorkout.setText(R.string.greateExercise)

        binding.parentLayout
        binding.iv.background = getDrawable(R.color.light)
        binding.iv.background.alpha = 200
    }

    fun initEventBinding() {
        binding.llComeback.setOnClickListener { didSelect(GroupSendReactionType.COMEBACK) }
        binding.llCheer.setOnClickListener { didSelect(GroupSendReactionType.CHEER) }
        binding.llGreate.setOnClickListener { didSelect(GroupSendReactionType.GREAT) }
        binding.llHealthy.setOnClickListener { didSelect(GroupSendReactionType.HEALTHY) }
        binding.llWorkout.setOnClickListener { didSelect(GroupSendReactionType.WORKOUT) }
        binding.llWelcome.setOnClickListener { didSelect(GroupSendReactionType.WELCOME) }

        binding.iv.setOnClickListener { finish() }
        binding.btnMenuClose.setOnClickListener { finish() }
    }

    private fun didSelect(reaction: GroupSendReactionType) {
        val intent = Intent()
        // Enum values are Serializable, so the reaction goes through the Serializable overload of
        // putExtra.
        intent.putExtra("reactionType", reaction)
        this.groupUserId?.let {
            intent.putExtra("groupUserId", it as Serializable)
        }

        setResult(RESULT_OK, intent)

        finish()
    }

    companion object {
        fun getIntent(context: Context, groupUserId: Int, nickName: String?): Intent {
            val intent = Intent(context, GroupSendReactionActivity::class.java)
            intent.putExtra("groupUserId", groupUserId)
            intent.putExtra("nickName", nickName)

            return intent
        }
    }
}
