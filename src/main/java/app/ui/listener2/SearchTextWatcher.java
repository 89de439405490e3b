/*
 * Watches the job search box and acts only after each edit completes. Blank or whitespace-only
 * input hides the views returned by checkNetworkState and initNetworkMonitor and shows the
 * recycler view. Any other text is trimmed and passed to the presenter's filterSearch.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

/**
 * 职业搜索：输入时筛选，清空后回到职业列表
 */
public class SearchTextWatcher implements TextWatcher {
    public final TypeJobActivity activity;

    public SearchTextWatcher(TypeJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming first makes "  " count as empty and sends " nurse " to the filter as "nurse".
        String text = s.toString().trim();
        if (TextUtils.isEmpty(text)) {
            activity.checkNetworkState().setVisibility(View.GONE);
            activity.initNetworkMonitor().setVisibility(View.GONE);
            activity.getRecyclerView().setVisibility(View.VISIBLE);
        } else {
            TypeJobActivity.getPresenter(activity).filterSearch(text);
        }
    }
}
