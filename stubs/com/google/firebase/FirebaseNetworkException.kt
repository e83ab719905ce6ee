// Stand-in for firebase-common's FirebaseNetworkException (a Firebase call that could not reach its server).
package com.google.firebase

class FirebaseNetworkException(message: String) : FirebaseException(message)
