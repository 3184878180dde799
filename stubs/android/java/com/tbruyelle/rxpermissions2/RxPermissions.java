// Stand-in for RxPermissions 0.9.x (com.github.tbruyelle:rxpermissions), not served here:
// request(perms...) emits true when every permission is granted. Granted ones are checked with
// ContextCompat.checkSelfPermission; the missing ones are asked for with
// ActivityCompat.requestPermissions through the activity's ActivityResultRegistry (a
// ComponentActivity, e.g. any AppCompatActivity) or, for a plain Activity, a hidden framework
// fragment; the answer the user gives (onRequestPermissionsResult) is then emitted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) if (!isGranted(p)) missing.add(p);
            // With no permissions at all, this stub emits true, while RxPermissions throws
            // IllegalArgumentException when request is given no permission.
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            String[] ask = missing.toArray(new String[0]);
            Runnable launch = () -> ask(ask, emitter);
            if (Looper.myLooper() == Looper.getMainLooper()) launch.run();
            else new Handler(Looper.getMainLooper()).post(launch);
        });
    }

    private void ask(String[] perms, ObservableEmitter<Boolean> emitter) {
        if (activity.isFinishing()) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        if (activity instanceof ComponentActivity) {
            @SuppressWarnings("unchecked")
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rxpermissions#" + KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        boolean all = true;
                        for (String p : perms) all &= Boolean.TRUE.equals(result.get(p)) || isGranted(p);
                        emitter.onNext(all);
                        emitter.onComplete();
                    });
            holder[0].launch(perms);
        } else {
            FragmentManager fm = activity.getFragmentManager();
            HiddenFragment f = new HiddenFragment();
            f.perms = perms;
            f.emitter = emitter;
            f.owner = this;
            fm.beginTransaction().add(f, TAG + KEYS.incrementAndGet()).commitAllowingStateLoss();
            fm.executePendingTransactions();
            f.requestPermissions(perms, 42);
        }
    }

    private boolean allGranted(String[] perms) {
        for (String p : perms) if (!isGranted(p)) return false;
        return true;
    }

    /** Receives the answer for a plain (non-ComponentActivity) activity. */
    @SuppressWarnings("deprecation")
    public static class HiddenFragment extends android.app.Fragment {
        String[] perms;
        ObservableEmitter<Boolean> emitter;
        RxPermissions owner;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            if (emitter != null) {
                emitter.onNext(all || (owner != null && owner.allGranted(perms)));
                emitter.onComplete();
            }
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
