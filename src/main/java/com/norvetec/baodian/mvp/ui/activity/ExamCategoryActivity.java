/*
 * Lists exam categories at one of two levels, chosen by the extras of the launching intent, and
 * offers a search box. onCreate runs the InitView steps in order: initUtil reads the intent and
 * tagId, findViews sets the title and the search hint, and setViews picks the list. Only after
 * that is ExamCategoryPresenter created and made a lifecycle observer, so by then getData,
 * getSubData and getSelectedPosition already return their values. Typing is handled by
 * CategorySearchWatcher, which is given this activity; the search list and toast text are exposed
 * through getters.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mirinia.EditTextUtils;
import app.mvp.contract.TypeJobContract;
import app.module.core.mvp.ui.listener.CategorySearchWatcher;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.presenter.ExamCategoryPresenter;
import com.norvetec.baodian.network.async.InitView;

import java.util.ArrayList;

/**
 * 全部考试分类 (职业 期别)
 *
 */
public class ExamCategoryActivity extends DbaseActivity implements TypeJobContract.TypeJobView,InitView {


    public ArrayList<TypeJobBean.DataBean.ChildsBean>  childList;
    public ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean>  childChildList;
    public Intent intent;
    public int tagId;
    public ExamCategoryPresenter presenter;
    @BindView(R.id.examcat_rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.typjob_rv_sarch)
    public RecyclerView typjobRvSearch;
    @BindView(R.id.typjob_tv_toast)
    public TextView typjobTvToast;
    @BindView(R.id.typjob_et_search)
    public EditText typjobEtSearch;
    @BindView(R.id.typjob_iv_search)
    public ImageView typjobIvSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examcategory);
        initUtil();
        findViews();
        setViews();
        presenter = new ExamCategoryPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }



    @Override
    public void initUtil() {
        intent = getIntent();
        // tagId is -1 when the extra is absent, and getSelectedPosition returns it unchanged.
        tagId = intent.getIntExtra(context.getResources().getString(R.string.intent_tag_id),-1);
    }

    @Override
    public void netForView() {

    }

    @Override
    public void findViews() {
        context.setContentTitle(getResources().getString(R.string.exam_category_title));
        EditTextUtils.setHintAndMaxLength(typjobEtSearch,getResources().getString(R.string.tye_job_search),15);
    }

    @Override
    public void setViews() {
        // 根据是否带有类型标记取不同层级的列表
        if (intent.getStringExtra(context.getResources().getString(R.string.intent_tag_type)) == null){
            childList= (ArrayList<TypeJobBean.DataBean.ChildsBean>) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_tag));
        }else {
            childChildList= (ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean>) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_tag));
        }

    }

    @Override
    public void setListener() {
        typjobIvSearch.setOnClickListener(view -> {
            String s =typjobEtSearch.getText().toString().trim();
            // trim() never returns null, so only the empty check matters; an empty box leaves the
            // text and the icon as they are.
            if (s == null || s.length() == 0){
                return;
            }
            // Clearing the text fires the attached text watcher with empty text; then the icon is
            // reset to the search image.
            typjobEtSearch.setText("");
            typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
        });
        typjobEtSearch.addTextChangedListener(new CategorySearchWatcher(this));

    }

    public RecyclerView getSearchRecyclerView() {
        return typjobRvSearch;
    }

    public TextView getToastTextView() {
        return typjobTvToast;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getSelectedPosition() {
        return tagId;
    }

    @Override
    public ArrayList<TypeJobBean.DataBean.ChildsBean> getData() {
        return childList;
    }

    @Override
    public ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> getSubData() {
        return childChildList;
    }
}
