/*
 * Shows a list of photo URIs as a full-screen swipeable pager with a row of dot indicators, and
 * closes itself when there is nothing to show. Callers build the launch intent with the
 * companion's getIntent, which stores the list under PHOTO_LIST. onCreate reads that list back,
 * gives it to the adapter and builds one dot per photo. A page-change callback then keeps only the
 * current page's dot selected. Every close goes through finish, which applies a fade animation.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.get
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityMealCalculatorFloatingImageBinding
import com.calrevex.mealligram.extension.dpToPx

import java.util.ArrayList

class MealCalculatorFloatingImageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMealCalculatorFloatingImageBinding
    private var photoList: ArrayList<Uri> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMealCalculatorFloatingImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The saved bundle is checked before the intent extra. A missing or non-list value at
        // either place falls through to an empty list.
        @Suppress("UNCHECKED_CAST")
        photoList = savedInstanceState?.getSerializable(PHOTO_LIST) as? ArrayList<Uri> ?: intent?.getSerializableExtra(PHOTO_LIST) as? ArrayList<Uri> ?: arrayListOf()

        // An empty list leaves nothing to page through, so the activity closes before any views
        // are wired. The return stops the rest of onCreate from running after finish.
        if(photoList.isEmpty()) {
            finish()
            return
        }

        binding.viewPager.adapter = MealCalculatorFloatingImageAdapter(photoList)
        // Keeps up to three pages on each side of the current one laid out, so nearby photos are
        // ready when swiped.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer(MarginPageTransformer(dpToPx(8)))

        binding.pagerDots.apply {
            // With one photo a single dot tells the user nothing, so the row is hidden, but its
            // dot is still added.
            visibility = if(photoList.size <=1) View.GONE else View.VISIBLE

            repeat(photoList.size) {
                val dot = LayoutInflater.from(this@MealCalculatorFloatingImageActivity).inflate(R.layout.view_pager_dot,this,false)
                addView(dot)

                // Only the first dot starts selected, matching the pager's first page, position 0.
                dot.isSelected = it == 0
            }
        }

        binding.viewPager.registerOnPageChangeCallback((object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // All dots are cleared first, so only one stays selected after each swipe.
                binding.pagerDots.children.forEach { dot->
                    dot.isSelected =false
                }

                // Skips selection if the position is beyond the dots built in onCreate.
                if(binding.pagerDots.childCount > position) {
                    binding.pagerDots[position].isSelected = true
                }
            }
        }))


        binding.closeBtn.setOnClickListener {
            finish()
        }


    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the fade replaces the default exit transition on every close
        // path, including the empty-list exit in onCreate.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        const val PHOTO_LIST = "PHOTO_LIST"

        /**
         * The list travels as a Serializable extra, which onCreate reads back with the same key.
         */
        fun getIntent(context: Context, photoList: ArrayList<Uri>): Intent {
            return Intent(context, MealCalculatorFloatingImageActivity::class.java).apply {
                putExtra(PHOTO_LIST,photoList)
            }
        }
    }
}
