/*
 * Base for repositories holding one in-memory result: fetch returns the cached value or calls the
 * subclass's fetchNewData and stores what it emits, while refresh clears it.
 */
package com.calrevex.mealligram.data.repository

import io.reactivex.rxjava3.core.Single

abstract class CacheRepository<T: Any> {
    protected var cache: T? = null

    fun fetch(force: Boolean = false): Single<T> {
        // Clearing first means the recursive call finds no cache and goes to fetchNewData.
        if (force) {
            this.refresh()
            return this.fetch(false)
        }

        val single = cache?.let {
            Single.just(it)
        }

        // The cache is written only when fetchNewData succeeds; an error leaves it empty.
        return single ?: fetchNewData().map {
            this.cache = it
            this@CacheRepository.cache!!
        }
    }

    fun refresh() {
        cache = null
    }

    abstract fun fetchNewData(): Single<T>
}
