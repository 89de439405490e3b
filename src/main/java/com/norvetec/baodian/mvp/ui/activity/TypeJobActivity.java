/*
 * Job-type selection screen with a search box, a search icon, a search-result list, a hint label
 * and a main list. onCreate sets the layout, then initUtil creates the JobTypePresenter and calls
 * loadJobTypes. findViews sets the title and a search hint capped at 15 characters, and
 * setListener wires up the controls. The user can leave by the back key or the title bar's left
 * view only when no "from" extra was passed and the app's English name is not ZY_HS_YTMJ.
 * Otherwise a toast asks them to choose a subject.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.UserSession;
import app.mvp.contract.TypeListContract;
import app.ui.callback2.JobTypePresenter;
import app.ui.listener2.SearchTextWatcher;
import app.mirinia.EditTextUtils;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

public class TypeJobActivity extends DbaseActivity implements TypeListContract.TypeListView, InitView{

    @BindView(R.id.typjob_et_search)
    public EditText typjobEtSearch;//搜索输入框
    @BindView(R.id.typjob_iv_search)
    public ImageView typjobIvSearch;//搜索控件
    @BindView(R.id.typjob_rv_sarch)
    public RecyclerView typjobRvSearch;//搜索结果的列表
    @BindView(R.id.typjob_tv_toast)
    public TextView typjobTvToast;//提示控件
    @BindView(R.id.typjob_new_list)
    public RecyclerView typjobNewList;//列表
    public JobTypePresenter presenter;





    /**
     * Returns the given activity's presenter field, which stays null until that activity's
     * initUtil has run.
     */
    public static JobTypePresenter getPresenter(TypeJobActivity typeJobActivity) {
        return typeJobActivity.presenter;
    }

    /**
     * In spite of its name, this returns the search-result list, and checkNetworkState below
     * returns the hint label.
     */
    public RecyclerView initNetworkMonitor() {
        return typjobRvSearch;
    }

    public TextView checkNetworkState() {
        return typjobTvToast;
    }

    @Override
    public void findViews() {
        context.setContentTitle(getResources().getString(R.string.tye_job_title));
        EditTextUtils.setHintAndMaxLength(typjobEtSearch, getResources().getString(R.string.tye_job_search), 15);
    }

    @Override
    public void initUtil() {
        presenter = new JobTypePresenter(this);
        presenter.loadJobTypes();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return typjobNewList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyejob);
        initUtil();
        findViews();
        setViews();
        netForView();
        setListener();
    }

    @Override
    public void setViews() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with a missing or empty "from" extra and another app name, the base back
        // handling runs. With from set to "home", the toast shows and false is returned, so the
        // screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String from = getIntent().getStringExtra("from");
            String appEName = UserSession.getInstance().getAppEName();
            if ((from == null || from.length() == 0) && !"ZY_HS_YTMJ".equals(appEName))
                return super.onKeyDown(keyCode, event);
            context.showToast("请选择科目");
            return false;
        }
        // Every other key also returns false without calling super, so no key other than back
        // reaches the base handling.
        return false;
    }
    @Override
    public void setListener() {
        typjobIvSearch.setOnClickListener(v->{
            // The icon works as a clear button only when the box holds non-blank text, emptying it
            // and resetting the icon to the search image. With blank text a tap does nothing.
            if(!TextUtils.isEmpty(typjobEtSearch.getText().toString().trim())){
                typjobEtSearch.setText("");
                typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
            }
        });
        typjobEtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Applies the same rule as the back key, so both ways out of the screen behave alike.
        context.getLeftTitleView().setOnClickListener(v->{
            String from = getIntent().getStringExtra("from");
            String appEName = UserSession.getInstance().getAppEName();
            if ((from == null || from.length() == 0) && !"ZY_HS_YTMJ".equals(appEName))
                finish();
            else
                context.showToast("请选择科目");
        });
    }
}
