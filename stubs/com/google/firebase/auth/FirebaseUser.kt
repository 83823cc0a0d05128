// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth isn't served).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {
    fun delete(): Task<Void?> {
        auth.remove(this)
        return Tasks.forResult(null)
    }
}
