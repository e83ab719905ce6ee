// Stand-in for firebase-auth's FirebaseAuth: a local e-mail/password sign-in service kept in memory.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.completedVoidTask
import com.google.firebase.failedTask
import com.google.firebase.succeededTask
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val uid: String, var email: String, var password: String)

    private val lock = Any()
    private val accounts = LinkedHashMap<String, Account>()
    private val idTokens = HashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val random = SecureRandom()

    /** The password-reset mails this service would have sent, oldest first. */
    val sentPasswordResetEmails: MutableList<String> = CopyOnWriteArrayList()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val user = synchronized(lock) {
            checkEmail(email)?.let { return failedTask(it) }
            checkPassword(password)?.let { return failedTask(it) }
            if (findByEmail(email) != null) {
                return failedTask(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."))
            }
            val account = Account(newId(28), email.trim(), password)
            accounts[account.uid] = account
            FirebaseUser(this, account.uid)
        }
        signIn(user)
        return succeededTask(SignInResult(user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val user = synchronized(lock) {
            checkEmail(email)?.let { return failedTask(it) }
            val account = findByEmail(email) ?: return failedTask(userNotFound())
            if (account.password != password) return failedTask(wrongPassword())
            FirebaseUser(this, account.uid)
        }
        signIn(user)
        return succeededTask(SignInResult(user))
    }

    /**
     * Only e-mail credentials sign in here, while the library also accepts phone and other
     * provider credentials.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = when (credential) {
        is EmailAuthCredential -> signInWithEmailAndPassword(credential.email, credential.password)
        else -> failedTask(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
            "No account of this service signs in with a ${credential.provider} credential."))
    }

    fun sendPasswordResetEmail(email: String): Task<Void> {
        synchronized(lock) {
            checkEmail(email)?.let { return failedTask(it) }
            findByEmail(email) ?: return failedTask(userNotFound())
        }
        // No mail is sent: the address is only recorded and logged, whereas the library has the
        // backend send the reset mail.
        sentPasswordResetEmails.add(email.trim())
        Log.i(TAG, "Password reset e-mail for $email")
        return completedVoidTask()
    }

    fun signOut() {
        if (currentUser == null) return
        currentUser = null
        notifyListeners()
    }

    /** Tells [listener] the current state now and after every sign-in and sign-out (on the main thread). */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        post { if (listener in listeners) listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    /**
     * For the local servers: the uid whose current ID token is [token], or null if no account
     * holds it.
     */
    fun verifyIdToken(token: String): String? = synchronized(lock) {
        // The client library's FirebaseAuth has no lookup like this one.
        idTokens.entries.firstOrNull { it.value == token && accounts.containsKey(it.key) }?.key
    }

    /** Replaces all accounts (used by FirebaseSeed); everyone is signed out. */
    internal fun replaceAccounts(list: List<Triple<String, String, String>>) {
        synchronized(lock) {
            accounts.clear()
            idTokens.clear()
            list.forEach { (uid, email, password) -> accounts[uid] = Account(uid, email, password) }
        }
        signOut()
    }

    internal fun emailOf(uid: String): String? = synchronized(lock) { accounts[uid]?.email }

    internal fun idToken(uid: String, forceRefresh: Boolean): Task<GetTokenResult> {
        synchronized(lock) {
            if (!accounts.containsKey(uid)) return failedTask(userNotFound())
            // Tokens here are random 40-character strings that stay valid until a forceRefresh
            // replaces them, whereas the library's ID tokens are signed JWTs that expire after an
            // hour.
            val token = idTokens[uid]?.takeUnless { forceRefresh } ?: newId(40).also { idTokens[uid] = it }
            return succeededTask(GetTokenResult(token))
        }
    }

    internal fun reauthenticate(uid: String, credential: AuthCredential): Task<Void> {
        synchronized(lock) {
            val account = accounts[uid] ?: return failedTask(userNotFound())
            if (credential !is EmailAuthCredential) {
                return failedTask(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."))
            }
            if (!credential.email.trim().equals(account.email, ignoreCase = true)) {
                return failedTask(FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                    "The supplied credentials do not correspond to the previously signed in user."))
            }
            if (credential.password != account.password) return failedTask(wrongPassword())
        }
        return completedVoidTask()
    }

    internal fun updatePassword(uid: String, password: String): Task<Void> {
        synchronized(lock) {
            val account = accounts[uid] ?: return failedTask(userNotFound())
            checkPassword(password)?.let { return failedTask(it) }
            // Neither this nor deleteAccount demands a recent sign-in, while the library fails
            // with FirebaseAuthRecentLoginRequiredException when the last sign-in is too old.
            account.password = password
        }
        return completedVoidTask()
    }

    internal fun deleteAccount(uid: String): Task<Void> {
        synchronized(lock) {
            accounts.remove(uid) ?: return failedTask(userNotFound())
            idTokens.remove(uid)
        }
        if (currentUser?.uid == uid) signOut()
        return completedVoidTask()
    }

    private fun signIn(user: FirebaseUser) {
        currentUser = user
        notifyListeners()
    }

    private fun notifyListeners() {
        for (listener in listeners) post { if (listener in listeners) listener.onAuthStateChanged(this) }
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    private fun findByEmail(email: String): Account? =
        accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    private fun checkEmail(email: String): FirebaseAuthException? =
        if (EMAIL.matches(email.trim())) null
        else FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")

    private fun checkPassword(password: String): FirebaseAuthException? =
        if (password.length >= 6) null
        else FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
            "The given password is invalid. [ Password should be at least 6 characters ]",
            "Password should be at least 6 characters")

    private fun userNotFound() = FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
        "There is no user record corresponding to this identifier. The user may have been deleted.")

    private fun wrongPassword() = FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
        "The password is invalid or the user does not have a password.")

    private fun newId(length: Int): String =
        String(CharArray(length) { ID_CHARS[random.nextInt(ID_CHARS.length)] })

    companion object {
        private const val TAG = "FirebaseAuth"
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
