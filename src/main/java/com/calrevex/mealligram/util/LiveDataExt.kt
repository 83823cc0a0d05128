/*
 * Combines LiveData sources into one that holds their latest values as a Pair or Triple, and adds
 * a one-shot observer. Each combiner is a MediatorLiveData whose sources write into shared
 * last-value slots, so the output updates on any source's emission.
 */
package com.calrevex.mealligram.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Emits only once both sides hold a non-null value, and a null from either clears the output until
 * both are non-null again: A=1 and B="x" give (1,"x"), B=null resets it to null, then B="y" gives
 * (1,"y").
 */
fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(this) {
        if (it == null && data.value != null) {
            data.value = null
        }

        lastA = it

        if (lastA != null && lastB != null) {
            data.value = (lastA!! to lastB!!)
        }
    }

    data.addSource(b) {
        if (it == null && data.value != null) {
            data.value = null
        }

        lastB = it

        if (lastA != null && lastB != null) {
            data.value = (lastA!! to lastB!!)
        }
    }

    return data
}

/**
 * Replaces one slot and keeps the others, and with no value yet the other slots start null, so a
 * emitting 1 then c emitting 2 gives (1,null,null) then (1,null,2).
 */
private fun <A, B, C> MutableLiveData<Triple<A?, B?, C?>>.copyFirstTo(o: A?) {
    this.value = this.value?.copy(first = o) ?: Triple(o, null, null)
}
private fun <A, B, C> MutableLiveData<Triple<A?, B?, C?>>.copySecondTo(o: B?) {
    this.value = this.value?.copy(second = o) ?: Triple(null, o, null)
}
private fun <A, B, C> MutableLiveData<Triple<A?, B?, C?>>.copyThirdTo(o: C?) {
    this.value = this.value?.copy(third = o) ?: Triple(null, null, o)
}

fun <A, B, C> combineLatest(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> {
    val data = MediatorLiveData<Triple<A?, B?, C?>>()

    data.addSource(a) {
        data.copyFirstTo(it)
    }
    data.addSource(b) {
        data.copySecondTo(it)
    }
    data.addSource(c) {
        data.copyThirdTo(it)
    }

    return data as LiveData<Triple<A, B, C>>
}

// The forms the screens also call: two sources as arguments, three with the first as receiver.
@JvmName("combineLatestOf") fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = a.combineLatest(b)

// Its slots are null until their source first emits, as the caller reads them.
@Suppress("UNCHECKED_CAST")
@JvmName("combineLatestWith") fun <A, B, C> LiveData<A>.combineLatest(b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
    combineLatest(this, b, c) as LiveData<Triple<A?, B?, C?>>

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (t:T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before the callback runs, so the callback fires at most once even if it sets
            // this LiveData again.
            removeObserver(this)
            observer(value)
        }
    })
}
