/*
 * Shows the points page of the configuration screen, with a next button and a RecyclerView for the
 * list. Loading goes through SimulationConfigPresenter, which receives the activity and this
 * fragment. A new presenter calls fetchData both from initData and each time the page becomes
 * visible to the user, so the data can be fetched more than once while the page is shown.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.SimulationConfigPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class PointsFragment extends AbstractDbaseFragment {

    public Modify_Configuration_Activity configActivity;
    public Button nextButton;
    public RecyclerView pointsList;

    @Override
    public View createContentView() {
        configActivity = (Modify_Configuration_Activity) getActivity();
        View view = View.inflate(configActivity, R.layout.fragment_points, null);
        nextButton = (Button) view.findViewById(R.id.nextActiivtyButton_points);
        pointsList = (RecyclerView) view.findViewById(R.id.pointsList);
        return view;
    }



    public Button getNextButton() {
        return nextButton;
    }

    public RecyclerView getPointsList() {
        return pointsList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){//显示时加载数据
            // A fresh presenter is built for each call, and none is kept between calls.
            SimulationConfigPresenter presenter = new SimulationConfigPresenter(configActivity,this);
            presenter.fetchData();
        }
    }

    public PointsFragment() {

    }

    @Override
    public void initData() {
        super.initData();
        SimulationConfigPresenter presenter = new SimulationConfigPresenter(configActivity,this);
        presenter.fetchData();
    }
}
