/*
 * Lets the user search for foods, collect picks in a chosen list, add custom foods, and hand the
 * chosen list back to the caller as the activity result. Starting foods and photo URIs are read
 * from the saved state if present, otherwise from the launch intent. Both sources use the same
 * keys, so one restore path serves both. Typed text flows into SearchFoodViewModel, and its
 * status, chosen, keywordIsEmpty, makeCustomFood and saveEvent LiveData drive the fragment area,
 * list, buttons and result. The setup calls in onCreate must run after restoration, because the
 * floating image reads photoUriList once.
 */
package com.calrevex.mealligram.ui.add.meal.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jakewharton.rxbinding4.widget.textChanges
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.databinding.ActivitySearchFoodBinding
import com.calrevex.mealligram.ui.add.meal.meal_calculator.intuitive.MealCalculatorFloatingImageActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class SearchFoodActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchFoodBinding
    /**
     * Scoped to this activity through viewModels(), so the same instance outlives configuration
     * changes.
     */
    internal val viewModel: SearchFoodViewModel by viewModels()

    private val logAnalyticsService: LogAnalyticsService by inject()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced at most once in onCreate. The floating image card and onSaveInstanceState read it.
     */
    private var photoUriList = arrayListOf<Uri>()

    /**
     * Lazy, so supportFragmentManager is only touched once the activity exists. The two callbacks
     * forward edits and removals of a chosen food to the view model.
     */
    private val chosenAdapter: ChosenFoodAdapter by lazy {
        ChosenFoodAdapter(
            supportFragmentManager,
            { viewModel.updateFood(it) },
            { viewModel.cancelFood(it) }
        )
    }

    companion object {
        val TAG = "SearchFoodActivity"
        const val RESULT_USER_FOODS = "RESULT_USER_FOODS"
        const val IMAGE_URI_LIST = "IMAGE_URI_LIST"

        /**
         * Packs both arrays as Parcelable arrays under the same keys that onSaveInstanceState
         * writes.
         */
        fun getIntent(context: Context, userFood: Array<UserFood>, imageUriList: Array<Uri>) =
            Intent(context, SearchFoodActivity::class.java).apply {
                putExtra(RESULT_USER_FOODS, userFood)
                putExtra(IMAGE_URI_LIST, imageUriList)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFoodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (savedInstanceState?.getParcelableArray(RESULT_USER_FOODS) ?: intent.getParcelableArrayExtra(
            RESULT_USER_FOODS
        ))?.filterIsInstance<UserFood>()?.forEach { userFood ->
            viewModel.addFood(userFood)
        }

        (savedInstanceState?.getParcelableArray(IMAGE_URI_LIST) ?: intent.getParcelableArrayExtra(
            IMAGE_URI_LIST))?.let { photoUriList = ArrayList(it.filterIsInstance<Uri>()) }

        setupCloseButton()
        setupFragment()
        setupSearching()
        setupChosen()
        setupClearButton()
        setupMakingCustom()
        setupSaveButton()
        setFloatingImageView()
    }

    override fun onBackPressed() {
        // Only a keywordIsEmpty value of false clears the keyword instead of leaving. For example,
        // with "rice" typed, the first back press empties the field and the second one closes the
        // screen. A null or true value falls through to the default back behavior.
        if ((viewModel.keywordIsEmpty.value == true || viewModel.keywordIsEmpty.value == null).not()) {
            binding.keyword.setText("")
        } else {
            super.onBackPressed()
        }
    }

    private fun setupCloseButton() {
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun setupFragment() {
        // Each status change replaces the container with a new fragment instance. Both error
        // statuses show the same error fragment class.
        viewModel.status.observe(this) {
            supportFragmentManager.beginTransaction().replace(
                binding.fragmentContainer.id,
                when (it) {
                    SearchFoodViewModel.Status.HOME -> SearchFoodHomeFragment()
                    SearchFoodViewModel.Status.LOADING -> SearchFoodLoadingFragment()
                    SearchFoodViewModel.Status.RESULT -> SearchFoodResultFragment()
                    SearchFoodViewModel.Status.RESULT_EMPTY -> SearchFoodResultEmptyFragment()
                    SearchFoodViewModel.Status.NETWORK_ERROR -> SearchFoodErrorFragment()
                    SearchFoodViewModel.Status.SERVER_ERROR -> SearchFoodErrorFragment()
                }
            ).commit()
        }
    }

    private fun setupSearching() {
        binding.keyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Pushes every edit at once, so the view model's keyword is current before the
                // debounced search below fires.
                viewModel.setKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The IME search key only hides the keyboard and consumes the action. Searching itself is
        // left to the debounced stream.
        binding.keyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                true
            } else false
        }

        // RxBinding emits the current text on subscribe and then on each change. Debouncing by 300
        // ms means that typing "egg" quickly yields one search after the pause. Empty text never
        // triggers a search, and results are delivered on the main thread.
        compositeDisposable.add(binding.keyword.textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotEmpty()) {
                    viewModel.search()
                }
            }
        )
    }

    private fun setupChosen() {
        binding.chosen.adapter = chosenAdapter
        viewModel.chosen.observe(this) {
            // Hands the adapter the whole list on every emission.
            chosenAdapter.chosenFoods = it
        }
    }

    private fun setupClearButton() {
        viewModel.keywordIsEmpty.observe(this) {
            // The clear button is hidden whenever the keyword is empty.
            binding.searchClear.isGone = it
        }
        binding.searchClear.setOnClickListener {
            binding.keyword.setText("")
        }
    }

    private fun setupMakingCustom() {
        viewModel.makeCustomFood.observe(this) {
            // A blank keyword opens an empty custom-food sheet, logged with origin "empty".
            // Otherwise the sheet is prefilled with the keyword and logged with origin "search".
            // Both branches wire the same add and cancel callbacks.
            val keyword = viewModel.keyword.value ?: ""

            if (keyword.isNullOrBlank()) {
                AddCustomFoodBottomSheet().setChoseFood {
                    viewModel.addFood(it)
                }.setCancelFood {
                    viewModel.cancelFood(it)
                }.show(supportFragmentManager, AddCustomFoodBottomSheet.TAG)

                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_ADD_CUSTOM_FOOD,
                        mapOf(
                            LogParameter.ORIGIN to "empty"
                        )
                    )
                )
            } else {
                AddCustomFoodBottomSheet.getNewInstance(keyword).setChoseFood {
                    viewModel.addFood(it)
                }.setCancelFood {
                    viewModel.cancelFood(it)
                }.show(supportFragmentManager, AddCustomFoodBottomSheet.TAG)

                logAnalyticsService.log(
                    ActionLog(
                        ActionLog.ActionType.CLICK_ADD_CUSTOM_FOOD,
                        mapOf(
                            LogParameter.ORIGIN to "search"
                        )
                    )
                )
            }
        }
    }

    private fun setupSaveButton() {
        viewModel.saveEvent.observe(this) {
            val intent = Intent()
            // Uses the same key as the input extra, so a caller can feed the result back into
            // getIntent.
            intent.putExtra(RESULT_USER_FOODS, it.toTypedArray())
            setResult(RESULT_OK, intent)

            // Counts foods without a key. For example, three chosen foods with one null key log
            // CUSTOM_COUNT 1 and TOTAL_COUNT 3.
            val customCount = it.count { it.key == null }
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.SAVE_FOOD,
                    mapOf(
                        LogParameter.CUSTOM_COUNT to customCount,
                        LogParameter.TOTAL_COUNT to it.size
                    )
                )
            )

            finish()
        }
        // Disables saving while nothing is chosen. Otherwise the label is the count, then the unit
        // string, a space and the add string; two foods give "2" followed by those strings.
        viewModel.chosen.observe(this) {
            binding.button.isEnabled = it.isEmpty().not()
            if (it.isEmpty()) {
                binding.button.text = getText(R.string.addFood)
            } else {
                binding.button.text = it.size.toString() + getString(R.string.unitGae) + " " + getString(R.string.add)
            }
        }
        binding.button.setOnClickListener {
            viewModel.save()
        }
    }

    private fun setFloatingImageView() {

        // The card is shown only when at least one photo exists, and only the first photo is
        // loaded into it.
        val exist = photoUriList.isNotEmpty()

        if (exist) {
            Glide
                .with(binding.floatingImage.context)
                .load(photoUriList.first())
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.floatingImage)

            binding.floatingImageCard.isVisible = true

        } else {
            binding.floatingImageCard.isVisible = false
        }

        binding.floatingImageCard.setOnClickListener {
            // Passes the full photo list to the floating image screen.
            if (photoUriList.isNotEmpty()) {
                startActivity(
                    MealCalculatorFloatingImageActivity.getIntent(this, photoUriList)
                )
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Chosen foods are saved only when the LiveData holds a value. Photos are always saved, as
        // an empty array if there are none.
        viewModel.chosen.value?.let {
            outState.putParcelableArray(RESULT_USER_FOODS, it.toTypedArray())
        }

        outState.putParcelableArray(IMAGE_URI_LIST, photoUriList.toTypedArray())

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Disposing stops the debounced text stream, so no search is started after the activity is
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
