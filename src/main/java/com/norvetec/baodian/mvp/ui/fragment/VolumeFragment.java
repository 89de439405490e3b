/*
 * Shows the volume page of the configuration screen, with a RecyclerView and a next button. It
 * extends Fragment directly, so it sets its own activity field in onCreateView instead of using
 * the base class order. Data is loaded only through setUserVisibleHint: each time the page becomes
 * visible, loadData builds a new VolumePresenter and calls loadVolumeData.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.VolumePresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

import org.jetbrains.annotations.NotNull;

public class VolumeFragment extends Fragment {

    public Button nextButton;
    public RecyclerView volumeList;
    public Modify_Configuration_Activity activity;

    public Button getNextButton() {
        return nextButton;
    }


    public RecyclerView getVolumeList() {
        return volumeList;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (Modify_Configuration_Activity) getActivity();
        // The view is inflated with a null parent, so the root view's layout_ attributes are
        // ignored and the container supplies default layout params.
        View view = inflater.inflate(R.layout.fragment_volume, null);
        volumeList = view.findViewById(R.id.vloumeList);
        nextButton = view.findViewById(R.id.nextActiivtyButton_volume);
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadData();
        }
    }

    /**
     * The activity field is null until onCreateView has run, so a presenter built earlier receives
     * null.
     */
    public void loadData() {

        VolumePresenter presenter=new VolumePresenter(activity,this);
        presenter.loadVolumeData();
    }
}
