package app.ui.listener2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class CallClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public CallClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the dialer with the service number (the same number the QQ row copies); nothing is
     * dialled without the user.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
    }
}
