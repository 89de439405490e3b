// Stand-in for MVPArms (com.jess.arms), which no registry here serves: only the members this app calls.
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** Every permission asked for is granted. */
        void onRequestPermissionSuccess();

        /** The user refused these (and may be asked again). */
        void onRequestPermissionFailure(List<String> permissions);

        /** The user refused these and asked never to be asked again. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Asks Android for the permissions not yet granted and reports the outcome to the callback. */
    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(results -> {
                    List<String> failure = new ArrayList<>();
                    List<String> askNeverAgain = new ArrayList<>();
                    for (Permission p : results) {
                        if (!p.granted) {
                            (p.shouldShowRequestPermissionRationale ? failure : askNeverAgain).add(p.name);
                        }
                    }
                    if (!failure.isEmpty()) {
                        requestPermission.onRequestPermissionFailure(failure);
                    }
                    if (!askNeverAgain.isEmpty()) {
                        requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                    }
                    if (failure.isEmpty() && askNeverAgain.isEmpty()) {
                        requestPermission.onRequestPermissionSuccess();
                    }
                });
    }
}
