package com.norvetec.baodian.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

/** The occupation chooser lists the occupations the server offers. */
@RunWith(RobolectricTestRunner.class)
public class TypeJobFlowTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    @Test
    public void listsOccupationsFromServer() throws Exception {
        TypeJobActivity activity = Robolectric.buildActivity(TypeJobActivity.class).setup().get();
        for (int i = 0; i < 100 && (activity.typjobNewList.getAdapter() == null
                || activity.typjobNewList.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(activity.typjobNewList.getAdapter() != null && activity.typjobNewList.getAdapter().getItemCount() > 0);
    }
}
