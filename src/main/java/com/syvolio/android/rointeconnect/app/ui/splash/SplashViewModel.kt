/*
 * Drives the splash delay and the app version gate. On first access, login lazily builds a chain
 * that waits TEMP_SPLASH_DELAY ms and reads version info from remote config. The outcome is
 * delivered as a one-shot Result to a SingleLiveEvent on the main thread. Its subscription is
 * registered with addDisposable so it ends with the view model. updateLoggedData sends the current
 * device language to the user interactor.
 */
package com.syvolio.android.rointeconnect.app.ui.splash

import androidx.lifecycle.LiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.Result
import com.midatix.zappbase.data.exception.UnsupportedVersionException
import com.midatix.zappbase.gms.data.repository.remoteconfig.RemoteConfigRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.apache.maven.artifact.versioning.DefaultArtifactVersion
import java.util.Locale
import java.util.concurrent.TimeUnit

class SplashViewModel(
        private val userInteractor: UserInteractor,
        private val remoteConfigRepository: RemoteConfigRepository): BaseViewModel() {

    // After the splash delay, fails with UnsupportedVersionException when the remote
    // Android version is newer than 2.52, otherwise emits true
    val login: LiveData<Result<Boolean>> by lazy {
        val event = SingleLiveEvent<Result<Boolean>>()

        // Single.timer runs on RxJava's computation scheduler by default, so routing happens no
        // sooner than 5000 ms after login is first read.
        val delay = Single.timer(TEMP_SPLASH_DELAY, TimeUnit.MILLISECONDS)

        val remoteCheck: Single<Boolean> = delay.flatMap {
            // listOfNotNull turns a null version info into an empty list, so any() is false and
            // the check emits true.
            rxSingle { listOfNotNull(remoteConfigRepository.getVersionInfo()) }.flatMap { versionInfo ->
                if (versionInfo.any { it.versionAndroid > DefaultArtifactVersion("2.52") })
                    // getVersionInfo is called again here so that its result travels inside the
                    // exception.
                    rxSingle { throw UnsupportedVersionException(remoteConfigRepository.getVersionInfo()) }
                else
                    Single.just(true)
            }
        }

        val temp = remoteCheck
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = temp
                .subscribe({
                    event.value = it
                }, {
                    //Unhandled error
                })

        addDisposable(disposable)
        event
    }

    fun updateLoggedData() {
        val language = Locale.getDefault().language
        // The call is subscribed with no callbacks, so its result and any error are not observed.
        userInteractor.updateLanguageUser(language).subscribe()
    }

    companion object {
        /**
         * The delay is in milliseconds, matching the TimeUnit passed to the timer in login.
         */
        const val TEMP_SPLASH_DELAY = 5000L
    }
}
