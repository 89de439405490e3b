/*
 * Shows a list of book menu entries with a presenter behind it. onCreate binds the list and sets
 * the title from the "name" extra, falling back to a string resource. It then creates the
 * BookMenuPresenter, has it open the recent videos with the menu item layout, and asks it to
 * refresh them. When the activity comes back from being stopped, onRestart asks the presenter to
 * reload its records. The list view is handed out through getListView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import app.mvp.contract.RecentVideoContract;
import app.ui.callback2.BookMenuPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

public class SpeakPointBookMenuActivity extends DbaseActivity implements RecentVideoContract.RecentVideoView, InitView {

    @BindView(R.id.menu_list)
    public ListView menuList;

    public BookMenuPresenter presenter;

    public String menuName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_point_menu);
        ButterKnife.bind(this);
        menuName = getIntent().getStringExtra("name");
        // A null or empty name both fall back to the resource title.
        if (menuName != null && menuName.length() > 0) {
            setContentTitle(menuName);
        }else {
            setContentTitle(getString(R.string.function_point_kdjj_v));
        }
        // initUtil creates the presenter, so it must precede setViews and netForView, which both
        // call it.
        initUtil();
        setViews();
        netForView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // By the time onRestart runs, onCreate has already created the presenter, so it is
        // non-null here.
        presenter.loadRecords();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initUtil() {
        presenter = new BookMenuPresenter(this);
    }

    @Override
    public void netForView() {
        presenter.refreshRecentVideo();
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {
        // The item layout id is passed to the presenter so that it controls how each row is built.
        presenter.openRecentVideo(this, R.layout.video_speak_menu_item);
    }

    @Override
    public void setListener() {

    }


    @Override
    public ListView getListView() {
        return menuList;
    }
}
