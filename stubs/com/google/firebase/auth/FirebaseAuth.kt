// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth isn't served and
// Apple's sign-in page can't be reached): signs in a local account that it holds, so the app's
// Apple login goes on to its own backend with that account's ID token.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    // The local account signed in; null stands for a user who closes the sign-in page.
    // Its ID token names the account, so the backend stand-in knows the same user again.
    var account: String? = "local-user"

    var currentUser: FirebaseUser? = null
        private set

    // The stand-in's sign-in ends before it returns, so no web flow is ever left pending
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val account = account ?: return Tasks.forException(
            FirebaseAuthWebException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user.")
        )
        val user = FirebaseUser(this, account)
        currentUser = user
        return Tasks.forResult(AuthResult(OAuthCredential(provider.providerId, "$account@${provider.providerId}")))
    }

    internal fun remove(user: FirebaseUser) {
        if (currentUser === user) currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
