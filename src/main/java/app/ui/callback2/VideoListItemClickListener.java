/*
 * Opens VideoPlayerActivity for the tapped item in the video list. The source list and the
 * "VideoFunction" tag depend on the presenter's menu type: 1 uses "SpeakError", 3 uses
 * "SprintOldExam", 4 uses "zdaljjk" and 5 uses "jmdc". The tapped bean is serialized with the data
 * manager's Gson into "videoJson". A "videoList" JSON string bundles the whole list, the tapped
 * position and the section's enabled flag. For types 1, 3 and 4, an enabled flag of 1 always
 * launches the player. Otherwise a per-item field decides between launching the player and handing
 * off to the presenter's startVideoPlay. Type 5 always launches, and any other menu type does
 * nothing.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.mvp.presenter.OtherVideoMenuPresenter;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoListItemClickListener implements AdapterView.OnItemClickListener{

    public final OtherVideoMenuPresenter mThat;
    public final OtherVideoMenuActivity mActivity;

    public VideoListItemClickListener(OtherVideoMenuPresenter that, OtherVideoMenuActivity activity) {
        mThat = that;
        mActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(mActivity, VideoPlayerActivity.class);
        // Filled in each case and serialized into a single string extra, so the player gets the
        // full list and the tapped index together.
        Map<String, Object> videoList = new HashMap<>();


        // These menu type values match those handled in VideoMenuItemClickListener. A value
        // outside 1, 3, 4 and 5 falls through without starting anything.
        switch (OtherVideoMenuPresenter.getMenuType(mThat)) {
            case 1:
                // The position indexes the same search list that the list view shows. The cast
                // assumes that list holds StyleItemsBean entries.
                VideoErrorListBean.Dataean.TestBean.StyleItemsBean errorItemBean = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) OtherVideoMenuPresenter.getErrorSearchItems(mThat).get(position);
                // An enabled flag of 1 skips the per-item check, so every item in this section
                // opens the player directly.
                if (OtherVideoMenuPresenter.getSpeakErrorEnabled(mThat) == 1) {
                    intent.putExtra("videoJson", mThat.dataManager.gson.toJson(errorItemBean));
                    intent.putExtra("VideoFunction", "SpeakError");
                    intent.putExtra("parent", OtherVideoMenuPresenter.getErrorChapter(mThat));
                    // The whole list is serialized, not just the tapped item, together with
                    // "position_video" to mark which entry was tapped.
                    videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getErrorSearchItems(mThat)));
                    videoList.put("position_video", position);
                    // Concatenating with "" turns the int flag into a string, for example 1
                    // becomes "1".
                    videoList.put("vip", "" + OtherVideoMenuPresenter.getSpeakErrorEnabled(mThat));
                    intent.putExtra("progress", errorItemBean.getProgress());
                    intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                    mActivity.startActivity(intent);
                } else {
                    // With the section not enabled, a canYouTry value of 0 sends the tap to
                    // startVideoPlay with "SpeakError" and no intent is started here. Any other
                    // value opens the player.
                    if (errorItemBean.getCanYouTry() == 0) {
                        OtherVideoMenuPresenter.startVideoPlay(mThat, "SpeakError");
                    } else {
                        // These are the same extras as the enabled branch. The only difference is
                        // that "vip" carries a flag value other than "1".
                        intent.putExtra("videoJson", mThat.dataManager.gson.toJson(errorItemBean));
                        intent.putExtra("VideoFunction", "SpeakError");
                        intent.putExtra("parent", OtherVideoMenuPresenter.getErrorChapter(mThat));
                        videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getErrorSearchItems(mThat)));
                        videoList.put("position_video", position);
                        videoList.put("vip", "" + OtherVideoMenuPresenter.getSpeakErrorEnabled(mThat));
                        intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                        intent.putExtra("progress", errorItemBean.getProgress());
                        mActivity.startActivity(intent);
                    }
                }
                break;
            case 3:
                // Same pattern as type 1, but over the past-exam search list, with
                // getSprintOldExamEnabled as the section flag.
                VideoRealexamListBean.Dataean.StyleItemsBean realexamItemBean = (VideoRealexamListBean.Dataean.StyleItemsBean) OtherVideoMenuPresenter.getRealexamSearchItems(mThat).get(position);
                if (OtherVideoMenuPresenter.getSprintOldExamEnabled(mThat) == 1) {
                    intent.putExtra("videoJson", mThat.dataManager.gson.toJson(realexamItemBean));
                    intent.putExtra("VideoFunction", "SprintOldExam");
                    intent.putExtra("parent", OtherVideoMenuPresenter.getRealexamChapter(mThat));
                    videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getRealexamSearchItems(mThat)));
                    videoList.put("position_video", position);
                    videoList.put("vip", "" + OtherVideoMenuPresenter.getSprintOldExamEnabled(mThat));
                    intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                    intent.putExtra("progress", realexamItemBean.getProgress());
                    mActivity.startActivity(intent);
                } else {
                    // Here the per-item gate is getIsFree. A value of 0 goes to startVideoPlay
                    // with "SprintOldExam", and anything else opens the player.
                    if (realexamItemBean.getIsFree() == 0) {
                        OtherVideoMenuPresenter.startVideoPlay(mThat, "SprintOldExam");
                    } else {
                        intent.putExtra("videoJson", mThat.dataManager.gson.toJson(realexamItemBean));
                        intent.putExtra("VideoFunction", "SprintOldExam");
                        intent.putExtra("parent", OtherVideoMenuPresenter.getRealexamChapter(mThat));
                        videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getRealexamSearchItems(mThat)));
                        videoList.put("position_video", position);
                        videoList.put("vip", "" + OtherVideoMenuPresenter.getSprintOldExamEnabled(mThat));
                        intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                        intent.putExtra("progress", realexamItemBean.getProgress());
                        mActivity.startActivity(intent);
                    }
                }
                break;
            case 4:
                // Type 4 hides videoTvResult before either branch runs, so it is hidden even when
                // the tap goes to startVideoPlay.
                mActivity.videoTvResult.setVisibility(View.GONE);
                VideoZDALListBean.DataItem zdalItemBean = (VideoZDALListBean.DataItem) OtherVideoMenuPresenter.getZdalSearchItems(mThat).get(position);
                if (OtherVideoMenuPresenter.getZdalEnabled(mThat) == 1) {
                    intent.putExtra("videoJson", mThat.dataManager.gson.toJson(zdalItemBean));
                    intent.putExtra("VideoFunction", "zdaljjk");
                    intent.putExtra("parent", OtherVideoMenuPresenter.getZdalChapter(mThat));
                    videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getZdalSearchItems(mThat)));
                    videoList.put("position_video", position);
                    videoList.put("vip", "" + OtherVideoMenuPresenter.getZdalEnabled(mThat));
                    intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                    intent.putExtra("progress", zdalItemBean.getProgress());
                    mActivity.startActivity(intent);
                } else {
                    // For this section the per-item gate is getVideoType. A value of 0 routes to
                    // startVideoPlay with "zdaljjk".
                    if (zdalItemBean.getVideoType() == 0) {
                        OtherVideoMenuPresenter.startVideoPlay(mThat, "zdaljjk");
                    } else {
                        intent.putExtra("videoJson", mThat.dataManager.gson.toJson(zdalItemBean));
                        intent.putExtra("VideoFunction", "zdaljjk");
                        intent.putExtra("parent", OtherVideoMenuPresenter.getZdalChapter(mThat));
                        videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getZdalSearchItems(mThat)));
                        videoList.put("position_video", position);
                        videoList.put("vip", "" + OtherVideoMenuPresenter.getZdalEnabled(mThat));
                        intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                        intent.putExtra("progress", zdalItemBean.getProgress());
                        mActivity.startActivity(intent);
                    }
                }
                break;
            case 5:
                // Type 5 has no gate. The player always opens, and the sprint enabled flag is only
                // recorded in "vip".
                VideoSprintListBean.DataBean.ResultItemBean sprintItemBean = (VideoSprintListBean.DataBean.ResultItemBean) OtherVideoMenuPresenter.getSprintSearchItems(mThat).get(position);
                intent.putExtra("videoJson", mThat.dataManager.gson.toJson(sprintItemBean));
                intent.putExtra("VideoFunction", "jmdc");
                // Only this section also passes "VideoFunctionName", taken from the activity's
                // getName.
                intent.putExtra("VideoFunctionName", mActivity.getName());
                intent.putExtra("parent", OtherVideoMenuPresenter.getSprintChapter(mThat));
                videoList.put("item", mThat.dataManager.gson.toJson(OtherVideoMenuPresenter.getSprintSearchItems(mThat)));
                videoList.put("position_video", position);
                videoList.put("vip", "" + OtherVideoMenuPresenter.getSprintEnabled(mThat));
                intent.putExtra("videoList", mThat.dataManager.gson.toJson(videoList));
                intent.putExtra("progress", sprintItemBean.getProgress());
                mActivity.startActivity(intent);
                break;
        }
    }
}
