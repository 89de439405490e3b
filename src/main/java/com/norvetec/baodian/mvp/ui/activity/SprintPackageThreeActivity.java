/*
 * Runs the third-level sprint screen for one chapter node. onCreate sets the layout, reads the
 * node from a serializable intent extra, titles the screen with the node's name, and creates a
 * SprintPackageThreePresenter registered as a lifecycle observer. The presenter's view gets the
 * recycler view through getRecyclerView and the node's children through getData.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.NoteContract2;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.presenter.SprintPackageThreePresenter;
import com.norvetec.baodian.network.async.InitView;

import java.util.List;

//冲刺-三级界面
public class SprintPackageThreeActivity extends DbaseActivity implements NoteContract2.NoteItemStore, InitView {

    @BindView(R.id.ultimatequestiontwo_rv)
    public RecyclerView mRecyclerView;

    public SprintPackageThreePresenter presenter;

    /**
     * Set only by initUtil, so it is null until that call runs.
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX chapter;

    @Override
    public void findViews() {
        // If the extra was absent, chapter is null and this call throws a NullPointerException.
        context.setContentTitle(chapter.getName());
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getData() {
        // Returns the node's child list directly, as given by the node.
        return chapter.getChilds();
    }

    @Override
    public void initUtil() {
        // The cast assumes the extra holds a ChildsBeanXX, and any other type throws a
        // ClassCastException here.
        chapter =  (Chapter_Classa_List_Bean.ChildsBeanXX)getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimatequestion_two);
        // initUtil must run before findViews and before the presenter is created, because both
        // depend on chapter.
        initUtil();
        findViews();
        setViews();
        presenter = new SprintPackageThreePresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }
}
