/*
 * Shows a collection screen with three tabs (meals, body records and exercises), each in its own
 * three-column grid, plus one empty-state view for the selected tab. The activity observes three
 * lists and three detail events from the view model. Each list change rebuilds the matching
 * adapter, and each event opens the matching detail screen with the emitted value as the "id"
 * extra. The tab buttons' selected flags are the only record of the active tab: changeSegment
 * writes them and checkEmpty reads them back. All three grids share addItemDecoration for spacing.
 */
package com.calrevex.mealligram.ui.collection

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityCollectionBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.ui.add.body.BodyDetailActivity
import com.calrevex.mealligram.ui.add.exercise.ExerciseDetailActivity
import com.calrevex.mealligram.ui.add.meal.MealDetailActivity
import com.calrevex.mealligram.ui.collection.adapter.CollectionBodiesAdapter
import com.calrevex.mealligram.ui.collection.adapter.CollectionExercisesAdapter
import com.calrevex.mealligram.ui.collection.adapter.CollectionMealsAdapter
import com.calrevex.mealligram.ui.common.BaseActivity

class CollectionActivity: BaseActivity() {

    /**
     * Lateinit, so initDataBinding must assign it before the other init methods or any click
     * listener touch it.
     */
    private lateinit var binding: ActivityCollectionBinding
    private val viewModel : CollectionViewModel by viewModels()

    override fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection)
        binding.lifecycleOwner = this
        // Bound views read the view model through the vm variable; lifecycleOwner lets bound
        // LiveData expressions update the views.
        binding.vm = viewModel
    }

    override fun initViewBinding() {
        setHeader()
        initViews()

        // Each emission wraps the new list in a fresh adapter rather than updating the old one.
        // checkEmpty follows because the empty view depends on the selected tab's list. An update
        // to a hidden tab's list still runs checkEmpty, which reads only the selected tab's list.
        viewModel.mealList.observe(this, { list ->
            binding.recyclerMealsCollection.adapter = CollectionMealsAdapter(viewModel, list)
            binding.recyclerMealsCollection.adapter?.notifyDataSetChanged()
            checkEmpty()
        })

        viewModel.bodyList.observe(this, { list ->
            binding.recyclerBodyCollection.adapter = CollectionBodiesAdapter(viewModel, list)
            binding.recyclerBodyCollection.adapter?.notifyDataSetChanged()
            checkEmpty()
        })

        viewModel.exerciseList.observe(this, { list ->
            binding.recyclerExerciseCollection.adapter = CollectionExercisesAdapter(viewModel, list)
            binding.recyclerExerciseCollection.adapter?.notifyDataSetChanged()
            checkEmpty()
        })

        // The emitted value goes into the "id" extra unchanged. The detail screen opens with
        // slide_to_bottom as its enter animation and none as this screen's exit animation. The
        // body and exercise observers below follow the same pattern.
        viewModel.showMealDetailActivity.observe(this, {
            val mealDetailActivity = Intent(this, MealDetailActivity::class.java)
            mealDetailActivity.putExtra("id", it)
            startActivity(mealDetailActivity)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        })

        viewModel.showBodyDetailActivity.observe(this, {
            val bodyDetailActivity = Intent(this, BodyDetailActivity::class.java)
            bodyDetailActivity.putExtra("id", it)
            startActivity(bodyDetailActivity)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        })

        viewModel.showExerciseDetailActivity.observe(this, {
            val exerciseDetailActivity = Intent(this, ExerciseDetailActivity::class.java)
            exerciseDetailActivity.putExtra("id", it)
            startActivity(exerciseDetailActivity)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        })
    }

    override fun initEventBinding() {
        // Closing only finishes this activity; no result is set.
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
    }

    private fun setHeader() {
        binding.layoutHeader.textHeaderTitle.text = getString(R.string.collection)
        // Meals is the starting tab, so checkEmpty reads the meal list until another tab is
        // chosen.
        binding.btnMeals.isSelected = true
        binding.btnMeals.setOnClickListener {
            // Tapping the tab that is already selected returns early, so changeSegment runs only
            // on a real switch.
            if (binding.btnMeals.isSelected) return@setOnClickListener
            changeSegment(true, false, false)
        }
        binding.btnBody.setOnClickListener {
            if (binding.btnBody.isSelected) return@setOnClickListener
            changeSegment(false, true, false)
        }
        binding.btnExercise.setOnClickListener {
            if (binding.btnExercise.isSelected) return@setOnClickListener
            changeSegment(false, false, true)
        }
    }

    /**
     * Each grid gets three columns, with every item one span wide. Each grid also gets a
     * decoration that passes its own context to addItemDecoration. The one-span rule is what lets
     * addItemDecoration treat position divided by column count as the row.
     */
    private fun initViews() {
        binding.recyclerMealsCollection.setHasFixedSize(true)
        val context = binding.recyclerBodyCollection.context
        val layoutManager =
            GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerMealsCollection.layoutManager = layoutManager
        binding.recyclerMealsCollection.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val context = binding.recyclerMealsCollection.context
                addItemDecoration(context, outRect, view, parent)
            }
        })

        binding.recyclerBodyCollection.setHasFixedSize(true)
        val context2 = binding.recyclerBodyCollection.context
        val layoutManager2 =
            GridLayoutManager(context2, 3)
        layoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerBodyCollection.layoutManager = layoutManager2
        binding.recyclerBodyCollection.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val context = binding.recyclerBodyCollection.context
                addItemDecoration(context, outRect, view, parent)
            }
        })

        binding.recyclerExerciseCollection.setHasFixedSize(true)
        val context3 = binding.recyclerExerciseCollection.context
        val layoutManager3 =
            GridLayoutManager(context3, 3)
        layoutManager3.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerExerciseCollection.layoutManager = layoutManager3
        binding.recyclerExerciseCollection.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val context = binding.recyclerExerciseCollection.context
                addItemDecoration(context, outRect, view, parent)
            }
        })
    }

    /**
     * Every caller passes exactly one true flag, so one button is selected and one grid is
     * visible. Hidden grids are INVISIBLE rather than GONE, so they keep their layout space.
     */
    private fun changeSegment(isMealSelect: Boolean, isBodySelect: Boolean, isExerciseSelect: Boolean) {
        binding.btnMeals.isSelected = isMealSelect
        binding.btnBody.isSelected = isBodySelect
        binding.btnExercise.isSelected = isExerciseSelect

        binding.recyclerMealsCollection.visibility = if (isMealSelect) View.VISIBLE else View.INVISIBLE
        binding.recyclerBodyCollection.visibility = if (isBodySelect) View.VISIBLE else View.INVISIBLE
        binding.recyclerExerciseCollection.visibility = if (isExerciseSelect) View.VISIBLE else View.INVISIBLE

        // The empty view is refreshed for the newly selected tab, whose list may already be
        // loaded.
        checkEmpty()
    }

    /**
     * A list that has not been emitted yet counts as size 0, so the empty view shows until the
     * selected list has items. Here the elvis operator binds tighter than the comparison. If
     * neither meals nor body is selected, the exercise list decides.
     */
    private fun checkEmpty() {
        if (binding.btnMeals.isSelected) {
            binding.collectionEmpty.visibility = if (viewModel.mealList.value?.size ?: 0 > 0) View.INVISIBLE else View.VISIBLE
        } else if (binding.btnBody.isSelected) {
            binding.collectionEmpty.visibility = if (viewModel.bodyList.value?.size ?: 0 > 0) View.INVISIBLE else View.VISIBLE
        } else {
            binding.collectionEmpty.visibility = if (viewModel.exerciseList.value?.size ?: 0 > 0) View.INVISIBLE else View.VISIBLE
        }

    }

    /**
     * Splits the column gap so that every gap between columns equals spacing and the outer edges
     * get none. Example with three columns and spacing 12 px: left is 0, 4, 8 and right is 8, 4, 0
     * for columns 0, 1, 2. That gives gaps of 8+4 and 4+8, both 12, and every column gives up 8 px
     * in total. Integer division rounds down.
     */
    private fun addItemDecoration(
        context: Context,
        outRect: Rect,
        view: View,
        parent: RecyclerView
    ) {
        val pos = parent.getChildAdapterPosition(view)
        val spacing = dpToPx(context, 4)
        // The cast holds because initViews gives each grid a GridLayoutManager.
        val layoutParams =
            view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        // Spread the horizontal spacing evenly across columns; rows after the first also get top spacing
        outRect.left = layoutParams.spanIndex * spacing / spanCount
        outRect.right = spacing - (layoutParams.spanIndex + 1) * spacing / spanCount
        // With one-span items, positions below spanCount form the first row, which gets no top
        // gap. NO_POSITION (-1), which can occur while an item is being removed, also gets none.
        if (pos >= spanCount) {
            outRect.top = spacing
        }
    }
}
