/*
 * Holds the state of one chat room screen: it loads pages of messages, sends text and images, and
 * exposes the results as LiveData for the view. init must run first, because it sets the room id
 * that every request uses and, for a group room, loads the group info before the first page of
 * chats. Messages are kept in a set and published newest first. Each request runs on the io
 * scheduler, delivers on the main thread and is disposed when the view model is cleared.
 */
package com.calrevex.mealligram.ui.group.chat

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calrevex.mealligram.data.model.Chat
import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.util.ActionLog
import com.calrevex.mealligram.util.ErrorReporter
import com.calrevex.mealligram.util.LogAnalyticsService
import com.calrevex.mealligram.util.LogParameter
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.io.File

class ChatViewModel : BaseViewModel(), KoinComponent {
    /**
     * Set only by init, so any fetch or send made before init throws, since the lateinit property
     * is still unset.
     */
    private lateinit var chatRoomId: String
    /**
     * Page key taken from the last response; null means no further page, and fetchMoreChats then
     * does nothing.
     */
    var nextPage: Int? = null
    private val chatRepository: ChatRepository by inject()
    private val groupService: GroupService by inject()
    private val resourceProvider: ResourceProvider2 by inject()
    private val logAnalyticsService : LogAnalyticsService by inject()
    // A value above -1 marks a group chat room
    private var groupId: Long = -1

    private val _group : MutableLiveData<GroupInfo> = MutableLiveData<GroupInfo>()
    /**
     * Emits only once group info has been loaded, so in a room that is not a group this never
     * emits.
     */
    val roomName: LiveData<String> = _group.map {
        it.title
    }
    val members : LiveData<Int> = _group.map{
        it.members.size
    }

    /**
     * A set, so a chat equal to one already held is not added twice when pages or sent messages
     * overlap.
     */
    private val _chats: MutableLiveData<Set<Chat>> = MutableLiveData<Set<Chat>>()
    /**
     * Re-sorted on every change, newest first: chats created at 10 and 20 are published as 20, 10.
     */
    val chats = _chats.map {
        it.sortedByDescending(Chat::createdAt)
    }

    private val _chatInWriting = MutableLiveData<String>()
    val chatInWriting: LiveData<String>
        get() = _chatInWriting

    private val _isRefreshingVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isRefreshingVisible: LiveData<Boolean>
        get() = _isRefreshingVisible


    private val _forceScroll: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    val forceScroll: LiveData<Int>
        get() = _forceScroll


    fun init(chatRoomId: String, groupId : Long = -1L) {
        this.chatRoomId = chatRoomId
        this.groupId = groupId
        // In a group room the first page waits for the group info; if that request fails, the
        // error is only logged and no chats are loaded.
        if(groupId > -1L) {
            val disposable = groupService.fetchGroupInfo(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _group.value = it
                    fetchChats()
                }, {
                    Timber.e(it)
                })
            disposeOnCleared(disposable)
        }else fetchChats()
    }

    fun fetchChats() {
        val disposable = chatRepository.fetchChats(chatRoomId, null, groupId > -1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces everything held with the first page.
                _chats.value = it.data.toSet()
                nextPage = it.next
            }, {
                Timber.e(it)
            })

        disposeOnCleared(disposable)
    }
    fun fetchMoreChats() {
        if(nextPage == null) return
        val disposable = chatRepository.fetchChats(chatRoomId, nextPage, groupId > -1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Adds the page to the set; if no first page has arrived yet, the value is null
                // and stays null, while nextPage still moves on.
                _chats.value = _chats.value?.plus(it.data)
                nextPage = it.next
            }, {
                Timber.e(it)
            })

        disposeOnCleared(disposable)
    }
    fun writeChat(text: String) {
        _chatInWriting.value = text
    }

    fun sendChat() {
        // Nothing is sent when no text has been written or the text is only whitespace.
        val message = _chatInWriting.value ?: return
        if(message.isBlank()) return
        val disposable = chatRepository.sendChat(chatRoomId, message, groupId > -1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Adds the chat returned by the server, asks the view to scroll, then empties the
                // input; on failure the input keeps its text.
                _chats.value = _chats.value?.plus(it)
                _forceScroll.value = 1
                clearChat()
                // The logged type comes from the server's response, not from the text that was
                // sent.
                logAnalyticsService.log(ActionLog(ActionLog.ActionType.SEND_CHAT,
                mapOf(LogParameter.TYPE to it.messageType.toString())))

            }, {
                ErrorReporter.report(it)
            })
        disposeOnCleared(disposable)
    }

    fun sendImage(imageUri: Uri) {
        val file = resourceProvider.getFileFrom(imageUri)
        // The camera's and the album's copies lie in the cache directory itself, and Compressor
        // empties its destination file before it reads the source, so it writes into a folder of
        // its own.
        val imagePath = File(resourceProvider.requireContext.cacheDir, "chat")
        // Runs on the calling thread before the upload starts. It writes a JPEG at quality 80, at
        // most 1000 px high, into that folder.
        val compressedFile = Compressor(resourceProvider.requireContext)
            .setQuality(80)
            .setMaxHeight(1000)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setDestinationDirectoryPath(imagePath.path)
            .compressToFile(file)
        // Same success path as sendChat, but no analytics event is logged and errors go to
        // ErrorReporter.log.
        val disposable = chatRepository.sendImage(chatRoomId, compressedFile, groupId > -1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _chats.value = _chats.value?.plus(it)
                _forceScroll.value = 1
                clearChat()
            }, {
                ErrorReporter.log(it)
            })

        disposeOnCleared(disposable)
    }


    fun clearChat() {
        _chatInWriting.value = ""
    }

    fun refreshChats() {
        val disposable = chatRepository.fetchChats(chatRoomId, null, groupId > -1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The spinner is hidden on success and on failure alike.
                setRefreshingVisible(false)
                // Drops any pages loaded earlier and restarts paging from the returned next key.
                _chats.value = it.data.toSet()
                nextPage = it.next
            }, {
                setRefreshingVisible(false)
                Timber.e(it)
            })

        disposeOnCleared(disposable)
    }

    /**
     * refreshChats only turns the indicator off; turning it on is left to the caller.
     */
    fun setRefreshingVisible(isVisible: Boolean) {
        _isRefreshingVisible.value = isVisible
    }
}
