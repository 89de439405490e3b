/*
 * Reads a JSON response carrying a video ID and marks that video as selected in one of the owner's
 * list adapters, then refreshes that list. videoType picks the adapter: 5 the missed-problem list,
 * 9 the GaoPin list and 8 the MingShi list. Any other type, a null adapter, or an empty or missing
 * data map changes nothing.
 */
package app.ui.callback2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class VideoIdObserver implements Observer<ResponseBody> {

    public final VideoMenuListPresenter owner;
    public final int videoType;

    public VideoIdObserver(VideoMenuListPresenter owner, int videoType) {
        this.owner = owner;
        this.videoType = videoType;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            // The body can be read only once; an IOException here is printed and the response
            // dropped.
            String json = body.string();
            Log.e("TADJGSFKSLBDG", json);
            // Uses the Gson instance held by the presenter's data helper; an empty body parses to
            // null and is skipped below.
            Map<String, Object> data = VideoMenuListPresenter.getDataHelper(owner).gson.fromJson(json, Map.class);
            if (data != null && data.size() > 0) {
                Map<String, Object> info = (Map<String, Object>) data.get("data");
                if (info != null && info.size() > 0) {
                    // Gson turns JSON numbers in a plain Map into Double, hence the cast and
                    // intValue; for example, 123 arrives as 123.0 and is set as 123.
                    Double videoId = (Double) info.get("videoID");
                    if (videoType == 5) {
                        if (VideoMenuListPresenter.getMissProblemAdapter(owner) != null) {
                            VideoMenuListPresenter.getMissProblemAdapter(owner).setSelectedId(videoId.intValue());
                            VideoMenuListPresenter.getMissProblemAdapter(owner).notifyDataSetChanged();
                        }
                    } else if (videoType == 9) {
                        if (VideoMenuListPresenter.getGaoPinAdapter(owner) != null) {
                            VideoMenuListPresenter.getGaoPinAdapter(owner).setSelectedId(videoId.intValue());
                            VideoMenuListPresenter.getGaoPinAdapter(owner).notifyDataSetChanged();
                        }
                    } else if (videoType == 8) {
                        if (VideoMenuListPresenter.getMingShiAdapter(owner) != null) {
                            VideoMenuListPresenter.getMingShiAdapter(owner).setSelectedId(videoId.intValue());
                            VideoMenuListPresenter.getMingShiAdapter(owner).notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
