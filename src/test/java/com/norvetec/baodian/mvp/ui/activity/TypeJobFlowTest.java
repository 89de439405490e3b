package com.norvetec.baodian.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

/** The occupation chooser lists the occupations the server offers; choosing one opens its exam categories. */
@RunWith(RobolectricTestRunner.class)
public class TypeJobFlowTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    @Test
    public void listsOccupationsAndOpensOne() throws Exception {
        TypeJobActivity activity = Robolectric.buildActivity(TypeJobActivity.class).setup().get();
        for (int i = 0; i < 100 && (activity.typjobNewList.getAdapter() == null
                || activity.typjobNewList.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(activity.typjobNewList.getAdapter() != null && activity.typjobNewList.getAdapter().getItemCount() > 0);

        // choosing an occupation opens its exam categories (or, without any, the exam registration)
        activity.typjobNewList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        activity.typjobNewList.layout(0, 0, 720, 1280);
        Intent next = null;
        for (int i = 0; next == null && i < activity.typjobNewList.getChildCount(); i++) {
            activity.typjobNewList.getChildAt(i).performClick();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(next.getComponent().getClassName().equals(ExamCategoryActivity.class.getName())
                || next.getComponent().getClassName().equals(RegisterExamActivity.class.getName()));
    }
}
