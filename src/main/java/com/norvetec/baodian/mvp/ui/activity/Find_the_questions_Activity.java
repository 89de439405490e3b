/*
 * Search screen for questions. After binding its views, onCreate hands this activity to a
 * SearchFragment and runs its init and loadData at once. The input, result list, empty-result
 * layout and refresh layout are exposed through getters, several of which are aliases for the same
 * view, such as getFindList and getResultRecycler. The soft keyboard is hidden twice: first
 * through KeyboardUtils, then through InputMethodManager when a view holds focus.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.SearchFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvetec.baodian.R;

public class Find_the_questions_Activity extends DbaseActivity {

    @BindView(R.id.finButton)
    public ImageView finButton;
    @BindView(R.id.fianList)
    public RecyclerView findList;
    @BindView(R.id.findContent)
    public EditText findContent;
    @BindView(R.id.unfind)
    public ImageView unfind;
    @BindView(R.id.unfindLayout)
    public RelativeLayout unfindLayout;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_the_questions_);
        // Binding comes before SearchFragment is built, so the getters it is able to call already
        // return bound views.
        ButterKnife.bind(this);
        KeyboardUtils.hideSoftInput(this);
        SearchFragment searchFragment=new SearchFragment(this);
        searchFragment.init();
        searchFragment.loadData();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view holds focus; there is then no window token to pass
        // and this step is skipped.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public ImageView getFindButton() {
        return finButton;
    }

    public RecyclerView getFindList() {
        return findList;
    }

    public EditText getFindContent() {
        return findContent;
    }

    public SmartRefreshLayout getRefresh() {
        return refresh;
    }

    public RelativeLayout getUnfindLayout() {
        return unfindLayout;
    }

    /**
     * These getters return the same three fields as the ones above, under other names.
     */
    public RecyclerView getResultRecycler() { return findList; }
    public RelativeLayout getEmptyView() { return unfindLayout; }
    public EditText getSearchInput() { return findContent; }
    public EditText getInputView() { return findContent; }
    public SmartRefreshLayout getRefreshLayout() { return refresh; }
}
