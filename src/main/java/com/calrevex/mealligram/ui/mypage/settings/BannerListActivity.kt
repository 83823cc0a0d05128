/*
 * Shows the list of banners on a screen with a header whose close button finishes the activity.
 * onCreate inflates the binding first, since both setup methods read views from it. The
 * RecyclerView gets the adapter, and the activity observes BannerListViewModel's banner list.
 */
package com.calrevex.mealligram.ui.mypage.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityBannerListBinding

class BannerListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBannerListBinding
    private val viewModel: BannerListViewModel by viewModels()
    private val adapter = BannersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBannerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupHeader()
        setupList()
    }

    private fun setupHeader() {
        binding.layoutHeader.textHeaderTitle.setText(R.string.event)

        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setupList() {

        binding.recyclerView.adapter = adapter

        viewModel.banners.observe(this) {
            adapter.banners = it
            // Each emitted list replaces the adapter's data, and its size fills the count string,
            // so three banners give a count of 3.
            binding.countText.text = getString(R.string.ongoingBannerCount, it.size)
        }
    }
}
