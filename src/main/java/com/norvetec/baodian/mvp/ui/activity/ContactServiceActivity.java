/*
 * Contact-service screen. onCreate sets the layout and runs the InitView steps initUtil, findViews
 * and setViews. It then creates ContactServicePresenter with this activity and registers it as a
 * lifecycle observer, so the presenter receives this activity's lifecycle events, before
 * setListener runs.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.CourseContract;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ContactServicePresenter;
import com.norvetec.baodian.network.async.InitView;

//联系客服 Activity
public class ContactServiceActivity extends DbaseActivity implements CourseContract.CourseNavigator,InitView {
    public ContactServicePresenter presenter;
    @BindView(R.id.contactcervice_tv_content)
    public TextView contactcerviceTvContent;
    @BindView(R.id.contactcervice_rv)
    public RecyclerView contactcerviceRv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactcervice);

        initUtil();
        findViews();
        setViews();

        presenter = new ContactServicePresenter(this);
        getLifecycle().addObserver(presenter);
       setListener();
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        // The title text is taken from a string resource.
        setContentTitle(getResources().getString(R.string.contact_service_title));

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

    /**
     * Despite its name, this only returns the bound content text view. initNetworkMonitor likewise
     * only returns the bound RecyclerView.
     */
    public TextView checkNetworkState() {
        return contactcerviceTvContent;
    }

    public RecyclerView initNetworkMonitor() {
        return contactcerviceRv;
    }
}
