/*
 * Feeds the weekly report's start cards to a looping view pager. Each StartItem holds the texts,
 * emoji and colour resources for one card. inflateView creates an item view, and bindView fills it
 * for the list position the pager asks for.
 */
package com.calrevex.mealligram.ui.mypage.weekly_report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.calrevex.mealligram.R
import com.calrevex.mealligram.extension.getColorCompat

class WeeklyReportStartViewAdapter(itemList: ArrayList<StartItem>, isInfinite: Boolean) :
    LoopingPagerAdapter<WeeklyReportStartViewAdapter.StartItem>(itemList, isInfinite) {

    data class StartItem(val title:String, val subtitle:String,
                         @ColorRes val backgroundColorRes: Int,
                         val emoji: String,
                         @ColorRes val textColorRes: Int,
    )

    /**
     * Inflates without attaching to the container, leaving attachment to the pager.
     */
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.item_weekly_report_start, container, false)
    }

    /**
     * Does nothing when itemList is null. The title and subtitle share one text colour, resolved
     * from its resource ID through the view's context.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        itemList?.get(listPosition)?.let{
            val context = convertView.context
            convertView.run {
                findViewById<CardView>(R.id.card_view).setCardBackgroundColor(getColorCompat(context, it.backgroundColorRes))
                findViewById<TextView>(R.id.emoji).text = it.emoji
                findViewById<TextView>(R.id.title).text = it.title
                findViewById<TextView>(R.id.title).setTextColor(getColorCompat(context, it.textColorRes))
                findViewById<TextView>(R.id.sub_title).text =it.subtitle
                findViewById<TextView>(R.id.sub_title).setTextColor(getColorCompat(context, it.textColorRes))
            }
        }

    }
}
