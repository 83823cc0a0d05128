/*
 * Sends a meal calculation to MainApi in one of two forms, an intuitive or a quantitative body,
 * and unwraps the returned report. Both methods take the same path: parse the response into a
 * MealCalculatorReportDTO, fail on an API error, then require the nested report. Nothing is
 * cached, so each call goes to the network.
 */
package com.calrevex.mealligram.data.repository

import com.calrevex.mealligram.data.model.SimpleException
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorIntuitiveBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorQuantitativeBody
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReport
import com.calrevex.mealligram.data.model.meal_calculator.MealCalculatorReportDTO
import com.calrevex.mealligram.data.network.api.MainApi
import com.calrevex.mealligram.util.ResponseUtils

import io.reactivex.rxjava3.core.Single

class MealCalculatorRepository(private val mainApi: MainApi) {

    fun calculateMealWithIntuitive(body: MealCalculatorIntuitiveBody): Single<MealCalculatorReport> {
        return mainApi.calculateMealWithIntuitive(body).map {
            ResponseUtils.parseData<MealCalculatorReportDTO>(it)
        }.map {
            if (it.apiError != null) throw SimpleException(it.apiError!!.error)
            // The report sits two levels deep, in data.data; if either level is missing, the
            // result is UNKNOWN_ERROR.
            if (it.data?.data == null) throw SimpleException("UNKNOWN_ERROR")

            it.data!!.data!!
        }
    }

    fun calculateMealWithQuantitative(body: MealCalculatorQuantitativeBody): Single<MealCalculatorReport> {
        return mainApi.calculateMealWithQuantitative(body).map {
            ResponseUtils.parseData<MealCalculatorReportDTO>(it)
        }.map {
            // apiError is checked first, so an error response is reported even when data is also
            // present.
            if (it.apiError != null) throw SimpleException(it.apiError!!.error)
            if (it.data?.data == null) throw SimpleException("UNKNOWN_ERROR")

            it.data!!.data!!
        }
    }
}
