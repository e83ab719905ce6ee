// Stand-in for RxPermissions: asks Android for runtime permissions through the activity and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted (asking for the missing ones first), else false. */
    public Observable<Boolean> request(String... permissions) {
        // Given no permissions at all, this stub emits true, whereas RxPermissions throws
        // IllegalArgumentException for an empty request.
        return Observable.<Boolean>create(emitter -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            PermissionsFragment fragment = new PermissionsFragment();
            fragment.prepare(permissions, granted -> {
                if (emitter.isDisposed()) return;
                emitter.onNext(granted);
                emitter.onComplete();
            });
            fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
