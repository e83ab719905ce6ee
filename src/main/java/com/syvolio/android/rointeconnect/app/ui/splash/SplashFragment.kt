/*
 * Routes the user once the splash finishes. It observes the view model's login result, and when a
 * value arrives it sends a signed-in Firebase user to the main screen and anyone else to login,
 * finishing the hosting activity either way. For a signed-in user it first asks the view model to
 * push the device language. On Android 13 and later it also requests the notification permission
 * before leaving.
 */
package com.syvolio.android.rointeconnect.app.ui.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.google.firebase.auth.FirebaseAuth
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {

    val navigator: Navigator by inject()

    internal val viewModel: SplashViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. The
        // Boolean passed to onReceived is never read: only its arrival triggers routing.
        viewModel.login.observe(viewLifecycleOwner, object : ResultObserver<Boolean>() {
            override fun onReceived(res: Boolean) {
                if (FirebaseAuth.getInstance().currentUser != null) {
                    updateLoggedData()
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
                    // older versions skip the request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Go to main whether the notification permission is granted or not
                        viewModel.addDisposable(RxPermissions(this@SplashFragment).request(Manifest.permission.POST_NOTIFICATIONS)
                            .subscribe({
                                startActivity(navigator.navigateToMain())
                                activity?.finish()
                            }, {
                                // The error path navigates the same way, so a failed permission
                                // request still leaves the splash.
                                startActivity(navigator.navigateToMain())
                                activity?.finish()
                            }))
                    } else {
                        startActivity(navigator.navigateToMain())
                        activity!!.finish()
                    }
                } else {
                    startActivity(navigator.navigateToLogin())
                    // Removes the splash so Back cannot return to it.
                    activity!!.finish()
                }
            }
        })
    }

    internal fun updateLoggedData() {
        viewModel.updateLoggedData()
    }
}
