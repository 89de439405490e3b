/*
 * Runs three video screens against StubServer. A class-wide server start is followed, before each
 * test, by registering and logging in a user who holds subject 101 and a VIP entry under HSZG.
 * Each test then builds one screen and waits in rows for its list to reach an exact row count. It
 * taps a row by title through FlowTests.click, and assertPlays checks the returned intent.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonParser;
import com.norvetec.baodian.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The MVVM video screens nothing starts yet (lecture list, video menu, video list): each shows the server's videos, a row plays its video. */
@RunWith(RobolectricTestRunner.class)
public class VideoListScreensTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    @Before
    public void logIn() throws Exception {
        // a member of 护士执业资格
        StubServer.User member = StubServer.startLocal().store.register("13900000708", EncryptUtils.encryptMD5ToString("123456"));
        member.appID = 101;
        member.vip.put("HSZG", JsonParser.parseString("{\"vn\": 2, \"vnName\": \"VIP版\", \"endTime\": \"2099-12-31\"}").getAsJsonObject());
        LoginActivity login = FlowTests.logIn("13900000708");
        // Login starts its next screen asynchronously; peek waits without consuming, then
        // getNextStartedActivity removes that intent so later next-started checks see only what
        // the test itself triggers.
        assertTrue(idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        shadowOf(login).getNextStartedActivity();
    }

    private static RecyclerView rows(Activity activity, int list, int count) throws Exception {
        RecyclerView view = activity.findViewById(list);
        // Waits for the exact count, not just any rows, so the server's list has fully arrived
        // before a row is tapped; a wrong count makes idleUntil report false and the assertion
        // fail.
        assertTrue(idleUntil(() -> view.getAdapter().getItemCount() == count));
        return view;
    }

    private static void assertPlays(Intent play, int videoId) {
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Matches the serialized JSON text, so for videoId 3 the extra must contain "id":3 with no
        // space after the colon.
        assertTrue(play.getStringExtra("videoJson").contains("\"id\":" + videoId));
    }

    @Test
    public void lectureListPlaysALecture() throws Exception {
        VideoBookListActivity books = Robolectric.buildActivity(VideoBookListActivity.class).setup().get();
        RecyclerView list = rows(books, R.id.recycler_menu, 5);
        assertPlays(click(books, list, "高频考点串讲"), 3);
    }

    @Test
    public void menuShowsItsTypesVideos() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Type 2, passed under the intent_tag_type key, is expected to narrow the menu to one row,
        // against five on the lecture list.
        Intent open = new Intent(app, VideoMenuActivity.class).putExtra(app.getString(R.string.intent_tag_type), 2);
        VideoMenuActivity menu = Robolectric.buildActivity(VideoMenuActivity.class, open).setup().get();
        RecyclerView list = rows(menu, R.id.recycler_menu, 1);
        assertPlays(click(menu, list, "高频考点串讲"), 3);
    }

    @Test
    public void videoListChecksInSelectionModeAndPlaysOutOfIt() throws Exception {
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView list = rows(videos, R.id.recycler_list, 2);
        // the bottom bar turns selection mode on: a row tap checks it, select-all checks the rest
        videos.findViewById(R.id.video_rl_bottom).performClick();
        assertEquals(View.VISIBLE, videos.findViewById(R.id.sel_btn).getVisibility());
        // In selection mode a tap checks the row instead of starting a screen, so click returns no
        // intent; 给药护理精讲 is the second row, index 1.
        assertNull(click(videos, list, "给药护理精讲"));
        assertTrue(videos.menuAdapter.getData().get(1).isChecked);
        videos.findViewById(R.id.sel_btn).performClick();
        // After select-all the button's label turns to 取消全选, and the first row is checked too.
        assertEquals("取消全选", ((TextView) videos.findViewById(R.id.sel_btn)).getText().toString());
        assertTrue(videos.menuAdapter.getData().get(0).isChecked);
        // saving leaves selection mode; a row tap plays again
        videos.findViewById(R.id.save_btn).performClick();
        assertEquals(View.GONE, videos.findViewById(R.id.sel_btn).getVisibility());
        // Once saved, a tap starts the player again, here for the first row's video, id 1.
        assertPlays(click(videos, list, "生命体征精讲"), 1);
    }
}
