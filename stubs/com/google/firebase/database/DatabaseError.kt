// Stand-in for firebase-database's DatabaseError, handed to listeners whose read was refused.
package com.google.firebase.database

class DatabaseError(val code: Int, val message: String, val details: String = "") {

    fun toException(): DatabaseException = DatabaseException("Firebase Database error: $message")

    override fun toString(): String = "DatabaseError: $message"
}
