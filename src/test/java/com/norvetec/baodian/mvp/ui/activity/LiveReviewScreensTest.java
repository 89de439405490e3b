/*
 * Logs a new account in, builds the replay list screen, waits for its adapter to fill and taps the
 * row titled like the first seeded live, then builds the play screen from the intent that tap
 * returned. On the play screen it checks the first video's address, the video rows and the slide
 * pager against the seeded live.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.norvetec.baodian.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Live class replays (no menu opens them): the list shows the subject's replays from the server; a replay opens the play
 * page, which lists the replay's videos and slides and plays the first video's address.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveReviewScreensTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    @Test
    public void replayListAndPlayer() throws Exception {
        server.store.register("13900000709", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000709");
        // Login has to start its next screen first, so the replay list loads as that user.
        assertTrue(idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null));

        LiveReviewActivity list = Robolectric.buildActivity(LiveReviewActivity.class).setup().get();
        assertTrue(idleUntil(() -> list.liveAdapter.getItemCount() > 0));
        JsonObject live = server.store.arr("lives").get(0).getAsJsonObject();
        Intent open = click(list, list.findViewById(R.id.recycler_live), live.get("title").getAsString());
        assertNotNull(open);
        assertEquals(LiveReviewPlayActivity.class.getName(), open.getComponent().getClassName());
        // The live's id travels under the key held in the intent_tag_id string resource; 0 is the
        // default when the extra is missing.
        assertEquals(live.get("id").getAsInt(), open.getIntExtra(list.getString(R.string.intent_tag_id), 0));

        LiveReviewPlayActivity play = Robolectric.buildActivity(LiveReviewPlayActivity.class, open).setup().get();
        // Slides arrive from the server asynchronously; a non-empty slide pager marks the play
        // data as loaded.
        assertTrue(idleUntil(() -> play.pptPagerAdapter.getCount() > 0));
        // the first video's address goes to the player, not the "still uploading" notice
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The address is the server's base URL followed by /vod/v001.mp4, so it points at the
        // local server.
        assertEquals(server.url() + "/vod/v001.mp4", play.listAdapter.getData().get(0).getVideoUrl());
        ViewGroup videos = play.findViewById(R.id.video_list);
        // Rows are created only after layout, and the tall screen makes room for every video row.
        FlowTests.layout(videos);
        assertEquals(2, videos.getChildCount());
        // findViewById returns the first match in the list, so this is the first video's title.
        assertEquals("生命体征精讲", ((TextView) videos.findViewById(R.id.livevideo_tv_title)).getText().toString());
        assertEquals(live.get("slides").getAsInt(), play.pptPagerAdapter.getCount());
    }
}
