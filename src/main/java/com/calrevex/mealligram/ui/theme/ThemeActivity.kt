/*
 * Shows a theme picker where a color list controls which of three per-color theme lists is
 * visible, and all lists share one ThemeViewModel. The activity only observes the view model's
 * LiveData. selectedColor toggles the visible list and the paywall, theme refreshes every list,
 * and showPurchasePro opens the purchase screen with the requested id. onCreate must inflate and
 * set the binding before the setup calls, since each of them reads binding.
 */
package com.calrevex.mealligram.ui.theme

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.CalendarColor
import com.calrevex.mealligram.databinding.ActivityThemeBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import android.content.Context
import android.content.Intent

class ThemeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityThemeBinding
    private val viewModel:  ThemeViewModel by viewModels()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ThemeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setHeader()
        setColorView()
        setThemeViews()
        setPremium()
    }

    private fun setHeader() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.theme)
        binding.layoutHeader.btnClose.setOnClickListener { finish() }

        binding.layoutHeader.btnMore.setBackgroundResource(R.drawable.icon_hide_24)
        binding.layoutHeader.btnMore.visibility = View.VISIBLE
        binding.layoutHeader.btnMore.setOnClickListener {
            ThemeHideActivity.startActivity(this)
        }
    }

    private fun setColorView() {
        binding.recyclerColor.adapter = ThemeColorAdapter(viewModel)
        binding.recyclerColor.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 4 dp of spacing to the right of each color item. The value is converted to
                // pixels for this screen's density.
                outRect.right = dpToPx(this@ThemeActivity, 4)
            }
        })


        // Only the list whose color equals the selected color stays visible. The other two are
        // GONE, so switching colors swaps the whole list.
        viewModel.selectedColor.observe(this) { calendarColor ->
            binding.recyclerDefault.visibility = if (calendarColor == CalendarColor.DEFAULT) View.VISIBLE else View.GONE
            binding.recyclerDracula.visibility = if (calendarColor == CalendarColor.DRACULA) View.VISIBLE else View.GONE
            binding.recyclerLavender.visibility = if (calendarColor == CalendarColor.LAVENDER) View.VISIBLE else View.GONE

            // The paywall is hidden for DEFAULT or when hasPremium is already true. Because
            // hasPremium is read only when selectedColor emits, a later premium change on its own
            // does not re-run this check.
            binding.noPremium.root.visibility = if (calendarColor == CalendarColor.DEFAULT || viewModel.hasPremium.value == true) View.GONE else View.VISIBLE
        }
    }

    private fun setThemeViews() {
        binding.recyclerDefault.adapter = ThemeCalendarAdapter(CalendarColor.DEFAULT, viewModel)
        binding.recyclerLavender.adapter = ThemeCalendarAdapter(CalendarColor.LAVENDER, viewModel)
        binding.recyclerDracula.adapter = ThemeCalendarAdapter(CalendarColor.DRACULA, viewModel)

        // Every adapter is refreshed on any theme change. Each item compares both theme and color,
        // so picking a theme in one list must also clear the selected mark shown in another.
        viewModel.theme.observe(this) { calendarTheme ->
            binding.recyclerDefault.adapter?.notifyDataSetChanged()
            binding.recyclerLavender.adapter?.notifyDataSetChanged()
            binding.recyclerDracula.adapter?.notifyDataSetChanged()
        }
    }

    private fun setPremium() {
        viewModel.hasPremium.observe(this) {
            Log.d("ThemeActivity", "Has premium: $it")
        }

        viewModel.showPurchasePro.observe(this) {
            // Receives ids such as "theme.water" that the adapters pass to showPurchasePro and
            // forwards them to the purchase screen.
            PremiumPurchaseActivity.startActivity(this, it)
        }

        binding.noPremium.btnPurchase.setOnClickListener {
            // The paywall button always uses the fixed id "theme", whatever color is shown.
            PremiumPurchaseActivity.startActivity(this, "theme")
        }
    }
}
