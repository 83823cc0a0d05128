/*
 * Records one day's body log: weight, skeletal muscle mass, fat percentage, photos, condition,
 * menstruation, sleep and awake times, toilet count and memo. onCreate picks the day from the
 * intent extras and hands it to AddBodyViewModel. initViewBinding subscribes the views to the view
 * model's LiveData so they render whatever it holds, and initEventBinding routes taps into bottom
 * sheets and pickers whose callbacks write back through the view model's setters. Saving calls
 * set(), and the isCompleted emission closes the screen with a result code. The collapse toggle is
 * persisted in MealligramPreferences, and takePhotoUri carries the camera target from launch to
 * result.
 */
package com.calrevex.mealligram.ui.add.body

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
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.BodyCondition
import com.calrevex.mealligram.data.service.GoalToastManager
import com.calrevex.mealligram.databinding.ActivityAddBodyBinding
import com.calrevex.mealligram.extension.bodyIdToLocalDate
import com.calrevex.mealligram.extension.dateStringToLocalDate
import com.calrevex.mealligram.extension.dpToPx
import com.calrevex.mealligram.extension.getTimeString
import com.calrevex.mealligram.extension.mergeTime
import com.calrevex.mealligram.extension.setTextColorRes
import com.calrevex.mealligram.extension.toLocalDate
import com.calrevex.mealligram.ui.add.body.adapter.BodyConditionSelectAdapter
import com.calrevex.mealligram.ui.common.BaseActivity
import com.calrevex.mealligram.ui.purchase.PremiumPurchaseActivity
import com.calrevex.mealligram.ui.sheet.BodyDataBottomSheet
import com.calrevex.mealligram.ui.sheet.SleepTimeBottomSheet
import com.calrevex.mealligram.ui.sheet.Type
import com.calrevex.mealligram.util.MealligramPreferences
import java.io.File
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import org.koin.android.ext.android.inject

class AddBodyActivity : BaseActivity() {
    private lateinit var binding: ActivityAddBodyBinding
    private val addBodyViewModel: AddBodyViewModel by viewModels()

    private val pref: MealligramPreferences by inject()

    companion object {
        const val TAG = "AddBodyActivity"
        // Result code used when isCompleted emits null rather than a value; it cannot clash with
        // RESULT_OK (-1) or RESULT_CANCELED (0).
        const val RESULT_DELETE = -9999
        // Adds no extras, so callers must put "id" or "date" on the intent; with neither, onCreate
        // finishes the activity at once.
        fun getIntent(context: Context) = Intent(context, AddBodyActivity::class.java)
    }

    override fun initDataBinding() {
        // Setting lifecycleOwner and vm lets layout expressions bound to the view model's LiveData
        // refresh on their own.
        binding = DataBindingUtil.setContentView<ActivityAddBodyBinding>(this, R.layout.activity_add_body).apply {
            lifecycleOwner = this@AddBodyActivity
            vm = addBodyViewModel
        }
    }

    override fun initViewBinding() {
        binding.recyclerCondition.run {
            layoutManager = LinearLayoutManager(this@AddBodyActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            // A zero change duration stops the cross-fade that would flash when a condition item
            // is rebound after selection.
            itemAnimator?.changeDuration = 0
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // Every item, the last one included, gets a 4dp gap on its right.
                    outRect.right = dpToPx(this@AddBodyActivity, 4)
                }
            })
        }

        // Placeholder shown until toiletCount first emits; the observer below rewrites it the same
        // way for null.
        binding.textToiletCount.text = "0" + applicationContext.getString(R.string.count)

        addBodyViewModel.title.observe(this) {
            binding.layoutHeader.textHeaderTitle.text = it
        }

        // Any emission ends the screen: a non-null value is passed to GoalToastManager.cheering
        // with the stored user and reported as RESULT_OK, while null is reported as RESULT_DELETE.
        addBodyViewModel.isCompleted.observe(this) {
            if (it != null) {
                GoalToastManager.cheering(pref.getUser(), it)
                setResult(Activity.RESULT_OK)
            } else setResult(RESULT_DELETE)
            this@AddBodyActivity.finish()
        }

        addBodyViewModel.weight.observe(this) {
            binding.textWeight.text = convertDoubleToKgString(it)
        }
        addBodyViewModel.skeletalMuscleMass.observe(this) {
            binding.textSkeletalMuscleMass.text = convertDoubleToKgString(it)
        }
        addBodyViewModel.fatMass.observe(this) {
            binding.textFatMassPercent.text = convertDoubleToPercentString(it)
        }
        // The whole grid is redrawn on each list change; the safe call makes this a no-op while no
        // adapter is attached.
        addBodyViewModel.bodyPhotoList.observe(this) {
            binding.recyclerBodyPhotos.adapter?.notifyDataSetChanged()
        }

        // Restores the saved toggle state before setMoreLogVisibility at the end of this method
        // reads it.
        binding.bodyLifeLogToggleBtn.isSelected = pref.isBodyLifeLogCollapse()
        binding.recyclerCondition.adapter = BodyConditionSelectAdapter(BodyCondition.allCases, addBodyViewModel)

        addBodyViewModel.sleepDate.observe(this) {
            binding.textSleepTime.text = convertDateToString(it)
        }
        addBodyViewModel.awakeDate.observe(this) {
            binding.textAwakeTime.text = convertDateToString(it)
        }
        binding.editMemo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                addBodyViewModel.setMemo(text.toString())
            }
        })
        // An unset count shows "0" in gray_300 as a hint, whereas an explicit value, zero
        // included, shows in gray_900.
        addBodyViewModel.toiletCount.observe(this) {
            if (it != null) {
                binding.textToiletCount.text = it.toString() + applicationContext.getString(R.string.count)
                binding.textToiletCount.setTextColorRes(R.color.gray_900)
            } else {
                binding.textToiletCount.text = "0" + applicationContext.getString(R.string.count)
                binding.textToiletCount.setTextColorRes(R.color.gray_300)
            }
        }
        addBodyViewModel.isMenstruation.observe(this) {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row does not shift
            // when toggled.
            binding.menstruationCheckbox.visibility = if (it == true) View.VISIBLE else View.INVISIBLE
        }
        addBodyViewModel.hasPremium.observe(this) {
            Log.d(TAG, "Has premium: $it")
        }

        binding.recyclerBodyPhotos.run {
            setHasFixedSize(true)
            // Two columns with every item taking one span, so photos fill rows of two.
            layoutManager = GridLayoutManager(this@AddBodyActivity, 2).apply { spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() { override fun getSpanSize(position: Int): Int { return 1 } } }
            itemAnimator?.changeDuration = 0
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // Adapter positions 0 and 1 form the first row, so only later rows get the 8dp
                    // top gap; the left column's 4dp right and the right column's 4dp left make an
                    // 8dp gutter.
                    if (parent.getChildAdapterPosition(view) > 1) outRect.top = outRect.top + dpToPx(this@AddBodyActivity, 8)
                    val params = view.layoutParams as GridLayoutManager.LayoutParams
                    when (params.spanIndex) {
                        0 -> outRect.right = dpToPx(this@AddBodyActivity, 4)
                        1 -> outRect.left = dpToPx(this@AddBodyActivity, 4)
                    }
                }
            })
        }
        // When editing an existing entry, save stays enabled; otherwise it needs hasContents to be
        // true, and null counts as false.
        addBodyViewModel.hasContents.observe(this) {
            if (addBodyViewModel.isUpdate) binding.btnSave.isEnabled = true
            else binding.btnSave.isEnabled = it == true
        }
        addBodyViewModel.saveStatus.observe(this) {
            when (it) {
                // Statuses other than these two produce no toast.
                AddBodyViewModel.SaveStatus.SUCCESS -> Toast.makeText(applicationContext, R.string.saveComplete, Toast.LENGTH_SHORT).show()
                AddBodyViewModel.SaveStatus.SAVEWITHPHOTOISSUE -> Toast.makeText(applicationContext, R.string.saveCompleteWithPhotoError, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }

        setMoreLogVisibility()
        setGoal()
    }

    /**
     * Only for users flagged by isCurrentMealCoachUser: shows the description of the chosen
     * condition as the footer, or hides the view when none is chosen. This observer sets
     * visibility without looking at the collapse toggle; setMoreLogVisibility reapplies the toggle
     * when the button is pressed.
     */
    private fun setGoal() {
        val user = pref.getUser() ?: return

        if (!user.isCurrentMealCoachUser()) return

        binding.conditionDescriptionView.hideTitle()

        addBodyViewModel.bodyCondition.observe(this) { bodyCondition ->
            if (bodyCondition != null) {
                binding.conditionDescriptionView.visibility = View.VISIBLE
                binding.conditionDescriptionView.setFooter(getConditionDescription(bodyCondition))
            } else {
                binding.conditionDescriptionView.visibility = View.GONE
            }
        }
    }


    override fun initEventBinding() {
        binding.layoutHeader.btnClose.setOnClickListener { this@AddBodyActivity.finish() }

        binding.textWeight.setOnClickListener {
            val bottomSheet = BodyDataBottomSheet()
            // The sheet opens on the current weight, else the recent weight capped at 200, else
            // 57.0; for example a recent 250.0 opens at 200.0.
            bottomSheet.selectedValue = addBodyViewModel.weight.value ?: min((addBodyViewModel.recentWeight ?: 57.0), 200.0)
            bottomSheet.show(supportFragmentManager, "number")

            bottomSheet.setOnChooseReasonListener(object : BodyDataBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(value: Double?) {
                    addBodyViewModel.setWeight(value)
                }
            })
        }
        binding.textSkeletalMuscleMass.setOnClickListener {
            val bottomSheet = BodyDataBottomSheet()
            bottomSheet.selectedValue = addBodyViewModel.skeletalMuscleMass.value ?: min((addBodyViewModel.recentSkeletalMuscleMass ?: 27.0), 200.0)
            bottomSheet.show(supportFragmentManager, "number")

            bottomSheet.setOnChooseReasonListener(object : BodyDataBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(value: Double?) {
                    addBodyViewModel.setSkeletalMuscleMass(value)
                }
            })
        }
        binding.textFatMassPercent.setOnClickListener {
            val bottomSheet = BodyDataBottomSheet()
            // Same flow as weight, but the sheet runs in percent mode and falls back to 27.0.
            bottomSheet.type = Type.PERCENT
            bottomSheet.selectedValue = addBodyViewModel.fatMass.value ?: min((addBodyViewModel.recentFatMass ?: 27.0), 200.0)
            bottomSheet.show(supportFragmentManager, "number")

            bottomSheet.setOnChooseReasonListener(object : BodyDataBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(value: Double?) {
                    addBodyViewModel.setFatMass(value)
                }
            })
        }
        binding.textSleepTime.setOnClickListener {
            // Opens on the stored sleep time or the 22:00 default, with the log date (today if
            // unset); true here and false in the awake sheet tell the two uses apart.
            val bottomSheet = SleepTimeBottomSheet.newInstance(
                    addBodyViewModel.sleepDate.value ?: getSleepDefaultTime(),
                    addBodyViewModel.date.value ?: LocalDate.now(),
                    true)
            bottomSheet.show(supportFragmentManager, "date")
            bottomSheet.setOnChooseReasonListener(object : SleepTimeBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(date: Date?) {
                    addBodyViewModel.setSleepTime(date)
                }
            })
        }
        binding.textAwakeTime.setOnClickListener {
            val bottomSheet = SleepTimeBottomSheet.newInstance(
                    addBodyViewModel.awakeDate.value ?: getAwakeDefaultTime(),
                    addBodyViewModel.date.value ?: LocalDate.now(),
                    false)
            bottomSheet.show(supportFragmentManager, "date")
            bottomSheet.setOnChooseReasonListener(object : SleepTimeBottomSheet.OnChooseReasonListener {
                override fun onChooseReason(date: Date?) {
                    addBodyViewModel.setAwakeTime(date)
                }
            })
        }
        // The image dialog opens only when the event yields true content that has not been
        // handled.
        addBodyViewModel.eventAddPhoto.observe(this) { event ->
            event.contentIfNotHandled?.let {
                if (it) showImageSelectDialog()
            }
        }
        binding.btnPlus.setOnClickListener { addBodyViewModel.addToiletCount() }
        binding.btnMinus.setOnClickListener { addBodyViewModel.minusToiletCount() }
        binding.menstruationView.setOnClickListener { addBodyViewModel.toggleMenstruation() }
        // Flips the toggle, stores the new state so later visits reuse it, then reapplies section
        // visibility.
        binding.bodyLifeLogToggleBtn.setOnClickListener {
            binding.bodyLifeLogToggleBtn.isSelected = !binding.bodyLifeLogToggleBtn.isSelected
            pref.setIsBodyLifeLogCollapse(binding.bodyLifeLogToggleBtn.isSelected)
            setMoreLogVisibility()
        }
        binding.btnSave.setOnClickListener { addBodyViewModel.set() }

        // Every emission opens the purchase screen with the emitted value.
        addBodyViewModel.showPremiumPurchase.observe(this) {
            PremiumPurchaseActivity.startActivity(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "id" takes precedence: when it is non-empty the date comes from it, otherwise from
        // "date", and with neither the activity finishes.
        val bodyId = intent.getStringExtra("id")

        val date: String? = intent.getStringExtra("date")
        if (!bodyId.isNullOrEmpty()) addBodyViewModel.setDate(bodyId.bodyIdToLocalDate())
        else if (!date.isNullOrEmpty()) addBodyViewModel.setDate(date.dateStringToLocalDate())
        else finish()
    }

    /**
     * Overridden so every way out, close button and completion alike, plays the same exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.slide_from_bottom)
    }

    private fun convertDoubleToKgString(value: Double?): String {
        if (value == null) return ""
        // Formats to one decimal in the default locale, so 62.46 becomes "62.5kg", or "62,5kg"
        // where commas mark decimals; null shows an empty field.
        return String.format("%.1fkg", value)
    }

    private fun convertDoubleToPercentString(value: Double?): String {
        if (value == null) return ""
        // The doubled percent sign emits a literal one, so 18.0 becomes "18.0%".
        return String.format("%.1f%%", value)
    }

    /**
     * Labels a time only when it falls on the log date ("today") or the day before ("yesterday");
     * e.g. a 23:00 sleep time on the previous day reads as yesterday plus the time. Any other day,
     * or an unset log date, yields an empty string.
     */
    private fun convertDateToString(value: Date?): String {
        if (value == null) return ""

        val sleepTimeDate = value.toLocalDate()
        val inputDate = addBodyViewModel.date.value

        if (sleepTimeDate == inputDate) {
            return applicationContext.getString(R.string.today) + " " + value.getTimeString()
        } else if (sleepTimeDate.plusDays(1) == inputDate) {
            return applicationContext.getString(R.string.yesterday) + " " + value.getTimeString()
        }

        return ""
    }

    /**
     * Each option asks for its permission and dismisses the sheet; the picker itself opens only
     * after the permission is granted.
     */
    private fun showImageSelectDialog() {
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
        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_cancel)?.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    private fun requestCameraPermission() {
        TedPermission.with(this@AddBodyActivity)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        doTakePhoto()
                    }

                    // A denial leaves the screen unchanged and shows no message.
                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    }

                })
                .setPermissions(Manifest.permission.CAMERA)
                .check()
    }

    private fun requestAlbumPermission() {
        // From API 33, image access is granted by READ_MEDIA_IMAGES, not READ_EXTERNAL_STORAGE, so
        // the requested permission depends on the running SDK.
        val permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
        TedPermission.with(this@AddBodyActivity)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        doTakeAlbum()
                    }

                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    }

                })
                .setPermissions(permission)
                .check()
    }

    /**
     * Kept because the TakePicture result reports only success, not the URI the photo was written
     * to.
     */
    private var takePhotoUri: Uri? = null

    private fun doTakePhoto() {
        // A random upper-case UUID name in the cache directory keeps each capture in its own file.
        val file = File(
            cacheDir,
            "${UUID.randomUUID().toString().uppercase(Locale.ROOT)}.jpg"
        )
        // The authority must match a FileProvider declared for this package with the ".provider"
        // suffix, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
        takePhotoUri = uri
        requestTakePhotoActivity.launch(uri)
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; a failed or cancelled capture adds nothing.
     */
    private val requestTakePhotoActivity = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            takePhotoUri?.let { uri ->
                addBodyViewModel.addBodyImage(uri)
            }
        }
    }

    private fun doTakeAlbum() {
        requestTakeAlbumActivity.launch("image/*")
    }

    /**
     * GetContent returns null when the user leaves the picker without choosing, and then nothing
     * is added.
     */
    private val requestTakeAlbumActivity = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.let { uri ->
            addBodyViewModel.addBodyImage(uri)
        }
    }

    /**
     * Default bedtime is 22:00 on the day before the log date, or the current moment when no date
     * is set.
     */
    private fun getSleepDefaultTime(): Date {
        return addBodyViewModel.date.value?.minusDays(1)?.mergeTime("22:00:00") ?: Date()
    }

    /**
     * Default wake time is 08:00 on the log date itself, or the current moment when no date is
     * set.
     */
    private fun getAwakeDefaultTime(): Date {
        return addBodyViewModel.date.value?.mergeTime("08:00:00") ?: Date()
    }

    /**
     * When the toggle is selected, every extra log section is shown; otherwise they are all
     * hidden.
     */
    private fun setMoreLogVisibility() {
        binding.labelCondition.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.labelMenstruation.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.labelSleepTimeView.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.labelToiletCount.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.recyclerCondition.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.menstruationView.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.sleepTimeTextView.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        binding.layoutToiletCount.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE

        // The condition description follows the toggle only for meal-coach users who already chose
        // a condition, matching when setGoal would show it.
        if (pref.getUser()?.isCurrentMealCoachUser() == true && addBodyViewModel.bodyCondition.value != null) {
            binding.conditionDescriptionView.visibility = if (binding.bodyLifeLogToggleBtn.isSelected) View.VISIBLE else View.GONE
        }
    }

    private fun getConditionDescription(bodyCondition: BodyCondition): String {
        // As an expression this when must stay exhaustive, so a new BodyCondition case needs its
        // own description string here before it will compile.
        return when (bodyCondition) {
            BodyCondition.Worst -> getString(R.string.conditionWorstDescription)
            BodyCondition.Bad -> getString(R.string.conditionBadDescription)
            BodyCondition.Soso -> getString(R.string.conditionSosoDescription)
            BodyCondition.Good -> getString(R.string.conditionGoodDescription)
            BodyCondition.Best -> getString(R.string.conditionBestDescription)
        }
    }
}
