/*
 * Shows an ongoing survival screen built from a view model shared with the host activity: a child
 * fragment picked by the user's status, a snapping banner carousel with a position counter, and a
 * detail button. Observers are tied to the view lifecycle, so they only touch the binding while it
 * exists between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.survival

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentSurvivalOngoingBinding
import com.calrevex.mealligram.ui.survival.adapter.SmallBannerAdapter
import com.calrevex.mealligram.util.SnapPagerScrollListener

class SurvivalOngoingFragment : Fragment() {
    private var _binding: FragmentSurvivalOngoingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    internal val binding get() = _binding!!
    private val viewModel: SurvivalViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_survival_ongoing, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each status change replaces whatever child sits in the status container; joined, waiting
        // and succeed share one fragment.
        viewModel.userStatus.observe(viewLifecycleOwner) { status ->
            childFragmentManager.beginTransaction().replace(
                R.id.status, when (status) {
                    Survival.UserStatus.joined,
                    Survival.UserStatus.waiting,
                    Survival.UserStatus.succeed -> SurvivalErrorFragment()
                    Survival.UserStatus.passed -> SurvivalStatusPassedFragment()
                    Survival.UserStatus.failed -> SurvivalStatusFailedFragment()
                    Survival.UserStatus.notJoined -> SurvivalStatusNotJoinedFragment()
                    Survival.UserStatus.unauthenticated -> SurvivalStatusTodayNotYetFragment()
                }
            ).commit()
        }

        // The survival key is read once here, so a survival that loads later does not reach this
        // adapter.
        val adapter = SmallBannerAdapter(viewModel.survival.value?.key?.toString() ?: "")

        binding.banners.adapter = adapter

        // Each new list resets the counter to the first page, e.g. three banners give "1/3", and
        // hides it for an empty list.
        viewModel.banners.observe(viewLifecycleOwner) { banners ->
            adapter.banners = banners
            binding.bannerCounter.isVisible = banners.isNotEmpty()
            binding.bannerCounter.text = "1/" + banners.size
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.banners)
        binding.banners.addOnScrollListener(
            SnapPagerScrollListener(
                snapHelper, 1, false,
                object : SnapPagerScrollListener.OnChangeListener {
                    // Positions are zero-based, so snapping to position 2 of three shows "3/3".
                    override fun onSnapped(position: Int) {
                        binding.bannerCounter.text = (position + 1).toString() + "/" + viewModel.banners.value?.size
                    }
                }
            )
        )

        binding.seeDetail.title.text = getString(R.string.survivalDetailButton)

        binding.seeDetail.root.setOnClickListener {
            val intent = Intent(requireContext(), SurvivalGuideActivity::class.java)
            // Survival must already be loaded when the button is tapped, because it is read with a
            // non-null assertion.
            intent.putExtra("SURVIVAL", viewModel.survival.value!!)
            startActivity(intent)
        }

        binding.seeDetail.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_info_round_32,0,0,0)
    }

    override fun onDestroyView() {
        // Nulled before super so no callback keeps the destroyed view's binding.
        _binding = null
        super.onDestroyView()
    }
}
