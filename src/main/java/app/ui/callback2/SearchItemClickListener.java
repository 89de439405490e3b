package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.entity.AllTypeBean;

import java.util.ArrayList;

/**
 * Handles a tap on a search result. It hides the result list and the soft keyboard, stores the
 * tapped entry's app id in the presenter's model, and then calls requestData with 3.
 */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchTextWatcher fragment;
    /**
     * Raw list whose element at each tapped position must be an AllTypeBean.DataBean, or the cast
     * in onItemClick throws ClassCastException.
     */
    public final ArrayList items;

    public SearchItemClickListener(SearchTextWatcher fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SearchPresenter.getActivity(fragment.presenter).getSouList().setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(SearchPresenter.getActivity(fragment.presenter));
        // The app id is written to the model before requestData(3) is called.
        fragment.presenter.model.setAppId(((AllTypeBean.DataBean) items.get(position)).getAppID());
        fragment.presenter.requestData(3);
    }
}
