/*
 * Shows the current user's profile screen, driven by LiveData in MyProfileViewModel. onCreate
 * resolves a User, pushes it into the view model, then runs setup steps that bind views and
 * register observers on viewModel.user, so a later user update from the view model refreshes the
 * info card, record count and level together. Changing the profile image is a chain: sheet choice,
 * TedPermission check, camera or gallery launcher, then the crop activity. The crop result arrives
 * in onActivityResult and is handed to viewModel.changeProfileImage. The launchers are fields
 * because registerForActivityResult has to be called before the activity reaches STARTED.
 */
package com.calrevex.mealligram.ui.mypage.my_profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.Level
import com.calrevex.mealligram.data.model.User
import com.calrevex.mealligram.databinding.ActivityMyProfileBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.ui.mypage.join_login.SetAccountActivity
import com.calrevex.mealligram.ui.sheet.ChangeProfileSheet
import com.calrevex.mealligram.util.extention.copyStringToClipBoard
import com.orhanobut.logger.Logger
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.net.URI
import java.util.UUID

class MyProfileActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyProfileBinding
    private lateinit var user : User
    /**
     * Holds the FileProvider URI given to the camera by doTakePhoto. The TakePicture callback only
     * reports a Boolean, so this field is how it knows which file to crop. It is not kept across
     * recreation.
     */
    private var takePhotoUri : Uri? = null

    private val viewModel : MyProfileViewModel by viewModels()
    /**
     * The camera returns true only when it wrote the picture, so a cancelled capture opens no
     * cropper.
     */
    private val requestTakePhotoActivity = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if(it) takePhotoUri?.let { editPhoto(it) }
    }
    /**
     * GetContent yields null when the user backs out of the picker, so only a chosen image reaches
     * editPhoto.
     */
    private val requestTakeAlbumActivity = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if(it!=null) editPhoto(it)
    }
    /**
     * Only RESULT_LOGOUT closes this screen as well; any other result from the account screen,
     * including plain back navigation, leaves it open.
     */
    private val requestSetAccountActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_LOGOUT) finish()
    }

    companion object {
        /**
         * The value differs from RESULT_OK (-1) and RESULT_CANCELED (0), so an ordinary result can
         * never be mistaken for a logout.
         */
        const val RESULT_LOGOUT = -1000
        /**
         * The same key is read both from the saved-state bundle and from the launching intent's
         * extras.
         */
        const val USER = "USER"
        private val TAG: String = MyProfileActivity::class.java.simpleName
        fun getTAG(): String = TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model's user is read first, then saved state, then the intent extra, so the
        // latest user wins after recreation.
        // If none has one, the activity finishes and onCreate returns before any setup runs.
        user = viewModel.user.value ?: savedInstanceState?.getParcelable(USER) ?: intent.getParcelableExtra(USER) ?: return finish()
        // This runs even when the user came from the view model itself. The observers registered
        // in the setup calls below then receive this value once the activity starts.
        viewModel.setUser(user)

        setupHeader()
        setupUserInfo()
        setupRecordCount()
        setupLevel()
        setupLevelBenefit()
        setupLevelCriteria()
        setupScoreInfo()
    }


    // 헤더 설정 함수
    private fun setupHeader() {
        binding.layoutHeader.textHeaderTitle.setText(R.string.myProfile)
        binding.layoutHeader.btnClose.setOnClickListener { finish() }
    }

    private fun setupUserInfo() {
        binding.userInfo.let {
            // The premium flag is read once here, not observed, so the badge keeps whatever value
            // the view model held at creation.
            val isHasPremium = viewModel.hasPremium.value ?: false
            it.binding.proBadge.visibility = if(isHasPremium) View.VISIBLE else View.GONE

            viewModel.user.observe(this) { user ->
                it.setUser(user, true)
            }

            // Copies whatever text the email view currently shows, under the clip label "Email".
            it.binding.email.setOnClickListener {
                copyStringToClipBoard(this, "Email", binding.userInfo.binding.email.text) }
            it.binding.statusMessage.setOnClickListener {
                val intent = Intent(this, SetStatusMessageActivity::class.java)
                // The extra is null when the view model has no user. The screen is opened with
                // startActivity, so no result returns here; a new message only appears if the view
                // model's user changes.
                intent.putExtra("STATUS_MESSAGE", viewModel.user.value?.statusMessage)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
            }
            it.binding.profileIconWrapperView.setOnClickListener {
                showChangeProfileImageSheet()
            }

        }

        binding.setAccountButton.setOnClickListener {
            val intent = Intent(this, SetAccountActivity::class.java)
            requestSetAccountActivity.launch(intent)
            overridePendingTransition(R.anim.slide_to_bottom, R.anim.none)
        }
    }

    private fun setupRecordCount() {
        viewModel.user.observe(this) {
            binding.recordCount.setUser(it)
        }
        viewModel.showToastMessage.observe(this) {
            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        }
        binding.recordCount.let {
            it.binding.btnChangeShowLog.setOnClickListener {
                viewModel.changeUserSecret()
            }
        }
    }

    private fun setupLevel() {
        viewModel.user.observe(this) {
            binding.level.setUser(it)
        }
    }

    private fun setupLevelBenefit() {
        binding.levelBenefit.let {
            // Level.valueOf throws IllegalArgumentException when user.level is not an exact
            // constant name. This reads the user captured in onCreate, so this section does not
            // follow later user updates.
            val noneBenefit = Level.valueOf(user.level) == Level.Zero
            it.profileBenefitMessage.setText(if(noneBenefit) R.string.blockProfileImageLevel1 else R.string.profilePhotoMessage)
            it.profileBenefitTitle.setTextColor(getColorCompat(it.profileBenefitTitle.context, if(noneBenefit) R.color.gray_500 else R.color.gray_800))
            it.profileBenefitImage.setImageResource(if(noneBenefit) R.drawable.icon_camera_round_dim_40 else R.drawable.icon_camera_round_40)
        }
    }

    private fun setupLevelCriteria() {
        binding.levelCriteriaCollapseHeader.let {
            it.title.setText(R.string.levelCretia)
        }

        // The section starts collapsed, and the arrow button's selected state is the open flag.
        // The button is made non-clickable so taps on it are handled by the header root's
        // listener.
        binding.levelCriteria.root.visibility = View.GONE
        binding.levelCriteriaCollapseHeader.button.isClickable = false
        binding.levelCriteriaCollapseHeader.root.setOnClickListener {
            val isOpen = binding.levelCriteriaCollapseHeader.button.isSelected
            binding.levelCriteriaCollapseHeader.button.isSelected = !isOpen
            binding.levelCriteria.root.visibility = if(isOpen) View.GONE else View.VISIBLE

            if(!isOpen) {
                // The scroll is posted so it runs after the next layout pass, once the newly shown
                // section has been measured. Scrolling at once would use the old content height.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    private fun setupScoreInfo() {
        binding.scoreInfoCollapseHeader.let {
            it.title.setText(R.string.mgScoreInfoTitle)
        }

        // Same collapse pattern as the level criteria. Opening either section scrolls the shared
        // scrollView to its bottom.
        binding.scoreInfo.root.visibility = View.GONE
        binding.scoreInfoCollapseHeader.button.isClickable = false
        binding.scoreInfoCollapseHeader.root.setOnClickListener {
            val isOpen = binding.scoreInfoCollapseHeader.button.isSelected
            binding.scoreInfoCollapseHeader.button.isSelected = !isOpen
            binding.scoreInfo.root.visibility = if(isOpen) View.GONE else View.VISIBLE

            if(!isOpen) {
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    private fun showChangeProfileImageSheet() {
        ChangeProfileSheet(this, supportFragmentManager).let {
            it.setOnAlbum { requestAlbumWithPermission()}
                .setOnCamera { requestCameraWithPermission() }
                .setOnReset { viewModel.changeProfileImage(null) }

            it.show()
        }
    }

    private fun requestCameraWithPermission() {
        TedPermission.with(this).setPermissionListener(object: PermissionListener {
            override fun onPermissionGranted() {
                doTakePhoto()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Toast.makeText(applicationContext, R.string.noCameraAuth, Toast.LENGTH_SHORT).show()

            }
        }).setPermissions(android.Manifest.permission.CAMERA).check()
    }

    private fun requestAlbumWithPermission() {
        // On API 33 and above, image reads need READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the permission requested depends on the running SDK.
        val permission = if(Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        TedPermission.with(this).setPermissionListener(object: PermissionListener {
            override fun onPermissionGranted() {
                doTakeAlbum()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Toast.makeText(applicationContext, R.string.noAlbumAuth, Toast.LENGTH_SHORT).show()

            }
        }).setPermissions(permission).check()
    }


    private fun doTakePhoto() {
        // A random UUID name gives each capture its own file in the app cache. getUriForFile
        // throws IllegalArgumentException if no FileProvider with this authority covers the cache
        // directory.
        val imageFile = File(cacheDir, (UUID.randomUUID().toString().uppercase() + ".jpg"))
        val imageUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", imageFile)

        // The URI is stored before launching so that the TakePicture callback can find it when the
        // camera returns.
        takePhotoUri = imageUri
        requestTakePhotoActivity.launch(imageUri)
    }

    private fun doTakeAlbum() {
        requestTakeAlbumActivity.launch("image/*")
    }

    private fun editPhoto(uri: Uri) {
        // start(this) goes through the legacy startActivityForResult, so the cropped result
        // returns in onActivityResult, not through one of the launchers above.
        CropImage.activity(uri)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setFixAspectRatio(true)
            .setAllowRotation(true)
            .setAllowFlipping(true)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, and a cancelled crop, fall through and do nothing
        // here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when(resultCode) {
                Activity.RESULT_OK -> {
                    Logger.d(result.uri.toString())
                    // The cropper returns an android.net.Uri, while the view model takes a
                    // java.net.URI. It is converted through its string form, which throws
                    // URISyntaxException if that string is not a valid URI.
                    viewModel.changeProfileImage(URI(result.uri.toString()))
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    // The error's message is appended after a line break, under the localized
                    // error text.
                    Toast.makeText(this, getString(R.string.editPhotoError) + "\n" + result.error.message, Toast.LENGTH_SHORT).show()
                    Log.e("AddMealDetailActivity", result.error.message, result.error)
                }
            }
        }
    }

}
