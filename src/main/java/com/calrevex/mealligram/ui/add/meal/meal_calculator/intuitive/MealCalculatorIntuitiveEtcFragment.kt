/*
 * Builds a screen of extra-food controls in three groups (sodium, fat, sugar) plus a chip group of
 * weight categories, all backed by an activity-scoped view model. Each progress row sends its
 * tapped status, paired with an IntuitionAdditionalAmount.Type, to setAdditionalAmount. An
 * observer on intuitionAdditionalAmount pushes the stored values back into the same rows. The
 * chips are created at runtime from the IntuitionAdditionalWeight enum. Each chip starts checked
 * from the view model's list and toggles its category name when changed. onViewCreated registers
 * the observer first, then the row click actions, then builds the chips.
 */
package com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.chip.Chip
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.IntuitionAdditionalAmount
import com.calrevex.mealligram.databinding.FragmentMealCalculatorIntuitiveEtcBinding

class MealCalculatorIntuitiveEtcFragment : Fragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * values outlive this fragment's view.
     */
    private val viewModel by activityViewModels<MealCalculatorIntuitiveEtcViewModel>()

    private var _binding: FragmentMealCalculatorIntuitiveEtcBinding? = null
    /**
     * Usable only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException from the !! operator.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        _binding = FragmentMealCalculatorIntuitiveEtcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind()
        setUpSodiumView()
        setUpFatView()
        setUpSugar()
        setUpIntuitionAdditionalWeightList()
    }

    private fun bind() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view gets the current value once it starts.
        viewModel.intuitionAdditionalAmount.observe(viewLifecycleOwner) { amount ->
            binding.itemBroth.bindProgress(amount.broth)
            binding.itemSeasonedStirFry.bindProgress(amount.seasonedStirFry)
            binding.itemHamProcessedMeat.bindProgress(amount.hamProcessedMeat)
            binding.itemPicklesCondiments.bindProgress(amount.picklesCondiments)

            binding.itemOilyBread.bindProgress(amount.oilyBread)
            binding.itemFriedFood.bindProgress(amount.friedFood)
            binding.itemFattyMeat.bindProgress(amount.fattyMeat)
            binding.itemCheeseButterCream.bindProgress(amount.cheeseButterCream)
            binding.itemNuts.bindProgress(amount.nuts)

            binding.itemSauceSyrupSugarJam.bindProgress(amount.sauceSyrupSugarJam)
            binding.itemRiceCakeBreadCookiesSnacks.bindProgress(amount.riceCakeBreadCookiesSnacks)
            binding.itemCandyJellyIceCream.bindProgress(amount.candyJellyIceCream)
            binding.itemFruit.bindProgress(amount.fruit)
        }
    }

    private fun setUpSodiumView() {
        // The row-to-Type pairing here must match the one in bind, or a tap would be stored under
        // one type and shown on another row.
        binding.itemBroth.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.broth, status)
        }
        binding.itemSeasonedStirFry.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.seasonedStirFry, status)
        }
        binding.itemHamProcessedMeat.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.hamProcessedMeat, status)
        }
        binding.itemPicklesCondiments.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.picklesCondiments, status)
        }
    }

    private fun setUpFatView() {
        binding.itemOilyBread.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.oilyBread, status)
        }
        binding.itemFriedFood.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.friedFood, status)
        }
        binding.itemFattyMeat.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.fattyMeat, status)
        }
        binding.itemCheeseButterCream.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.cheeseButterCream, status)
        }
        binding.itemNuts.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.nuts, status)
        }
    }

    private fun setUpSugar() {
        binding.itemSauceSyrupSugarJam.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.sauceSyrupSugarJam, status)
        }
        binding.itemRiceCakeBreadCookiesSnacks.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.riceCakeBreadCookiesSnacks, status)
        }
        binding.itemCandyJellyIceCream.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.candyJellyIceCream, status)
        }
        binding.itemFruit.setClickProgressAction { status ->
            viewModel.setAdditionalAmount(IntuitionAdditionalAmount.Type.fruit, status)
        }
    }

    private fun setUpIntuitionAdditionalWeightList() {
        // values() returns constants in declaration order, so the chips appear in that order, one
        // chip per constant.
        for (category in MealCalculatorIntuitiveEtcViewModel.IntuitionAdditionalWeight.values()) {
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.layout_button_13_large_chip, binding.chipGroup, false) as? Chip ?: return
            chip.text = category.text
            // The tag holds the enum name, which is the same string this method looks for in
            // intuitionAdditionalWeightList and passes to toggleAdditionalWeightList.
            chip.tag = category.name
            // Restored from the view model before the listener is set, so a recreated view shows
            // the stored choices without toggling them again.
            chip.isChecked = viewModel.intuitionAdditionalWeightList.value?.contains(category.name) ?: false
            // bool is the chip's new checked state, so both checking and unchecking reach the view
            // model with the category name.
            chip.setOnCheckedChangeListener { _, bool ->
                viewModel.toggleAdditionalWeightList(bool, category.name)
            }
            binding.chipGroup.addView(chip)
        }
    }

}
