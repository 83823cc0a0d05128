/*
 * Shows a program's detail screen by observing LiveData on a ProgramDetailViewModel shared with
 * the host activity and writing each value into the view binding. Images load through Glide, while
 * the introduction, course and routine lists feed adapters and hide their label and list when
 * empty. The binding lives only from onCreateView to onDestroyView, and every observer is bound to
 * viewLifecycleOwner so callbacks stop before the binding is cleared.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentProgramDetailBinding
import com.calrevex.mealligram.ui.survival.adapter.SurvivalSectionImageAdapter

class ProgramDetailFragment : Fragment() {
    private var _binding: FragmentProgramDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance and its data outlive this fragment's view and
     * are shared with other fragments of that activity.
     */
    private val viewModel: ProgramDetailViewModel by activityViewModels<ProgramDetailViewModel>()

    /**
     * Lazy, so one adapter instance is kept across view recreations and simply reattached to the
     * new list view in onViewCreated.
     */
    private val coursesAdapter by lazy { ProgramCoursesAdapter() }
    private val routinesAdapter by lazy { ProgramRoutinesAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragmentProgramDetailBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.mainImage.observe(viewLifecycleOwner){ mainImage ->
            Glide.with(requireContext())
                .load(mainImage)
                .fitCenter()
                .into(binding.mainImage)
        }

        viewModel.title.observe(viewLifecycleOwner){title ->
            binding.title.text = title
        }

        viewModel.coachName.observe(viewLifecycleOwner){coachName ->
            binding.coachName.text = coachName
        }

        viewModel.coachProfile.observe(viewLifecycleOwner){coachProfile ->
            Glide.with(requireContext())
                .load(coachProfile)
                .circleCrop()
                .into(binding.coachProfile)
        }

        // Appends the days string with no separator added here, so a duration of "30" becomes "30"
        // followed by that resource text.
        viewModel.duration.observe(viewLifecycleOwner){duration ->
            binding.duration.text = duration + getString(R.string.days)
        }

        viewModel.composition.observe(viewLifecycleOwner){ composition ->
            binding.composition.text = composition
        }

        viewModel.desc.observe(viewLifecycleOwner){ desc ->
            binding.desc.text = desc
        }

        viewModel.introduction.observe(viewLifecycleOwner){introductionList ->
            binding.introductionLabel.visibility = if (introductionList.isEmpty()) View.GONE else View.VISIBLE
            binding.introduction.visibility = if (introductionList.isEmpty()) View.GONE else View.VISIBLE
            // A new adapter is built on each emission, unlike courses and routines, which reuse
            // one adapter.
            binding.introduction.adapter = SurvivalSectionImageAdapter(introductionList)
        }

        binding.courses.adapter = coursesAdapter
        viewModel.courses.observe(viewLifecycleOwner) { courses ->
            coursesAdapter.plans = courses ?: emptyList()
            // With three courses, coursesCount is formatted with 3.
            binding.courseLabel.text = getString(R.string.coursesCount, courses?.size ?: 0)
            binding.courseLabel.visibility = if (!courses.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.courses.visibility = if (courses.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.routines.adapter = routinesAdapter
        viewModel.routines.observe(viewLifecycleOwner){routines ->
            routinesAdapter.plans = routines ?: emptyList()
            binding.routineLabel.text = getString(R.string.routinesCount, routines?.size ?: 0)
            binding.routineLabel.visibility = if (!routines.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.routines.visibility = if (routines.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no destroyed views; later binding access
        // throws.
        _binding = null
        super.onDestroyView()
    }

}
