// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private PublishSubject<Permission> results;

    Observable<Permission> request(String[] permissions) {
        // One subject serves every request, so a second request made before the answer replaces it
        // and the first caller never hears back; RxPermissions keeps a subject per permission
        // name.
        results = PublishSubject.create();
        Observable<Permission> answer = results;
        requestPermissions(permissions, REQUEST_CODE);
        return answer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || results == null) {
            return;
        }
        PublishSubject<Permission> subject = results;
        results = null;
        for (int i = 0; i < permissions.length; i++) {
            subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(permissions[i])));
        }
        subject.onComplete();
    }
}
