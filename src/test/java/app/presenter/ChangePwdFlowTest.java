/*
 * Drives the password change against the local stub server. A registered number is logged in
 * through ExamApi to fill UserSession, then ChangePwdActivity's three fields are filled in and its
 * commit button is tapped. After each submit, waitFor pumps the main looper until the screen
 * reacts, and loginStatus asks the server which password now logs in.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.UserSession;
import app.ui.callback2.ExamApi;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;
import com.norvetec.baodian.mvp.ui.activity.FlowTests;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Change the password on the app's screen: a wrong old password is refused, then the old one no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        // Registered once for the class, before the test's first login needs this number and its
        // hashed password.
        StubServer.startLocal().store.register("13900000701", EncryptUtils.encryptMD5ToString("123456"));
    }

    private static int loginStatus(String pass) throws Exception {
        // Keeps only the numeric status from the raw login answer: 200 means the password was
        // accepted.
        return JsonParser.parseString(ExamApi.requestLogin("13900000701", EncryptUtils.encryptMD5ToString(pass).toLowerCase()))
                .getAsJsonObject().get("status").getAsInt();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Runs at most 100 rounds of 50 ms, about 5 seconds. On timeout it returns quietly, and
        // the next assertion reports the failure. Idling the looper runs the UI updates posted
        // once the network answer arrives.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void submit(ChangePwdActivity activity, String oldPwd, String newPwd) {
        activity.oldPwd.setText(oldPwd);
        activity.newPwd.setText(newPwd);
        // The confirmation always repeats the new password, so the two new entries match.
        activity.quePwd.setText(newPwd);
        activity.commitPwd.performClick();
    }

    @Test
    public void wrongOldPasswordRefusedThenChanged() throws Exception {
        UserLoginBean login = new Gson().fromJson(ExamApi.requestLogin("13900000701",
                EncryptUtils.encryptMD5ToString("123456").toLowerCase()), UserLoginBean.class);
        UserSession.getInstance().setLoginInfo(login.getData());
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        submit(activity, "999999", "654321");
        waitFor(() -> activity.errorText.getText().length() > 0);
        assertEquals("*原密码错误", activity.errorText.getText().toString());
        assertEquals(200, loginStatus("123456"));

        submit(activity, "123456", "654321");
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Once the password is changed, the old password gets 201 while the new one gets 200.
        assertEquals(201, loginStatus("123456"));
        assertEquals(200, loginStatus("654321"));
    }
}
