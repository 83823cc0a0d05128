/*
 * Retrofit declarations for uploading one image as a multipart part, to either a QA endpoint or
 * the regular one; both return the raw HTTP Response in a Single, so callers must check the status
 * themselves.
 */
package com.calrevex.mealligram.data.network.api

import com.calrevex.mealligram.data.service.UploadPhotoManager

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PhotoUploadApi {
    @Multipart
    @POST("qa-upload-image-s3")
    fun qaUploadPhoto(
        @Part file: MultipartBody.Part
    ): Single<Response<UploadPhotoManager.UploadPhotoResult>>

    @Multipart
    @POST("upload-image")
    fun uploadPhoto(
        @Part file: MultipartBody.Part
    ): Single<Response<UploadPhotoManager.UploadPhotoResult>>
}
