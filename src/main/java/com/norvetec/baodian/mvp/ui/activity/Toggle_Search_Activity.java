/*
 * Search screen with an input box, a clear icon, two back controls, a result list and a no-content
 * label. onCreate inflates the layout, binds the views with ButterKnife, creates a SearchPresenter
 * for this activity and calls loadSubjects. It then attaches listener objects to both back
 * controls. The public methods expose the views to other classes, and the ones named
 * initNetworkMonitor and checkNetworkState simply return the search box and the clear icon.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.callback2.SearchPresenter;
import app.ui.listener2.ToggleSearchBacksouFinishListener;
import app.ui.listener2.ToggleSearchBacksafchFinishListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;

public class Toggle_Search_Activity extends DbaseActivity {

    @BindView(R.id.backsou)
    public ImageView backsou;
    @BindView(R.id.switch_sou)
    public EditText switchSou;
    @BindView(R.id.cleartext)
    public ImageView cleartext;
    @BindView(R.id.backsafch)
    public TextView backsafch;
    @BindView(R.id.souList)
    public ListView souList;
    @BindView(R.id.noContent)
    public TextView noContent;



    public void showNoContent() {
        noContent.setVisibility(View.VISIBLE);
    }

    public ListView getSouList() {
        return souList;
    }

    public void hideNoContent() {
        noContent.setVisibility(View.GONE);
    }

    public EditText initNetworkMonitor() {
        return switchSou;
    }

    public ImageView checkNetworkState() {
        return cleartext;
    }

    /**
     * Shows the clear icon only while there is text. TextUtils.isEmpty treats null and "" alike,
     * so a null string also hides it.
     */
    public void updateClearVisibility(String s) {
        if (TextUtils.isEmpty(s))
            cleartext.setVisibility(View.GONE);
        else
            cleartext.setVisibility(View.VISIBLE);
    }







    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toggle__search_);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. It also has to come before the listener calls below, which would otherwise hit
        // null fields.
        ButterKnife.bind(this);
        SearchPresenter searchPresenter = new SearchPresenter(this);
        searchPresenter.loadSubjects();
        backsou.setOnClickListener(new ToggleSearchBacksouFinishListener(this));
        backsafch.setOnClickListener(new ToggleSearchBacksafchFinishListener(this));


    }
}
