/*
 * Runs the chapter menu for a speaking-points book, with an optional batch-download mode. onCreate
 * reads the book, chapter and knowledge ids from the intent, binds the views, sets the title and
 * calls initUtil, which wires the buttons and creates the SpeakPointChapterPresenter. After that,
 * netForView asks the presenter to load chapters. The right title label doubles as the batch-mode
 * state: each click flips between "批量下载" and "取消" and shows or hides the button row. The ids are
 * exposed through getters (bookId through getSelectedGroup, chapterId through initNetworkMonitor),
 * and onRestart reloads both the chapters and the chapter menu.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.UserSession;
import app.mvp.contract.SpeechContract;
import app.ui.callback2.SpeakPointChapterPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

public class SpeakPointChapterMenuActivity extends DbaseActivity implements SpeechContract.SpeechView, InitView, View.OnClickListener {


    @BindView(R.id.show_lists)
    public ExpandableListView showLists;
    @BindView(R.id.button_layout)
    public LinearLayout buttonLayout;
    @BindView(R.id.save_btn)
    public TextView saveBtn;
    @BindView(R.id.sel_btn)
    public TextView selBtn;

    public SpeakPointChapterPresenter presenter;
    public int bookId;
    public int selectedCount;

    public int chapterId;
    public int knowledgeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_point_chapter_menu);
        // Each missing id extra defaults to 0.
        bookId = getIntent().getIntExtra("bookID", 0);
        chapterId = getIntent().getIntExtra("chapterID", 0);
        knowledgeId = getIntent().getIntExtra("knowledgeID", 0);
        ButterKnife.bind(this);
        setContentTitle(getString(R.string.function_point_kdjj_v));
        initUtil();
        netForView();
    }

    @Override
    public void initUtil() {
        // The batch-download action appears only for users with the "SpeakPoint" permission.
        // Without it the right title gets no listener, so the title_tv_right case below is never
        // reached through this path.
        if (UserSession.getInstance().hasFpPermission("SpeakPoint")) {
            getRightTitleView().setVisibility(View.VISIBLE);
            getRightTitleView().setText("批量下载");
            getRightTitleView().setOnClickListener(this);
        }

        // The select button starts as "全select" text "全选"; selectAll later receives whatever label
        // it shows at that moment.
        selBtn.setText("全选");
        selBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        // The presenter is created last, but before any click can be delivered, because onCreate
        // has not returned yet.
        presenter = new SpeakPointChapterPresenter(this);
    }

    @Override
    public void netForView() {
        presenter.loadChapters();
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void onRestart() {
        super.onRestart();

        // On return to the screen, loadChapters runs first and loadChapterMenu second.
        netForView();
        presenter.loadChapterMenu();
    }


    @Override
    public void setListener() {

    }


    @Override
    public ExpandableListView getListView() {
        return showLists;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_tv_right:
                // The mode lives only in the label text. "批量下载" means not in batch mode, so the
                // click enters batch mode, shows the buttons and calls the presenter with 1. Any
                // other label exits batch mode, calls it with 2 and hides the row.
                if (getRightTitleView().getText().toString().equals("批量下载")) {
                    getRightTitleView().setText("取消");
                    buttonLayout.setVisibility(View.VISIBLE);
                    presenter.selectAllOrClear(1, selBtn);
                } else {
                    getRightTitleView().setText("批量下载");
                    presenter.selectAllOrClear(2, selBtn);
                    buttonLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.sel_btn:
                // The trimmed label is passed so the presenter can tell the current select state
                // from the text.
                presenter.selectAll(selBtn.getText().toString().trim(), selBtn);

                break;
            case R.id.save_btn:
                presenter.submitSelected();
                break;
        }
    }

    public TextView getSelBtn() {
        return selBtn;
    }

    /**
     * Returns the save button.
     */
    public TextView checkNetworkState() {
        return saveBtn;
    }



    @Override
    public int getSelectedGroup() {
        return bookId;
    }

    public int initNetworkMonitor() {
        return chapterId;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

}
