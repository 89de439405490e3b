/*
 * Validates a password change entered on ChangePwdActivity. When the checks pass, it posts the
 * hashed passwords with the user's guid and shows the server's answer on that screen. submit does
 * the checks and handles the response, while changePassword only schedules the request.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.widget.Toast;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ChangePwdPresenter extends HttpUtilsBasePresenter {
    public ChangePwdPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The request runs on an io thread and results arrive on the main thread, where submit's
     * callbacks touch views.
     */
    public Observable<ResponseBody> changePassword(Map<String, Object> param) {
        return httpUtils.setChangePwd(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the three entries as the touch listeners do, then sends the MD5 of the old and new
     * password; the server's message is shown in errorText when it refuses.
     */
    public void submit(String oldPwd, String newPwd, String quePwd) {
        ChangePwdActivity changePwdActivity = (ChangePwdActivity) activity;
        // Checks run in order and stop at the first failure. The confirmation is never checked for
        // empty, because an empty quePwd already fails the equality test. Example: old "a" and new
        // "abc12" give the length message.
        if (oldPwd.isEmpty() || newPwd.isEmpty()) {
            changePwdActivity.getErrorText().setText("*密码为空");
        } else if (newPwd.length() < 6 || newPwd.length() > 20) {
            changePwdActivity.getErrorText().setText("*密码必须是6-20个字符");
        } else if (!newPwd.equals(quePwd)) {
            changePwdActivity.getErrorText().setText("*两次输入的密码不一致");
        } else {
            Map<String, Object> param = new HashMap<>();
            param.put("guid", getGuid2());
            param.put("oldPass", EncryptUtils.encryptMD5ToString(oldPwd));
            param.put("newPass", EncryptUtils.encryptMD5ToString(newPwd));
            changePassword(param).subscribe(body -> {
                Map result = gson.fromJson(body.string(), Map.class);
                // Gson reads JSON numbers in a raw Map as Double, so status goes through Number
                // before it is compared with statusOk. A missing status or an unreadable body
                // throws here, and the lambda observer passes that to the error handler below.
                if (((Number) result.get("status")).intValue() == statusOk) {
                    Toast.makeText(changePwdActivity, "修改成功", Toast.LENGTH_SHORT).show();
                    changePwdActivity.finish();
                } else {
                    changePwdActivity.getErrorText().setText("*" + result.get("msg"));
                }
            }, throwable -> {
                throwable.printStackTrace();
                changePwdActivity.getErrorText().setText("*修改失败，请检查网络后重试");
            });
        }
    }
}
