/*
 * Displays a single drawable, identified by its resource id, in an image view loaded with Glide.
 * getInstance stores the id in the arguments bundle, and onCreate reads it back, preferring saved
 * state. onSaveInstanceState writes the id again so it survives recreation. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.calrevex.mealligram.databinding.FragmentSimpleImageBinding
import kotlin.properties.Delegates

class SimpleImageFragment : Fragment() {

    private var _binding: FragmentSimpleImageBinding? = null
    val binding: FragmentSimpleImageBinding get() = _binding!!

    private var drawableId by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If both bundles are null, this returns early and drawableId stays unassigned, and
        // Delegates.notNull throws when it is read before being set.
        drawableId = savedInstanceState?.getInt(DRAWABLE_ID)?: arguments?.getInt(DRAWABLE_ID)?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSimpleImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireContext())
            .load(drawableId)
            .into(binding.image)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(DRAWABLE_ID, drawableId)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view, and the binding getter
        // throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        const val DRAWABLE_ID = "DRAWABLE_ID"

        fun getInstance(drawableId: Int): SimpleImageFragment{
            return SimpleImageFragment().also {
                val args = Bundle()
                args.putInt(DRAWABLE_ID, drawableId)
                it.arguments = args
            }
        }
    }
}
