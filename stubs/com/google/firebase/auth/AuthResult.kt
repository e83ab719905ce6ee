// Stand-in for firebase-auth's AuthResult and GetTokenResult.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}

internal class SignInResult(override val user: FirebaseUser?) : AuthResult

class GetTokenResult internal constructor(val token: String?)
