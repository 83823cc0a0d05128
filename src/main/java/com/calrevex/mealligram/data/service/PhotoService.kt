/*
 * Gathers photos that have a local image file but no remote url, hands them to an
 * UploadPhotoManager and relays its upload progress, and records the returned url on the matching
 * Realm objects. syncPhoto drives the upload: it reads the pending list from getNeedUploadPhotos,
 * replaces any running manager and forwards that manager's progress into this service's subject.
 * updatePhoto writes a url back onto one photo and stamps its parent record. The companion turns a
 * Photo into a local Uri, from the images folder if the file is there or by downloading the url
 * with Glide and saving it as a JPEG.
 */
package com.calrevex.mealligram.data.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calrevex.mealligram.MealligramApplication
import com.calrevex.mealligram.data.model.Body
import com.calrevex.mealligram.data.model.Exercise
import com.calrevex.mealligram.data.model.Meal
import com.calrevex.mealligram.data.model.Photo
import com.calrevex.mealligram.data.network.api.PhotoUploadApi
import com.calrevex.mealligram.ui.common.enums.DataType
import com.calrevex.mealligram.util.MealligramPreferences
import com.orhanobut.logger.Logger

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.kotlin.where

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList

import org.koin.core.KoinComponent
import org.koin.core.inject

class PhotoService(private val photoUploadApi: PhotoUploadApi) : KoinComponent {
    /**
     * At most one manager is kept; each syncPhoto that finds work cancels the current one before
     * building a new one.
     */
    private var uploadPhotoManager: UploadPhotoManager? = null

    private val sessionService by inject<SessionService>()
    private  val pref by inject<MealligramPreferences>()
    private val syncManager by inject<SyncManager>()

    val realm:Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Starts at 0.0 and, as a BehaviorSubject, hands its latest value to each new subscriber, so a
     * screen that subscribes mid-upload still gets the current progress.
     */
    val progress = BehaviorSubject.createDefault<Float>(0.0f)
    private val progressDisposable = CompositeDisposable()

    fun syncPhoto() {
        // Without login data nothing is queried or uploaded.
        if (sessionService.loginData() == null) {
            return
        }

        val photoArray = getNeedUploadPhotos()
        if (photoArray.isNotEmpty()) {
            Logger.d("/// upload photo ${photoArray.size}")
            // The old run is cancelled and its progress subscription dropped before replacement,
            // so two managers never feed the same subject.
            uploadPhotoManager?.cancelUpload()
            progressDisposable.clear()

            uploadPhotoManager = UploadPhotoManager(photoArray, this, syncManager, photoUploadApi)
            uploadPhotoManager?.progress?.let {
                // An error from the manager's stream is turned into a 0.0 value instead of being
                // forwarded, which keeps this subject alive for later syncs.
                val disposable = it.subscribe ({ progress ->
                    this@PhotoService.progress.onNext(progress)
                }, {
                    this@PhotoService.progress.onNext(0.0f)
                })
                progressDisposable.add(disposable)
            }

            uploadPhotoManager?.startUpload()
        }
    }

    /**
     * The Realm queries on a photo list match a parent if any of its photos has a null url, so the
     * inner loops check each photo again. For example, a meal with one uploaded photo and one
     * photo that has a local file yields one entry. A photo with a null url but no file on disk is
     * skipped.
     */
    fun getNeedUploadPhotos(): ArrayList<UploadPhotoData> {
        val result = ArrayList<UploadPhotoData>()

        // This instance is closed before returning, so the entries keep only ids and a File, not
        // managed Realm objects.
        val realm = Realm.getDefaultInstance()

        val meals = realm.where<Meal>().isNull("photos.url").and().equalTo("isActive", true).findAll()
        val body = realm.where<Body>().isNull("bodyPhotos.url").and().equalTo("isActive", true).findAll()
        val exercises = realm.where<Exercise>().isNull("photos.url").and().equalTo("isActive", true).findAll()

        for (meal in meals) {
            for (photo in meal.photos) {
                val file = getPhotoFile(photo)
                if (file != null && photo.url == null) {
                    result.add(UploadPhotoData(DataType.MEAL, meal.id, photo.id, file))
                }
            }
        }

        for (b in body) {
            for (photo in b.bodyPhotos) {
                val file = getPhotoFile(photo)
                if (file != null && photo.url == null) {
                    result.add(UploadPhotoData(DataType.BODY, b.id, photo.id, file))
                }
            }
        }

        for (exercise in exercises) {
            for (photo in exercise.photos) {
                val file = getPhotoFile(photo)
                if (file != null && photo.url == null) {
                    result.add(UploadPhotoData(DataType.EXERCISE, exercise.id, photo.id, file))
                }
            }
        }

        Logger.d("/////// 업로드할 사진 개수 : ${result.size}")
        realm.close()

        return result
    }

    fun updatePhoto(data: UploadPhotoData, url: String) {
        val realm = Realm.getDefaultInstance()

        // One timestamp is shared by the parent's updatedAt and the last-update preference, so
        // both record the same time.
        val date = MetadataService.current().date

        // For meals and body records, the url, the parent's updatedAt and the preference are
        // written in one synchronous transaction.
        when(data.type) {
            DataType.MEAL -> {
                realm.executeTransaction {
                    val meal = it.where<Meal>().equalTo("id", data.id).findFirst()
                    meal?.updatedAt = date

                    val photo = it.where<Photo>().equalTo("id", data.photoId).findFirst()
                    photo?.url = url

                    pref.setMealLastUpdateTime(date.time)
                }
            }

            DataType.BODY -> {
                realm.executeTransaction {
                    val body = it.where<Body>().equalTo("id", data.id).findFirst()
                    body?.updatedAt = date

                    val photo = it.where<Photo>().equalTo("id", data.photoId).findFirst()
                    photo?.url = url

                    pref.setBodyLastUpdateTime(date.time)
                }
            }

            DataType.EXERCISE -> {
                // For exercises the preference is set first, outside any transaction, and the
                // Realm write is queued asynchronously, so it may still be pending when this
                // method returns.
                pref.setExerciseLastUpdateTime(date.time)

                realm.executeTransactionAsync {
                    val exercise = it.where<Exercise>().equalTo("id", data.id).findFirst()
                    exercise?.updatedAt = date

                    val photo = it.where<Photo>().equalTo("id", data.photoId).findFirst()
                    photo?.url = url
                }
            }
            // Water records have no photos
            DataType.WATER -> {}
        }

        realm.close()
    }

    companion object {
        /**
         * Checks the local file first, then the remote url. If the photo has neither, the callback
         * gets null straight away. The callback runs synchronously for a local file and later,
         * from Glide, for a download.
         */
        fun fetchPhoto(photo: Photo, needSaveInLocal: Boolean, completion: (Uri?) -> Unit) {
            val photoFile = getPhotoFile(photo)
            val url = photo.url

            if (photoFile != null) {
                val uri = Uri.fromFile(photoFile)
                completion(uri)
            } else if (url != null) {
                fetchPhotoFromUrl(url, photo.id, needSaveInLocal) {
                    if (it != null) {
                        completion(it)
                    } else {
                        completion(null)
                    }
                }
            } else {
                completion(null)
            }
        }

        /**
         * Looks only for filesDir/images/<photo id>.jpg, creating the folder as a side effect. It
         * returns null when the file is absent, so a copy saved to the cache dir is never found
         * here.
         */
        fun getPhotoFile(photo: Photo): File? {
            val context = MealligramApplication.context
            val filesDir = context.filesDir
            val folderRef = File(filesDir.path + "/images/")

            if (!folderRef.exists()) {
                folderRef.mkdirs()
            }

            val fileRef = File(folderRef, photo.id + ".jpg")

            if (!fileRef.exists()) {
                return null
            }

            return fileRef
        }

        /**
         * Glide loads the bitmap with a 6000 ms timeout and skips its disk cache. Clearing the
         * target reports null to the callback.
         */
        private fun fetchPhotoFromUrl(url: String, id: String, needSaveInLocal: Boolean, completion: (Uri?) -> Unit) {
            val context = MealligramApplication.context

            Glide.with(context)
                .asBitmap()
                .load(url)
                .timeout(6000)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(object: CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        completion(null)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val filesDir = context.filesDir
                        val cacheDir = context.cacheDir

                        // Kept photos go to the files dir, the rest to the cache dir
                        val folderRef = if (needSaveInLocal) {
                            File(filesDir.path + "/images/")
                        } else {
                            File(cacheDir.path + "/images/")
                        }

                        if (!folderRef.exists()) {
                            folderRef.mkdirs()
                        }

                        // Uses the same <id>.jpg naming as getPhotoFile, so a copy saved with
                        // needSaveInLocal true is picked up by later fetchPhoto calls without
                        // downloading again.
                        val fileRef = File(folderRef, id + ".jpg")

                        try {
                            val out: OutputStream = FileOutputStream(fileRef)
                            // Re-encodes the bitmap as JPEG at quality 100, overwriting any
                            // existing file of that name.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                            out.close()
                            completion(Uri.fromFile(fileRef))

                        } catch (e: IOException) {
                            // A write failure reports null, the same as a missing photo.
                            completion(null)
                        }
                    }
                })
        }
    }
}
