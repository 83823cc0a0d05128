/*
 * Bottom sheet that collects two switch settings and a confirm tap for group creation, passing
 * each to callbacks the caller installs through chained setters. Switch changes are forwarded as
 * soon as they happen rather than on save. The save button runs the create callback and then
 * dismisses the sheet. The view binding exists only between onCreateView and onDestroyView.
 */
package com.calrevex.mealligram.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calrevex.mealligram.databinding.BottomSheetGroupCreateCoachSettingBinding

class CreateGroupCoachSettingBottomSheet: BottomSheetDialogFragment() {

    private var _binding: BottomSheetGroupCreateCoachSettingBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used inside the
     * view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * The no-op defaults mean any callback the caller never sets is simply ignored.
     */
    private var changeHideLeaderRecord: (Boolean) -> Unit = {}
    private var changeShowRecordOnlyForLeaderLeader: (Boolean) -> Unit = {}
    private var clickCreateButton: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetGroupCreateCoachSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks are not kept when the system recreates the sheet, so a recreated sheet
        // closes instead of dropping what the user confirms in it.
        if (savedInstanceState != null) dismiss()

        // Only changes are reported, so a switch the user never touches sends nothing and keeps
        // its layout starting state.
        binding.hideLeaderRecordSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeHideLeaderRecord(isChecked)
        }

        binding.showRecordOnlyForLeaderSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeShowRecordOnlyForLeaderLeader(isChecked)
        }

        binding.save.setOnClickListener {
            // The create callback runs before dismiss, so it sees the last forwarded switch
            // values.
            clickCreateButton()
            dismiss()
        }

    }

    /**
     * Returns this for chaining, and because the listeners read the field at event time, a
     * callback set after showing still takes effect.
     */
    fun setHideLeaderRecordSwitch(changeHideLeaderRecord: (Boolean) -> Unit) : CreateGroupCoachSettingBottomSheet {
        this.changeHideLeaderRecord = changeHideLeaderRecord
        return this
    }

    fun setShowRecordOnlyForLeaderLeaderSwitch(showRecordOnlyForLeaderLeader: (Boolean) -> Unit) : CreateGroupCoachSettingBottomSheet {
        this.changeShowRecordOnlyForLeaderLeader = showRecordOnlyForLeaderLeader
        return this
    }

    fun setCreateButton(clickCreateButton: () -> Unit) : CreateGroupCoachSettingBottomSheet {
        this.clickCreateButton = clickCreateButton
        return this
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and keeping the binding would hold
        // the destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
