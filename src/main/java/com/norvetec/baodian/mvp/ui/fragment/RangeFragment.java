/*
 * Shows the range page, with a chapter RecyclerView and a next button. After the view exists,
 * initData builds a RangeChapterListPresenter, binds this fragment to it, starts loadChapters and
 * attaches RangeClickListener to the next button. It also puts a RangePageChangeListener on the
 * activity's randomTab, so tab selections there are handled through this fragment.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.RangeChapterListPresenter;
import app.course.click.RangeClickListener;
import app.course.click.RangePageChangeListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

/**
 * Range page. The chapter list is loaded by RangeChapterListPresenter.
 */
public class RangeFragment extends AbstractDbaseFragment {

    public RecyclerView rangeList;
    public Modify_Configuration_Activity configActivity;
    public Button nextButton;

    @Override
    public View createContentView() {
        configActivity = (Modify_Configuration_Activity) getActivity();
        View view = View.inflate(configActivity, R.layout.fragment_range, null);
        nextButton = (Button) view.findViewById(R.id.nextActiivtyButton);
        rangeList = (RecyclerView) view.findViewById(R.id.rangeList);
        return view;

    }

    public Button getNextButton() {
        return nextButton;
    }

    public RecyclerView getRangeList() {
        return rangeList;
    }



    @Override
    public void initData() {
        super.initData();
        RangeChapterListPresenter presenter=new RangeChapterListPresenter(configActivity,this);
        // The fragment is bound after the constructor, which also received it, and before
        // loadChapters starts.
        presenter.bindFragment(this);
        presenter.loadChapters();
        //点击下一步
        nextButton.setOnClickListener(new RangeClickListener(this));
        // randomTab is read from the host activity, so the activity must have created it before
        // this fragment's initData runs.
        configActivity.randomTab.setOnTabSelectListener(new RangePageChangeListener(this));
    }



}
