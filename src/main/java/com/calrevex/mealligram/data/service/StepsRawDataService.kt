/*
 * Stores step counter readings in Realm and works out a running daily total for each stored
 * reading. set drops most calls, and for the ones it keeps it writes a StepsRawDatum in an async
 * transaction, deriving dailySteps from the newest earlier record. fetch returns the records whose
 * date lies between two dates, which StepCounterService uses for today's total.
 */
package com.calrevex.mealligram.data.service

import com.calrevex.mealligram.data.model.StepsRawDatum
import com.calrevex.mealligram.extension.asFirstTime
import com.calrevex.mealligram.extension.toDate
import com.calrevex.mealligram.extension.toLocalDateTime

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import org.koin.core.KoinComponent

import java.util.Date

class StepsRawDataService: KoinComponent {
    private val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Counts the readings skipped since the last write: with values 0 to 9 set only increments and
     * returns, so 10 readings are dropped and every 11th is stored.
     */
    private var sensorCounter = 0

    fun fetch(from: Date, to: Date): RealmResults<StepsRawDatum> =
        realm.where(StepsRawDatum::class.java)
            .between("date", from, to)
            .findAll()

    fun set(counter: Long, date: Date) {
        if (sensorCounter < 10) {
            sensorCounter++
            return
        }
        sensorCounter = 0
        // The earlier record is picked by the newest createdAt among records dated before this
        // reading, not by the newest date.
        realm.executeTransactionAsync {realm ->
            val latest = realm.where(StepsRawDatum::class.java)
                .lessThan("date", date)
                .sort("createdAt", Sort.DESCENDING)
                .findFirst()

            // Example: if the earlier record is from today with counter 5000 and dailySteps 1200,
            // a new counter of 5300 gives 1500; if it is from yesterday, the new day starts at
            // 300.
            val dailySteps = if (latest != null) {
                // 前回データが1日以内
                if (latest.date >= date.toLocalDateTime().minusDays(1).toDate().asFirstTime()) {
                    if (latest.date < date.asFirstTime()) {
                        (counter - latest.counter).coerceAtLeast(0)
                    } else {
                        latest.dailySteps + (counter - latest.counter).coerceAtLeast(0)
                    }
                } else {
                    0L
                }
            } else {
                0L
            }

            realm.insertOrUpdate(
                StepsRawDatum(counter, dailySteps, date = date)
            )
        }
    }


}
