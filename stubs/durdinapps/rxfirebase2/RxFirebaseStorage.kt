// Stand-in for RxFirebase's RxFirebaseStorage: Rx wrappers over the storage stand-in.
package durdinapps.rxfirebase2

import android.net.Uri
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import io.reactivex.Completable
import io.reactivex.Single

object RxFirebaseStorage {

    @JvmStatic
    fun putFile(ref: StorageReference, uri: Uri): Single<UploadTask.TaskSnapshot> = Single.create { emitter ->
        ref.putFile(uri)
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onError(it) }
    }

    @JvmStatic
    fun delete(ref: StorageReference): Completable = Completable.create { emitter ->
        ref.delete()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }
}
