/*
 * Reads the currently selected video ID from a response and, when the stream completes, applies it
 * to one of four video lists chosen by tabType. On a load (loadMode 0) it creates and attaches the
 * tab's adapter if needed, stores queryParam in the data manager, and then either refills the list
 * from the data manager or shows the empty-state view. On any other loadMode it only re-marks the
 * selected row. State passes from onNext to onComplete through videoId.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;

import app.video.adapter.VideoListAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.mvp.presenter.OtherVideoMenuPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class VideoMenuRecordObserver implements Observer<ResponseBody> {


    /**
     * 加载用途 0：加载 1：刷新
     */
    public final int loadMode;
    /**
     * Selects the list: 2, 3, 4 and 7 each have their own adapter and item list. Any other value
     * makes onComplete log and do nothing else.
     */
    public final int tabType;
    /**
     * On a load, onComplete casts this to String, so it must be a String or null for those tabs.
     */
    public final Object queryParam;

    public final OtherVideoMenuPresenter presenter;
    /**
     * Written by onNext and read by onComplete. It starts at 0, so a response without data leaves
     * the selection at 0.
     */
    public Double videoId;

    public VideoMenuRecordObserver(OtherVideoMenuPresenter presenter, int tabType, int loadMode, Object queryParam) {
        this.presenter = presenter;
        this.tabType = tabType;
        this.loadMode = loadMode;
        this.queryParam = queryParam;
        this.videoId = 0d;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            // ResponseBody.string() reads the whole body, and the body can be consumed only once.
            String res = value.string();
            Log.e("TADJGSFKSLBDG", res);


            Map map = presenter.dataManager.jsonParser.fromJson(res, Map.class);

            // For a body like {"data":{"videoID":12.0}}, videoId becomes 12.0 and onComplete
            // selects id 12. A missing or empty "data" object keeps the previous value.
            if (map != null && map.size() > 0) {
                Map map1 = ((Map) map.get("data"));

                if (map1 != null && map1.size() > 0) {
                    videoId = ((Double) map1.get("videoID"));
                }
            }

        } catch (IOException e) {
            // Only read failures are caught here, and they leave videoId at its previous value.
            e.printStackTrace();
        }
    }

    /**
     * Under the Observer contract onComplete does not follow an error, so a failed request updates
     * no list.
     */
    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onComplete() {

        Log.e("TDKFGBLGGJNS;GE", videoId.intValue() + "");
        if (tabType == 2) {

            // Load path: the adapter is created only on the first load for this tab and reused
            // after that.
            if (loadMode == 0) {
                // The adapter is built on the list from getErrorSearchItems, the same getter whose
                // list is refilled below. It is attached to the shared list view, replacing
                // whatever adapter the view showed.
                if (OtherVideoMenuPresenter.getErrorAdapter(presenter) == null) {
                    //error list.
                    OtherVideoMenuPresenter.setErrorAdapter(presenter, new VideoListAdapter(OtherVideoMenuPresenter.getErrorSearchItems(presenter),
                            OtherVideoMenuPresenter.getActivity(presenter), R.layout.video_list_item,
                            10, OtherVideoMenuPresenter.getErrorAdapterParam(presenter)));
                    OtherVideoMenuPresenter.getListView(presenter).setAdapter(OtherVideoMenuPresenter.getErrorAdapter(presenter));
                    OtherVideoMenuPresenter.getErrorAdapter(presenter).notifyDataSetChanged();
                }
                // Marks the selected video before the list is refilled, so the later
                // notifyDataSetChanged redraws with that selection. intValue drops any fraction,
                // so 12.0 becomes id 12.
                OtherVideoMenuPresenter.getErrorAdapter(presenter).setSelectedId(videoId.intValue());

                presenter.dataManager.setErrorSubtitle((String) queryParam);

                // The items come from the data manager, not from this response; the response
                // supplies only the selected ID.
                List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> errorItems
                        = presenter.dataManager.getErrorList();
                // A non-empty list replaces the items in place (clear, then addAll), so the
                // adapter keeps its reference. A null or empty list instead shows tvHite and hides
                // the list container and the bottom bar.
                if (errorItems != null && errorItems.size() > 0) {
                    OtherVideoMenuPresenter.getErrorSearchItems(presenter).clear();
                    OtherVideoMenuPresenter.getErrorSearchItems(presenter).addAll(errorItems);
                    OtherVideoMenuPresenter.getErrorAdapter(presenter).notifyDataSetChanged();
                } else {

                    OtherVideoMenuPresenter.getActivity(presenter).tvHite.setVisibility(View.VISIBLE);
                    OtherVideoMenuPresenter.getActivity(presenter).listViewContainer.setVisibility(View.GONE);
                    OtherVideoMenuPresenter.getActivity(presenter).videoRlBottom.setVisibility(View.GONE);
                }

            } else {
                // Refresh path: with no adapter yet there is nothing to re-mark, so nothing
                // happens. Otherwise only the selection moves and the items stay as they are.
                if (OtherVideoMenuPresenter.getErrorAdapter(presenter) != null) {
                    OtherVideoMenuPresenter.getErrorAdapter(presenter).setSelectedId(videoId.intValue());
                    OtherVideoMenuPresenter.getErrorAdapter(presenter).notifyDataSetChanged();
                }
            }

        } else if (tabType == 4) {
            // Same steps as tab 2, using the sprint adapter and the sprint list.
            if (loadMode == 0) {

                //SPRINT LIST.
                if (OtherVideoMenuPresenter.getSprintAdapter(presenter) == null) {
                    OtherVideoMenuPresenter.setSprintAdapter(presenter, new VideoListAdapter(OtherVideoMenuPresenter.getSprintSearchItems(presenter),
                            OtherVideoMenuPresenter.getActivity(presenter), R.layout.video_list_item,
                            50, OtherVideoMenuPresenter.getSprintAdapterParam(presenter)));
                    OtherVideoMenuPresenter.getListView(presenter).setAdapter(OtherVideoMenuPresenter.getSprintAdapter(presenter));
                    OtherVideoMenuPresenter.getSprintAdapter(presenter).notifyDataSetChanged();
                }


                OtherVideoMenuPresenter.getSprintAdapter(presenter).setSelectedId(videoId.intValue());
                presenter.dataManager.setZdalTitle((String) queryParam);
                List<VideoSprintListBean.DataBean.ResultItemBean> sprintlist = presenter.dataManager.getSprintList();


                if (sprintlist != null && sprintlist.size() > 0) {

                    OtherVideoMenuPresenter.getSprintSearchItems(presenter).clear();
                    OtherVideoMenuPresenter.getSprintSearchItems(presenter).addAll(sprintlist);
                    OtherVideoMenuPresenter.getSprintAdapter(presenter).notifyDataSetChanged();
                } else {

                    // Empty-state handling is the same for every tab: the hint shows, and the list
                    // and bottom bar hide.
                    OtherVideoMenuPresenter.getActivity(presenter).tvHite.setVisibility(View.VISIBLE);
                    OtherVideoMenuPresenter.getActivity(presenter).listViewContainer.setVisibility(View.GONE);
                    OtherVideoMenuPresenter.getActivity(presenter).videoRlBottom.setVisibility(View.GONE);
                }

            } else {
                // Refresh only moves the selection on an existing sprint adapter.
                if (OtherVideoMenuPresenter.getSprintAdapter(presenter) != null) {
                    OtherVideoMenuPresenter.getSprintAdapter(presenter).setSelectedId(videoId.intValue());
                    OtherVideoMenuPresenter.getSprintAdapter(presenter).notifyDataSetChanged();
                }
            }
        } else if (tabType == 3) {

            // Tab 3 repeats the pattern with the real-exam adapter and item list.
            if (loadMode == 0) {
                if (OtherVideoMenuPresenter.getRealExamAdapter(presenter) == null) {
                    //real question.
                    OtherVideoMenuPresenter.setRealExamAdapter(presenter, new VideoListAdapter(OtherVideoMenuPresenter.getRealExamItems(presenter),
                            OtherVideoMenuPresenter.getActivity(presenter), R.layout.video_list_item,
                            30, OtherVideoMenuPresenter.getRealExamAdapterParam(presenter)));
                    OtherVideoMenuPresenter.getListView(presenter).setAdapter(OtherVideoMenuPresenter.getRealExamAdapter(presenter));
                    OtherVideoMenuPresenter.getRealExamAdapter(presenter).notifyDataSetChanged();
                }

                OtherVideoMenuPresenter.getRealExamAdapter(presenter).setSelectedId(videoId.intValue());
                presenter.dataManager.setSprintTitle((String) queryParam);
                List<VideoRealexamListBean.Dataean.StyleItemsBean> realQuestionItems = presenter.dataManager.getRealexamList();
                if (realQuestionItems != null && realQuestionItems.size() > 0) {

                    OtherVideoMenuPresenter.getRealExamItems(presenter).clear();
                    OtherVideoMenuPresenter.getRealExamItems(presenter).addAll(realQuestionItems);
                    OtherVideoMenuPresenter.getRealExamAdapter(presenter).notifyDataSetChanged();
                } else {

                    OtherVideoMenuPresenter.getActivity(presenter).tvHite.setVisibility(View.VISIBLE);
                    OtherVideoMenuPresenter.getActivity(presenter).listViewContainer.setVisibility(View.GONE);
                    OtherVideoMenuPresenter.getActivity(presenter).videoRlBottom.setVisibility(View.GONE);
                }

            } else {
                if (OtherVideoMenuPresenter.getRealExamAdapter(presenter) != null) {

                    OtherVideoMenuPresenter.getRealExamAdapter(presenter).setSelectedId(videoId.intValue());
                    OtherVideoMenuPresenter.getRealExamAdapter(presenter).notifyDataSetChanged();
                }
            }

        } else if (tabType == 7) {
            // Tab 7 repeats the pattern with the case adapter and the list from getZdalList.
            if (loadMode == 0) {
                if (OtherVideoMenuPresenter.getCaseAdapter(presenter) == null) {
                    OtherVideoMenuPresenter.setCaseAdapter(presenter, new VideoListAdapter(OtherVideoMenuPresenter.getCaseItems(presenter),
                            OtherVideoMenuPresenter.getActivity(presenter), R.layout.video_list_item,
                            40, OtherVideoMenuPresenter.getCaseAdapterParam(presenter)));
                    OtherVideoMenuPresenter.getListView(presenter).setAdapter(OtherVideoMenuPresenter.getCaseAdapter(presenter));
                    OtherVideoMenuPresenter.getCaseAdapter(presenter).notifyDataSetChanged();
                }


                OtherVideoMenuPresenter.getCaseAdapter(presenter).setSelectedId(videoId.intValue());
                presenter.dataManager.setRealexamSubtitle((String) queryParam);
                List<VideoZDALListBean.DataItem> zdalList = presenter.dataManager.getZdalList();

                if (zdalList != null && zdalList.size() > 0) {

                    OtherVideoMenuPresenter.getCaseItems(presenter).clear();
                    OtherVideoMenuPresenter.getCaseItems(presenter).addAll(zdalList);
                    OtherVideoMenuPresenter.getCaseAdapter(presenter).notifyDataSetChanged();
                } else {
                    OtherVideoMenuPresenter.getActivity(presenter).tvHite.setVisibility(View.VISIBLE);
                    OtherVideoMenuPresenter.getActivity(presenter).listViewContainer.setVisibility(View.GONE);
                    OtherVideoMenuPresenter.getActivity(presenter).videoRlBottom.setVisibility(View.GONE);
                }

            } else {
                // As in the other tabs, refresh never creates the adapter, so a refresh before the
                // first load has no visible effect.
                if (OtherVideoMenuPresenter.getCaseAdapter(presenter) != null) {
                    OtherVideoMenuPresenter.getCaseAdapter(presenter).setSelectedId(videoId.intValue());
                    OtherVideoMenuPresenter.getCaseAdapter(presenter).notifyDataSetChanged();
                }
            }
        }
    }
}
