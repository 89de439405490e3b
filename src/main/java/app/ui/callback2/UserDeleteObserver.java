/*
 * Handles the response to an account deletion request. It parses the body into DeleteUserNumber.
 * On status 200, it clears stored user data and sends the user to the login screen.
 */
package app.ui.callback2;

import android.content.Intent;
import android.util.Log;

import app.data.CptResultMapper;

import com.norvetec.baodian.entity.DeleteUserNumber;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UserDeleteObserver implements Observer<ResponseBody> {
    public final HeadPickerDialog personalView;
    public UserDeleteObserver(HeadPickerDialog headPickerDialog) {
        this.personalView = headPickerDialog;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(ResponseBody value) {
        DeleteUserNumber bean = null;
        try {
            // string() reads the whole body. A read failure is caught and leaves bean null, so
            // nothing further happens.
            bean = HeadPickerDialog.getModel(personalView).jsonParser.fromJson(value.string(),
                    DeleteUserNumber.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bean != null) {
            Log.e("SKJGFSJGFSFS", bean.getStatus() + "");
        }
        // Any other status, or a null bean, leaves the user on the current screen; a stream error
        // is only logged.
        if (bean != null && bean.getStatus() == 200) {
            // User data is cleared before LoginActivity starts, and the current activity is then
            // finished.
            CptResultMapper.getInstance().clearUserData();
            HeadPickerDialog.getActivity(personalView).startActivity(new Intent(HeadPickerDialog.getActivity(personalView), LoginActivity.class));
            HeadPickerDialog.getActivity(personalView).finish();
        }
    }
    @Override
    public void onError(Throwable e) {
        Log.e("AKJDGAJKLGDAJKLDA", String.valueOf(e.getMessage()));
    }
    @Override
    public void onComplete() {
    }
}
