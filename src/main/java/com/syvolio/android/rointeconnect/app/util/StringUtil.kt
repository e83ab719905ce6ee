/*
 * Checks strings as paths or addresses. isFirebasePath means only that the string is neither an
 * http-style URL nor an existing local file.
 */
package com.syvolio.android.rointeconnect.app.util

import android.net.Uri
import android.util.Patterns

import java.io.File

fun String.isValidEmail() : Boolean {
    return (isNotEmpty() || this.trim().isNotEmpty()) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isUrl() : Boolean {
    // Any scheme starting with http counts, including https. A string with no scheme gives a null
    // scheme and therefore false.
    return Uri.parse(this).scheme?.startsWith("http") ?: false
}

fun String.isFirebasePath() : Boolean {
    return !this.isUrl() && !this.isFilePath()
}

fun String.isFilePath() : Boolean {
    return File(this).exists()
}

fun String.hasAnyCharacterOrDigit() : Boolean {
    // matches needs the whole string, but the .* parts let one letter or digit anywhere suffice.
    // The . does not cross newlines.
    return Regex("(.*)([a-zA-Z\\d]+)(.*)").matches(this)
}
