/*
 * Shows the survival list shared by the host activity in three sections, special, normal and
 * private, each with a label, a count and its own adapter. A guide banner at the top can be
 * closed, and closing it saves a preference so it stays hidden on later visits. Each new emission
 * of the observed list runs all three filters again and resets every section's visibility, label
 * and adapter.
 */
package com.calrevex.mealligram.ui.survival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Survival
import com.calrevex.mealligram.databinding.FragmentSurvivalReadyBinding
import com.calrevex.mealligram.ui.DeepLinkActivity
import com.calrevex.mealligram.ui.survival.adapter.ReadySurvivalAdapter
import com.calrevex.mealligram.util.MealligramPreferences
import org.koin.android.ext.android.inject

class SurvivalReadyFragment : Fragment() {

    private var _binding: FragmentSurvivalReadyBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView assigns _binding.
     */
    private val binding: FragmentSurvivalReadyBinding get() = _binding!!

    /**
     * Scoped to the host activity, so fragments of the same activity share this survival list.
     */
    private val viewModel: SurvivalViewModel by activityViewModels()
    private val pref: MealligramPreferences by inject()
    /**
     * Each section has its own adapter, created on first use and reused for every later emission.
     */
    private val specialAdapter: ReadySurvivalAdapter by lazy { ReadySurvivalAdapter() }
    private val normalAdapter: ReadySurvivalAdapter by lazy { ReadySurvivalAdapter() }
    private val privateAdapter: ReadySurvivalAdapter by lazy { ReadySurvivalAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSurvivalReadyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.survivalGuideBackground.setOnClickListener {
            DeepLinkActivity.open(requireContext(), "https://www.app.example/528cad52-2a98-4823-b0f6-998eca64a09e")
        }

        // Read each time the view is created, so a guide closed earlier stays hidden.
        if (pref.notShowSurvivalGuideAgain()) {
            binding.survivalGuide.visibility = View.GONE
        }

        binding.survivalGuideClose.setOnClickListener {
            binding.survivalGuide.visibility = View.GONE
            pref.setSurvivalGuideNotShowAgain(true)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never touches a missing binding.
        viewModel.survivals.observe(viewLifecycleOwner) { list ->
            val special = list.filter { it.survivalType == Survival.Type.special }
            val normal = list.filter { it.survivalType == Survival.Type.normal }
            // Items whose type matches none of the three sections appear in no list.
            val private = list.filter { it.survivalType == Survival.Type.private_ }

            binding.apply {
                // An empty section hides all of its views, so an emission with zero special items
                // hides the special label, description and list.
                listOf(specialLabel, specialDesc, specialSurvivals).forEach {
                    it.visibility = if (special.isNotEmpty()) View.VISIBLE else View.GONE
                }
                listOf(normalLabel, normalSurvivals).forEach {
                    it.visibility = if (normal.isNotEmpty()) View.VISIBLE else View.GONE
                }
                listOf(privateLabel, privateDesc, privateSurvivals).forEach {
                    it.visibility = if (private.isNotEmpty()) View.VISIBLE else View.GONE
                }

                // The section size is formatted into the label, so three private items pass 3 to
                // privateSurvivalLabel.
                specialLabel.text = getString(R.string.specialSurvivalLabel, special.size)
                normalLabel.text = getString(R.string.normalSurvivalLabel, normal.size)
                privateLabel.text = getString(R.string.privateSurvivalLabel, private.size)

                specialAdapter.survivals = special
                specialSurvivals.adapter = specialAdapter
                normalAdapter.survivals = normal
                normalSurvivals.adapter = normalAdapter
                privateAdapter.survivals = private
                privateSurvivals.adapter = privateAdapter
            }
        }
    }
}
