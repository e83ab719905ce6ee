// Stand-in for RxFirebase's RxFirebaseAuth: Rx wrappers over the auth stand-in.
package durdinapps.rxfirebase2

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

object RxFirebaseAuth {

    @JvmStatic
    fun sendPasswordResetEmail(auth: FirebaseAuth, email: String): Completable = Completable.create { emitter ->
        auth.sendPasswordResetEmail(email)
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }

    /**
     * A result whose user is null completes empty in this stub, whereas RxFirebase emits the
     * result itself.
     */
    @JvmStatic
    fun signInWithCredential(auth: FirebaseAuth, credential: AuthCredential): Maybe<AuthResult> = Maybe.create { emitter ->
        auth.signInWithCredential(credential)
            .addOnSuccessListener { if (it.user != null) emitter.onSuccess(it) else emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }

    /** The auth object now and after every sign-in and sign-out, until disposed. */
    @JvmStatic
    fun observeAuthState(auth: FirebaseAuth): Observable<FirebaseAuth> = Observable.create { emitter ->
        val listener = FirebaseAuth.AuthStateListener { emitter.onNext(it) }
        auth.addAuthStateListener(listener)
        emitter.setCancellable { auth.removeAuthStateListener(listener) }
    }
}
