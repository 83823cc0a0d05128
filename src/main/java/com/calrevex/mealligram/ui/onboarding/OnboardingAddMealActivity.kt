/*
 * Collects one meal during onboarding and saves it. The meal has a photo or a typed name, plus a
 * score, a type (with a snack subtype when the type is Snack), an amount and the time passed in.
 * Each input stores its value in a field and calls checkSaveEnabled, which gates the save button.
 * save builds a Meal, copies a new photo into filesDir/images, stores the meal through
 * mealService, logs analytics and opens OnboardingFinishedActivity. imageUri, time and mealTitle
 * survive recreation through the saved state, and the four selections do not. A one-minute timer
 * counts ticks into countDown, which is logged and passed on.
 */
package com.calrevex.mealligram.ui.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Meal.MealAmount
import com.calrevex.mealligram.data.model.MealType
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.service.MealService
import com.calrevex.mealligram.data.service.MetadataService
import com.calrevex.mealligram.databinding.ActivityOnboardingAddMealBinding
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.setColoredSpan
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ActionLog.ActionType
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.MealligramPreferences
import com.calrevex.mealligram.util.ResourceProvider
import com.calrevex.mealligram.util.getTemporaryUri
import com.calrevex.mealligram.util.hideKeyboardWhenFocusOut
import com.calrevex.mealligram.util.toBitmap
import com.calrevex.mealligram.util.withTimestamp
import com.orhanobut.logger.Logger
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import io.realm.RealmList

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

import org.koin.android.ext.android.inject

class OnboardingAddMealActivity: AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingAddMealBinding
    private val mealService: MealService by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val pref: MealligramPreferences by inject()
    private val logAnalyticsService: LogAnalyticsService by inject()

    /**
     * Null means a text-only meal. A crop result or a timestamped copy replaces this value, and
     * setImage must run after each change.
     */
    private var imageUri: Uri? = null
    private var time: LocalDateTime? = null
    private var mealTitle: String? = null

    /**
     * Set only by the adapter callbacks in setRecyclerViews. They are not written to the saved
     * state, so they start over as null after recreation.
     */
    private var score: Int? = null
    private var type: MealType? = null
    private var snackType: MealType? = null
    private var amount: MealAmount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingAddMealBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the intent extras, so a cropped or timestamped image survives
        // rotation. mealTitle has no intent source and comes only from saved state.
        imageUri = savedInstanceState?.getParcelable(IMAGE_URI) ?: intent.getParcelableExtra(IMAGE_URI)
        time = (savedInstanceState?.getSerializable(TIME) as? LocalDateTime) ?: (intent.getSerializableExtra(TIME) as? LocalDateTime)
        mealTitle = savedInstanceState?.getString(MEAL_TITLE)

        setTitle()
        setMealTitle()
        setImage()
        setRecyclerViews()

        // The tooltip opens once, one second after creation, and again on each tap of the score
        // tooltip icon.
        Handler(Looper.getMainLooper()).postDelayed ({
            showTooltip()
        }, 1000)

        binding.scoreTooltip.setOnClickListener {
            showTooltip()
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.btnSave.setOnClickListener {
            save()
        }

        // score, type and amount are always null at this point, so this always disables the button
        // at first.
        checkSaveEnabled()

        countDownTimer?.cancel()

        // onTick runs about once a second, so countDown holds roughly the seconds elapsed. After
        // 60 seconds onFinish sets it to -1, so a slow user is logged as -1 rather than a count.
        countDownTimer = object: CountDownTimer(60_000, 1_000){
            override fun onTick(millisUntilFinished: Long) {
                countDown += 1
            }

            override fun onFinish() {
                countDown = -1
            }
        }

        countDownTimer?.start()
    }

    private fun showTooltip() {
        // Anchored 4dp off the icon. Any touch closes it and consumes that touch.
        val tooltip = Tooltip.Builder(this)
            .anchor(binding.scoreTooltip, 0, dpToPx(4))
            .text(R.string.scoreTooltip)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .styleId(R.style.Tooltip)
            .create()

        tooltip.show(binding.root, Tooltip.Gravity.TOP, true)
    }

    private fun setTitle() {
        val date = time?.toLocalDate()
        // Today and yesterday use string resources. Other dates use "M/d(E)", such as 3/5(Tue).
        // The time then follows as "a hh:mm", such as "PM 07:30".
        val dateString = when(date) {
            LocalDateTime.now().toLocalDate() -> getString(R.string.today)
            LocalDateTime.now().toLocalDate().minusDays(1) -> getString(R.string.yesterday)
            else -> time?.format(DateTimeFormatter.ofPattern("M/d(E)"))
        }
        val timeString = "$dateString ${time?.format(DateTimeFormatter.ofPattern("a hh:mm"))}"
        val s = getString(R.string.onboardingAddMealTitle, timeString)

        binding.title.text = s
        // Only the date-and-time part of the formatted title gets the blue color.
        binding.title.setColoredSpan(timeString, ContextCompat.getColor(this, R.color.sub_blue_400_deprecated))
    }

    private fun setMealTitle() {
        binding.foodName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke stores the text and rechecks the button, so clearing the field
                // can disable save again.
                mealTitle = s.toString()
                checkSaveEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setImage() {
        // The photo views and the name field are shown in turn: with an image only the photo
        // controls appear, and without one only the name field.
        val showViews = listOf(binding.image, binding.editImage, binding.addTimestamp)
        showViews.forEach { it.visibility = if (imageUri != null) View.VISIBLE else View.GONE }
        binding.foodName.visibility = if (imageUri == null) View.VISIBLE else View.GONE

        imageUri?.let {
            Glide.with(this)
                .load(it)
                .transform(CenterCrop(), RoundedCorners(this.dpToPx(8)))
                .into(binding.image)
        }

        binding.editImage.setOnClickListener {
            // The cropped result comes back through onActivityResult with
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage
                .activity(imageUri)
                .setAllowRotation(true)
                .setAllowFlipping(true)
                .start(this)
        }
        // Reads the EXIF DateTime tag from the current image and stamps it onto the bitmap taken
        // from the displayed ImageView. The stamped bitmap is written to a temporary URI.
        binding.addTimestamp.setOnClickListener {
            val uri = imageUri ?: return@setOnClickListener
            val bitmap = binding.image.toBitmap()
            val stream = contentResolver.openInputStream(uri)
            val dateString = stream?.let {
                val exif = ExifInterface(it)
                exif.getAttribute(ExifInterface.TAG_DATETIME)
            }

            val tmpUri = if (bitmap == null) null else {
                try {
                    // EXIF dates use colons in the date part, so they need this pattern. A missing
                    // tag or a malformed one throws here, and the catch shows the toast and leaves
                    // the image unchanged.
                    val dateTime = LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"))
                    val newBitmap = bitmap.withTimestamp(this, dateTime, ContextCompat.getColor(this, R.color.white))
                    newBitmap?.let {
                        it.getTemporaryUri(this)
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.cannotAddTimestampMessage, Toast.LENGTH_LONG).show()
                    null
                }

            }
            // The image URI is replaced and the views redrawn only when a stamped copy was
            // produced.
            tmpUri?.let {
                imageUri = it
                logAnalyticsService.log(ActionLog(ActionType.ADD_MEAL_TIMESTAMP, mapOf()))
                setImage()
            }
        }
    }

    /**
     * Each callback stores its selection and scrolls that list to the top of the scroll view. The
     * scroll is posted so that it runs after the visibility changes have been laid out. Each
     * callback then rechecks the button.
     */
    private fun setRecyclerViews() {
        binding.recyclerMealScore.adapter = OnboardingMealScoreAdapter {
            score = it
            binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, binding.recyclerMealScore.top)
            }
            checkSaveEnabled()
        }
        binding.recyclerMealType.adapter = OnboardingMealTypeAdapter {
            type = it
            // The snack subtype list and its divider appear only while Snack is the chosen type.
            binding.recyclerSnackType.visibility = if (it == MealType.Snack) View.VISIBLE else View.GONE
            binding.mealTypeDividerTypeBottom.visibility = if (it == MealType.Snack) View.VISIBLE else View.GONE
            binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, binding.recyclerMealType.top)
            }
            checkSaveEnabled()
        }
        binding.recyclerSnackType.adapter = OnboardingMealSnackTypeAdapter {
            snackType = it
            binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, binding.recyclerSnackType.top)
            }
            checkSaveEnabled()
        }
        binding.recyclerMealAmount.adapter = OnboardingMealAmountAdapter {
            amount = it
            binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, binding.recyclerMealAmount.top)
            }
            checkSaveEnabled()
        }
        // One decoration is shared by all four lists and adds a 4dp gap to the right of each item.
        val divide = object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dpToPx(4)
            }
        }
        binding.recyclerMealScore.addItemDecoration(divide)
        binding.recyclerMealType.addItemDecoration(divide)
        binding.recyclerSnackType.addItemDecoration(divide)
        binding.recyclerMealAmount.addItemDecoration(divide)
    }

    private fun checkSaveEnabled() {
        // Save needs a time and either a non-blank name or an image. It also needs a score, an
        // amount and a type, plus a subtype when the type is Snack. For example, choosing Snack
        // without a subtype keeps the button disabled.
        binding.btnSave.isEnabled = time != null &&
                !(
                        (mealTitle.isNullOrBlank() && imageUri == null) ||
                        score == null || amount == null || type == null ||
                        (type == MealType.Snack && snackType == null)
                        )
    }

    fun save() {
        val meal = Meal()

        // Each required value returns early when missing, which matches the checks in
        // checkSaveEnabled. The name is not rechecked here.
        meal.date = time?.toDate() ?: return
        meal.score = score ?: return
        // For snacks, the stored type is the subtype's raw value rather than Snack's.
        meal.type = (if (type == MealType.Snack) snackType?.rawValue() else type?.rawValue()) ?: return
        meal.amount = amount?.typeName ?: return


        meal.id = UUID.randomUUID().toString().uppercase(Locale.getDefault())
        meal.createdAt = MetadataService.current().date

        // A text-only meal keeps its name in emptyPhotoTitle. A photo meal gets a one-entry photo
        // list instead.
        if (imageUri == null) {
            meal.emptyPhotoTitle = mealTitle
        } else {
            // The images directory is created before Compressor writes into it.
            val imageDir = File(resourceProvider.context.filesDir.path + "/images/")
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }
            val file: File? = resourceProvider.getUriToFile(imageUri!!)

            val photoId = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            val filePath = file?.path ?: ""

            val photos = RealmList<Photo>()
            // An image outside filesDir/images is compressed into that directory as a JPEG at
            // quality 80 with a height of at most 1000, then renamed to the new photo id plus
            // ".jpg". An image already stored there is reused, and its file name without the
            // extension becomes the photo id, so ABC.jpg gives ABC.
            if (!filePath.contains(imageDir.path)) {
                // ストレージにない場合追加

                val compressedFile: File = Compressor(resourceProvider.context)
                    .setQuality(80)
                    .setMaxHeight(1000)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(imageDir.path)
                    .compressToFile(file) // 圧縮処理

                compressedFile.renameTo(File(imageDir,"$photoId.jpg"))

                meal.mainPhotoAssetID = imageUri.toString()
                photos.add(Photo(photoId, null))

            } else {
                // ストレージにある画像を再登録の場合
                val fileName = file?.name ?: ""
                // Takes everything before the last dot.
                val photoName = fileName.substring(0, fileName.lastIndexOf('.'))
                Logger.d(photoName)
                photos.add(Photo(photoName, null))
            }
            meal.photos = photos


        }

        // After the meal is stored, the add-meal counter is increased and the event is logged.
        // Missing values are logged as -1 or "null".
        mealService.set(meal)
        pref.setAddMealCount()
        logAnalyticsService.log(ActionLog(
            ActionType.ADD_MEAL,
            mapOf(
                LogParameter.ID to meal.id,
                LogParameter.DATE to meal.date.toString(),
                LogParameter.SCORE to (meal.score ?: -1),
                LogParameter.TYPE to meal.type,
                LogParameter.AMOUNT to (meal.amount ?: "null"),
                LogParameter.PHOTO_COUNT to meal.photos.size,
                LogParameter.CALORIE to (meal.calorie ?: -1),
                LogParameter.CARBS to (meal.carbs ?: -1),
                LogParameter.PROTEIN to (meal.protein ?: -1),
                LogParameter.FAT to (meal.fat ?: -1),
                LogParameter.SUGAR to (meal.sugar ?: -1),
                LogParameter.SODIUM to (meal.sodium ?: -1),
                LogParameter.USER_FOOD_COUNT to (meal.userFoodList?.size ?: -1),
                LogParameter.IS_ONBOARDING to true,
            )
        ))

        // The meal counts as a photo meal whenever it has any photo entry. TIME is the tick count,
        // or -1 once the minute has passed.
        logAnalyticsService.log(ActionLog(
            ActionType.ADD_MEAL_ON_ONBOARDING,
            mapOf(
                LogParameter.TYPE to if (meal.photos.isEmpty()) "text" else "photo",
                LogParameter.TIME to countDown
            )
        ))

        // This activity is not finished here, so it stays on the back stack.
        startActivity(OnboardingFinishedActivity.getIntent(this, meal, countDown))

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Lets the helper clear the keyboard on touches outside the focused field, then dispatches
        // the touch as usual.
        hideKeyboardWhenFocusOut(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // ImageCropperからの結果受け取り
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // A successful crop replaces the image and redraws the views. A crop error is only
            // logged, and a cancel leaves everything as it was.
            when (resultCode) {
                RESULT_OK -> {
                    imageUri = result.uri
                    logAnalyticsService.log(ActionLog(ActionType.EDIT_MEAL_PHOTO, mapOf()))
                    setImage()
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    Log.e("AddMealDetailActivity", result.error.message, result.error)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only these three values are kept across recreation.
        outState.putParcelable(IMAGE_URI, imageUri)
        outState.putSerializable(TIME, time)
        outState.putString(MEAL_TITLE, mealTitle)
    }

    private var countDown = 0
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops ticks from arriving after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        const val IMAGE_URI = "IMAGE_URI"
        const val TIME = "TIME"
        const val MEAL_TITLE = "MEAL_TITLE"

        /**
         * Extras are added only when a value is given. Without a time, time stays null and the
         * save button never enables.
         */
        fun getIntent(context: Context, imageUri: Uri? = null, time: LocalDateTime? = null): Intent {
            val intent = Intent(context, OnboardingAddMealActivity::class.java)
            if (imageUri != null) {
                intent.putExtra(IMAGE_URI, imageUri)
            }
            if (time != null) {
                intent.putExtra(TIME, time)
            }
            return intent
        }
    }
}
