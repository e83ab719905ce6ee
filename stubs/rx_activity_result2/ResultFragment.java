// Part of the RxActivityResult stand-in: a view-less fragment that starts the intent and hands back the answer.
package rx_activity_result2;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class ResultFragment extends Fragment {
    private static final int REQUEST = 0x5254;
    private Intent intent;
    private Callback callback;

    interface Callback {
        void onResult(int resultCode, Intent data);
    }

    void prepare(Intent intent, Callback callback) {
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent == null) { remove(); return; }  // recreated after a restart: nobody listens any more
        startActivityForResult(intent, REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) return;
        if (callback != null) callback.onResult(resultCode, data);
        remove();
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
