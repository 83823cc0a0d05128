// Stand-in for Firebase Auth's FirebaseAuthWebException (com.google.firebase:firebase-auth isn't
// served): a failed web sign-in with Firebase's error code.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthWebException(val errorCode: String, message: String) : FirebaseException(message)
