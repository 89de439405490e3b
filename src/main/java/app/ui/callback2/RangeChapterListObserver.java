/*
 * Turns the chapter list response into the custom-range chapter list. onNext parses the chapter
 * menu JSON carried in the response and gathers the children of every top-level entry into one
 * list without entries that compare as equal. It then installs a new layout manager and
 * RangeAdapter on the presenter's RecyclerView. Errors and completion are ignored, so after a
 * failure the list stays as it was.
 */
package app.ui.callback2;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.mvp.ui.adapter.RangeAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RangeChapterListObserver implements Observer<Chapter_List_Bean> {
    public final RangeChapterListPresenter presenter;

    public RangeChapterListObserver(RangeChapterListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // no-op
    }

    @Override
    public void onNext(Chapter_List_Bean chapter_list_bean) {
        String json = chapter_list_bean.getData().getChapterMenuJson();
        Gson parser = new GsonBuilder().create();
        ACache aCache = ACache.getInstance();
        aCache.getString("isNewOld");
        // The LinkedHashSet removes entries that compare as equal and keeps the menu order.
        Set dataList = new LinkedHashSet<>();
        List chapterList = new ArrayList<>();
        // The menu arrives as a JSON string inside the data, so Gson parses it a second time into
        // the menu model.
        Chapter_Classa_List_Bean modelObject = parser.fromJson(json, Chapter_Classa_List_Bean.class);
        List<Chapter_Classa_List_Bean.ChildsBeanXX> aa = modelObject.getChilds();
        Log.e("TAJIGSKJGSIGWEFLSD", String.valueOf(aa));
        // With no top-level children the adapter still gets an empty list, so the shown list is
        // emptied rather than kept.
        if (aa != null && aa.size() > 0) {
            for (int i = 0; i < aa.size(); i++) {
                // Each top-level entry adds its children in order, and the set skips any child
                // already added. For example, children [A, B] followed by [B, C] give [A, B, C].
                dataList.addAll(aa.get(i).getChilds());
            }
            chapterList.addAll(dataList);

        }
        // A fresh layout manager and adapter are set on every response, replacing any earlier
        // ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RangeChapterListPresenter.getActivity(presenter));
        RangeAdapter rangeAdapter = new RangeAdapter(RangeChapterListPresenter.getActivity(presenter), chapterList);
        RangeChapterListPresenter.getRecyclerView(presenter).setLayoutManager(linearLayoutManager);
        RangeChapterListPresenter.getRecyclerView(presenter).setAdapter(rangeAdapter);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
