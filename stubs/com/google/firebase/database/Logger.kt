// Stand-in for firebase-database's Logger (only its Level enum is used).
package com.google.firebase.database

interface Logger {
    enum class Level { DEBUG, INFO, WARN, ERROR, NONE }
}
