// Part of the RxPermissions stand-in: a view-less fragment that asks Android for permissions and reports the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class PermissionsFragment extends Fragment {
    private static final int REQUEST = 0x5250;
    private String[] permissions;
    private Callback callback;

    interface Callback {
        void onAnswer(boolean allGranted);
    }

    void prepare(String[] permissions, Callback callback) {
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart this stub drops the pending request and request() never answers, whereas
        // RxPermissions keeps its fragment retained across restarts.
        if (permissions == null) { remove(); return; }  // recreated after a restart: nobody listens any more
        requestPermissions(permissions, REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, asked, grantResults);
        if (requestCode != REQUEST) return;
        boolean all = grantResults.length == asked.length && grantResults.length > 0;
        for (int result : grantResults) all &= result == PackageManager.PERMISSION_GRANTED;
        if (callback != null) callback.onAnswer(all);
        remove();
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
