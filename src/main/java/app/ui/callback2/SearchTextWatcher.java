/*
 * Filters subjects as the search text changes, working only in afterTextChanged. Names containing
 * the trimmed text go into a new SeriesSwitchAdapter on the activity's result list, which is shown
 * together with the view from checkNetworkState, and that view gets a ClearClickListener. No
 * matches hide both and show the no-content view; empty text hides both.
 */
package app.ui.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.chapter.adapter.SeriesSwitchAdapter;

import com.norvetec.baodian.entity.AllTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchTextWatcher implements TextWatcher {

    public final SearchPresenter presenter;

    public final List<AllTypeBean.DataBean> beans;

    public SearchTextWatcher(SearchPresenter presenter, List<AllTypeBean.DataBean> beans) {
        this.presenter = presenter;
        this.beans = beans;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read back from the field that initNetworkMonitor returns, not from s, and is
        // trimmed, so text made only of spaces counts as empty.
        String str = SearchPresenter.getActivity(presenter).initNetworkMonitor().getText().toString().trim();
        // An empty subject list leaves every view as it was.
        if (beans.size() > 0 && beans != null) {
            if (!TextUtils.isEmpty(str)) {
                ArrayList<AllTypeBean.DataBean> allBeans = new ArrayList<>();
                for (int x = 0; x < beans.size(); x++) {
                    // Matching is a case-sensitive substring test; for example, the text ab
                    // matches the names xaby and ab but not AB.
                    if (beans.get(x).getName().contains(str)) {
                        allBeans.add(beans.get(x));
                    }
                }
                if (allBeans.size() > 0) {
                    // A new adapter is built on each change, holding the filtered list and the
                    // presenter's pid.
                    SeriesSwitchAdapter adp = new SeriesSwitchAdapter(allBeans, SearchPresenter.getActivity(presenter), SearchPresenter.getPid(presenter));
                    SearchPresenter.getActivity(presenter).getSouList().setAdapter(adp);
                    SearchPresenter.getActivity(presenter).hideNoContent();
                    SearchPresenter.getActivity(presenter).getSouList().setVisibility(View.VISIBLE);
                    SearchPresenter.getActivity(presenter).checkNetworkState().setVisibility(View.VISIBLE);
                    SearchPresenter.getActivity(presenter).checkNetworkState().setOnClickListener(new ClearClickListener(this));
                    // The item listener gets the filtered list, so clicked positions index into
                    // allBeans rather than beans.
                    SearchPresenter.getActivity(presenter).getSouList().setOnItemClickListener(new SearchItemClickListener(this, allBeans));
                } else {
                    SearchPresenter.getActivity(presenter).checkNetworkState().setVisibility(View.GONE);
                    SearchPresenter.getActivity(presenter).getSouList().setVisibility(View.GONE);
                    SearchPresenter.getActivity(presenter).showNoContent();
                }
            } else {
                SearchPresenter.getActivity(presenter).checkNetworkState().setVisibility(View.GONE);
                SearchPresenter.getActivity(presenter).getSouList().setVisibility(View.GONE);
            }
        }
    }
}
