/*
 * Screen for one chapter passed in the intent as a serializable
 * Chapter_Classa_List_Bean.ChildsBeanXX. It shows the chapter's name as the title above a
 * RecyclerView. onCreate reads the chapter in initUtil before findViews uses it, then builds an
 * UltimateQuestionTwoPresenter and registers it as a lifecycle observer. getData returns the
 * chapter's child entries.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.NoteContract2;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.presenter.UltimateQuestionTwoPresenter;
import com.norvetec.baodian.network.async.InitView;

import java.util.List;

public class UltimateQuestionTwoActivity extends DbaseActivity  implements NoteContract2.NoteItemStore,InitView {

    public UltimateQuestionTwoPresenter presenter;
    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;


    /**
     * Null until initUtil runs. If the intent has no such extra, it stays null and findViews
     * throws a NullPointerException on getName.
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX chapter;

    @Override
    public void findViews() {

        context.setContentTitle(chapter.getName());
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getData() {
        return this.chapter.getChilds();
    }


    @Override
    public void initUtil() {
        chapter = (Chapter_Classa_List_Bean.ChildsBeanXX) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprintpackage);
        // initUtil must run first, because findViews and getData both dereference chapter.
        initUtil();
        findViews();
        setViews();
        presenter = new UltimateQuestionTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();


    }

    @Override
    public void setViews() {
    }

    @Override
    public void netForView() {
    }

    @Override
    public void setListener() {
    }
}
