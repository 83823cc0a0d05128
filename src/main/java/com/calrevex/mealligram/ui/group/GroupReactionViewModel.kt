/*
 * Backs a sheet that shows one group user's emoji reactions and comments for a selected date, and
 * lets the viewer write, reply to, edit and delete comments. The constructor data fills both lists
 * once. After that, each successful service call returns the full comment list, which
 * updateComments turns into adapter items and a counted title. _isTrying blocks all three network
 * actions, so only one runs at a time. The text callbacks do not recompute canWrite or canEdit;
 * those change only when canCheckWriteComment or canCheckEditComment is called.
 */
package com.calrevex.mealligram.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrevex.mealligram.R
import com.calrevex.mealligram.data.model.APIError
import com.calrevex.mealligram.data.model.GroupComment
import com.calrevex.mealligram.data.model.GroupEmoji
import com.calrevex.mealligram.data.model.GroupUserData
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.ui.common.BaseViewModel
import com.calrevex.mealligram.ui.common.ErrorEmptyData
import com.calrevex.mealligram.ui.group.adapter.GroupReactionType
import com.calrevex.mealligram.util.ResourceProvider2
import com.calrevex.mealligram.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.inject

class GroupReactionViewModel(
    data: ShowGroupReactionSheetData
) : BaseViewModel(), KoinComponent {

    /**
     * Selects which tab the sheet shows; its starting value comes from data.status.
     */
    enum class GroupReactionStatus : Serializable {
        Emoji,
        Comment,
    }

    val date = data.selectedDate
    val isFinished = data.isFinished
    val resourceProvider: ResourceProvider2 by inject()
    private val groupService: GroupService by inject()
    private val groupUserId = data.userData.groupUserId
    /**
     * Holds the content the current edit started from; canCheckEditComment compares against it so
     * saving is enabled only after the text actually changes.
     */
    private var initialEditComment: String? = null

    private val _emojiTitle = MutableLiveData("")
    val emojiTitle: LiveData<String> = _emojiTitle
    private val _commentTitle = MutableLiveData("")
    val commentTitle: LiveData<String> = _commentTitle
    private val _showToastMessage = MutableLiveData<String>()
    val showToastMessage: LiveData<String> = _showToastMessage
    private val _comment = MutableLiveData("")
    val comment: LiveData<String> = _comment
    private val _canWrite = MutableLiveData(false)
    val canWrite: LiveData<Boolean> = _canWrite
    private val _editCommentId = MutableLiveData<String>()
    val editCommentId: LiveData<String> = _editCommentId
    private val _editComment = MutableLiveData<String>()
    val editComment: LiveData<String> = _editComment
    private val _canEdit = MutableLiveData(false)
    val canEdit: LiveData<Boolean> = _canEdit
    private val _currentStatus = MutableLiveData(data.status)
    val currentStatus: LiveData<GroupReactionStatus> = _currentStatus
    private val _isTrying = MutableLiveData(false)
    val isTrying: LiveData<Boolean> = _isTrying
    /**
     * Holds the id and content pair last passed to showCommentMoreSheet.
     */
    private val _showCommentMoreSheet = MutableLiveData<Pair<String, String>>()
    val showCommentMoreSheet: LiveData<Pair<String, String>> = _showCommentMoreSheet
    private val _emojiData = MutableLiveData<List<GroupReactionType>>(arrayListOf())
    val emojiData: LiveData<List<GroupReactionType>> = _emojiData
    private val _commentData = MutableLiveData<List<GroupReactionType>>(arrayListOf())
    val commentData: LiveData<List<GroupReactionType>> = _commentData
    /**
     * Holds the comment being replied to; writeComment sends its commentId as parentCommentId. It
     * is cleared after a successful write and whenever an edit starts.
     */
    private val _parentComment = MutableLiveData<GroupReactionType.Comment>()
    val parentComment: LiveData<GroupReactionType.Comment> = _parentComment
    private val _focusEditing = SingleLiveEvent<Unit>()
    val focusEditing: LiveData<Unit> = _focusEditing

    init {
        updateData(data.userData)
    }

    fun onCommentChanged(s: CharSequence?) {
        this._comment.value = s.toString()
    }

    fun onEditCommentChanged(s: CharSequence?) {
        this._editComment.value = s.toString()
    }

    /**
     * Starting an edit records the starting text for change detection and drops any reply target,
     * so a later write is not sent as a reply.
     */
    fun setEditCommentData(commentId: String?, content: String?) {
        this._editCommentId.value = commentId
        this._editComment.value = content
        initialEditComment = content
        _parentComment.value = null
    }

    fun showCommentMoreSheet(id: String, content: String) {
        _showCommentMoreSheet.value = Pair(id, content)
    }

    fun canCheckWriteComment() {
        // Requires non-empty text and no request in flight: "" gives false, and "hi" gives false
        // while _isTrying is true.
        this._canWrite.value =
            this._comment.value.isNullOrEmpty().not() && _isTrying.value != true
    }

    fun canCheckEditComment() {
        // Also requires the text to differ from where the edit began: editing "abc" back to "abc"
        // gives false, and "abcd" gives true.
        this._canEdit.value =
            this._editComment.value.isNullOrEmpty()
                .not() && _isTrying.value != true && _editComment.value != initialEditComment
    }

    private fun updateData(data: GroupUserData) {
        updateEmojis(data.emojis)
        updateComments(data.comments)
    }

    /**
     * The title always shows the count. Only when there are no emojis does the list get a single
     * placeholder. Finished groups drop its message and button. With emojis, the list holds
     * them as one batch.
     */
    private fun updateEmojis(emojis: ArrayList<GroupEmoji>) {
        // The title is the localized label plus the count, e.g. three emojis give "<cheer> 3", and
        // an empty list gives "<cheer> 0".
        _emojiTitle.value = "${resourceProvider.getString(R.string.cheer)} ${emojis.size}"
        val tempData: ArrayList<GroupReactionType> = arrayListOf()
        if (emojis.isEmpty()) {
            tempData.add(
                GroupReactionType.Empty(
                    ErrorEmptyData(
                        iconRes = R.drawable.icon_emoji_empty_100,
                        titleRes = if (isFinished) R.string.noCheers else R.string.groupEmojiEmptyTitle,
                        messageRes = if (isFinished) null else R.string.groupEmojiEmptyMessage,
                        buttonTitleRes = if (isFinished) null else R.string.groupEmojiEmptyButtonTitle
                    )
                )
            )
        } else {
            tempData.add(GroupReactionType.Emoji(emojis))
        }
        _emojiData.value = tempData
    }

    /**
     * Adds one Comment item per GroupComment, in the given order, each carrying isFinished. An
     * empty list becomes a single placeholder that never has a button, unlike the emoji
     * placeholder.
     */
    private fun updateComments(comments: ArrayList<GroupComment>) {
        _commentTitle.value = "${resourceProvider.getString(R.string.comment)} ${comments.size}"
        val tempData: ArrayList<GroupReactionType> = arrayListOf()
        if (comments.isNotEmpty()) {
            comments.forEach {
                tempData.add(
                    GroupReactionType.Comment(
                        comment = it,
                        isFinished = isFinished
                    )
                )
            }
        } else {
            tempData.add(
                GroupReactionType.Empty(
                    ErrorEmptyData(
                        iconRes = R.drawable.icon_comment_empty_100,
                        titleRes = if (isFinished) R.string.noComments else R.string.groupCommentEmptyTitle,
                        messageRes = if (isFinished) null else R.string.groupCommentEmptyMessage,
                        buttonTitleRes = null
                    )
                )
            )
        }
        _commentData.value = tempData
    }

    /**
     * When directlyText is given it is sent instead of the comment field, and the field is left
     * untouched on success. The call returns without a request if one is already in flight or no
     * text is available.
     */
    fun writeComment(directlyText: String? = null) {
        if (_isTrying.value == true) return
        val userComment = directlyText ?: comment.value ?: return
        // Set synchronously before subscribing, so a second tap made before the response arrives
        // stops at the guard above.
        _isTrying.value = true
        disposeOnCleared(
            groupService.writeComment(
                groupUserId,
                content = userComment,
                date = date.toDate(),
                parentCommentId = parentComment.value?.comment?.commentId
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe({
                    // Callbacks run on the main thread because of observeOn, which updateComments
                    // needs since it assigns LiveData values directly.
                    _showToastMessage.postValue(resourceProvider.getString(R.string.addGroupCommentSucceed))
                    if (directlyText == null) _comment.postValue("")
                    _isTrying.postValue(false)
                    // Clears the reply target only after a successful post, so a failed reply can
                    // be retried with the same parent.
                    setParentComment(null)
                    updateComments(it)
                }, { t ->
                    _showToastMessage.postValue(
                        resourceProvider.getString(
                            APIError.getErrorString(t.message ?: "UNKNOWN_ERROR")
                        )
                    )
                    // Failure keeps the typed text and the reply target and only re-enables
                    // actions. The toast text comes from APIError.getErrorString, keyed by the
                    // throwable's message or "UNKNOWN_ERROR" when it has none.
                    _isTrying.postValue(false)
                })
        )
    }

    /**
     * Deletes the comment with the given id and replaces the list with the one the service
     * returns.
     */
    fun deleteComment(id: String) {
        if (_isTrying.value == true) return
        _isTrying.value = true
        disposeOnCleared(
            groupService.deleteComment(
                groupUserId,
                id,
                date.toDate()
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe({
                    _showToastMessage.postValue(resourceProvider.getString(R.string.deleteGroupCommentSucceed))
                    // A successful delete also empties the new-comment draft field.
                    _comment.postValue("")
                    _isTrying.postValue(false)
                    updateComments(it)
                }, { t ->
                    _showToastMessage.postValue(
                        resourceProvider.getString(
                            APIError.getErrorString(t.message ?: "UNKNOWN_ERROR")
                        )
                    )
                    _isTrying.postValue(false)
                })
        )
    }

    /**
     * Does nothing unless both the edited text and the target comment id are set, and no request
     * is in flight.
     */
    fun editComment() {
        if (_isTrying.value == true) return
        val newComment = editComment.value ?: return
        val commentId = editCommentId.value ?: return
        _isTrying.value = true
        disposeOnCleared(
            groupService.editComment(
                groupUserId,
                commentId,
                newComment,
                date.toDate()
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe({
                    _showToastMessage.postValue(resourceProvider.getString(R.string.editGroupCommentSucceed))
                    // Clearing the id, the text and the starting value ends edit mode;
                    // canCheckEditComment then yields false because the text is null.
                    _editCommentId.postValue(null)
                    _editComment.postValue(null)
                    initialEditComment = null
                    _isTrying.postValue(false)
                    updateComments(it)
                }, { t ->
                    _showToastMessage.postValue(
                        resourceProvider.getString(
                            APIError.getErrorString(t.message ?: "UNKNOWN_ERROR")
                        )
                    )
                    _isTrying.postValue(false)
                })
        )
    }

    /**
     * Pass null to stop replying; writeComment then sends no parentCommentId.
     */
    fun setParentComment(parentComment: GroupReactionType.Comment?) {
        this._parentComment.value = parentComment
    }

    /**
     * Emits a payload-free event through the SingleLiveEvent.
     */
    fun focusEditing() {
        this._focusEditing.call()
    }
}
