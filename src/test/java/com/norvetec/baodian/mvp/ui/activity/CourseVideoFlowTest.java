package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.CacheTaskManager;
import app.data.DbStore;
import app.data.UserSession;

import com.billy.cc.core.component.CC;
import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity;
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity;
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity;
import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity;
import com.google.gson.JsonParser;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.service.DownloadService;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

import server.StubServer;

/**
 * A member opens the paper-video menu, plays a video (the player gets the server's video, the progress goes back to the
 * server), downloads it in batch (record stored, file on storage), finds it in video management, plays it offline and deletes it;
 * the course tab's general list leads to a book's video chapters; 考点精讲 lists the books, a book its chapters, whose video plays,
 * and once it has played 名师 lists the teachers; 真题精讲 and 错题精讲 list their chapters, a chapter its videos, which play;
 * 重点案例精讲课 (learn tab) names its case videos, a row its video, which plays.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    private static Intent started(Activity activity) throws Exception {
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickRow(RecyclerView list, int position) throws Exception {
        assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(position).performClick();
    }

    @Test
    public void watchDownloadPlayOfflineAndDelete() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();

        // the app starts from its launcher (it sets where videos are kept); a member of 护士执业资格 logs in; the main
        // screen loads what the subject opens to them
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).clearNextStartedActivities(); // (its permission request)
        StubServer.User member = server.store.register("13900000704", EncryptUtils.encryptMD5ToString("123456"));
        member.appID = 101;
        member.vip.put("HSZG", JsonParser.parseString("{\"vn\": 2, \"vnName\": \"VIP版\", \"endTime\": \"2099-12-31\"}").getAsJsonObject());
        LoginActivity login = FlowTests.logIn("13900000704");
        Intent next = started(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(idleUntil(() -> UserSession.getInstance().hasFpPermission("PaperVideo")));

        // the paper-video menu, as the learn tab opens it; the first video is played
        Intent open = new Intent(app, VideoMenuListActivity.class)
                .putExtra(app.getString(R.string.intent_tag_type), 1).putExtra(app.getString(R.string.intent_tag_name), "论文指导");
        VideoMenuListActivity menu = Robolectric.buildActivity(VideoMenuListActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> menu.otherMenuList.getAdapter() != null && menu.otherMenuList.getAdapter().getCount() > 0));
        View row = menu.otherMenuList.getAdapter().getView(0, null, menu.otherMenuList);
        menu.otherMenuList.performItemClick(row, 0, 0);
        Intent play = started(menu);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<VideoPlayerActivity> playing = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        VideoPlayerActivity player = playing.get();
        // the stand-in player ends a video at once, so the member's list plays through (free ones first: 1, 3, then 2): the
        // progress of each video left goes to the server, and the last one's when the player is left
        assertTrue(idleUntil(() -> member.misc.containsKey("progress:1") && member.misc.containsKey("progress:3") && "2".equals(player.currentVideoId)));
        playing.pause();
        assertTrue(idleUntil(() -> member.misc.containsKey("progress:2")));

        // batch download of the menu's videos: the records are stored and the download service fetches the files
        menu.getBatchDownloadButton().performClick();
        menu.videoInfoListTvElection.performClick();
        menu.videoInfoListTvDelete.performClick();
        // the player also asks MainService to keep the last video; the cache tasks start the download service
        assertTrue(idleUntil(() -> {
            Intent started = shadowOf(app).peekNextStartedService();
            if (started != null && !DownloadService.class.getName().equals(started.getComponent().getClassName())) {
                shadowOf(app).getNextStartedService();
                return false;
            }
            return started != null;
        }));
        org.robolectric.android.controller.ServiceController<DownloadService> downloads = Robolectric.buildService(DownloadService.class).create();
        String phone = UserSession.getInstance().getUserPhone();
        assertTrue(idleUntil(() -> CacheTaskManager.isDownloaded(phone, "v001")));
        DbVideoBean record = CacheTaskManager.instance.findVideoBean(phone, "v001");
        File file = new File(record.storageLocation + "/download/v001.mp4");
        assertTrue(file.getPath(), file.exists());

        // 查看缓存任务 -> video management -> the subject's folder -> the video plays offline
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        dialog.findViewsWithText(found, "查看缓存任务", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent manage = started(menu);
        VideoManagementActivity management = Robolectric.buildActivity(VideoManagementActivity.class, manage).setup().get();
        clickRow(management.binding.recyclerView, 0);
        Intent folder = started(management);
        assertEquals(VideoInfoListActivity.class.getName(), folder.getComponent().getClassName());
        VideoInfoListActivity info = Robolectric.buildActivity(VideoInfoListActivity.class, folder).setup().get();
        clickRow(info.binding.recyclerView, 0);
        assertEquals("生命体征精讲", ((TextView) info.binding.recyclerView.getChildAt(0).findViewById(R.id.video_info_list_tv_title)).getText().toString());
        Intent offline = started(info);
        assertEquals(OfflineVideoPlayActivity.class.getName(), offline.getComponent().getClassName());
        OfflineVideoPlayActivity offlinePlayer = Robolectric.buildActivity(OfflineVideoPlayActivity.class, offline).setup().get();
        assertEquals(file, new File((String) ReflectionHelpers.getField(offlinePlayer, "videoPath")));

        // edit, choose all, delete: the records and the files are gone
        info.binding.toolbar.toolbarRight.performClick();
        info.binding.videoInfoListTvAll.performClick();
        info.binding.videoInfoListTvDelete.performClick();
        assertTrue(idleUntil(() -> CacheTaskManager.instance.findVideoBean(phone, "v001") == null && !file.exists()));

        // 考前冲刺 on the course tab: the general list (CC ComponentTwo) lists the subject's books, a book its chapters' videos
        CC.obtainBuilder("ComponentTwo").setActionName("GeneralListActivity").addParam(app.getString(R.string.intent_tag_tag), "SprintBefExam").build().call();
        GeneralListActivity general = Robolectric.buildActivity(GeneralListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        clickRow(general.binding.recyclerView, 0);
        TwoLevelListActivity chapters = Robolectric.buildActivity(TwoLevelListActivity.class, started(general)).setup().get();
        assertTrue(idleUntil(() -> chapters.adapter.getItemCount() > 0));

        // 考点精讲 (as the home menu opens it): the subject's books -> a book's chapters -> a chapter's video plays
        SpeakPointBookMenuActivity books = Robolectric.buildActivity(SpeakPointBookMenuActivity.class).setup().get();
        ListView bookList = books.getListView();
        assertTrue(idleUntil(() -> bookList.getAdapter().getCount() == 4));
        bookList.performItemClick(bookList.getAdapter().getView(0, null, bookList), 0, 0);
        Intent book = started(books);
        assertEquals("基础护理学", book.getStringExtra("bookName"));
        SpeakPointChapterMenuActivity chapterMenu = Robolectric.buildActivity(SpeakPointChapterMenuActivity.class, book).setup().get();
        ExpandableListView bookChapters = chapterMenu.getListView();
        assertTrue(idleUntil(() -> bookChapters.getExpandableListAdapter() != null && bookChapters.getExpandableListAdapter().getGroupCount() == 2));
        // the save/select bar shows only from 批量下载 to 取消, its words with it
        assertFalse(chapterMenu.saveBtn.isShown());
        chapterMenu.getRightTitleView().performClick();
        assertTrue(chapterMenu.saveBtn.isShown());
        chapterMenu.getRightTitleView().performClick();
        assertFalse(chapterMenu.saveBtn.isShown());
        View video = bookChapters.getExpandableListAdapter().getChildView(0, 0, true, null, bookChapters);
        assertEquals("生命体征精讲", ((TextView) video.findViewById(R.id.show)).getText().toString());
        video.findViewById(R.id.child_layout).performClick();
        play = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("SpeakPoint", play.getStringExtra("VideoFunction"));
        VideoPlayerActivity pointPlayer = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        namesVideoAndShowsItsPoint(pointPlayer);
        // the video plays to its end: 名师 lists the seed's teachers
        pointPlayer.teacheLy.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // (the tap's debounce ends)
        assertTrue(idleUntil(() -> pointPlayer.teacherList.getAdapter() != null && pointPlayer.teacherList.getAdapter().getCount() == 1));
        assertTrue(pointPlayer.teacherList.isShown());
        View teacher = pointPlayer.teacherList.getAdapter().getView(0, null, pointPlayer.teacherList);
        assertEquals("王老师", ((TextView) teacher.findViewById(R.id.teacher_name)).getText().toString());
        downloads.destroy();
    }

    /** the player lists 生命体征精讲 by name and its 考点 tab shows the video's text */
    private static void namesVideoAndShowsItsPoint(VideoPlayerActivity player) throws Exception {
        assertTrue(idleUntil(() -> player.videoLists.getExpandableListAdapter().getGroupCount() > 0));
        View video = player.videoLists.getExpandableListAdapter().getChildView(0, 0, true, null, player.videoLists);
        assertEquals("生命体征精讲", ((TextView) video.findViewById(R.id.show)).getText().toString());
        assertEquals("生命体征：体温、脉搏、呼吸、血压的正常范围与测量方法。", player.detailsTxt.getText().toString().trim());
    }

    /** 真题解析 and 考前冲刺 as the seeded member: the books by name, a book's chapters and videos; the video plays, its player names it, shows its 考点 and stores a 纠错 */
    @Test
    public void pastExamAndSprintListsPlayTheirVideos() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class, started(FlowTests.logIn("13900000000"))).setup();
        assertTrue(idleUntil(() -> UserSession.getInstance().hasFpPermission("PaperVideo")));
        StubServer.User member = server.store.users.get("13900000000");
        for (String tag : new String[]{"ExamOldAnalyze", "SprintBefExam"}) {
            CC.obtainBuilder("ComponentTwo").setActionName("GeneralListActivity").addParam(app.getString(R.string.intent_tag_tag), tag).build().call();
            GeneralListActivity general = Robolectric.buildActivity(GeneralListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertTrue(idleUntil(() -> general.adapter.getItemCount() == 4));
            TwoLevelListActivity chapters = Robolectric.buildActivity(TwoLevelListActivity.class, FlowTests.click(general, general.binding.recyclerView, "基础护理学")).setup().get();
            assertTrue(idleUntil(() -> chapters.adapter.getItemCount() == 3)); // 生命体征 (open): 生命体征精讲; 给药护理
            // no row shows a placeholder word where it has no tag
            ViewGroup rows = chapters.findViewById(com.fenvatec.ksbao.moduletwo.R.id.recyclerView);
            for (int k = 0; k < rows.getChildCount(); k++) {
                TextView label = rows.getChildAt(k).findViewById(R.id.two_level_tv_tag);
                assertTrue(label == null || label.getText().length() > 0 || label.getHint() == null);
            }
            Intent play = FlowTests.click(chapters, chapters.findViewById(com.fenvatec.ksbao.moduletwo.R.id.recyclerView), "生命体征精讲");
            assertEquals(tag, play.getStringExtra(app.getString(R.string.intent_tag_tag)));
            VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
            assertTrue(idleUntil(() -> "1".equals(player.currentVideoId)));
            namesVideoAndShowsItsPoint(player);
            // 纠错: a type and words
            player.fankuiTv1.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            player.fankuiEt.setText(tag + "：第3分钟起没有声音");
            player.fankuiSubmit.performClick();
            assertTrue(idleUntil(() -> member.feedback.stream().anyMatch(f -> "视频无法播放".equals(f.get("ErrorType").getAsString())
                    && (tag + "：第3分钟起没有声音").equals(f.get("FeedbackContent").getAsString()))));
        }
    }

    /** the seed's member, from the course tab: 真题精讲 and 错题精讲 list the subject's books, a book its videos, which play */
    @Test
    public void pastExamAndErrorVideos() throws Exception {
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).clearNextStartedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(FlowTests.logIn("13900000000"))).setup().get();
        main.findViewById(R.id.main_rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView courses = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 6));
        String[][] kinds = {{"真题精讲", "SprintOldExam"}, {"错题精讲", "SpeakError"}};
        for (String[] kind : kinds) {
            Thread.sleep(600);
            Intent open = FlowTests.click(main, courses, kind[0]);
            assertEquals(OtherVideoMenuActivity.class.getName(), open.getComponent().getClassName());
            OtherVideoMenuActivity menu = Robolectric.buildActivity(OtherVideoMenuActivity.class, open).setup().get();
            assertEquals(kind[0], menu.titleTvContent.getText().toString());
            Intent play = firstVideo(menu, 4, "基础护理学", 2, "1、生命体征精讲");
            assertEquals(kind[1], play.getStringExtra("VideoFunction"));
            VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
            // the server's play auth reached the player (the stand-in then plays the list through)
            assertTrue(idleUntil(() -> player.currentVideoId != null));
            // its list names the video
            assertTrue(idleUntil(() -> player.videoLists.getExpandableListAdapter().getGroupCount() > 0));
            View listed = player.videoLists.getExpandableListAdapter().getChildView(0, 0, true, null, player.videoLists);
            assertTrue(((TextView) listed.findViewById(R.id.show)).getText().toString().contains("生命体征精讲"));
        }
    }

    /** the seed's member, from the learn tab: 重点案例精讲课 names the subject's case videos, a row lists its video, which plays */
    @Test
    public void caseVideosFromTheLearnTab() throws Exception {
        started(FlowTests.logIn("13900000000"));
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        main.findViewById(R.id.main_rb_two).performClick();
        assertTrue(idleUntil(() -> SimulatedExamFlowTest.clickText(main, "重点案例精讲课")));
        OtherVideoMenuActivity menu = Robolectric.buildActivity(OtherVideoMenuActivity.class, started(main)).setup().get();
        assertEquals("zdaljjk", firstVideo(menu, 1, "慢性阻塞性肺疾病护理案例", 1, "1、慢性阻塞性肺疾病护理案例").getStringExtra("VideoFunction"));
        // 返回 goes back
        assertTrue(SimulatedExamFlowTest.clickText(menu, "返回"));
        assertTrue(menu.isFinishing());
    }

    /** a member of the type-1 subject 主管护师, from the course tab: 一模练讲评 lists the paper, whose test opens and whose 讲评视频 lists the video, which plays and is downloaded in batch to video management, where its state icon stops the download and restarts it */
    @Test
    public void oneSimulationFromTheCourseTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).clearNextStartedActivities();
        StubServer.User member = server.store.register("13900000747", EncryptUtils.encryptMD5ToString("123456"));
        member.appID = 102;
        member.vip.put("ZGHS", JsonParser.parseString("{\"vn\": 2, \"vnName\": \"VIP版\", \"endTime\": \"2099-12-31\"}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(FlowTests.logIn("13900000747"))).setup().get();
        main.findViewById(R.id.main_rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView courses = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().getView().findViewById(R.id.recyclerView);
        Intent[] open = new Intent[1];
        assertTrue(idleUntil(() -> (open[0] = FlowTests.click(main, courses, "一模练讲评")) != null));
        assertEquals(SimulationOneActivity.class.getName(), open[0].getComponent().getClassName());
        SimulationOneActivity papers = Robolectric.buildActivity(SimulationOneActivity.class, open[0]).setup().get();
        RecyclerView rows = papers.findViewById(com.fenvatec.ksbao.modulefour.R.id.recyclerView);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        FlowTests.layout(rows);
        TextView test = rows.getChildAt(0).findViewById(R.id.onesimulation_tv_right), video = rows.getChildAt(0).findViewById(R.id.onesimulation_tv_middle);
        assertEquals("试题测评", test.getText().toString());
        assertEquals("讲评视频", video.getText().toString());

        // 试题测评: the paper's two questions
        test.performClick();
        assertTrue(idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        AnswerPageActivity paper = Robolectric.buildActivity(AnswerPageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> paper.viewPager.getAdapter() != null && paper.viewPager.getAdapter().getCount() == 2));

        // 讲评视频: the video list; its video plays
        Thread.sleep(600);
        video.performClick();
        SimulationListActivity videos = Robolectric.buildActivity(SimulationListActivity.class, started(papers)).setup().get();
        RecyclerView list = videos.findViewById(com.fenvatec.ksbao.modulefour.R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1));
        FlowTests.layout(list);
        list.getChildAt(0).performClick();
        assertTrue(idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> "4".equals(player.currentVideoId)));

        // 批量下载, 全选, 下载: the cache task is listed in video management
        com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationListBinding binding = ReflectionHelpers.getField(videos, "binding");
        binding.toolbar.titleRight.performClick();
        clickText(videos, "全选");
        clickText(videos, "下载");
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "查看缓存任务", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        VideoManagementActivity management = Robolectric.buildActivity(VideoManagementActivity.class, started(videos)).setup().get();
        assertTrue(idleUntil(() -> management.binding.recyclerView.getAdapter() != null && management.binding.recyclerView.getAdapter().getItemCount() == 1));
        // 下载任务 -> its in-progress folder; the download service (a started service, run as a device would) takes the task (1), whose
        // downloader reports on the main thread: it waits there, behind the folder's new state
        clickRow(management.binding.recyclerView, 0);
        VideoManagementActivity caching = Robolectric.buildActivity(VideoManagementActivity.class, started(management)).setup().get();
        clickRow(caching.binding.recyclerView, 0);
        Intent folder = started(caching);
        assertEquals(VideoInfoListActivity.class.getName(), folder.getComponent().getClassName());
        VideoInfoListActivity info = Robolectric.buildActivity(VideoInfoListActivity.class, folder).setup().get();
        assertTrue(idleUntil(() -> info.viewModel.getUiData().getValue() != null && info.viewModel.getUiData().getValue().size() == 1));
        org.robolectric.android.controller.ServiceController<DownloadService> downloads = Robolectric.buildService(DownloadService.class).create();
        String phone = UserSession.getInstance().getUserPhone();
        long id = CacheTaskManager.instance.findVideoBean(phone, "v004").id;
        for (int i = 0; i < 100 && DbStore.getVideoBox().get(id).downloadState != 1; i++) Thread.sleep(50);
        Thread.sleep(300);
        for (int i = 0; i < 50 && info.viewModel.getUiData().getValue().get(0).courseType != 1; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, info.viewModel.getUiData().getValue().get(0).courseType);
        assertEquals(1, DbStore.getVideoBox().get(id).downloadState);
        // its state icon (the toolbar offering 编辑) stops it: the record reads 3, the stopped downloader reports nothing, no screen opens
        assertEquals(app.getString(R.string.video_info_list_edit), info.binding.toolbar.toolbarRight.getText().toString());
        shadowOf(app).clearNextStartedActivities();
        FlowTests.layout(info.binding.recyclerView);
        info.binding.recyclerView.getChildAt(0).findViewById(R.id.video_info_list_iv_state).performClick();
        assertEquals(3, DbStore.getVideoBox().get(id).downloadState);
        assertFalse(info.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        Thread.sleep(600);
        assertTrue(idleUntil(() -> info.viewModel.getUiData().getValue().get(0).courseType == 3));
        assertEquals(3, DbStore.getVideoBox().get(id).downloadState);
        // the icon again restarts it: the running service downloads it to the end
        FlowTests.layout(info.binding.recyclerView);
        info.binding.recyclerView.getChildAt(0).findViewById(R.id.video_info_list_iv_state).performClick();
        assertTrue(idleUntil(() -> CacheTaskManager.isDownloaded(phone, "v004")));
        downloads.destroy();
    }

    /** the menu lists chapterCount chapters, the first named chapterName; its tap lists videoCount videos, the first named videoName; that one's tap starts the player */
    private static Intent firstVideo(OtherVideoMenuActivity menu, int chapterCount, String chapterName, int videoCount, String videoName) throws Exception {
        ListView chapters = menu.videoMenu, videos = menu.videoList;
        assertTrue(idleUntil(() -> chapters.getAdapter() != null && chapters.getAdapter().getCount() == chapterCount));
        View chapter = chapters.getAdapter().getView(0, null, chapters);
        assertEquals(chapterName, ((TextView) chapter.findViewById(R.id.show)).getText().toString());
        chapters.performItemClick(chapter, 0, 0);
        assertTrue(idleUntil(() -> videos.getAdapter() != null && videos.getAdapter().getCount() == videoCount));
        View video = videos.getAdapter().getView(0, null, videos);
        assertEquals(videoName, ((TextView) video.findViewById(R.id.show)).getText().toString());
        videos.performItemClick(video, 0, 0);
        return started(menu);
    }

    /** taps the shown text view of the screen that reads text */
    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (((TextView) v).getText().toString().equals(text)) { v.performClick(); return; }
        throw new AssertionError(text);
    }
}
