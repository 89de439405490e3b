/*
 * Drives the splash screen. It checks the saved agreement consent, caches screen metrics, requests
 * storage and phone-state permissions, and tries an automatic login with saved credentials once
 * the countdown started by jumpAfterDelay ends. The login runs as background task 1 through
 * execute, and the doInBackground, onSuccess and onFailure hooks each switch on that code.
 * Outcomes reach SplashActivity.onShareResult as codes: 0 means success with an app name, 1 means
 * success without one, 2 means failure, and 3 means no saved credentials. autoLogin fills userId
 * and userPassword before execute, because doInBackground reads them from those fields.
 */
package app.ui.callback2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.data.ACache;
import app.endpoints.Endpoints;
import app.mirinia.AppUtils;
import app.mirinia.CountDownTimer;
import app.mirinia.SharedResultFilter;
import app.mvp.contract.ShareContract;
import app.presenter.LoginHandler;
import app.ui.dialog.DialogHelper;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashPresenter extends BaseParamTaskPresenter implements ShareContract.SharePresenter {
  public final int requestCode = 1;
  public SplashActivity activity;
  public ACache sharedPrefs;
  public RxErrorHandler errorHandler;
  public AlertDialog agreementDialog;
  public ProgressDialog progressDialog;
  public RxPermissions permissions;
  public LoginHandler loginModel;
  public String userId, userPassword;

  /**
   * Starts MainService as soon as the presenter is built. It then binds the error handler,
   * permission requester and login handler to the activity. The cast requires that the activity be
   * a SplashActivity.
   */
  public SplashPresenter(Activity activity) {
    super(activity);
    this.activity = (SplashActivity) activity;
    activity.startService(new Intent(activity, MainService.class));

    errorHandler = ArmsUtils.obtainAppComponentFromContext(this.activity).rxErrorHandler();
    permissions = new RxPermissions(this.activity);
    loginModel = new LoginHandler(this.activity);
    sharedPrefs = ACache.get();
  }

  public static SplashActivity getActivity(SplashPresenter presenter) {
    return presenter.activity;
  }

  /**
   * These static wrappers let other classes that hold this presenter reach the private
   * initScreenSize and autoLogin.
   */
  public static void doInitScreenSize(SplashPresenter presenter) {
    presenter.initScreenSize();
  }

  public static void doAutoLogin(SplashPresenter presenter) {
    presenter.autoLogin();
  }

  /**
   * Runs off the main thread. For task 1 it sends the login request using the userId and
   * userPassword fields, not the params map. Other codes go to the superclass.
   */
  @Override public Object doInBackground(int requestCode, Map<String, Object> params)
      throws Exception {
    switch (requestCode) {
      case 1:
        return examApi.requestLogin(userId, userPassword);
    }
    return super.doInBackground(requestCode);
  }

  @Override public void onSuccess(int requestCode, Object result, Map<String, Object> params) {
    switch (requestCode) {
      case 1:
        // A null or empty-string result reports code 2, as a failed request does.
        if (result != null && (!(result instanceof String) || ((String) result).length() != 0)) {
          loginModel.login((String) result, userId, userPassword);
          UserLoginBean loginBean = loginModel.getLoginUser();
          UserLoginBean.UserLoginInfo info = loginBean.getData();
          // Status 200 means the server accepted the login. Any other status reports code 2.
          if (loginBean.getStatus() == 200) {
            // A non-empty app name reports code 0. A missing data object or a blank name reports
            // code 1, with the extra from set to splash.
            if (info != null && info.getAppEName() != null && info.getAppEName().length() > 0) {
              activity.onShareResult(0, new Intent());
            } else {
              Intent intent = new Intent();
              intent.putExtra("from", "splash");
              activity.onShareResult(1, intent);
            }
          } else {
            Intent intent = new Intent();
            activity.onShareResult(2, intent);
          }
        } else {
          activity.onShareResult(2, new Intent());
        }
        break;
    }
  }

  @Override public void onFailure(int requestCode, int errCode, Object errMsg) {
    switch (requestCode) {
      case 1:
        // A failed request reports the same code 2 as a rejected login, so the activity handles
        // both alike.
        activity.onShareResult(2, new Intent());
        break;
    }
  }

  @Override public void jumpAfterDelay(long data) {
    // Starts the shared timer with data and registers a callback whose onFinish tries the
    // automatic login. Its ticks are ignored.
    CountDownTimer.getInstance().start(data);
    CountDownTimer.getInstance().setCallback(new SharedResultFilter() {
      @Override public void onFinish() {
        if (!activity.isFinishing()) autoLogin(); // not once the splash was skipped
      }

      @Override public void onTick(long leftTime) {

      }
    });
  }

  /**
   * Reads saved credentials into the fields that doInBackground uses. Task 1 starts only when both
   * are non-empty. Otherwise code 3 tells the activity that no login can be tried.
   */
  private void autoLogin() {
    userId = sharedPrefs.getString("USER_ID");
    userPassword = sharedPrefs.getString("USER_PSD");

    if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(userPassword)) {
      Map<String, Object> params = new HashMap<>();
      params.put("userID", userId);
      params.put("userPass", userPassword);
      execute(1, params);
    } else {
      activity.onShareResult(3, new Intent());
    }
  }

  /**
   * Caches the full screen width and height in Endpoints static fields.
   */
  private void initScreenSize() {
    Endpoints.CACHED_RATIO_ONE = ScreenUtils.getScreenWidth();
    Endpoints.CACHED_RATIO_TWO = ScreenUtils.getScreenHeight();

    // The usable height subtracts the navigation bar only when a soft bar exists. For example, an
    // app height of 2200 with a 120 bar gives 2080.
    int tmp_h = ScreenUtils.getAppScreenHeight();
    if (AppUtils.hasSoftNavigationBar(activity)) {
      Endpoints.CACHED_RATIO_THREE = tmp_h - AppUtils.getNavigationBarHeight(activity);
    } else {
      Endpoints.CACHED_RATIO_THREE = tmp_h;
    }

    // A large screen is recorded as the string 1, and any other screen as 0.
    if (AppUtils.isLargeScreen(activity)) {
      Endpoints.CACHED_TOKEN = "1";
    } else {
      Endpoints.CACHED_TOKEN = "0";
    }

    // Also records the absolute path of the app's private files directory and the trial-version
    // label.
    Endpoints.CACHED_ID = activity.getFilesDir().getAbsolutePath();
    Endpoints.TRIAL_VERSION_LABEL = "试用版";
  }

  @Override public void requestPermissions() {
    // Screen sizes are cached before permissions are requested. LoginTimeoutCallback receives the
    // result of the permission request.
    initScreenSize();
    PermissionUtil.requestPermission(new LoginTimeoutCallback(this), permissions, errorHandler,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
  }

  public void showAgreementDialog() {
    // When consent was already saved under AgreementPolicy, the dialog is skipped and permissions
    // are requested at once.
    boolean isAgree = SPStaticUtils.getBoolean("AgreementPolicy");
    if (isAgree) {
      requestPermissions();
    } else {
      // The first button saves consent and continues to permissions. The second button opens a
      // confirm dialog, which either saves consent and continues or closes the splash activity.
      agreementDialog = DialogHelper.Companion
          .showAgreement(activity, new AgreementClickSpan(this), new PrivacyClickSpan(this),
              view -> {

                // agreementDialog is assigned from the return value of showAgreement, so the click
                // handlers only read it after the dialog exists.
                agreementDialog.dismiss();

                SPStaticUtils.put("AgreementPolicy", true);
                requestPermissions();
              }, view -> {

                agreementDialog.dismiss();

                DialogHelper.Companion
                    .showConfirm(activity, "不同意将无法使用我们的产品和\n服务，并会退出APP", "同意并使用", view1 -> {
                      SPStaticUtils.put("AgreementPolicy", true);
                      requestPermissions();
                    }, "不同意并退出",
                        ContextCompat.getColor(activity, R.color.textColor9), view1 -> {
                          activity.finish();
                        });
              });
    }
  }
}
