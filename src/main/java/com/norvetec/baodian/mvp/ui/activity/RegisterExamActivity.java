/*
 * Exam subject screen that shows the full subject list, or hands the query to
 * RegisterExamPresenter while the search box has text. The presenter is built in onCreate and tied
 * to the activity lifecycle as an observer. The getters expose the list, the search list and the
 * empty label to outside code, and getRegisterParam builds the request parameters from the intent.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mirinia.EditTextUtils;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.RegisterExamPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 报考科目：所选考试类别下的科目，选中后切换到该科目
 */
public class RegisterExamActivity extends DbaseActivity {

    @BindView(R.id.examcat_rv)
    public RecyclerView examRecyclerView;//科目列表
    @BindView(R.id.typjob_rv_sarch)
    public RecyclerView searchRecyclerView;//搜索结果
    @BindView(R.id.typjob_tv_toast)
    public TextView emptyView;//无搜索结果
    @BindView(R.id.typjob_et_search)
    public EditText searchEdit;//搜索输入框
    public RegisterExamPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examcategory);
        context.setContentTitle(getResources().getString(R.string.exam_category_title));
        // The search hint comes from a string resource, and input is capped at 15 characters.
        EditTextUtils.setHintAndMaxLength(searchEdit, getResources().getString(R.string.tye_job_search), 15);
        presenter = new RegisterExamPresenter(this);
        // Registering the presenter lets it receive this activity's lifecycle events.
        getLifecycle().addObserver(presenter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a query of only spaces, such as "   ", counts as empty and
                // restores the full list.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    emptyView.setVisibility(View.GONE);
                    searchRecyclerView.setVisibility(View.GONE);
                    examRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    // This branch changes no visibility itself.
                    presenter.filterExams(text);
                }
            }
        });
    }

    //考试类别 id 下的科目
    public Map<String, Object> getRegisterParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("agentID", "9080");
        // The class id is read as an int extra under the key from intent_tag_id, and is -1 when
        // the extra is missing; agentID is a fixed string value.
        map.put("KsbClassID", getIntent().getIntExtra(getResources().getString(R.string.intent_tag_id), -1));
        return map;
    }

    public RecyclerView getExamRecyclerView() {
        return examRecyclerView;
    }

    public RecyclerView getSearchRecyclerView() {
        return searchRecyclerView;
    }

    public TextView getEmptyView() {
        return emptyView;
    }
}
