// Stand-in for RxActivityResult: starts an intent from an activity or fragment and emits its result as an Observable.
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxActivityResult {
    private static Application application;

    private RxActivityResult() {
    }

    public static void register(Application application) {
        RxActivityResult.application = application;
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity, activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment, fragment.getActivity());
    }

    public static class Builder<T> {
        private final T target;
        private final Activity activity;

        Builder(T target, Activity activity) {
            this.target = target;
            this.activity = activity;
        }

        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.<Result<T>>create(emitter -> {
                if (application == null) throw new IllegalStateException("RxActivityResult.register(application) was not called");
                if (!(activity instanceof FragmentActivity)) throw new IllegalStateException("No FragmentActivity to start " + intent + " from");
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                ResultFragment fragment = new ResultFragment();
                fragment.prepare(intent, (resultCode, data) -> {
                    if (emitter.isDisposed()) return;
                    // The result carries the object that was passed to on(). The library instead
                    // hands back the activity or fragment as it stands after a recreation.
                    emitter.onNext(new Result<>(target, resultCode, data));
                    emitter.onComplete();
                });
                manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
            })
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
    }
}
