/*
 * Runs a chat screen for one channel, optionally tied to a group, and passes user actions to
 * ChatViewModel and the group notification view model. onCreate and onNewIntent read the channel
 * and group ids, then call init on both view models; onCreate also wires the views once. Most
 * screen state comes from LiveData: room title, chat list, draft text, refresh flag and scroll
 * requests. Photos come from the camera or the gallery after a runtime permission check, and each
 * resulting Uri goes to viewModel.sendImage. Back navigation never simply finishes: it always
 * starts MainActivity on a group tab chosen by whether a group id is present.
 */
package com.calrevex.mealligram.ui.group.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.calrevex.mealligram.R
import com.calrevex.mealligram.databinding.ActivityChatBinding
import com.calrevex.mealligram.extension.getColorCompat
import com.calrevex.mealligram.extension.setColoredSpan
import com.calrevex.mealligram.ui.MainActivity
import com.calrevex.mealligram.ui.group.GroupSettingNotificationViewModel
import com.calrevex.mealligram.ui.group.GroupViewModel
import com.calrevex.mealligram.util.OptionsBottomSheet
import com.calrevex.mealligram.util.hideKeyboardWhenFocusOut
import java.io.File
import java.util.Locale
import java.util.UUID

class ChatActivity : AppCompatActivity() {

    companion object {
        const val CHANNEL_ID = "CHANNEL_ID"
        const val GROUP_ID = "GROUP_ID"

        /**
         * A null or omitted groupId is stored as a null extra, and getLongExtra reads it back as
         * its default of -1.
         */
        fun getIntent(context: Context, channelId: String, groupId: Long? = null): Intent {
            return Intent(context, ChatActivity::class.java).apply {
                putExtra(CHANNEL_ID, channelId)
                putExtra(GROUP_ID, groupId)
            }
        }
    }

    private lateinit var binding: ActivityChatBinding
    private val viewModel: ChatViewModel by viewModels()
    private val settingNotificationViewModel: GroupSettingNotificationViewModel by viewModels()
    /**
     * -1 means the chat has no group. It hides the alarm button and sends back navigation to the
     * SURVIVAL tab.
     */
    private var groupId: Long = -1L
    private lateinit var channelId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state wins over the intent. If neither holds a channel, the method returns before
        // any setup. groupId is still -1 then, so goBackToMainActivity takes the branch that never
        // reads the uninitialized channelId.
        channelId = savedInstanceState?.getString(CHANNEL_ID)
            ?: intent.getStringExtra(CHANNEL_ID)
            ?: run {
                goBackToMainActivity()
                return
            }
        // onSaveInstanceState always writes GROUP_ID, so a restored bundle gives back the saved
        // value, including -1.
        groupId = savedInstanceState?.getLong(GROUP_ID) ?: intent.getLongExtra(GROUP_ID, -1L)
        viewModel.init(channelId, groupId)
        settingNotificationViewModel.init(groupId)
        setUpNavigationBar()
        setUpChatList()
        setUpInput()
        setUpPhotoSending()
        setUpSendButton()
        setAlarmIsVisible()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The listeners from onCreate stay in place, so a new intent only re-inits the view models
        // and updates the alarm button. Once this line passes, intent is non-null, so the fallback
        // on the next line is only a type guard.
        channelId = intent?.getStringExtra(CHANNEL_ID) ?: run {
            goBackToMainActivity()
            return
        }
        groupId = intent?.getLongExtra(GROUP_ID, -1L) ?: -1L
        viewModel.init(channelId, groupId)
        settingNotificationViewModel.init(groupId)
        setAlarmIsVisible()
    }

    private fun setUpNavigationBar() {
        binding.back.setOnClickListener {
            goBackToMainActivity()
        }

        // Joins room name and member value into one title. Either source can fire first; a missing
        // room name becomes an empty string. For example, "Lunch" and 4 give "Lunch 4", with "4"
        // drawn in gray_500.
        MediatorLiveData<Pair<String, String>>().run {
            this.addSource(viewModel.roomName) {
                this.value = Pair(it, "${viewModel.members.value}")
            }
            this.addSource(viewModel.members) {
                this.value = Pair("${viewModel.roomName.value ?: ""}", "$it")
            }
            this.observe(this@ChatActivity) {
                binding.roomName.text = "${it.first} ${it.second}"
                binding.roomName.setColoredSpan(
                    it.second,
                    getColorCompat(R.color.gray_500),
                    true
                )
            }
        }

        settingNotificationViewModel.isGroupNotificationOn.observe(this) {
            binding.alarmSetting.setImageResource(
                if (it) R.drawable.icon_alarm_24 else R.drawable.icon_alarm_off_24
            )
        }
        settingNotificationViewModel.toast.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        binding.alarmSetting.setOnClickListener {
            settingNotificationViewModel.changeGroupNotification()
        }
    }

    private fun setUpChatList() {
        // With reverseLayout, adapter position 0 sits at the bottom, and the highest positions sit
        // at the top.
        val layoutManager = LinearLayoutManager(this).apply {
            reverseLayout = true
        }
        binding.chats.layoutManager = layoutManager
        val chatAdapter = ChatAdapter(this)
        binding.chats.adapter = chatAdapter
        viewModel.chats.observe(this) {
            chatAdapter.chats = it
        }
        binding.chats.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // When the list is idle and cannot scroll further up, the top end is reached, so
                // more chats are fetched.
                if (recyclerView.scrollY == 0 && !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.fetchMoreChats()
                }
                // When the list is idle, item 0 is fully visible and it cannot scroll further
                // down, the bottom is reached. The refresh indicator is shown before the refresh
                // starts.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.setRefreshingVisible(true)
                    viewModel.refreshChats()
                }
            }
        })
        viewModel.isRefreshingVisible.observe(this) {
            chatAdapter.isRefreshing = it
        }
        // A negative value scrolls to the top end (index chats.size), a positive value to the
        // bottom (index 0), and zero does nothing. The 100 ms post runs the scroll later on the
        // main thread, not inside the observer call.
        viewModel.forceScroll.observe(this) {
            binding.chats.postDelayed({
                if (it < 0) binding.chats.smoothScrollToPosition(chatAdapter.chats.size)
                if (it > 0) binding.chats.smoothScrollToPosition(0)
            }, 100L)
        }
    }

    private fun setUpInput() {
        binding.input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke is pushed to the view model as the full current text.
                viewModel.writeChat(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        viewModel.chatInWriting.observe(this) {
            // Without this check, setText would fire onTextChanged, then writeChat, then this
            // observer again, and it would also reset the cursor. Equal text ends the loop.
            if (binding.input.text.toString() != it) {
                binding.input.setText(it)
            }
        }
    }

    private fun setUpPhotoSending() {
        binding.add.setOnClickListener {
            OptionsBottomSheet().addButton(getString(R.string.addWithCamera)) {
                requestCameraPermission {
                    // The Uri is kept in a field because the TakePicture result only reports
                    // success as a Boolean.
                    takePhotoUri = takePhoto()
                    requestTakePhotoActivity.launch(takePhotoUri)
                }
            }.addButton(getString(R.string.addWithAlbum)) {
                requestAlbumPermission {
                    requestTakeAlbumActivity.launch("image/*")
                }
            }.show(supportFragmentManager, OptionsBottomSheet.TAG)
        }
    }

    private fun requestCameraPermission(callback: () -> Unit) {
        TedPermission.with(this)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() { callback() }

                // A denial is ignored, so no photo flow starts and no message is shown.
                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {}
            })
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }

    private fun requestAlbumPermission(callback: () -> Unit) {
        TedPermission.with(this)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() { callback() }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {}
            })
            .setPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .check()
    }

    private var takePhotoUri: Uri? = null

    private fun takePhoto(): Uri {
        // Each shot gets a random uppercase UUID name in cacheDir. The camera app writes the image
        // there through the content Uri.
        val vision = File(cacheDir, "${UUID.randomUUID().toString().uppercase(Locale.ROOT)}.jpg")
        val uri = FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.provider",
            vision
        )
        return uri
    }

    /**
     * Both launchers are registered in property initializers, so they exist before the activity
     * starts, as the Activity Result API requires.
     */
    private val requestTakePhotoActivity =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (!result) return@registerForActivityResult
            // A false result means the capture was cancelled or failed, and nothing is sent.
            takePhotoUri?.let {
                viewModel.sendImage(it)
            }
        }

    private val requestTakeAlbumActivity =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            // A null Uri means no image was picked.
            it ?: return@registerForActivityResult
            viewModel.sendImage(it)
        }

    private fun setUpSendButton() {
        binding.send.setOnClickListener {
            viewModel.sendChat()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate can return before channelId is set, so it is only saved when initialized.
        if (::channelId.isInitialized) outState.putString(CHANNEL_ID, channelId)
        outState.putLong(GROUP_ID, groupId)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is handled before normal dispatch, so touches still reach the views.
        hideKeyboardWhenFocusOut(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * super is not called. Back always opens MainActivity instead of just finishing this activity.
     */
    override fun onBackPressed() {
        goBackToMainActivity()
    }

    private fun goBackToMainActivity() {
        if (groupId > -1L) {
            startActivity(
                MainActivity.getGroupIntent(
                    this, GroupViewModel.GroupTab.ONGOING, "mealligram://group?id=${channelId.toLong()}"
                )
            )
        } else {
            startActivity(
                MainActivity.getGroupIntent(this, GroupViewModel.GroupTab.SURVIVAL)
            )
        }
    }

    private fun setAlarmIsVisible() {
        // The notification toggle applies only to group chats.
        binding.alarmSetting.visibility = if (groupId > -1L) View.VISIBLE else View.GONE
    }
}
