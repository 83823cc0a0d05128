/*
 * Loads the group info list through CacheRepository, so MainApi is asked once and the list is
 * reused until refresh or a forced fetch.
 */
package com.calrevex.mealligram.data.repository

import com.calrevex.mealligram.data.model.GroupInfo
import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.data.service.GroupService
import com.calrevex.mealligram.util.ResponseUtils

import io.reactivex.rxjava3.core.Single

class GroupInfoRepository(private val mainApi: MainApi) : CacheRepository<ArrayList<GroupInfo>>() {
    override fun fetchNewData(): Single<ArrayList<GroupInfo>> {
        return mainApi.fetchInfos().map {
            ResponseUtils.parseData<GroupService.DownloadGroupInfos>(it)
        }.map {
            // An API error is raised with its error text, and a response with neither error nor
            // data becomes UNKNOWN_ERROR; either one fails the Single, so nothing is cached.
            if (it.apiError != null) throw SimpleException(it.apiError!!.error)
            if (it.data == null) throw SimpleException("UNKNOWN_ERROR")

            it.data!!.infos
        }
    }
}
