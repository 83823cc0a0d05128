/*
 * Wraps the chat calls of MainApi and the upload calls of PhotoUploadApi as RxJava Singles for one
 * channel. Each method picks the legacy group-chat endpoint or the newer chat endpoint by an
 * oldVersion flag that defaults to true. Legacy results are converted with toChatsWrapper or
 * toChat, so callers get ChatsWrapper or Chat either way. Each raw response passes through
 * ResponseUtils.parseData, and an API error or missing payload is thrown inside map, so it reaches
 * the subscriber as onError. Sending an image is a chain: upload the file, then post a chat
 * message that carries the returned url.
 */
package com.calrevex.mealligram.ui.group.chat

import com.calrevex.mealligram.Config
import com.calrevex.mealligram.data.model.Chat
import com.calrevex.mealligram.data.model.ChatPostBody
import com.calrevex.mealligram.data.model.ChatWrapper
import com.calrevex.mealligram.data.model.ChatsWrapper
import com.calrevex.mealligram.data.model.GroupChat
import com.calrevex.mealligram.data.model.GroupChatPostBody
import com.calrevex.mealligram.data.model.GroupChatWrapper
import com.calrevex.mealligram.data.model.GroupChatsWrapper
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.network.api.PhotoUploadApi
import com.calrevex.mealligram.data.service.UploadPhotoManager
import com.calrevex.mealligram.util.FormDataUtil
import com.calrevex.mealligram.util.ResponseUtils
import io.reactivex.rxjava3.core.Single
import java.io.File

class ChatRepository(
    private val mainApi: MainApi,
    private val photoUploadApi: PhotoUploadApi
) {

    /**
     * page is passed on unchanged, null included. In both branches apiError is checked before
     * data, so a response with both an error and data still fails with SimpleException. A response
     * with neither fails with NoSuchElementException naming the channel.
     */
    fun fetchChats(channelId: String, page: Int? = null, oldVersion: Boolean = true): Single<ChatsWrapper> {
        return if (oldVersion) {
            mainApi.getGroupChats(
                channelId,
                page
            ).map {
                val result = ResponseUtils.parseData<GroupChatsWrapper>(it)
                result.apiError?.let { throw SimpleException(it.error) }
                result.data ?: throw NoSuchElementException("There is no chat data for $channelId")
            }.map { it.toChatsWrapper() }
        } else {
            mainApi.getChats(
                channelId,
                page
            ).map {
                val result = ResponseUtils.parseData<ChatsWrapper>(it)
                result.apiError?.let { throw SimpleException(it.error) }
                result.data ?: throw NoSuchElementException("There is no chat data for $channelId")
            }
        }
    }

    /**
     * Unlike fetchChats, data is checked first: a present nested data wins even if apiError is
     * set. Otherwise the first detail message of the error becomes the SimpleException message, or
     * an empty string when there is no error or no detail entry.
     */
    fun sendChat(channelUrl: String, message: String, oldVersion: Boolean = true): Single<Chat> {
        return if (oldVersion) {
            mainApi.sendGroupChat(
                GroupChatPostBody(
                    channelUrl,
                    GroupChat.Type.text,
                    message
                )
            ).map {
                val result = ResponseUtils.parseData<GroupChatWrapper>(it)
                result.data?.data ?: throw SimpleException(
                    result.apiError?.detail?.getOrNull(0)?.message ?: ""
                )
            }.map { it.toChat() }
        } else {
            // ChatPostBody takes type, message, channelUrl in that order, while GroupChatPostBody
            // takes channelUrl first, so arguments must not be copied between the two branches
            // unchanged.
            mainApi.sendChat(
                ChatPostBody(
                    GroupChat.Type.text,
                    message,
                    channelUrl
                )
            ).map {
                val result = ResponseUtils.parseData<ChatWrapper>(it)
                result.data?.data ?: throw SimpleException(
                    result.apiError?.detail?.getOrNull(0)?.message ?: ""
                )
            }
        }
    }

    /**
     * Config.isQA() picks the upload endpoint, and both send the file as a form part named "file".
     * If the upload response has no url, the thrown error ends the chain before flatMap, so no
     * chat message is posted.
     */
    fun sendImage(channelUrl: String, file: File, oldVersion: Boolean = true): Single<Chat> {
        return if (Config.isQA()) {
            photoUploadApi.qaUploadPhoto(FormDataUtil.getImageBody("file", file))
        } else {
            photoUploadApi.uploadPhoto(FormDataUtil.getImageBody("file", file))
        }.map {
            val result = ResponseUtils.parseData<UploadPhotoManager.UploadPhotoResult>(it)
            result.data?.url ?: throw SimpleException(
                result.apiError?.detail?.getOrNull(0)?.message ?: ""
            )
        }
            .flatMap {
                // The uploaded url becomes the message of an image-type chat, and its response is
                // checked the same way as in sendChat.
                if (oldVersion)
                    mainApi.sendGroupChat(
                    GroupChatPostBody(
                        channelUrl,
                        GroupChat.Type.image,
                        it
                    )).map {
                        val result = ResponseUtils.parseData<GroupChatWrapper>(it)
                        result.data?.data ?: throw SimpleException(
                            result.apiError?.detail?.getOrNull(0)?.message ?: ""
                        )
                    }.map {
                        it.toChat()
                    } else mainApi.sendChat(
                    ChatPostBody(
                        GroupChat.Type.image,
                        it,
                        channelUrl
                    )
                ).map {
                    val result = ResponseUtils.parseData<ChatWrapper>(it)
                    result.data?.data ?: throw SimpleException(
                        result.apiError?.detail?.getOrNull(0)?.message ?: ""
                    )
                }
            }
    }
}
