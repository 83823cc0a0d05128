/*
 * Lets the user start a meal entry for a given day from a camera shot, an album pick, a recent
 * photo, typed text, a food search or a saved bookmark, and manage those bookmarks. onCreate needs
 * a non-empty "date" extra, then wires LiveData observers from AddMealViewModel to the views and
 * routes every path to AddMealDetailActivity through one result launcher. The chosen day reaches
 * the view model only from the album permission callbacks, which run 500 ms after opening and
 * again after returning from app settings. A CompositeDisposable holds the startup timer and the
 * sort-preference subscription until onDestroy.
 */
package com.calrevex.mealligram.ui.add.meal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.UserFood
import com.calrevex.mealligram.databinding.ActivityAddMealBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeGone
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.meal.search.SearchFoodActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.LogProvider
import com.calrevex.mealligram.util.MealligramPreferences
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Screen that gathers a meal source and hands it to the detail screen; it must be started with a
 * non-empty "date" string extra or it closes itself.
 */
class AddMealActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddMealBinding

    private val viewModel: AddMealViewModel by viewModels()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Set in doTakePhoto just before the camera launches, because TakePicture reports only success
     * and not the file location.
     */
    private var takePhotoUri: Uri? = null
    private lateinit var reviewManager: ReviewManager

    private val pref: MealligramPreferences by inject()
    private val compositeDisposable = CompositeDisposable()

    // Any return from the detail screen marks this screen's result as OK
    private val requestActivity = registerForActivityResult(StartActivityForResult()) {
        // A reload happens only on OK, so a detail screen closed without saving leaves the lists
        // as they are.
        if (it.resultCode == RESULT_OK) {
            viewModel.reload()
        }
        setResult(RESULT_OK)
    }

    /**
     * GetContent yields null when the user backs out of the picker, so nothing opens in that case.
     */
    private val requestTakeAlbumActivity = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            // Combines the view model's day with the current clock time, falling back to the
            // present moment when no day has been set yet.
            val date =
                (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
            startAddMealDetailActivity(it, date)
            // Sent to every log provider except AMPLITUDE; the same filter is used for the camera,
            // recent-photo and text entries.
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_ADD_MEAL_ON_EDIT,
                    mapOf(LogParameter.TYPE to "album")
                ), LogProvider.Type.values().filter { it != LogProvider.Type.AMPLITUDE })
        }
    }

    private val requestTakePhotoActivity = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // Needs both a successful capture and the URI stored before launch; a cancelled camera
        // gives false and is ignored.
        if (it && takePhotoUri != null) {
            val date =
                (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
            startAddMealDetailActivity(takePhotoUri!!, date)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_ADD_MEAL_ON_EDIT,
                    mapOf(LogParameter.TYPE to "camera")
                ), LogProvider.Type.values().filter { it != LogProvider.Type.AMPLITUDE })
        }
    }

    /**
     * Receives foods picked on the search screen and forwards them to the detail screen with the
     * current day.
     */
    private val requestUserFoodsActivity = registerForActivityResult(StartActivityForResult()) { result ->
        if (result != null) {
            if (result.resultCode == RESULT_OK) {
                // Entries that are not UserFood are dropped; an empty but present array still
                // opens the detail screen with an empty list.
                result.data?.getParcelableArrayExtra("RESULT_USER_FOODS")?.filterIsInstance<UserFood>()?.let {
                    val date =
                        (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
                    startAddMealDetailActivity(it, date)
                }
            }
        }
    }

    /**
     * Raw day string from the launching intent, kept so the permission callbacks and the
     * meal-coach check can parse it later.
     */
    private var dateString: String? = null

    companion object {

        fun getIntent(context: Context): Intent {
            return Intent(context, AddMealActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_meal)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // The early return below comes before any observer or listener is attached, so a missing
        // date leaves nothing registered.
        dateString = intent.getStringExtra("date")

        if (dateString.isNullOrEmpty()) {
            finish()
            return
        }

        // Lets a caller open the screen directly on the bookmark tab instead of the default one.
        if (intent.getBooleanExtra("showBookmark", false)) {
            viewModel.setSegment(AddMealViewModel.Segment.BOOKMARK)
        }

        // Both state layouts start hidden; the album permission result and the photo list decide
        // later which one shows.
        binding.layoutNotAuthorized.makeGone()
        binding.layoutEmpty.makeGone()

        // Ask for album access shortly after the screen opens
        val disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
            .take(1)
            .subscribe {
                requestAlbumPermission()
            }
        compositeDisposable.add(disposable)

        initViewBinding()
        initEventBinding()
        bindPreference()
        bindSetBookmarkRandomImage()
        setBookmark()
    }

    /**
     * Sets up the three lists and their spacing, the bookmark badge, and the observers that turn
     * view-model events into screen launches.
     */
    private fun initViewBinding() {
        reviewManager = ReviewManagerFactory.create(this)

        viewModel.title.observe(this) {
            binding.layoutHeader.textHeaderTitle.setText(it)
        }

        binding.recyclerMeal.setHasFixedSize(true)
        binding.recyclerPhotos.setHasFixedSize(true)
        binding.recyclerBookmark.setHasFixedSize(true)

        // Two columns with every item taking one span, so bookmarks fill row by row, two per row.
        val gridManager = GridLayoutManager(this, 2)
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerBookmark.layoutManager = gridManager
        // A zero change duration stops the cross-fade when an item is rebound, so updated cells
        // redraw in place.
        binding.recyclerBookmark.itemAnimator?.changeDuration = 0
        binding.recyclerBookmark.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adapter positions 0 and 1 form the first row; from position 2 on each cell gets
                // a 16 dp top gap.
                if (parent.getChildAdapterPosition(view) > 1) {
                    outRect.top = dpToPx(16)
                }

                // The left column pads its right side and the right column its left, giving 8 dp
                // in total between the two columns.
                when ((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
                    0 -> outRect.right = dpToPx(4)
                    1 -> outRect.left = dpToPx(4)
                }
            }
        })

        viewModel.bookmarkMealList.observe(this) {
            // Whichever list arrives first ends the loading state; an empty list shows the
            // empty-bookmark layout instead of the grid.
            binding.llEmptyBookmark.isVisible = it.isEmpty()
            binding.recyclerBookmark.isVisible = it.isNotEmpty()
            binding.bookmarkLoading.isVisible = false
        }

        viewModel.shouldShowNewBadge.observe(this) {
            if (it) {
                binding.segmentControl.buttonBookmark.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_new_badge_16,
                    0
                )
            } else {
                binding.segmentControl.buttonBookmark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        // Initial badge from the stored first-seen flag; the shouldShowNewBadge observer above
        // replaces it on later changes.
        if (!pref.isBookmarkMealFirstSeen()) {
            binding.segmentControl.buttonBookmark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_new_badge_16, 0)
        } else {
            binding.segmentControl.buttonBookmark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        val layoutManager2 = GridLayoutManager(this, 2)
        layoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerPhotos.layoutManager = layoutManager2
        binding.recyclerPhotos.itemAnimator?.changeDuration = 0
        binding.recyclerPhotos.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Same two-column layout as the bookmark grid but with an 8 dp top gap below the
                // first row.
                if (parent.getChildAdapterPosition(view) > 1) {
                    outRect.top = dpToPx(8)
                }

                when ((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
                    0 -> outRect.right = dpToPx(4)
                    1 -> outRect.left = dpToPx(4)
                }
            }
        })

        val manager3 = LinearLayoutManager(this)
        manager3.orientation = RecyclerView.HORIZONTAL
        binding.recyclerMeal.layoutManager = manager3
        binding.recyclerMeal.itemAnimator?.changeDuration = 0
        binding.recyclerMeal.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Horizontal strip: every item except the first gets a 4 dp left gap, so there is
                // no leading space.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = dpToPx(4)
                }
            }
        })

        // Overwritten by the meal-coach check at the end of this method, so this value never
        // reaches the screen.
        binding.btnAddWithFood.isVisible = Config.isKorea()

        viewModel.photoList.observe(this) {
            binding.layoutEmpty.isVisible = it.isEmpty()
        }

        viewModel.eventAddMeal.observe(this) {
            // A null from contentIfNotHandled means the event was already consumed, so the
            // observer returns without launching anything.
            val uri = it.contentIfNotHandled ?: return@observe
            // An empty URI carries no photo and is skipped here; text entry sends Uri.EMPTY
            // straight to the detail screen instead.
            if (uri.uri == Uri.EMPTY) return@observe
            startAddMealDetailActivity(uri.uri, uri.date)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_ADD_MEAL_ON_EDIT,
                mapOf(LogParameter.TYPE to "photo")), LogProvider.Type.values().filter { it != LogProvider.Type.AMPLITUDE })
        }

        viewModel.eventEditMeal.observe(this) {
            val id = it.contentIfNotHandled ?: return@observe
            // An empty id would open the detail screen with nothing to edit, so it is skipped.
            if (id.isEmpty()) return@observe
            Logger.d("eventEditMeal")
            startAddMealDetailActivity(id)
        }

        // Each emission asks Play for a review flow; when that request fails, nothing is shown and
        // no error surfaces.
        viewModel.requestReview.observe(this) {
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(this, reviewInfo)
                }
            }
        }

        viewModel.eventCreateBookmark.observe(this) {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CREATE_MEAL_BOOKMARK, mapOf(LogParameter.AT to "addMeal")))
            val date =
                (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
            startAddMealDetailActivityToCreateBookmark(date, at = "addMeal")
        }

        viewModel.eventPremium.observe(this) {
            // Logs the same action type and "at" value as the create-bookmark observer above, then
            // opens the purchase screen instead of the detail screen.
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CREATE_MEAL_BOOKMARK, mapOf(LogParameter.AT to "addMeal")))
            PremiumPurchaseActivity.startActivity(this, "addMeal")
        }

        viewModel.eventEditBookmark.observe(this) {
            val id = it.contentIfNotHandled ?: return@observe
            if (id.isEmpty()) return@observe
            showAddMealEditBookmarkBottomSheet(id)
        }

        viewModel.eventAddMealFromBookmark.observe(this) {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_BOOKMARK_ON_EDIT_MEAL, emptyMap()))
            // The click is logged before this check, so it is recorded even for an event that was
            // already handled.
            val bookmarkId = it.contentIfNotHandled ?: return@observe
            if (bookmarkId.isEmpty()) return@observe
            val date =
                (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
            startAddMealDetailActivityToCreateMealFromBookmark(bookmarkId, date)
        }
        // Final visibility of the food-search button: shown only when meal coach is not available
        // for the screen's day, or for today when the string gives no date.
        binding.btnAddWithFood.isVisible =
            (viewModel.isMealCoachAvailable(dateString?.toLocalDate() ?: LocalDate.now())).not()
        // Must run after the views exist; it registers the segment observer and tab listeners.
        setSegment()
    }

    /**
     * Attaches the click handlers for closing, each add-meal source, app settings and the sort
     * toggle.
     */
    private fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }
        binding.btnAddWithText.setOnClickListener {
            // Uri.EMPTY tells the detail screen there is no photo, so the meal is entered as text
            // only.
            val uri = Uri.EMPTY
            val date =
                (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
            startAddMealDetailActivity(uri, date)
            logAnalyticsService.log(
                ActionLog(
                    ActionLog.ActionType.CLICK_ADD_MEAL_ON_EDIT,
                mapOf(LogParameter.TYPE to "text")), LogProvider.Type.values().filter { it != LogProvider.Type.AMPLITUDE })
        }

        binding.btnAddWithCamera.setOnClickListener {
            requestCameraPermission()
        }

        binding.btnAddWithAlbum.setOnClickListener {
            // Passing true makes a granted permission open the picker rather than just load the
            // day's photos.
            requestAlbumPermission(true)
        }

        binding.btnAddWithFood.setOnClickListener {
            // The search screen starts with no foods and no photos selected; its result comes back
            // through requestUserFoodsActivity.
            val intent = SearchFoodActivity.getIntent(this, arrayOf<UserFood>(), arrayOf<Uri>())
            requestUserFoodsActivity.launch(intent)
        }

        binding.btnAppSetup.setOnClickListener {
            // The flag makes onResume ask for album permission again once the user comes back from
            // the settings screen.
            viewModel.resourceProvider.movePermissionSetting()
            isPermissionReturnCheck = true
        }

        binding.sortDateButton.setOnClickListener {
            // Flips the stored order: when the preference says newest, the next order is oldest,
            // and the other way round. The label and reload follow from the preference stream in
            // bindPreference.
            val sort = if (pref.isEditMealSortNewest_2()) {
                AddMealViewModel.PhotoSort.OLDEST
            } else {
                AddMealViewModel.PhotoSort.NEWEST
            }
            viewModel.setPhotoSort(sort)
        }
    }

    /**
     * Adds the closing slide animation to every exit, including the early finish in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the startup timer and the sort-preference subscription so neither calls back into a
        // destroyed screen.
        compositeDisposable.clear()
    }

    /**
     * Set when the settings screen is opened and cleared on the next resume, so the re-check runs
     * once per trip to settings.
     */
    private var isPermissionReturnCheck = false

    override fun onResume() {
        super.onResume()
        if (isPermissionReturnCheck) {
            isPermissionReturnCheck = false
            requestAlbumPermission()
        }
    }

    /**
     * Keeps the two tab buttons and their layouts in step with the view model's segment; only the
     * layout of the selected segment is visible.
     */
    private fun setSegment() {
        viewModel.segment.observe(this) {
            binding.segmentControl.buttonBookmark.isSelected = it == AddMealViewModel.Segment.BOOKMARK
            binding.segmentControl.buttonTodaysPhoto.isSelected = it == AddMealViewModel.Segment.TODAYSPHOTO
            binding.layoutTodayPhoto.isVisible = it == AddMealViewModel.Segment.TODAYSPHOTO
            binding.layoutBookmark.isVisible = it == AddMealViewModel.Segment.BOOKMARK
        }
        binding.segmentControl.buttonBookmark.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_MEAL_SEGMENT, mapOf(LogParameter.TYPE to "bookmark")))
            viewModel.setSegment(AddMealViewModel.Segment.BOOKMARK)
            // Opening the bookmark tab counts as seeing it, which removes the new badge.
            sawBookmarkUnlessSeen()
        }
        binding.segmentControl.buttonTodaysPhoto.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_MEAL_SEGMENT, mapOf(LogParameter.TYPE to "photo")))
            viewModel.setSegment(AddMealViewModel.Segment.TODAYSPHOTO)
        }
    }

    /**
     * Calls the view model only while the first-seen preference is still false, so repeat taps do
     * nothing.
     */
    private fun sawBookmarkUnlessSeen() {
        if (!pref.isBookmarkMealFirstSeen()) {
            viewModel.sawBookmark()
        }
    }

    /**
     * Button in the empty-bookmark state that opens the detail screen in create-bookmark mode.
     */
    private fun setBookmark() {
        binding.btnAddBookmark.setTitle(R.string.addBookmarkDirectly)
        binding.btnAddBookmark.setOnClickListener {
            logAnalyticsService.log(ActionLog(ActionLog.ActionType.CLICK_CREATE_MEAL_BOOKMARK, mapOf(LogParameter.AT to "bookmarkEmpty")))
            val date =
                (viewModel.date.value?.toDate(LocalTime.now()) ?: Date())
            startAddMealDetailActivityToCreateBookmark(date, at = "bookmarkEmpty")
        }
    }

    /**
     * Every start method below goes through requestActivity, so any return from the detail screen
     * sets this screen's result and may reload it.
     */
    private fun startAddMealDetailActivity(contentUri: Uri, date: Date) {
        val intent = AddMealDetailActivity.getIntent(this, contentUri, date)
        requestActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddMealDetailActivity(id: String) {
        val intent = AddMealDetailActivity.getIntent(this, id)
        requestActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddMealDetailActivity(userFoods: List<UserFood>, date: Date) {
        val intent = AddMealDetailActivity.getIntent(this, userFoods, date)
        requestActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddMealDetailActivityToCreateBookmark(date: Date, at: String) {
        // Unlike sawBookmarkUnlessSeen, this marks bookmarks as seen without checking the
        // preference first.
        viewModel.sawBookmark()
        val intent = AddMealDetailActivity.getCreateBookmarkIntent(this, date, at)
        requestActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddMealDetailActivityToEditBookmark(bookmarkId: String) {
        val intent = AddMealDetailActivity.editBookmarkIntent(this, bookmarkId)
        requestActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun startAddMealDetailActivityToCreateMealFromBookmark(bookmarkId: String, date: Date) {
        val intent = AddMealDetailActivity.createMealFromBookmarkIntent(this, bookmarkId, date)
        requestActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    /**
     * MOVE_TO_TOP and DELETE act through the view model on this screen, while EDIT opens the
     * detail screen; any other action is ignored.
     */
    private fun showAddMealEditBookmarkBottomSheet(bookmarkId: String) {
        val addMealEditBookmarkBottomSheet = AddMealEditBookmarkBottomSheet()
        addMealEditBookmarkBottomSheet.setOnChooseActionListener(object : AddMealEditBookmarkBottomSheet.OnChooseActionListener {
            override fun onChooseAction(action: AddMealEditBookmarkBottomSheet.EditBookmarkAction) {
                when (action) {
                    AddMealEditBookmarkBottomSheet.EditBookmarkAction.MOVE_TO_TOP -> viewModel.moveToTopBookmarkMeal(bookmarkId)

                    AddMealEditBookmarkBottomSheet.EditBookmarkAction.EDIT -> startAddMealDetailActivityToEditBookmark(bookmarkId)

                    AddMealEditBookmarkBottomSheet.EditBookmarkAction.DELETE -> {
                        logAnalyticsService.log(ActionLog(ActionLog.ActionType.REMOVE_BOOKMARK, mapOf(LogParameter.TYPE to "meal")))
                        viewModel.deleteBookmarkMeal(bookmarkId)
                    }

                    else -> {
                    }
                }
            }
        })
        addMealEditBookmarkBottomSheet.show(supportFragmentManager, "showAddMealEditBookmarkBottomSheet")
    }

    /**
     * Takes a photo only after CAMERA is granted; a denial does nothing and leaves no message.
     */
    private fun requestCameraPermission() {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                doTakePhoto()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {

            }
        }

        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setPermissions(Manifest.permission.CAMERA)
                .check()
    }

    /**
     * When isRun is true, a grant opens the picker and leaves the day unchanged; when false, a
     * grant only loads the day from dateString.
     */
    private fun requestAlbumPermission(isRun: Boolean = false) {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                binding.layoutNotAuthorized.makeGone()
                if (isRun) {
                    doTakeAlbum()
                } else {
                    if (!dateString.isNullOrEmpty()) {
                        val date = dateString!!.toLocalDate()
                        viewModel.setDate(date)
                    }
                }
            }

            // Denial still sets the day, so the rest of the screen works while the not-authorized
            // layout is shown in place of photos.
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                binding.layoutNotAuthorized.makeVisible()
                if (!dateString.isNullOrEmpty()) {
                    val date = dateString!!.toLocalDate()
                    viewModel.setDate(date)
                }
            }
        }

        // API 33 and above use READ_MEDIA_IMAGES; older versions ask for READ_EXTERNAL_STORAGE.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setPermissions(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)
                .check()
    }

    private fun doTakePhoto() {
        // A random UUID, uppercased, plus ".jpg" gives each capture its own file in the cache
        // directory.
        val name = UUID.randomUUID().toString().uppercase(Locale.ROOT) + ".jpg"
        val file = File(cacheDir, name)
        // The authority, the package name plus ".provider", must match a FileProvider declared for
        // this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
        takePhotoUri = uri
        requestTakePhotoActivity.launch(uri)
    }

    private fun doTakeAlbum() {
        // The MIME filter limits the picker to images.
        requestTakeAlbumActivity.launch("image/*")
    }

    private fun bindPreference() {
        // Sets the label at once from the synchronous preference; the subscription below keeps the
        // label in step and reloads the lists on each later change.
        binding.sortDateButton.text = getString(if (pref.isEditMealSortNewest_2()) R.string.newest else R.string.oldest)
        compositeDisposable.add(pref.isEditMealSortNewest().subscribe {
            viewModel.reload()
            binding.sortDateButton.text = getString(if (it) R.string.newest else R.string.oldest)
        })
    }

    private fun bindSetBookmarkRandomImage() {
        val imageResList = arrayOf(
            R.drawable.image_meal_bookmark_empty_button,
            R.drawable.image_meal_bookmark_empty_toggle
        )
        // nextInt(2) returns 0 or 1, so each of the two empty-state images is picked with equal
        // chance each time the screen is created.
        val resId = imageResList[Random().nextInt(imageResList.size)]
        binding.ivEmptyBookmark.setImageResource(resId)
    }
}
