/*
 * Adds a round 48dp backspace button to an emoji pager's bottom-right corner with 12dp margins,
 * plus a 4dp elevation on Lollipop and later. A centered 22dp image view sits inside it. The click
 * listener and the gray-tinted backspace icon are set only when the page-change callback reports
 * an AXEmoji view, so until then the button has no icon and does nothing.
 */
@file:JvmName("EmojiFooterViewKt")

package com.calrevex.mealligram.util

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.utils.Utils
import com.aghajari.emojiview.view.AXEmojiLayout
import com.aghajari.emojiview.view.AXEmojiPager
import com.calrevex.mealligram.R

fun initCustomFooter(context: Context, emojiPager: AXEmojiPager, backspaceClickListener: View.OnClickListener) {

    // add footer view to the bottom
    val footerLayout = FrameLayout(context).apply {
        setBackground(ContextCompat.getDrawable(context, R.drawable.background_backspace_circle))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = Utils.dp(context, 4f).toFloat()
        }
        layoutParams = AXEmojiLayout.LayoutParams(
            Utils.dp(context, 48f), Utils.dp(context, 48f)
        ).apply {
            rightMargin = Utils.dp(context, 12f)
            bottomMargin = Utils.dp(context, 12f)
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        }
    }
    emojiPager.setCustomFooter(footerLayout, true)

    // backspace icon
    val backDraw = AppCompatImageView(context)
    val lp = FrameLayout.LayoutParams(Utils.dp(context, 22f), Utils.dp(context, 22f)).apply {
        gravity = Gravity.CENTER
    }
    footerLayout.addView(backDraw, lp)


    // Pages that are not AXEmoji views return early and leave the footer unchanged.
    emojiPager.setOnEmojiPageChangedListener { _, v, _ ->
        if (!AXEmojiManager.isAXEmojiView(v)) return@setOnEmojiPageChangedListener
        footerLayout.setOnClickListener(backspaceClickListener)

        val backspaceDrawable = ContextCompat.getDrawable(context, R.drawable.emoji_backspace)!!
        // mutate gives this drawable its own state, so the tint doesn't change other drawables
        // loaded from the same resource.
        val wrappedDrawable = DrawableCompat.wrap(backspaceDrawable).mutate()
        val grayColor = ResourcesCompat.getColor(context.resources, R.color.gray_800, null)
        DrawableCompat.setTint(wrappedDrawable, grayColor)

        backDraw.setImageDrawable(backspaceDrawable)
    }
}
