// Stand-in for the health platform SDK's Permission (com.google.android.libraries.healthdata is
// published nowhere).
package com.google.android.libraries.healthdata.permission

import com.google.android.libraries.healthdata.data.DataType

data class Permission private constructor(val dataType: DataType, val accessType: Int) {
    companion object {
        @JvmStatic fun create(dataType: DataType, accessType: Int) = Permission(dataType, accessType)
    }
}
