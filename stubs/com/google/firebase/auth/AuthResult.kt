// Stand-in for Firebase Auth's AuthResult and OAuthCredential (com.google.firebase:firebase-auth
// isn't served).
package com.google.firebase.auth

class AuthResult(val credential: OAuthCredential?)

class OAuthCredential(val provider: String, val idToken: String?)
