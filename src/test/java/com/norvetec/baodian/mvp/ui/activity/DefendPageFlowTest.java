/*
 * Logs a new user in, builds the defend screen and drives it through the object that screen
 * registers as its KtJsUtil JavaScript interface, passing toAndroidListener the JSON a page script
 * would send. The upload message names the user's guid, app 101 and a temp file, and the server's
 * file store must then hold an .mp3 under /audio/audio/101/.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.defend.mvp.ui.DefendActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/** The defend page, through its KtJsUtil bridge: a WeChat order is sent (the stand-in answers unpaid); a recording is uploaded to the object store. */
@RunWith(RobolectricTestRunner.class)
public class DefendPageFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    @Test
    public void orderAndRecordingGoThroughThePage() throws Exception {
        String phone = "13900000104";
        StubServer.User user = server.store.register(phone, EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        // Waits until the login screen has started its next screen, so the user is logged in
        // before the defend screen is built.
        FlowTests.nextStarted(FlowTests.logIn(phone));
        DefendActivity defend = Robolectric.buildActivity(DefendActivity.class).setup().get();
        // The interface object is cast to DefendActivity, so the calls below reach the screen's
        // own handler as page script would.
        DefendActivity page = (DefendActivity) shadowOf(defend.webView).getJavascriptInterface("KtJsUtil");

        // the order goes to the WeChat sign stand-in, which answers unpaid
        page.toAndroidListener("{\"tag\": \"wxPay\", \"appName\": \"护士执业资格\", \"orderID\": \"20260101\", \"price\": 198}");

        String audio = Files.write(File.createTempFile("defend", ".mp3").toPath(), new byte[]{7, 7, 7}).toString();
        page.toAndroidListener("{\"tag\": \"uploadAudio\", \"moNi\": true, \"guid\": \"" + user.guid + "\", \"appId\": 101, \"questionID\": 1, \"time\": 12, \"filePath\": \"" + audio + "\"}");
        // Uploads land on server threads, so the looper is idled in rounds; idleUntil returns
        // false rather than failing, so the assertion below is the real check, and it also
        // requires the .mp3 ending.
        idleUntil(() -> server.store.files.keySet().stream().anyMatch(path -> path.startsWith("/audio/audio/101/")));
        assertTrue(server.store.files.keySet().stream().anyMatch(path -> path.startsWith("/audio/audio/101/") && path.endsWith(".mp3")));
    }
}
