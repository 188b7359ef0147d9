// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2, RxJava 2; not served by any
// registry). request emits once, true if every permission is granted: at once when all are held
// (or below API 23), else after the system's answer, asked through a headless fragment added to the
// activity. isGranted says whether a permission is held now.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) return Observable.just(true);
            return requestFragment().request(missing.toArray(new String[0]));
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Asks the system and hands its answer on. Public with a no-arg constructor, as fragments must be. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final List<AsyncSubject<Boolean>> pending = new ArrayList<>();
        private final List<List<String>> asked = new ArrayList<>();

        Observable<Boolean> request(String[] permissions) {
            AsyncSubject<Boolean> subject = AsyncSubject.create();
            pending.add(subject);
            asked.add(java.util.Arrays.asList(permissions));
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            List<String> answered = java.util.Arrays.asList(permissions);
            for (int i = pending.size() - 1; i >= 0; i--) { // every request of these permissions has its answer
                if (!answered.containsAll(asked.get(i))) continue;
                boolean granted = !asked.get(i).isEmpty();
                for (String permission : asked.remove(i)) granted &= grantResults[answered.indexOf(permission)] == PackageManager.PERMISSION_GRANTED;
                AsyncSubject<Boolean> subject = pending.remove(i);
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
