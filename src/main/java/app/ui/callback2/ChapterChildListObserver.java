/*
 * Rebuilds the child list each time the observed list changes. It pairs a new adapter with a click
 * listener that holds the same list object.
 */
package app.ui.callback2;

import android.widget.ListView;

import androidx.lifecycle.Observer;

import app.chapter.adapter.ChapterChildAdapter;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 所选章节的子项改变时刷新右边列表，点子项进入抢分答题页
 */
public class ChapterChildListObserver implements Observer<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final RobPointsPresenter presenter;

    public ChapterChildListObserver(RobPointsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(List<Chapter_Classa_List_Bean.ChildsBeanXX> list) {
        // A null list becomes empty, so neither the adapter nor the listener gets null.
        List<Chapter_Classa_List_Bean.ChildsBeanXX> items = list == null ? new ArrayList<>() : list;
        ListView childList = RobPointsPresenter.getActivity(presenter).getChildList();
        childList.setAdapter(new ChapterChildAdapter(RobPointsPresenter.getActivity(presenter), items));
        // Sharing the items instance with the adapter keeps click positions aligned with the rows.
        childList.setOnItemClickListener(new ChildItemClickListener(this, items));
    }
}
