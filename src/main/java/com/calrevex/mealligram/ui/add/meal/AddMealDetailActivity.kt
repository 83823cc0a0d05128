/*
 * Runs the screen for entering or editing one meal record or meal bookmark. onCreate reads the
 * launch extras, pushes them into AddMealDetailViewModel, and then calls a fixed series of setup
 * methods. Those methods bind views to the view model's LiveData and send clicks and text edits
 * back to it. Photos arrive from the camera, the gallery or a launch uri, and cropping or
 * timestamp stamping replaces the current photo. Food lists come back from SearchFoodActivity. The
 * view model holds the form state, and the activity sets a result and finishes when one of its
 * completion LiveData fires; the companion object builds the launch intents whose extras pick
 * which path onCreate takes.
 */
package com.calrevex.mealligram.ui.add.meal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.listener.SimplePopupAdapter
import com.aghajari.emojiview.view.AXEmojiPager
import com.aghajari.emojiview.view.AXEmojiView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.MealAmount
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Nutrition
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.data.model.meal_calculator.NutritionUnit
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.data.service.GoalToastManager
import com.calrevex.mealligram.databinding.ActivityAddMealDetailBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.dayMonthYear
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.meal.adapter.AddMealPhotoAdapter
import com.calrevex.mealligram.ui.add.meal.adapter.MealAmountAdapter
import com.calrevex.mealligram.ui.add.meal.adapter.MealScoreAdapter
import com.calrevex.mealligram.ui.add.meal.adapter.MealSnackTypeAdapter
import com.calrevex.mealligram.ui.add.meal.adapter.MealTypeAdapter
import com.calrevex.mealligram.ui.add.meal.meal_calculator.MealCalculatorBridgeBottomSheet
import com.calrevex.mealligram.ui.add.meal.search.AddUserFoodBottomSheet
import com.calrevex.mealligram.ui.add.meal.search.FoodSummaryAdapter
import com.calrevex.mealligram.ui.add.meal.search.SearchFoodActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.TimeBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.SnapPagerScrollListener
import com.calrevex.mealligram.util.initCustomFooter
import com.calrevex.mealligram.util.hideKeyboardWhenFocusOut
import com.calrevex.mealligram.util.toBitmap
import com.calrevex.mealligram.util.withTimestamp
import com.calrevex.mealligram.util.getTemporaryUri
import com.theartofdev.edmodo.cropper.CropImage
import org.koin.android.ext.android.inject
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The activity only wires views and keeps no form state of its own beyond the pending camera uri.
 * Every value shown comes from viewModel observers registered with this activity as lifecycle
 * owner, so they stop when the activity is destroyed.
 */
class AddMealDetailActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any setup method runs. Every setup method and every callback
     * dereferences it, so none of them may be called before setContentView.
     */
    internal lateinit var binding : ActivityAddMealDetailBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance and its LiveData outlive
     * configuration changes and replay their latest values to the observers registered again in
     * onCreate.
     */
    internal val viewModel: AddMealDetailViewModel by viewModels()
    private val pref: MealligramPreferences by inject()
    internal val logAnalyticsService: LogAnalyticsService by inject()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()

    /**
     * The TakePicture contract only reports success as a boolean, so the target uri is kept here
     * by doTakePhoto before launch and read back in the result callback.
     */
    private var takePhotoUri: Uri? = null

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. On failure the cache file written for the shot is
     * simply not used.
     */
    private val requestTakePhotoActivity =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (!isSuccess) return@registerForActivityResult
            takePhotoUri?.let {
                viewModel.addPhoto(it)
            }
        }
    /**
     * GetContent delivers null when the picker is dismissed without a choice, and that case adds
     * nothing.
     */
    private val requestTakeAlbumActivity =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult
            viewModel.addPhoto(uri)
        }
    /**
     * Only a RESULT_OK reply carrying a Parcelable array under "RESULT_USER_FOODS" changes
     * anything. Elements that are not UserFood are dropped by filterIsInstance before the list is
     * handed to setUserFoodList.
     */
    private val requestUserFoods =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            val data = result.data

            val returnedFoodData = data?.getParcelableArrayExtra("RESULT_USER_FOODS")
            if (returnedFoodData != null) {
                val newUserFoods = returnedFoodData.filterIsInstance<UserFood>()

                viewModel.setUserFoodList(newUserFoods)
            }
        }

    private lateinit var addMealPhotoAdapter: AddMealPhotoAdapter

    /**
     * Lazy, so the adapter is first built in setupNutrition. Its two callbacks route the edit and
     * cancel of a single food row to the view model.
     */
    private val userFoodAdapter by lazy {
        FoodSummaryAdapter(
            supportFragmentManager,
            false,
            FoodSummaryAdapter.Origin.DETAIL,
            { userFood -> viewModel.updateUserFood(userFood) },
            { userFood -> viewModel.cancelUserFood(userFood) }
        )
    }

    /**
     * Launch extras are applied to the view model first, then the setup methods attach observers.
     * Observers registered later still receive the latest LiveData value, so values set earlier
     * reach the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_meal_detail)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Defaults the result to cancelled so that closing by back, the close button or the system
        // returns RESULT_CANCELED. Only the two completion observers in setupAction replace it
        // with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        // 0L stands for an absent date, so an intent whose date is exactly the epoch is treated as
        // having no date.
        val fromMillis = intent.getLongExtra("date", 0L)
        val date = if (fromMillis != 0L) Date(fromMillis) else null
        val id = intent.getStringExtra("id")
        val bookmarkId = intent.getStringExtra("bookmarkMealId")
        val isOnboarding = intent.getBooleanExtra(IS_ONBOARDING, false)
        val intentUri = intent.getParcelableExtra<Uri>("uri")
        // Parcelable elements of other types are filtered out. A missing extra leaves this null,
        // and the food block below is skipped.
        val intentUserFoods = intent.getParcelableArrayExtra(USER_FOODS)?.filterIsInstance<UserFood>()
        val isCreateBookmark = intent.getBooleanExtra(IS_CREATE_BOOKMARK, false)
        intent.getStringExtra(createBookmarkOrigin)?.also {
            viewModel.setBookmarkOrigin(it)
        }

        intentUri?.let {
            viewModel.addPhoto(it)
        }
        intentUserFoods?.let {
            // The title is the first food's name, with a count of the rest when there are more.
            // For example, three foods named Rice, Soup and Salad give etAlGae formatted with
            // "Rice" and 2. One food gives just its name, and an empty array gives an empty title.
            var title = it.firstOrNull()?.name.orEmpty()
            if (it.size > 1) title = getString(R.string.etAlGae, title, it.size - 1)
            viewModel.setTitle(title)
            viewModel.setUserFoodList(it.toList())
        }
        // A date wins over an id: when both are present the meal is not loaded. isOnboarding
        // reaches the view model only on the id path, which is the path the id-based getIntent
        // builds.
        if (date != null) {
            viewModel.setDate(date)
        } else if (!id.isNullOrEmpty()) {
            viewModel.setIsOnboarding(isOnboarding)
            viewModel.getMeal(id)
        }
        // Independent of the date/id branch. createMealFromBookmarkIntent sends a bookmark id with
        // a date, so the date is set and the bookmark is loaded as a meal. editBookmarkIntent adds
        // IS_CREATE_BOOKMARK, so the bookmark is loaded for editing.
        if (!bookmarkId.isNullOrEmpty()) {
            if (isCreateBookmark) {
                viewModel.getBookmarkForEdit(bookmarkId)
            } else {
                viewModel.getBookmarkForMeal(bookmarkId)
            }
        }
        // Must run after setDate, because the non-bookmark header text is built from
        // viewModel.date at the moment of the call.
        setBookmark(isCreateBookmark)

        setupViewType()
        setupPhotoAdapter()
        setupTopView()
        setupScore()
        setupType()
        setupAmount()
        setupMealCoachAmountHelperView()
        setupTime()
        setupMoreInfo()
        setupNutrition()
        setupAction()
        setupPurchase()

        setupEmojiPopup()
        setupScroll(isOnboarding)
    }

    // 식단 코치 뷰와 일반뷰를 visible 여부로 관리
    private fun setupViewType() {
        // The coach-only layout and its two dividers need both the coach view type and a selected
        // meal type. The normal-only views depend only on the view type. Changing the type later
        // is handled by the type observer in setupType, which rewrites mealTypeDividerTypeBottom.
        viewModel.isViewTypeMealCoach.observe(this) { isMealCoach ->
            binding.additionalFoodLayoutCoach.visibility =
                if (isMealCoach && viewModel.type.value != null) View.VISIBLE else View.GONE
            binding.additionalFoodLayoutNormal.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE

            binding.mealTypeDividerTypeBottom.visibility =
                if (isMealCoach && viewModel.type.value != null) View.VISIBLE else View.GONE
            binding.mealTypeDividerAdditionalFoodBottom.visibility =
                if (isMealCoach && viewModel.type.value != null) View.VISIBLE else View.GONE

            binding.additionalLabel.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE
            binding.contentLabel.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE

            // Both the section title and the bottom button swap with the view type: coach mode
            // shows btnCalculateMealScore in place of btnSave.
            binding.moreInfoTitle.setText(if (isMealCoach) R.string.memo else R.string.moreLog)

            binding.scoreLabel.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE
            binding.recyclerMealScore.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE

            binding.nutritionLayout.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE
            binding.line2.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE

            binding.btnSave.visibility = if (isMealCoach.not()) View.VISIBLE else View.GONE
            binding.btnCalculateMealScore.visibility = if (isMealCoach) View.VISIBLE else View.GONE
        }
    }

    /**
     * Photos are shown as a horizontally snapping pager. The view model's currentPhotoPosition is
     * the index that the crop and timestamp actions operate on.
     */
    private fun setupPhotoAdapter() {
        addMealPhotoAdapter = AddMealPhotoAdapter()
        binding.mealCards.adapter = addMealPhotoAdapter
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.mealCards)
        binding.mealCards.addOnScrollListener(
            SnapPagerScrollListener(helper, 1, false, object : SnapPagerScrollListener.OnChangeListener {
                override fun onSnapped(position: Int) {
                    // Each snap reports the newly centred card back to the view model, which keeps
                    // currentPhotoPosition in step with what the user sees.
                    viewModel.focusPhoto(position)
                }
            })
        )
        // The other direction of the sync: a position set by the view model scrolls the pager
        // without animation.
        viewModel.currentPhotoPosition.observe(this) {
            binding.mealCards.scrollToPosition(it)
        }
        // Each new list replaces the adapter items and scrolls smoothly to the last index, so a
        // newly appended photo comes into view. An empty list hides the pager.
        viewModel.photos.observe(this) {
            addMealPhotoAdapter.items = it
            if (it.isNotEmpty()) {
                binding.mealCards.smoothScrollToPosition(it.lastIndex)
            }
            binding.mealCards.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.showImageSelectDialog.observe(this) {
            showImageSelectDialog()
        }
        // Crops the photo at the current position. The cropper is started with the legacy
        // startActivityForResult, so its result arrives in onActivityResult rather than in a
        // registered launcher. It does nothing while photos or the position is still unset.
        binding.editImage.setOnClickListener {
            val photoList = viewModel.photos.value ?: return@setOnClickListener
            val photoPosition = viewModel.currentPhotoPosition.value ?: return@setOnClickListener
            CropImage.activity(photoList[photoPosition])
                .setAllowRotation(true)
                .setAllowFlipping(true)
                .start(this)
        }
        // Burns the photo's EXIF capture time into an image of the card as rendered, then swaps
        // that image in for the current photo.
        binding.addTimestamp.setOnClickListener {
            val photoList = viewModel.photos.value ?: return@setOnClickListener
            val photoPosition = viewModel.currentPhotoPosition.value ?: return@setOnClickListener
            // The card view is looked up by adapter position, because attached child views don't
            // follow adapter order. A photo whose view isn't laid out is skipped.
            val itemView = binding.mealCards.findViewHolderForAdapterPosition(photoPosition)?.itemView
                ?: return@setOnClickListener

            // The bitmap is taken from the on-screen card view, not decoded from the original
            // file, so the stamped image has the card's current crop and scale.
            val bitmap = itemView.toBitmap()
            val inputStream = contentResolver.openInputStream(photoList[photoPosition].toString().toUri())
            // The capture time is read from the original photo's EXIF DateTime tag. A null stream
            // leaves timeString null.
            val timeString = inputStream?.let { ExifInterface(it).getAttribute(ExifInterface.TAG_DATETIME) }
            val uri = if (bitmap != null) {
                try {
                    // EXIF DateTime uses colons in the date part, hence this pattern. A missing
                    // tag leaves timeString null, and the parse then throws. Every exception in
                    // this block ends in the toast and a null uri.
                    val date = LocalDateTime.parse(timeString, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"))
                    val mutableImage = bitmap.withTimestamp(this, date, ContextCompat.getColor(this, R.color.white))
                    mutableImage?.let {
                        it.getTemporaryUri(this)
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.cannotAddTimestampMessage, Toast.LENGTH_LONG).show()
                    null
                }
            } else null

            // The photo is replaced and the action logged only when every step produced a uri. A
            // null bitmap ends silently without the toast.
            if (uri != null) {
                viewModel.updatePhoto(uri)
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.ADD_MEAL_TIMESTAMP, emptyMap()))
            }
        }
    }

    /**
     * A horizontal row of score choices with 4dp of spacing after each item. A change duration of
     * 0 stops the full-list refresh from playing a change animation when the selection moves.
     */
    private fun setupScore() {
        binding.recyclerMealScore.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerMealScore.itemAnimator?.changeDuration = 0
        binding.recyclerMealScore.setHasFixedSize(true)
        binding.recyclerMealScore.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dpToPx(this@AddMealDetailActivity, 4)
            }
        })

        // The adapter is built once from the first emitted list. Later emissions only call
        // notifyDataSetChanged and do not pass the new list object to the adapter.
        viewModel.scoreList.observe(this) {
            if (binding.recyclerMealScore.adapter == null) {
                binding.recyclerMealScore.adapter = MealScoreAdapter(it, viewModel)
            } else {
                binding.recyclerMealScore.adapter?.notifyDataSetChanged()
            }
        }
        // A new selected score only redraws the row, so the adapter reads the selection from the
        // view model it was given.
        viewModel.score.observe(this) {
            binding.recyclerMealScore.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Two rows: the main meal types, and a snack sub-type row shown only while the type is Snack.
     * Both adapters get the view model to read and set the selection.
     */
    private fun setupType() {
        val typeItems = arrayListOf(MealType.Breakfast, MealType.Brunch, MealType.Lunch, MealType.LateLunch, MealType.Dinner, MealType.NightSnack, MealType.Snack, MealType.Pills)
        binding.recyclerMealType.adapter = MealTypeAdapter(typeItems, viewModel)
        binding.recyclerSnackType.adapter = MealSnackTypeAdapter(arrayListOf(MealType.Snack, MealType.Dessert, MealType.Drink, MealType.Supplements, MealType.Alcohol), viewModel)
        binding.mealCoachPillsWarn.setText(R.string.pillsNotIncloudMealScore)

        // Both rows share the same horizontal layout, fixed size, no change animation and 4dp item
        // spacing.
        listOf(binding.recyclerSnackType, binding.recyclerMealType).forEach { recycler ->
            recycler.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recycler.itemAnimator?.changeDuration = 0
            recycler.setHasFixedSize(true)
            recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = dpToPx(this@AddMealDetailActivity, 4)
                }
            })
        }

        // type holds the raw string of a MealType, so the comparisons use rawValue(). For example,
        // in coach view with type Pills, the pills warning and the type divider are shown and the
        // snack row is hidden. In normal view with type Snack, the snack row and both snack
        // dividers are shown.
        viewModel.type.observe(this) { type ->
            binding.recyclerMealType.adapter?.notifyDataSetChanged()
            val isSnack = type == MealType.Snack.rawValue()
            val isMealCoachAndContainType = viewModel.isViewTypeMealCoach.value == true && type != null
            val isPills = viewModel.isViewTypeMealCoach.value == true && type == MealType.Pills.rawValue()

            binding.recyclerSnackType.visibility = if(isSnack) View.VISIBLE else View.GONE
            binding.mealCoachPillsWarn.visibility = if(isPills) View.VISIBLE else View.GONE

            binding.mealTypeDividerTypeBottom.visibility = if(isSnack || isMealCoachAndContainType || isPills) View.VISIBLE else View.GONE
            binding.mealTypeDividerSnackTypeBottom.visibility = if(isSnack) View.VISIBLE else View.GONE
            binding.mealTypeDividerPillsWarnBottom.visibility = if(isPills) View.VISIBLE else View.GONE
        }
        viewModel.snackType.observe(this) {
            binding.recyclerSnackType.adapter?.notifyDataSetChanged()
        }

        // combines meal type and snack type into one pair
        val visibilityStateLiveData = MediatorLiveData<Pair<String?, String?>>().apply {
            addSource(viewModel.type) { value = Pair(it, viewModel.snackType.value) }
            addSource(viewModel.snackType) { value = Pair(viewModel.type.value, it) }
        }

        // With type Snack, a snack type of Alcohol or Supplements hides the alcohol toggle in both
        // layouts, and Drink hides the drink toggle. Any other combination, including a snack type
        // left over after the type changes away from Snack, shows both toggles.
        visibilityStateLiveData.observe(this) { (type, snackType) ->
            val isAlcoholAndDrink =
                (snackType == MealType.Alcohol.rawValue() || snackType == MealType.Supplements.rawValue()) &&
                        type == MealType.Snack.rawValue()

            val isDrink =
                snackType == MealType.Drink.rawValue() &&
                        type == MealType.Snack.rawValue()

            binding.additionalAlcoholItemNormal.root.visibility =
                if (isAlcoholAndDrink) View.GONE else View.VISIBLE
            binding.additionalAlcoholItemCoach.root.visibility =
                if (isAlcoholAndDrink) View.GONE else View.VISIBLE

            binding.additionalDrinkItemCoach.root.visibility =
                if (isDrink) View.GONE else View.VISIBLE
            binding.additionalDrinkItemNormal.root.visibility =
                if (isDrink) View.GONE else View.VISIBLE
        }
    }

    /**
     * The amount row uses the same horizontal layout, with the fixed MealAmount.allCases as items.
     * Only the selection changes, so each amount emission just redraws.
     */
    private fun setupAmount() {
        binding.recyclerMealAmount.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerMealAmount.itemAnimator?.changeDuration = 0
        binding.recyclerMealAmount.setHasFixedSize(true)
        binding.recyclerMealAmount.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dpToPx(this@AddMealDetailActivity, 4)
            }
        })

        binding.recyclerMealAmount.adapter = MealAmountAdapter(MealAmount.allCases, viewModel)
        viewModel.amount.observe(this) {
            binding.recyclerMealAmount.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only for a stored user who is a current meal coach user. Everyone else keeps
     * mealAmountDescriptionView in its layout state, because no observer is attached.
     */
    private fun setupMealCoachAmountHelperView() {
        val user = pref.user ?: return
        if (user.isCurrentMealCoachUser().not()) return

        binding.mealAmountDescriptionView.hideTitle()
        // 조절함 amount 하위 설명 정보 연결
        viewModel.amount.observe(this) { amountStateData ->
            val mealAmount = MealAmount.valueOf(amountStateData)
            val description = mealAmount?.mealDescription()
            if (description != null && amountStateData != MealType.Pills.rawValue()) {
                binding.mealAmountDescriptionView.visibility = View.VISIBLE
                binding.mealAmountDescriptionView.setFooter(getString(description))
            } else {
                binding.mealAmountDescriptionView.visibility = View.GONE
            }
        }
    }

    // 제목 리스너 연결
    private fun setupTopView() {
        // Every keystroke writes the whole title to the view model. Nothing here writes the view
        // model's title back into the field.
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setTitle(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // The title colour and the header tint follow the view model.
        viewModel.titleColor.observe(this) {
            binding.editTitle.setTextColor(it)
        }
        viewModel.backgroundColor.observe(this) {
            binding.layoutTopView.backgroundTintList = ColorStateList.valueOf(it)
        }
    }

    // 시간 수정 관련 리스너 연결
    private fun setupTime() {
        // Step size in minutes for the plus and minus buttons. The same value feeds both the
        // NMinutes label and increaseDate/decreaseDate.
        val time = 10
        val timeLabelFormat = getString(R.string.NMinutes).format(time)
        binding.btnTimeMinus.text = "- $timeLabelFormat"
        binding.btnTimePlus.text = "+ $timeLabelFormat"

        binding.btnTimePlus.setOnClickListener { viewModel.increaseDate(time) }
        binding.btnTimeMinus.setOnClickListener { viewModel.decreaseDate(time) }
        binding.textTime.setOnClickListener {
            // The sheet opens on the current meal date, or on now when none is set yet. The
            // listener is attached right after show.
            TimeBottomSheet().also { sheet ->
                sheet.selectedDate = viewModel.date.value ?: Date()
                sheet.show(supportFragmentManager, "number")
                sheet.setOnChooseReasonListener(object : TimeBottomSheet.OnChooseReasonListener {
                    override fun onChooseReason(chooseDate: Date?) {
                        // null means the sheet was cancelled
                        if (chooseDate != null) viewModel.setDate(chooseDate)
                    }
                })
            }
        }
        // The time label follows the date. A null date shows an empty string.
        viewModel.date.observe(this) {
            binding.textTime.text = getHourMinuteText(it)
        }
    }

    // 추가 정보와 메모 관련 리스너 연결
    private fun setupMoreInfo() {
        // The normal and coach layouts each have their own drink and alcohol rows. Both pairs call
        // the same toggles, and the two observers below mark both checkboxes, so the layouts never
        // disagree.
        binding.additionalDrinkItemNormal.textView.text = "🧃 "+getString(R.string.withDrink)
        binding.additionalAlcoholItemNormal.textView.text = "🍷 "+getString(R.string.withAlcohol)

        binding.additionalDrinkItemCoach.textView.text = "🧃 "+getString(R.string.withDrink)
        binding.additionalAlcoholItemCoach.textView.text = "🍷 "+getString(R.string.withAlcohol)

        binding.additionalDrinkItemNormal.root.setOnClickListener {
            viewModel.toggleAdditionalDrink()
        }
        binding.additionalAlcoholItemNormal.root.setOnClickListener {
            viewModel.toggleAdditionalAlcohol()
        }

        binding.additionalDrinkItemCoach.root.setOnClickListener {
            viewModel.toggleAdditionalDrink()
        }
        binding.additionalAlcoholItemCoach.root.setOnClickListener {
            viewModel.toggleAdditionalAlcohol()
        }

        viewModel.withDrink.observe(this) {
            binding.additionalDrinkItemNormal.checkBox.isSelected = it
            binding.additionalDrinkItemCoach.checkBox.isSelected = it
        }
        viewModel.withAlcohol.observe(this) {
            binding.additionalAlcoholItemNormal.checkBox.isSelected = it
            binding.additionalAlcoholItemCoach.checkBox.isSelected = it
        }

        // Like the title, the memo is pushed to the view model on every keystroke.
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setContent(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // 영양 정보와 제출된 음식 정보 관련 리스너 연결
    private fun setupNutrition() {
        // distinctUntilChanged means the empty and filled layouts are switched only when
        // hasNutrition actually flips, not on every re-emission of the same value.
        viewModel.hasNutrition.distinctUntilChanged().observe(this) { hasNutrition ->
            // empty layout
            binding.addMoreFoodBtn.visibility = if (hasNutrition) View.VISIBLE else View.GONE
            binding.nutritionDetailView.visibility = if (hasNutrition) View.VISIBLE else View.GONE
            binding.emptyNutritionAddBtnLayout.visibility = if (!hasNutrition) View.VISIBLE else View.GONE

            // nutrition relate
            binding.removeNutritionBtn.visibility = if (hasNutrition) View.VISIBLE else View.GONE
        }

        // Not deduplicated, so every true emission sets the Compose content of nutritionDetailView
        // again with NutritionDetailView bound to the view model.
        viewModel.hasNutrition.observe(this) { hasNutrition ->
            if (!hasNutrition) return@observe
            binding.nutritionDetailView.setContent {
                NutritionDetailView(viewModel)
            }
        }

        binding.addedFood.adapter = userFoodAdapter
        // A null or empty list hides the added-food list. Foods are converted with toEditable
        // before they reach the adapter.
        viewModel.userFoods.observe(this) { userFoods ->
            binding.addedFood.visibility = if (userFoods.isNullOrEmpty()) View.GONE else View.VISIBLE
            userFoodAdapter.foods = userFoods.orEmpty().map { it.toEditable() }
        }

        // Both add-food buttons open the search with the current foods and photos as arrays, and
        // empty arrays stand in when unset. The reply is handled by requestUserFoods.
        listOf(binding.addMoreFoodBtn, binding.addFoodOnEmpty).forEach {
            it.setOnClickListener {
                val userFoodList = viewModel.userFoods.value?.toTypedArray() ?: emptyArray()
                val photoList = viewModel.photos.value?.toTypedArray() ?: emptyArray()
                requestUserFoods.launch(
                    SearchFoodActivity.getIntent(this@AddMealDetailActivity, userFoodList, photoList)
                )
                logAnalyticsService.log(
                    ActionLog(ActionLog.ActionType.CLICK_ADD_FOOD_ON_MEAL, emptyMap())
                )
            }
        }

        binding.addNutritionDirectly.setOnClickListener {
            // The direct-entry sheet starts from a Nutrition whose seven fields are all null. The
            // entered value is written with setNutrition.
            AddNutritionDirectlyBottomSheet.getNewInstance(Nutrition(null, null, null, null, null, null, null))
                .addNutrition { nutrition -> viewModel.setNutrition(nutrition) }
                .show(supportFragmentManager, AddUserFoodBottomSheet.TAG)
        }
        binding.removeNutritionBtn.setOnClickListener {
            MaterialAlertDialogBuilder(this@AddMealDetailActivity, R.style.AlertDialogTheme).apply {
                setTitle(R.string.removeNutritionPopupTitle)
                // Deleting clears both the nutrition and the food list. REJECT haptic feedback is
                // only played on API 30 (R) and above, where that constant exists.
                setPositiveButton(R.string.delete) { _, _ ->
                    viewModel.setNutrition(null)
                    viewModel.setUserFoodList(emptyList())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        binding.addedFood.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    }
                }
                setNegativeButton(R.string.cancel) { _, _ -> }
            }.show()
        }
    }

    // 하단 액션 버튼 관련 리스너 연결
    private fun setupAction() {
        // When the coach meal can be edited, the separate edit button appears and the calculate
        // button's label changes.
        viewModel.canEditMealCoachMeal.observe(this) {
            binding.btnEditCalculateMeal.visibility = if (it) View.VISIBLE else View.GONE
            binding.btnCalculateMealScore.text = if (it) {
                "식단 점수 평가 수정"
            } else {
                getString(R.string.getMealCalculateScore)
            }
        }

        // Coach and normal modes each have their own enabled state, one per bottom button.
        viewModel.isSaveEnabledMealCoach.observe(this) {
            binding.btnCalculateMealScore.isEnabled = it
        }
        viewModel.isSaveEnabledNormal.observe(this) {
            binding.btnSave.isEnabled = it
        }

        // On a saved meal, the goal toast logic runs, the meal goes back under "meal" with
        // RESULT_OK, and the screen finishes. The toast uses applicationContext because the
        // activity is finishing.
        viewModel.isCompletedMeal.observe(this) {
            GoalToastManager.cheering(pref.user, it)
            val intent = Intent().apply {
                putExtra("meal", it)
            }
            setResult(RESULT_OK, intent)
            Toast.makeText(applicationContext, R.string.saveComplete, Toast.LENGTH_SHORT).show()
            finish()
        }

        // A completed bookmark save returns it under "bookmarkMeal" (by id: BookmarkMeal is no
        // Parcelable).
        viewModel.isCompletedBookmarkMeal.observe(this) {
            // A saved bookmark goes back by its id under "bookmarkMeal", followed by the same
            // toast-and-finish sequence.
            val intent = Intent().apply {
                putExtra("bookmarkMeal", it.id)
            }
            setResult(RESULT_OK, intent)
            Toast.makeText(applicationContext, R.string.addedMealBookmark, Toast.LENGTH_SHORT).show()
            finish()
        }

        // Confirmation is asked only when the view model reports entered data. Otherwise the
        // screen closes at once.
        binding.layoutHeader.btnClose.setOnClickListener {
            if (viewModel.hasData()) {
                showCloseCustomDialog { finish() }
            } else {
                finish()
            }
        }
        binding.btnSave.setOnClickListener {
            viewModel.save()
        }
        // The same save as btnSave, but with the flag set to true.
        binding.btnEditCalculateMeal.setOnClickListener {
            // 식사코치 수정
            viewModel.save(true)
        }
        binding.btnCalculateMealScore.setOnClickListener {
            // The stored calculated type is capitalized to look up a NutritionUnit constant by
            // name; for example, "abc" is looked up as "Abc". An empty or unknown value makes
            // valueOf throw, and it becomes null.
            val calculatedType = viewModel.prevMeal?.calculatedInfo?.calculatedType ?: ""
            val nutritionUnit = try { NutritionUnit.valueOf(calculatedType.capitalize(Locale.getDefault())) } catch (illegalArgumentException: IllegalArgumentException) { null }
            val hasNutrition = viewModel.hasNutrition.value == true

            // The bridge sheet gets the unit and whether nutrition exists. Its action listener is
            // an AddMealDetailActivitySetupAction91 built with this activity.
            MealCalculatorBridgeBottomSheet.getNewInstance(nutritionUnit, hasNutrition).apply {
                setOnChooseActionListener(AddMealDetailActivitySetupAction91(this@AddMealDetailActivity))
            }.show(supportFragmentManager, "MealCalculatorBridgeBottomSheet")
        }
    }

    private fun setupPurchase() {
        // A null purchase source opens nothing.
        viewModel.showPremiumPurchase.observe(this) { purchaseSource ->
            PremiumPurchaseActivity.startActivity(this, purchaseSource ?: return@observe)
        }
    }

    /**
     * Every touch goes through hideKeyboardWhenFocusOut before normal dispatch, so it sees taps
     * before any child view handles them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardWhenFocusOut(ev)
        return super.dispatchTouchEvent(ev)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The cropped file replaces the current photo, and the edit is logged.
                        viewModel.updatePhoto(result.uri)
                        logAnalyticsService.log(
                            ActionLog(ActionLog.ActionType.EDIT_MEAL_PHOTO, emptyMap())
                        )
                    }

                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        // A crop error is only logged. The photo list stays as it was.
                        Log.e(TAG, result.error.message, result.error)
                    }
                }
            }
        }
    }

    /**
     * Every finish, including those from the completion observers and the close button, plays the
     * slide-to-bottom exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.layoutEmoji.onBackPressed().not()) {
            if (viewModel.hasData()) {
                showCloseCustomDialog { super.onBackPressed() }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Bookmark screens pick the edit or create title from fromBookmark and show no message. Meal
     * screens use the add-meal title and message. Quit runs only from the right button.
     */
    private fun showCloseCustomDialog(onQuitClicked: () -> Unit) {
        val titleRes = if (viewModel.isCreateBookmark) {
            if (viewModel.fromBookmark) R.string.exitBookmarkEditPopupTitle else R.string.exitBookmarkCreatePopupTitle
        } else {
            R.string.exitAddMealPopupTitle
        }
        val messageRes = if (viewModel.isCreateBookmark) null else R.string.exitAddMealPopupMessage

        CustomDialog(this)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setLeftButton(R.string.cancel)
            .setRightButton(R.string.exit) { _ ->
                onQuitClicked()
            }
            .show()
    }

    /**
     * Each of the three buttons dismisses the sheet. Camera and album start their permission
     * checks first, and the chosen flow continues only if permission is granted.
     */
    private fun showImageSelectDialog() {
        val bsd = BottomSheetDialog(this).apply {
            setContentView(R.layout.fragment_image_select_bottom_sheet)
        }
        bsd.findViewById<AppCompatButton>(R.id.btn_add_with_camera)?.setOnClickListener {
            requestCameraPermission()
            bsd.dismiss()
        }
        bsd.findViewById<AppCompatButton>(R.id.btn_add_with_album)?.setOnClickListener {
            requestAlbumPermission()
            bsd.dismiss()
        }
        bsd.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
            bsd.dismiss()
        }
        bsd.show()
    }

    /**
     * The camera opens only once the permission is granted. Denial does nothing.
     */
    private fun requestCameraPermission() {
        TedPermission.with(this)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    doTakePhoto()
                }
                override fun onPermissionDenied(deniedPermissions: MutableList<String>) = Unit
            })
            .setPermissions(android.Manifest.permission.CAMERA)
            .check()
    }
    /**
     * From API 33 on, gallery reads need READ_MEDIA_IMAGES. Older versions check
     * READ_EXTERNAL_STORAGE.
     */
    private fun requestAlbumPermission() {
        TedPermission.with(this)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    doTakeAlbum()
                }
                override fun onPermissionDenied(deniedPermissions: MutableList<String>) = Unit
            })
            .setPermissions(
                if (Build.VERSION.SDK_INT >= 33) {
                    android.Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
            .check()
    }

    private fun doTakePhoto() {
        // Each shot gets a new file in the app cache, named with an uppercase random UUID. The uri
        // is built by FileProvider with the authority packageName + ".provider", so a provider
        // with that authority must be declared for the camera app to write to it.
        val imageFile = File(cacheDir, UUID.randomUUID().toString().uppercase() + ".jpg")
        val imgUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            imageFile
        )
        takePhotoUri = imgUri

        requestTakePhotoActivity.launch(imgUri)
    }

    private fun doTakeAlbum() {
        // Any image MIME type is accepted from the picker.
        requestTakeAlbumActivity.launch("image/*")
    }

    /**
     * The emoji picker opens when the view model asks. Focus moves to btnSave first, which takes
     * it off the text fields before the popup shows.
     */
    fun setupEmojiPopup() {
        viewModel.showEmojiPicker.observe(this) {
            binding.apply {
                btnSave.requestFocus()
                layoutEmoji.show()
            }
        }

        // These theme and listener settings are made through static calls on AXEmojiManager. The
        // theme is reset first so the footer and variant-divider switches are applied to a fresh
        // theme.
        AXEmojiManager.resetTheme()
        AXEmojiManager.getEmojiViewTheme().isFooterEnabled = false
        AXEmojiManager.getEmojiViewTheme().isVariantDividerEnabled = false
        // A chosen emoji is appended through the view model rather than left only in the edit
        // text.
        AXEmojiManager.setEditTextInputListener { _, emoji ->
            viewModel.addEmojiText(emoji?.unicode!!)
        }
        AXEmojiManager.setBackspaceCategoryEnabled(false)

        // add your emoji view
        val emojiPager = AXEmojiPager(this)
        emojiPager.addPage(AXEmojiView(this), R.drawable.icon_add)
        emojiPager.setEditText(binding.editEmoji)
        emojiPager.swipeWithFingerEnabled = true

        // The custom footer's delete action removes the last emoji through the view model.
        initCustomFooter(this, emojiPager) {
            viewModel.removeLastEmojiText()
        }

        binding.layoutEmoji.initPopupView(emojiPager)
        binding.layoutEmoji.popupListener = object : SimplePopupAdapter() {
            override fun onShow() {}
            override fun onDismiss() {}
            // Opening the soft keyboard hides the emoji popup, so the two are never shown at once.
            override fun onKeyboardOpened(height: Int) {
                binding.layoutEmoji.hidePopupView()
            }
            override fun onKeyboardClosed() {}
        }
    }

    /**
     * Formats the meal time as a 12-hour clock with the AM/PM marker before the hours. A null date
     * gives an empty string.
     */
    private fun getHourMinuteText(value: Date?): String {
        if (value == null) return ""
        return SimpleDateFormat("aa hh:mm").format(value)
    }

    /**
     * Only onboarding launches scroll to the bottom. The scroll is posted so it runs after the
     * first layout pass, when the content height is known.
     */
    private fun setupScroll(isOnboarding: Boolean) {
        if (isOnboarding.not()) return
        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Sets the header, the save label, the save type and the bookmark switch for the two modes.
     * Bookmark mode hides the switch frame, and meal mode shows it with the date-based header.
     */
    private fun setBookmark(isCreateBookmark: Boolean) {
        if (isCreateBookmark) {
            binding.layoutHeader.textHeaderTitle.setText(R.string.createMealBookmark)
            binding.btnSave.setText(R.string.saveBookmark)
            viewModel.appendSaveType(AddMealDetailViewModel.SaveType.BOOKMARK)
            viewModel.setIsCreateBookmark(true)
            binding.frameSaveBookmark.visibility = View.GONE
        } else {
            binding.layoutHeader.textHeaderTitle.text =
                String.format("%s %s", viewModel.date.value?.toLocalDate()?.dayMonthYear(this), getString(R.string.meals))
            viewModel.appendSaveType(AddMealDetailViewModel.SaveType.MEAL)
            viewModel.setIsCreateBookmark(false)
            binding.frameSaveBookmark.visibility = View.VISIBLE
        }

        // isPressed filters out programmatic changes, such as the reset to false below, so only a
        // user's tap adds or removes the BOOKMARK save type.
        binding.swBookmark.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            // When bookmarks are blocked, turning the switch on is reverted and opens the purchase
            // screen with source "addMeal". Turning it off does nothing.
            val isBlock = bookmarkStatusManager.mealIsBlock()
            if (isBlock) {
                if (isChecked) {
                    binding.swBookmark.isChecked = false
                    PremiumPurchaseActivity.startActivity(this, "addMeal")
                }
            } else {
                if (isChecked) {
                    logAnalyticsService.log(
                        ActionLog(
                            ActionLog.ActionType.CLICK_CREATE_MEAL_BOOKMARK,
                            mapOf(LogParameter.AT to "editMealAddBookmark")
                        )
                    )
                    viewModel.setBookmarkOrigin("editMealAddBookmark")
                    viewModel.appendSaveType(AddMealDetailViewModel.SaveType.BOOKMARK)
                } else {
                    viewModel.removeSaveTypes(AddMealDetailViewModel.SaveType.BOOKMARK)
                }
            }
        }
    }

    /**
     * The extra keys used by the intent builders and read in onCreate. "id", "date", "uri" and
     * "bookmarkMealId" are written as literals in both places and must stay in step.
     */
    companion object {
        const val TAG = "AddMealDetailActivity"
        const val IS_ONBOARDING = "IS_ONBOARDING"
        const val USER_FOODS = "USER_FOODS"
        const val IS_CREATE_BOOKMARK = "IS_CREATE_BOOKMARK"
        const val createBookmarkOrigin = "createBookmarkOrigin"

        /**
         * Opens an existing meal by id. No date is set, so onCreate loads the meal and passes
         * isOnboarding.
         */
        fun getIntent(context: Context, id: String, isOnboarding: Boolean = false): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra(IS_ONBOARDING, isOnboarding)
            }
        }

        /**
         * A new meal for a date. Uri.EMPTY means no photo, and then no uri extra is written.
         */
        fun getIntent(context: Context, contentUri: Uri, date: Date): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra("date", date.time)
                if (contentUri != Uri.EMPTY) {
                    putExtra("uri", contentUri)
                }
            }
        }

        /**
         * A new meal for a date with foods already chosen. onCreate derives the title from them.
         */
        fun getIntent(context: Context, userFoods: List<UserFood>, date: Date): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra("date", date.time)
                putExtra(USER_FOODS, userFoods.toTypedArray())
            }
        }

        /**
         * Creates a new bookmark. The date is set, and the origin is passed to setBookmarkOrigin.
         */
        fun getCreateBookmarkIntent(context: Context, date: Date, bookmarkOrigin: String): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra(IS_CREATE_BOOKMARK, true)
                putExtra(createBookmarkOrigin, bookmarkOrigin)
                putExtra("date", date.time)
            }
        }

        /**
         * Edits a bookmark. With no date and no id, onCreate only loads the bookmark for editing.
         */
        fun editBookmarkIntent(context: Context, bookmarkId: String): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra(IS_CREATE_BOOKMARK, true)
                putExtra("bookmarkMealId", bookmarkId)
            }
        }

        /**
         * A new meal for a date, filled in from a bookmark through getBookmarkForMeal.
         */
        fun createMealFromBookmarkIntent(context: Context, bookmarkId: String, date: Date): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra("bookmarkMealId", bookmarkId)
                putExtra("date", date.time)
            }
        }

        /**
         * Creates a bookmark from an existing meal. With no date the meal is loaded by id, and
         * IS_CREATE_BOOKMARK puts the screen in bookmark mode.
         */
        fun createBookmarkFromMealIntent(context: Context, id: String, bookmarkOrigin: String): Intent {
            return Intent(context, AddMealDetailActivity::class.java).apply {
                putExtra(IS_CREATE_BOOKMARK, true)
                putExtra(createBookmarkOrigin, bookmarkOrigin)
                putExtra("id", id)
            }
        }
    }
}
