/*
 * Takes the filter menu response and wires up the filter controls of MyMistakeTwoPresenter's
 * activity. A non-empty menu list becomes the list view's adapter and gets a matching item click
 * handler. The filter button gets its click handler, and its text color shows the presenter's
 * current filter id.
 */
package app.ui.callback2;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ListView;

import app.chapter.adapter.SimulationResultFilter;

import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 筛选菜单数据加载后的处理
 */
public class MistakeMenuObserver implements Observer<MenuBean> {
    public final MyMistakeTwoPresenter presenter;
    public final ListView view;

    public MistakeMenuObserver(MyMistakeTwoPresenter presenter, ListView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MenuBean menuBean) {
        if (menuBean != null) {
            if (menuBean.getData() != null && menuBean.getData().size() > 0) {
                // The adapter also receives the presenter's filterState, and the click listener
                // receives the whole MenuBean.
                SimulationResultFilter filter_adapter = new SimulationResultFilter(MyMistakeTwoPresenter.getActivity(presenter), menuBean.getData(), presenter.filterState);


                view.setAdapter(filter_adapter);
                //筛选点击事件
                view.setOnItemClickListener(new MenuItemClickListener(this, menuBean));
            }


            // The filter button handler is set for any non-null response, even when its menu list
            // is empty.
            MyMistakeTwoPresenter.getActivity(presenter).getFilterButton().setOnClickListener(new FilterButtonClickListener(this));

        }
        // Runs even for a null response. A filter id of "-1" gets the highlight color and any
        // other non-empty id gets black; a null or empty id leaves the color unchanged.
        if (!TextUtils.isEmpty(MyMistakeTwoPresenter.getFilterId(presenter))) {
            if (MyMistakeTwoPresenter.getFilterId(presenter).equals("-1")) {
                MyMistakeTwoPresenter.getActivity(presenter).getFilterButton().setTextColor(Color.parseColor("#5BB8FF"));

            } else {
                MyMistakeTwoPresenter.getActivity(presenter).getFilterButton().setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
