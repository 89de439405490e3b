package app.ui.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The app's request helper reaches the stand-in server through the baodian.server setting. */
@RunWith(RobolectricTestRunner.class)
public class ExamApiServerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    @Test
    public void loginChooseSubjectAndLoginAgain() throws Exception {
        String pass = EncryptUtils.encryptMD5ToString("123456").toLowerCase();
        assertEquals(201, json(ExamApi.requestLogin("13800000000", "wrong")).get("status").getAsInt());

        JsonObject first = json(ExamApi.requestLogin("13800000000", pass));
        assertEquals(200, first.get("status").getAsInt());
        String guid = first.getAsJsonObject("data").get("guid").getAsString();
        assertFalse("no subject chosen yet", first.getAsJsonObject("data").has("appEName"));

        assertEquals(200, json(ExamApi.pushNewSubject(101, 1, guid)).get("status").getAsInt());
        // the answer reads into the app's own login bean
        UserLoginBean again = new Gson().fromJson(ExamApi.requestLogin("13800000000", pass), UserLoginBean.class);
        assertEquals(guid, again.getData().getGuid());
        assertEquals("HSZG", again.getData().getAppEName());
        assertTrue(json(ExamApi.getUserChapterList("HSZG")).getAsJsonObject("data").get("ChapterMenuJson").getAsString().contains("生命体征"));
    }
}
