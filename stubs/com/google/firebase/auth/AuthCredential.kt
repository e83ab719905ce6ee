// Stand-in for firebase-auth's AuthCredential, EmailAuthProvider and PhoneAuthCredential.
package com.google.firebase.auth

abstract class AuthCredential internal constructor(val provider: String)

class EmailAuthCredential internal constructor(val email: String, internal val password: String) :
    AuthCredential(EmailAuthProvider.PROVIDER_ID)

class PhoneAuthCredential internal constructor(val phoneNumber: String, internal val smsCode: String) :
    AuthCredential("phone")

object EmailAuthProvider {
    const val PROVIDER_ID = "password"

    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}
