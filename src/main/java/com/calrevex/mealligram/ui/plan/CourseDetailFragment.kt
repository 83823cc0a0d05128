/*
 * Shows the details of one course Plan: its name, host name and picture, length, split of active
 * and rest days, description and missions list. The Plan arrives through the fragment arguments
 * set by getInstance, and it is saved into the instance state so it can be read back after the
 * fragment is recreated. All view work goes through the binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.plan.Plan
import com.calrevex.mealligram.databinding.FragmentCourseDetailBinding

class CourseDetailFragment : Fragment() {
    companion object {
        const val COURSE = "COURSE"
        /**
         * The Plan is stored under the COURSE key, and onViewCreated reads it back from that key.
         */
        fun getInstance(course: Plan) = CourseDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CourseDetailFragment.COURSE, course)
            }
        }
    }
    
    private var _binding: FragmentCourseDetailBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding: FragmentCourseDetailBinding get() = _binding!!
    private lateinit var course: Plan
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseDetailBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is checked before the arguments. If neither holds a Plan, the method returns
        // early and every view keeps its layout defaults.
        course = savedInstanceState?.getParcelable(COURSE)
                 ?: arguments?.getParcelable(COURSE)
                 ?: return
        
        binding.title.text = course.name
        binding.coachName.text = course.host
        Glide.with(requireContext()).load(course.hostImageUrl).circleCrop()
            .into(binding.coachProfile)
        
        binding.coachName.isVisible = course.host != null
        binding.coachProfile.isVisible = course.hostImageUrl != null
        
        binding.duration.text = "${course.days}${getString(R.string.days)}"
        // For example, with days 7 and restDays 2, this shows performDays formatted with 5 and
        // offDays formatted with 2, joined by " ・ ". When restDays is 0, it shows the everyday
        // string instead.
        val composition = if (course.restDays == 0) {
            getString(R.string.everyday)
        } else {
            listOf(
                    getString(R.string.performDays, course.days - course.restDays),
                    getString(R.string.offDays, course.restDays)
            ).joinToString(" ・ ")
        }
        binding.composition.text = composition
        binding.desc.text = course.description
        binding.desc.isVisible = !course.description.isNullOrBlank()
        
        binding.contents.adapter = CourseDetailContentAdapter(course.missions)
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(COURSE, course)
    }
    
    override fun onDestroyView() {
        // Released here so the fragment does not keep its old views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }
}
