// Stand-in for Google Fit's data types and fields (com.google.android.gms:play-services-fitness
// isn't served).
package com.google.android.gms.fitness.data

class Field private constructor(val name: String) {
    companion object {
        @JvmField val FIELD_STEPS = Field("steps")
        @JvmField val FIELD_WEIGHT = Field("weight")
    }
}

// scope: the OAuth scope that reading this type needs
class DataType private constructor(val name: String, val scope: String, vararg val fields: Field) {
    companion object {
        @JvmField val TYPE_STEP_COUNT_DELTA =
            DataType("com.google.step_count.delta", "https://www.googleapis.com/auth/fitness.activity.read", Field.FIELD_STEPS)
        @JvmField val TYPE_WEIGHT =
            DataType("com.google.weight", "https://www.googleapis.com/auth/fitness.body.read", Field.FIELD_WEIGHT)
    }
}
