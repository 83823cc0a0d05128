/*
 * Records one exercise entry, or creates or edits an exercise bookmark, depending on the intent
 * extras read in onCreate. Every field edit, chip tap, photo pick and emoji choice goes to the
 * single AddExerciseViewModel. The activity then redraws itself by observing that model's LiveData
 * values. Setup is split across initDataBinding, initViewBinding and initEventBinding, after which
 * onCreate picks the mode, the save types and the initial data. A save ends in the isCompleted or
 * isCompletedBookmarkExercose observer, which sets RESULT_OK and finishes; camera, album and
 * bookmark-picker results come back through launchers registered as property initializers.
 */
package com.calrevex.mealligram.ui.add.exercise

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aghajari.emojiview.AXEmojiManager
import com.aghajari.emojiview.listener.SimplePopupAdapter
import com.aghajari.emojiview.view.AXEmojiPager
import com.aghajari.emojiview.view.AXEmojiView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BookmarkExercise
import com.calrevex.mealligram.data.model.ExerciseBodyPart
import com.calrevex.mealligram.data.model.ExerciseIntensity
import com.calrevex.mealligram.data.model.ExerciseType
import com.calrevex.mealligram.data.service.BookmarkStatusManager
import com.calrevex.mealligram.data.service.GoalToastManager
import com.calrevex.mealligram.databinding.ActivityAddExerciseBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.makeInVisible
import com.calrevex.mealligram.extension.makeVisible
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.exercise.adapter.ExerciseIntensitySelectAdapter
import com.calrevex.mealligram.ui.add.exercise.adapter.ExercisePartSelectAdapter
import com.calrevex.mealligram.ui.add.exercise.adapter.ExerciseTypeSelectAdapter
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.common.CustomDialog
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.TimeBottomSheet
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.hideKeyboardWhenFocusOut
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.UUID

import java.io.File

class AddExerciseActivity : BaseActivity() {
    private lateinit var binding: ActivityAddExerciseBinding
    /**
     * Holds the content URI given to the camera, because the TakePicture result only reports
     * success as a Boolean and the callback must find the file again.
     */
    private var takePhotoUri: Uri? = null
    private val pref: MealligramPreferences by inject()
    private val bookmarkStatusManager: BookmarkStatusManager by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()
    /**
     * Created together with the activity object; the data binding, the three chip adapters and
     * every observer below share this one instance.
     */
    internal val addExerciseViewModel = AddExerciseViewModel()
    /**
     * Accepts the picked bookmark only when the picker returns RESULT_OK with a BookmarkExercise
     * parcelable under "BookmarkExercise". A cancel or a missing extra leaves the current form
     * untouched.
     */
    private val requestBookmarkActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = it.data?.getParcelableExtra<BookmarkExercise>("BookmarkExercise") ?: return@registerForActivityResult
        addExerciseViewModel.loadBookmarkForExercise(data)
    }

    /**
     * Sets the badge from the stored preference first, so it is right before the view model emits,
     * and then follows shouldShowNewBadge. Runs from initViewBinding and again from onResume, so
     * the badge is rechecked after returning from another screen.
     */
    private fun checkNewBadgeShown() {
        if (pref.isBookmarkExerciseFirstSeen) {
            binding.btnLoadBookmark.hideBadge()
        } else {
            binding.btnLoadBookmark.showBadge()
        }
        addExerciseViewModel.shouldShowNewBadge.observe(this) {
            if (it) {
                binding.btnLoadBookmark.showBadge()
            } else {
                binding.btnLoadBookmark.hideBadge()
            }
        }
    }
    override fun initDataBinding() {
        // Inflates the layout and sets it as content; binding is lateinit, so nothing may touch it
        // before this runs. Setting lifecycleOwner lets layout expressions on vm follow LiveData
        // changes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_exercise)
        binding.lifecycleOwner = this
        binding.vm = addExerciseViewModel
    }

    override fun initViewBinding() {
        // The type, body-part and intensity lists each get the same setup: a horizontal row, 4dp
        // of right spacing after each chip, fixed size and no change animation, so redraws after a
        // selection do not flicker.
        binding.recyclerExerciseType.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerExerciseType.itemAnimator?.changeDuration = 0
        binding.recyclerExerciseType.setHasFixedSize(true)
        binding.recyclerExerciseType.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dpToPx(this@AddExerciseActivity, 4)
            }
        })

        binding.recyclerExercisePart.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerExercisePart.itemAnimator?.changeDuration = 0
        binding.recyclerExercisePart.setHasFixedSize(true)
        binding.recyclerExercisePart.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dpToPx(this@AddExerciseActivity, 4)
            }
        })

        binding.recyclerExerciseIntensity.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerExerciseIntensity.itemAnimator?.changeDuration = 0
        binding.recyclerExerciseIntensity.setHasFixedSize(true)
        binding.recyclerExerciseIntensity.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dpToPx(this@AddExerciseActivity, 4)
            }
        })

        // The header title, start-time label and photo grid are driven only by view model
        // LiveData, so other code changes the model and never these views directly.
        addExerciseViewModel.dateTitle.observe(this) {
            binding.layoutHeader.textHeaderTitle.text = it
        }
        addExerciseViewModel.startTime.observe(this) { time ->
            binding.textExerciseStartTime.text = getHourMinuteText(time)
        }
        addExerciseViewModel.photoList.observe(this) {
            binding.recyclerPhotos.adapter?.notifyDataSetChanged()
        }
        binding.btnLoadBookmark.setImage(R.drawable.icon_save_24)
        binding.btnLoadBookmark.setTitle(R.string.loadExercise)
        // Logs whether the form was empty at the tap and marks the bookmark feature as seen. It
        // then opens the picker straight away when the form is empty, or asks first otherwise,
        // because loading a bookmark replaces what was entered.
        binding.btnLoadBookmark.setOnClickListener {
            logAnalyticsService.log(ActionLog(
                action = ActionLog.ActionType.CLICK_LOAD_EXERCISE_BOOKMARK,
                parameters = mapOf(LogParameter.IS_EMPTY to addExerciseViewModel.isEmpty())
            ))
            addExerciseViewModel.sawBookmark()
            if (addExerciseViewModel.isEmpty()) {
                startBookmarkActivity()
            } else {
                showAlertBeforeStartBookmarkActivity()
            }
        }
        checkNewBadgeShown()
        // Labels use the NMinutes and NHours format strings with 10 and 1. The handlers pass
        // minutes, so the hour button subtracts 60.
        binding.btnTimeMinusMinutes.text = "- ${String.format(getString(R.string.NMinutes), 10)}"
        binding.btnTimeMinusHours.text = "- ${String.format(getString(R.string.NHours), 1)}"
        binding.btnTimeMinusMinutes.setOnClickListener {
            addExerciseViewModel.decreaseStartTime(10)
        }
        binding.btnTimeMinusHours.setOnClickListener {
            addExerciseViewModel.decreaseStartTime(60)
        }
        // Normalizes the duration field on each edit. Empty text clears the duration, hides the
        // unit label and restores the hint. Otherwise every character except digits and dots is
        // stripped, and the result is parsed as a Double and cut to Int, so "1.5" stores 1. Text
        // with no digits is wiped, and a string that still fails to parse, such as "1.2.3",
        // returns early and leaves the stored duration as it was.
        binding.textExerciseTime.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.isNullOrEmpty()) {
                    addExerciseViewModel.setDuration(null)
                    binding.textMinute.makeInVisible()
                    binding.textExerciseTime.hint = getString(R.string.exerciseTimePlaceHolder)
                    return
                }
                binding.textExerciseTime.hint = ""
                val time = text.toString().replace(Regex("[^\\d.]"), "")
                if (time.isEmpty()) {
                    binding.textExerciseTime.setText("")
                    binding.textMinute.makeInVisible()
                    return
                }
                val value = time.toDoubleOrNull()?.toInt() ?: return
                // Keep the cursor within the normalized number
                var nextSelection = start
                // Typing "6" after "45" gives start 2, before 0 and count 1, so nextSelection is
                // 3; "456" has length 3, so the cursor stays at 3. Deleting from "45" leaves "4"
                // with start 1, before 1 and count 0, giving 1, and a one-digit length pins it to
                // 1. Typing "." after "12" gives 3, which exceeds the length 2 of 12, so it is
                // clamped to 2.
                if (before < count) {
                    nextSelection += 1
                }
                val length = value.toString().length
                if (nextSelection <= length) {
                    if (length in 0..1) {
                        nextSelection = length
                    }
                } else {
                    nextSelection = length
                }
                // Only a successfully parsed whole number reaches the model.
                addExerciseViewModel.setDuration(value)
                binding.textExerciseTime.setSelection(nextSelection)
                binding.textMinute.makeVisible()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        )

        // Two-column photo grid in which every item takes exactly one span.
        binding.recyclerPhotos.setHasFixedSize(true)
        binding.recyclerPhotos.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
        binding.recyclerPhotos.itemAnimator?.changeDuration = 0
        binding.recyclerPhotos.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Positions 0 and 1 fill the first row, so only items from index 2 on get the 8dp
                // top gap. Span 0 gets 4dp on its right and span 1 gets 4dp on its left, which
                // gives an 8dp gutter between the columns.
                if (parent.getChildAdapterPosition(view) > 1) {
                    outRect.top = dpToPx(this@AddExerciseActivity, 8)
                }
                when ((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
                    0 -> {
                        outRect.right = dpToPx(this@AddExerciseActivity, 4)
                    }
                    1 -> {
                        outRect.left = dpToPx(this@AddExerciseActivity, 4)
                    }
                }
            }

        })
        // The toggle's selected state is restored from the preference, and setMoreLogVisibility
        // reads selected as "show the detail sections".
        binding.exerciseMoreLogToggleBtn.isSelected = pref.isExerciseMoreInfoCollapse
        // Each adapter receives the full list of cases plus the view model, so chip taps go to the
        // model. The observers below then redraw the whole row whenever the matching selection
        // changes.
        binding.recyclerExerciseType.adapter = ExerciseTypeSelectAdapter(ExerciseType.allCases, addExerciseViewModel)
        binding.recyclerExercisePart.adapter = ExercisePartSelectAdapter(ExerciseBodyPart.allCases, addExerciseViewModel)
        binding.recyclerExerciseIntensity.adapter = ExerciseIntensitySelectAdapter(ExerciseIntensity.allCases, addExerciseViewModel)
        addExerciseViewModel.types.observe(this) {
            binding.recyclerExerciseType.adapter?.notifyDataSetChanged()
        }
        addExerciseViewModel.parts.observe(this) {
            binding.recyclerExercisePart.adapter?.notifyDataSetChanged()
        }
        addExerciseViewModel.intensity.observe(this) {
            binding.recyclerExerciseIntensity.adapter?.notifyDataSetChanged()
        }
        // On a successful exercise save, GoalToastManager.cheering gets the stored user and the
        // saved exercise; the caller then receives RESULT_OK and the screen closes.
        addExerciseViewModel.isCompleted.observe(this) { exercise ->
            GoalToastManager.cheering(
                pref.user, exercise
            )
            setResult(Activity.RESULT_OK)
            Toast.makeText(applicationContext, R.string.saveComplete, Toast.LENGTH_SHORT).show()
            finish()
        }
        // A bookmark-only save ends the same way, with its own toast.
        addExerciseViewModel.isCompletedBookmarkExercose.observe(this) {
            Toast.makeText(applicationContext, R.string.addedExerciseBookmark, Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        }
        // These three calls rely on the adapters, the preference state and the binding set above,
        // so they run last.
        setMoreLogVisibility()
        setupEmojiPopup()
        setIntensityForGoal()
    }

    override fun initEventBinding() {
        // Goes through the overridden finish, so the close button also plays the slide_from_bottom
        // exit.
        binding.layoutHeader.btnClose.setOnClickListener {
            finish()
        }

        // Title and memo edits are pushed to the model on every change, so the model holds the
        // current text when save runs.
        binding.editExerciseTitle.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addExerciseViewModel.setTitle(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.editContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addExerciseViewModel.setContent(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.textExerciseStartTime.setOnClickListener {
            // The sheet opens on the current start time, or on now when none is set yet.
            val sheet = TimeBottomSheet()
            sheet.selectedDate = addExerciseViewModel.startTime.value ?: Date()
            sheet.show(supportFragmentManager, "number")
            sheet.setOnChooseReasonListener(object : TimeBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(chooseDate: Date?) {
                    // null means the sheet was cancelled
                    if (chooseDate != null) addExerciseViewModel.setStartTime(chooseDate)
                }
            })
        }

        // Reads the event through contentIfNotHandled and opens the camera/album chooser only for
        // a true value.
        addExerciseViewModel.eventAddPhoto.observe(this) {
            it.contentIfNotHandled?.also { value ->
                if (value) showImageSelectDialog()
            }
        }
        // Flips the toggle, stores the new state in the preference, then applies it to the detail
        // sections.
        binding.exerciseMoreLogToggleBtn.setOnClickListener {
            val selected = binding.exerciseMoreLogToggleBtn.isSelected
            binding.exerciseMoreLogToggleBtn.isSelected = !selected
            pref.setIsExerciseMoreInfoCollapse(!selected)
            setMoreLogVisibility()
        }
        // Coach users must pick an intensity before saving; for everyone else, save runs with or
        // without one.
        binding.btnSave.setOnClickListener {
            val isCoachUser = pref.user?.isCurrentMealCoachUser == true
            if (isCoachUser && addExerciseViewModel.intensity.value == null) {
                Toast.makeText(applicationContext, R.string.shouldEnterExerciseIntensity, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            addExerciseViewModel.save()
        }
        // The model supplies the value passed on to the purchase screen.
        addExerciseViewModel.showPremiumPurchase.observe(this) {
            PremiumPurchaseActivity.startActivity(this, it)
        }

        // Only changes made while the switch is pressed are handled, so writes from code, such as
        // the reset to false below, do not run this logic again. When bookmarks are blocked,
        // turning the switch on is undone and the purchase screen opens, and turning it off does
        // nothing. Otherwise the BOOKMARK save type is added or removed alongside the save type
        // onCreate set.
        binding.swBookmark.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed.not()) return@setOnCheckedChangeListener
            val shouldBlock = bookmarkStatusManager.exerciseIsBlock()
            if (shouldBlock) {
                if (isChecked) {
                    binding.swBookmark.isChecked = false
                    PremiumPurchaseActivity.startActivity(this, "addExercise")
                }
            } else {
                if (isChecked) {
                    logAnalyticsService.log(ActionLog(
                        action = ActionLog.ActionType.CLICK_CREATE_EXERCISE_BOOKMARK,
                        parameters = mapOf(LogParameter.AT to "addExercise")
                    ))
                    addExerciseViewModel.appendSaveType(AddExerciseViewModel.SaveType.BOOKMARK)
                } else {
                    addExerciseViewModel.removeSaveTypes(AddExerciseViewModel.SaveType.BOOKMARK)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is used right after this call, so it must already be set by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState)
        // The extras pick the mode. createBookmark, editBookmarkIntent and
        // createBookmarkFromExerciseIntent set the bookmark title on and the switch off;
        // loadBookmarkToExercise sets neither, so the switch defaults to shown.
        val exerciseId = intent.getStringExtra("id")
        val date = intent.getStringExtra("date")
        val shouldShowCreateBookmarkTitle = intent.getBooleanExtra(AddExerciseActivity.shouldShowCreateBookmarkTitle, false)
        val shouldShowSaveAsBookmarkSwitch = intent.getBooleanExtra(AddExerciseActivity.shouldShowSaveAsBookmarkSwitch, true)
        val bookmarkId = intent.getStringExtra(bookmarkExericseId)
        val startTime = intent.getStringExtra("startTime")
        val createBookmarkOrigin = intent.getStringExtra(AddExerciseActivity.createBookmarkOrigin)
        if (createBookmarkOrigin != null) {
            addExerciseViewModel.setBookmarkOrigin(createBookmarkOrigin)
        }
        // Bookmark mode saves as BOOKMARK, hides the bookmark loader and every start-time control,
        // and relabels the save button; normal mode saves as EXERCISE.
        if (shouldShowCreateBookmarkTitle) {
            addExerciseViewModel.appendSaveType(AddExerciseViewModel.SaveType.BOOKMARK)
            binding.btnLoadBookmark.visibility = View.GONE
            binding.titleExerciseStartTime.visibility = View.GONE
            binding.textExerciseStartTime.visibility = View.GONE
            binding.wrapperTime.visibility = View.GONE
            binding.btnSave.setText(R.string.saveBookmark)
            addExerciseViewModel.setDefaultCreateBookmark()
        } else {
            addExerciseViewModel.appendSaveType(AddExerciseViewModel.SaveType.EXERCISE)
        }
        if (shouldShowSaveAsBookmarkSwitch) {
            binding.swBookmark.visibility = View.VISIBLE
            binding.tvSaveBookmark.visibility = View.VISIBLE
            binding.endLine.visibility = View.VISIBLE
        } else {
            binding.swBookmark.visibility = View.GONE
            binding.tvSaveBookmark.visibility = View.GONE
            binding.endLine.visibility = View.GONE
        }
        // Passes the id to the String overload of loadBookmarkForExercise; the picker result calls
        // the same name with a BookmarkExercise object.
        bookmarkId?.let(addExerciseViewModel::loadBookmarkForExercise)
        // The day comes from the startTime extra and the clock time from now, so an entry loaded
        // for a given day gets that day at the current local time.
        startTime?.let {
            addExerciseViewModel.setOnlyDate(it.toLocalDate())
            addExerciseViewModel.setStartTime(it.toLocalDate().toDate(LocalTime.now()))
        }
        // Only the edit path (bookmark title on, switch hidden, bookmark id present) gets here, so
        // editBookmarkIntent runs both loadBookmarkForExercise and loadBookmarkForEdit with the
        // same id, in that order.
        if (shouldShowCreateBookmarkTitle && !shouldShowSaveAsBookmarkSwitch) {
            if (bookmarkId != null) {
                addExerciseViewModel.loadBookmarkForEdit(bookmarkId)
            }
        }
        // An exercise id takes priority over a date. In bookmark mode the id goes to setItem, as
        // sent by createBookmarkFromExerciseIntent; otherwise it goes to setId. The date extra is
        // used only when no id is given.
        if (exerciseId != null) {
            if (shouldShowCreateBookmarkTitle) {
                addExerciseViewModel.setItem(exerciseId)
            } else {
                addExerciseViewModel.setId(exerciseId)
            }
        } else if (date != null) {
            addExerciseViewModel.setDate(date.toLocalDate())
        }
    }

    override fun onResume() {
        super.onResume()
        checkNewBadgeShown()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every touch before normal dispatch, so it also sees taps that child views go on
        // to consume.
        hideKeyboardWhenFocusOut(ev)
        return super.dispatchTouchEvent(ev)

    }

    override fun finish() {
        super.finish()
        // Applies on every finish, including the save observers and the close button, so the
        // screen always leaves with slide_from_bottom.
        this.overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    override fun onBackPressed() {
        // The emoji layout gets the back press first; the activity handles back only when
        // layoutEmoji.onBackPressed returns false.
        if (!binding.layoutEmoji.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Null gives an empty label; otherwise the time is shown in 24-hour "HH:mm", so 2:05 pm shows
     * as 14:05.
     */
    private fun getHourMinuteText(value: Date?): String {
        if (value == null) {
            return ""
        }
        return SimpleDateFormat("HH:mm").format(value)
    }

    private fun showImageSelectDialog() {
        // The camera and album buttons dismiss the sheet after starting their permission request;
        // cancel only dismisses.
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.fragment_image_select_bottom_sheet)
        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_add_with_camera)?.setOnClickListener {
            requestCameraPermission()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_add_with_album)?.setOnClickListener {
            requestAlbumPermission()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * The camera launches only after CAMERA is granted; a denial does nothing.
     */
    private fun requestCameraPermission() {
        TedPermission.with(this)
            .setPermissionListener(object: PermissionListener {
                override fun onPermissionGranted() {
                    doTakePhoto()
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {

                }
            })
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }

    /**
     * API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES, older versions for
     * READ_EXTERNAL_STORAGE. A denial does nothing.
     */
    private fun requestAlbumPermission() {
        TedPermission.with(this)
            .setPermissionListener(object: PermissionListener {
                override fun onPermissionGranted() {
                    doTakeAlbum()
                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                }
            })
            .setPermissions(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            })
            .check()
    }

    private fun doTakePhoto() {
        // The file name is an uppercased random UUID plus ".jpg" inside cacheDir, so each shot
        // gets its own file. The authority packageName + ".provider" must match a FileProvider
        // declared for the app, or getUriForFile throws.
        var imageFIleName = UUID.randomUUID().toString()
        imageFIleName = imageFIleName.uppercase() + ".jpg"

        val image = File(cacheDir, imageFIleName)
        val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", image)
        takePhotoUri = uri
        requestTakePhotoActivity.launch(uri)
    }

    /**
     * A false result, such as a cancel, adds nothing; on success the URI stored before launch is
     * added.
     */
    private val requestTakePhotoActivity = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (!it) return@registerForActivityResult
        takePhotoUri?.also { uri ->
            addExerciseViewModel.addImage(uri)
        }
    }

    private fun doTakeAlbum() {
        requestTakeAlbumActivity.launch("image/*")
    }

    private val requestTakeAlbumActivity = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            addExerciseViewModel.addImage(it)
        }
    }

    private fun setMoreLogVisibility() {
        // Labels and rows for type, part and intensity all follow the toggle. The intensity helper
        // is changed here only for coach users who have an intensity set; otherwise it keeps
        // whatever setIntensityForGoal last set.
        val isShow = binding.exerciseMoreLogToggleBtn.isSelected
        binding.labelExerciseType.isVisible = isShow
        binding.labelExercisePart.isVisible = isShow
        binding.labelExerciseIntensity.isVisible = isShow
        binding.recyclerExerciseType.isVisible = isShow
        binding.recyclerExercisePart.isVisible = isShow
        binding.recyclerExerciseIntensity.isVisible = isShow
        val isCoachUser = pref.user?.isCurrentMealCoachUser == true
        if (isCoachUser && addExerciseViewModel.intensity.value != null) {
            binding.intensityHelperView.isVisible = isShow
        }
    }

    /**
     * Each picked emoji's unicode goes to the model, and the popup closes. Opening the soft
     * keyboard hides the emoji layout, and dismissing the popup sets it GONE. AXEmojiManager
     * settings are called on the class, so they are reset and reapplied here each time.
     */
    fun setupEmojiPopup() {
        addExerciseViewModel.showEmojiPicker.observe(this) {
            Log.d("AddMealDetailActivity", "showEmojiPicker")
            binding.layoutEmoji.visibility = View.VISIBLE
            binding.layoutEmoji.show()
        }
        AXEmojiManager.resetTheme()
        AXEmojiManager.getEmojiViewTheme().setFooterEnabled(false)
        AXEmojiManager.getEmojiViewTheme().setVariantDividerEnabled(false)
        AXEmojiManager.setEditTextInputListener { _, emojicon ->
            addExerciseViewModel.addEmojiText(emojicon?.unicode!!)
            binding.layoutEmoji.hidePopupView()
        }

        AXEmojiManager.setBackspaceCategoryEnabled(false)
        val emojiPager = AXEmojiPager(this)
        emojiPager.addPage(AXEmojiView(this), R.drawable.icon_add)
        emojiPager.setEditText(binding.editEmoji)
        emojiPager.setSwipeWithFingerEnabled(true)
        binding.layoutEmoji.initPopupView(emojiPager)
        binding.layoutEmoji.setPopupListener(object : SimplePopupAdapter() {

            override fun onDismiss() {
                binding.layoutEmoji.visibility = View.GONE
            }

            override fun onShow() {

            }

            override fun onKeyboardOpened(height: Int) {
                binding.layoutEmoji.visibility = View.INVISIBLE
                binding.layoutEmoji.hidePopupView()
            }

            override fun onKeyboardClosed() {
            }

        })
    }

    private fun startBookmarkActivity() {
        // Launched through requestBookmarkActivity so the picked bookmark returns to the callback
        // at the top; the slide_to_bottom animation is applied right after the launch.
        val intent = AddBookmarkExerciseActivity.getIntent(this)
        requestBookmarkActivity.launch(intent)
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
    }

    private fun showAlertBeforeStartBookmarkActivity() {
        // Only the right button starts the picker; no action is attached to the left button here.
        CustomDialog(this).setTitle(R.string.deleteAndLoadExercise).setLeftButton(R.string.cancel).setRightButton(R.string.load) {
            startBookmarkActivity()
        }.show()
    }

    /**
     * Applies only when a stored user exists and isCurrentMealCoachUser is true; otherwise the
     * helper view is not changed here. For coaches, the helper shows the footer for the chosen
     * intensity and is hidden when none is selected.
     */
    private fun setIntensityForGoal() {
        val user = pref.user ?: return
        if (user.isCurrentMealCoachUser.not()) {
            return
        }
        binding.intensityHelperView.hideTitle()
        addExerciseViewModel.intensity.observe(this) {
            if (it != null) {
                binding.intensityHelperView.visibility = View.VISIBLE
                binding.intensityHelperView.setFooter(intensityFooter(it))

            } else {
                binding.intensityHelperView.visibility = View.GONE
            }
        }
    }

    private fun intensityFooter(intensity: ExerciseIntensity): String {
        // One description string per intensity; the when covers all four cases without an else.
        return when(intensity) {
            ExerciseIntensity.Easy -> getString(R.string.workoutEasyDesc)
            ExerciseIntensity.Moderate -> getString(R.string.workoutModerateDesc)
            ExerciseIntensity.Hard -> getString(R.string.workoutHardDesc)
            ExerciseIntensity.VeryHard -> getString(R.string.workoutVeryHardDesc)
        }
    }

    /**
     * These constants double as intent extra names read in onCreate; "id", "date" and "startTime"
     * are plain literals used on both sides.
     */
    companion object {
        const val TAG = "AddExerciseActivity"
        fun getIntent(context: Context): Intent {
            return Intent(context, AddExerciseActivity::class.java)
        }
        const val shouldShowCreateBookmarkTitle = "shouldShowCreateBookmarkTitle"
        const val shouldShowSaveAsBookmarkSwitch = "shouldShowSaveAsBookmarkSwitch"
        const val bookmarkExericseId = "bookmarkExerciseId"
        const val createBookmarkOrigin = "createBookmarkOrigin"
        /**
         * Builds an empty bookmark form: bookmark mode on, save-as-bookmark switch off, and the
         * origin passed on to setBookmarkOrigin.
         */
        fun createBookmark(context: Context, origin: String): Intent {
            return Intent(
                context,
                AddExerciseActivity::class.java
            ).apply {
                putExtra(shouldShowCreateBookmarkTitle, true)
                putExtra(shouldShowSaveAsBookmarkSwitch, false)
                putExtra(AddExerciseActivity.createBookmarkOrigin, origin)
            }
        }

        /**
         * Normal exercise mode filled from a bookmark and dated by startTime; the switch stays
         * visible by default.
         */
        fun loadBookmarkToExercise(context: Context, bookmarkId: String, startTime: String): Intent {
            return Intent(context, AddExerciseActivity::class.java).apply {
                putExtra(AddExerciseActivity.bookmarkExericseId, bookmarkId)
                putExtra("startTime", startTime)
            }
        }
        /**
         * Edit mode without an origin; onCreate loads the bookmark id both into the form and for
         * editing.
         */
        fun editBookmarkIntent(context: Context, bookmarkId: String): Intent {
        return Intent(
            context,
            AddExerciseActivity::class.java
        ).apply {
            putExtra(shouldShowCreateBookmarkTitle, true)
            putExtra(shouldShowSaveAsBookmarkSwitch, false)
            putExtra(bookmarkExericseId, bookmarkId)
        }
        }

        /**
         * Bookmark mode filled from an existing exercise through setItem, with the origin
         * recorded.
         */
        fun createBookmarkFromExerciseIntent(context: Context, id: String, origin: String): Intent {
            return Intent(
                context,
                AddExerciseActivity::class.java
            ).apply {
                putExtra(shouldShowCreateBookmarkTitle, true)
                putExtra(shouldShowSaveAsBookmarkSwitch, false)
                putExtra("id", id)
                putExtra(createBookmarkOrigin, origin)
            }
        }
    }
}
