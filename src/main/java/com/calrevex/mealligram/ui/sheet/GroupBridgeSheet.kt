/*
 * A bottom sheet whose layout is bound to the fragment itself. This makes onAddMenuClick reachable
 * from the layout's binding expressions. onAddMenuClick passes a GroupBridgeItemType to the
 * listener registered with setOnMenuClickListener. The sheet never dismisses itself on a menu
 * click, so closing it is left to the listener.
 */
package com.calrevex.mealligram.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.FragmentGroupBridgeBinding

class GroupBridgeSheet : BottomSheetDialogFragment(){

    private lateinit var binding: FragmentGroupBridgeBinding

    private var menuClickListener: OnMenuClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_group_bridge,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // This exposes the fragment to the layout as the bottomSheet variable.
        binding.bottomSheet = this

        return binding.root
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener){
        menuClickListener = listener
    }

    fun onAddMenuClick(type: GroupBridgeItemType){
        // With no listener set, the click is dropped.
        menuClickListener?.onMenuClick(type)
    }

    fun interface OnMenuClickListener{
        fun onMenuClick(type: GroupBridgeItemType)
    }
}
