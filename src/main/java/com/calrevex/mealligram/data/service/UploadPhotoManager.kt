/*
 * Uploads a list of photos one at a time, starting each upload only after the previous one returns
 * a URL. The index of the photo in flight is the shared state that `startUpload` resets and
 * `uploadNextImage` advances. Each success updates the local photo record through `photoService`,
 * and fractional progress is pushed to `progress`. After the last upload, `syncManager.sync()`
 * runs. Any failure ends the chain by erroring `progress`.
 */
package com.calrevex.mealligram.data.service

import com.google.gson.annotations.SerializedName
import com.calrevex.mealligram.Config
import com.calrevex.mealligram.data.network.api.PhotoUploadApi
import com.calrevex.mealligram.util.FormDataUtil
import com.calrevex.mealligram.util.ResponseUtils
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UploadPhotoManager(
    private val needUploadPhotos: ArrayList<UploadPhotoData>,
    private val photoService: PhotoService,
    private val syncManager: SyncManager,
    private val photoUploadApi: PhotoUploadApi
) {
    /**
     * Starts at 0 and emits the fraction of photos done. Once it receives an error, the subject
     * emits nothing further.
     */
    val progress = BehaviorSubject.createDefault(0f)
    val uploadDisposable = CompositeDisposable()
    private var sendingIndex: Int = 0

    fun startUpload() {
        sendingIndex = 0
        // With an empty list nothing is uploaded, progress stays at 0 and sync is never called.
        if (needUploadPhotos.size > 0) {
            uploadPhoto(needUploadPhotos[sendingIndex])
        }
    }

    fun cancelUpload() {
        uploadDisposable.dispose()
    }

    private fun uploadPhoto(photoData: UploadPhotoData) {
        val imageBody = FormDataUtil.getImageBody("file", photoData.file)
        // Each request is added here so that `cancelUpload` stops the one in flight.
        uploadDisposable.add(
            (
                if (Config.isQA()) {
                    photoUploadApi.qaUploadPhoto(imageBody)
                } else {
                    photoUploadApi.uploadPhoto(imageBody)
                }
                ).map { ResponseUtils.parseData(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A response counts as successful only if it carries a URL.
                    if (it.data?.url != null) {
                        photoService.updatePhoto(photoData, it.data!!.url)
                        Logger.d("/////// upload photo")
                        uploadNextImage()
                    } else {
                        progress.onError(IllegalStateException("Upload photo response has no url"))
                    }
                }, {
                    Logger.e("/////// fail upload photo")
                    progress.onError(it)
                })
        )
    }

    data class UploadPhotoResult(
        @SerializedName("url")
        val url: String
    )

    private fun uploadNextImage() {
        sendingIndex++
        if (sendingIndex < needUploadPhotos.size) {
            uploadPhoto(needUploadPhotos[sendingIndex])
            // Progress is the number of uploads finished over the total; with 4 photos, the first
            // success emits 1/4 = 0.25.
            progress.onNext(sendingIndex.toFloat() / needUploadPhotos.size)
        } else {
            // Sync runs only after every photo has uploaded successfully.
            syncManager.sync()
            progress.onNext(1f)
            Logger.d("/////// End Upload")
        }
    }
}
