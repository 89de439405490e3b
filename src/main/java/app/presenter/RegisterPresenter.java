/*
 * Returns httpUtils Observables for requesting a registration code, resetting a password and
 * checking whether a phone number is registered, each parsed as an AstatusBean. No schedulers are
 * set here, so the caller decides where each request runs and where its result arrives.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.NoteContract2.NoteItemListener;

import com.norvetec.baodian.entity.AstatusBean;

import io.reactivex.Observable;

public class RegisterPresenter extends HttpUtilsBasePresenter implements NoteItemListener {
    public RegisterPresenter(Activity context) {
        super(context);
    }

    public Observable<AstatusBean> requestRegisterCode(String phone, String steam, int type, String appType) {

        return httpUtils.getRegisterCode(phone, steam, type, appType);
    }

    public Observable<AstatusBean> resetPassword(String phone, String password, String key) {
        return httpUtils.resettingPwd(phone, password, key);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();


    }


    public Observable<AstatusBean> checkPhoneRegistered(String phone) {
        return httpUtils.getPhoneIsRegister(phone);
    }

}
