/*
 * Wraps one private SharedPreferences file: reads go through getString and getBoolean, and writes
 * go through the Editor from edit(). The Editor hashes each key with SHA-256 and stores the value
 * as Base64 of an IV followed by AES-CBC cipher text. Nothing is written until the Editor's commit
 * or apply runs. The lazy secretKey is built on the first encrypt or decrypt, and values written
 * earlier decrypt only while that stored key entry remains in the file.
 */
package com.syvolio.android.rointeconnect.app.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Preferences whose keys are stored hashed and whose values are stored AES-encrypted, except for
 * the entries written with putStringNoEncrypted and read with getStringUnencrypted. The AES key
 * is generated once and kept in the same file.
 */
class SecurePreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * On first use with no stored key, 32 random bytes are saved synchronously with commit before
     * they are used, giving AES-256.
     */
    private val secretKey: SecretKeySpec by lazy {
        val stored = preferences.getString(KEY_NAME, null)
        val bytes = if (stored != null) {
            Base64.decode(stored, Base64.NO_WRAP)
        } else {
            ByteArray(KEY_SIZE).also {
                SecureRandom().nextBytes(it)
                preferences.edit().putString(KEY_NAME, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
            }
        }
        SecretKeySpec(bytes, "AES")
    }

    /**
     * An absent entry gives defaultValue; a present one is decrypted, and a cipher failure
     * propagates as an exception instead of returning the default.
     */
    fun getString(key: String, defaultValue: String?): String? =
        preferences.getString(hashKey(key), null)?.let { decrypt(it) } ?: defaultValue

    /**
     * Booleans are stored as the encrypted strings "true" and "false"; toBoolean yields true only
     * for "true", ignoring case.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getString(hashKey(key), null)?.let { decrypt(it).toBoolean() } ?: defaultValue

    /**
     * Uses the key as given, the counterpart of putStringNoEncrypted.
     */
    fun getStringUnencrypted(key: String, defaultValue: String): String? =
        preferences.getString(key, defaultValue)

    fun edit(): Editor = Editor(preferences.edit())

    inner class Editor(private val editor: SharedPreferences.Editor) {

        // A null value removes the entry instead of encrypting it.
        fun putString(key: String, value: String?): Editor = apply {
            if (value == null) editor.remove(hashKey(key)) else editor.putString(hashKey(key), encrypt(value))
        }

        fun putBoolean(key: String, value: Boolean): Editor = apply {
            editor.putString(hashKey(key), encrypt(value.toString()))
        }

        // Stored under the raw key and in plain text, so only getStringUnencrypted reads it back.
        fun putStringNoEncrypted(key: String, value: String?): Editor = apply {
            editor.putString(key, value)
        }

        fun remove(key: String): Editor = apply {
            editor.remove(hashKey(key))
        }

        fun commit(): Boolean = editor.commit()

        fun apply() = editor.apply()
    }

    /**
     * The same key always maps to the same 44-character string (a 32-byte digest in Base64), which
     * lets reads find what the Editor wrote.
     */
    private fun hashKey(key: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), Base64.NO_WRAP)

    // The random IV is stored in front of the cipher text.
    private fun encrypt(value: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        // A 5-byte value pads to one 16-byte block, so the stored value is 16 + 16 = 32 bytes, or
        // 44 Base64 characters.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes are the IV and the rest is the cipher text; the final String
        // uses UTF-8, matching toByteArray in encrypt.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    companion object {
        private const val FILE_NAME = "secure_preferences"
        private const val KEY_NAME = "secure_preferences_key"
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        /**
         * 32 key bytes select AES-256, and 16 is the AES block size that CBC requires for the IV.
         */
        private const val KEY_SIZE = 32
        private const val IV_SIZE = 16
    }
}
