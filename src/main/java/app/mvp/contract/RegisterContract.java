/*
 * Registration split into three roles. The view restores from a Bundle, binds a String-keyed map
 * and shows or hides loading. The presenter checks input, submits, sends a code to a phone number,
 * shows hints and runs a countdown. The callback reads and writes UserLoginBean fields.
 */
package app.mvp.contract;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import java.util.Map;

public interface RegisterContract {
    interface RegisterView {
        void restoreState(Bundle savedInstanceState);

        void bindData(Map<String, Object> registerBean);

        Button getSubmitButton();

        TextView getCodeButton();

        String getCodeText();

        void showLoading();

        void hideLoading();
    }

    interface RegisterPresenter {
        void checkInput();

        void submitRegister();

        void sendCode(String unionPhone);

        /**
         * Besides the message, takes an int naming where the hint comes from.
         */
        void showHint(String msg, int fromType);

        void startCountdown(long flag);

        void cancelRegister();
    }

    interface RegisterViewCallback {
        UserLoginBean getCurrentUser();

        void setPassword(String unionPayPass);

        UserLoginBean getRegisterUser();

        void setUserName(String phone);
    }
}
