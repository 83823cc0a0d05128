// Stand-in for Google Fit's FitnessOptions (com.google.android.gms:play-services-fitness isn't
// served): a sign-in extension asking for the read scopes of its data types, so the served
// play-services-auth GoogleSignIn checks and requests them.
package com.google.android.gms.fitness

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType

class FitnessOptions private constructor(private val dataTypes: Set<DataType>) : GoogleSignInOptionsExtension {
    override fun getExtensionType(): Int = GoogleSignInOptionsExtension.FITNESS

    override fun getImpliedScopes(): List<Scope> = dataTypes.map { it.scope }.distinct().map { Scope(it) }

    override fun toBundle(): Bundle = Bundle()

    class Builder internal constructor() {
        private val dataTypes = LinkedHashSet<DataType>()

        // Only read access exists here
        @JvmOverloads
        fun addDataType(dataType: DataType, access: Int = ACCESS_READ) = apply { dataTypes.add(dataType) }

        fun build() = FitnessOptions(dataTypes.toSet())
    }

    companion object {
        const val ACCESS_READ = 0

        @JvmStatic
        fun builder() = Builder()
    }
}
