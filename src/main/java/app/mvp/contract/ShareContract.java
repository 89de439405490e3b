/*
 * Share interfaces: a presenter that delays a jump and requests permissions, a view with share
 * text and an enabled flag, and a callback that receives a result code with an Intent.
 */
package app.mvp.contract;

import android.content.Intent;

public interface ShareContract {
    interface SharePresenter {
        void jumpAfterDelay(long delay);
        void requestPermissions();
    }

    interface ShareViewCallback {
        void setShareText(String text);
        boolean isShareEnabled();
    }

    interface ShareResultCallback {
        void onShareResult(int resultCode, Intent data);
    }
}
