/*
 * Reacts to each edit of the exam category search box once the text has changed. Input that is
 * blank after trimming hides the hint text and search results and shows the full category list
 * again. Any other input goes to the presenter's keyword filter.
 */
package app.module.core.mvp.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;

/**
 * 考试分类搜索：输入时筛选，清空后回到分类列表
 */
public class CategorySearchWatcher implements TextWatcher {
    public final ExamCategoryActivity activity;

    public CategorySearchWatcher(ExamCategoryActivity activity) {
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
        // Because of the trim, input of only spaces counts as empty and restores the list instead
        // of filtering.
        String text = s.toString().trim();
        if (TextUtils.isEmpty(text)) {
            activity.getToastTextView().setVisibility(View.GONE);
            activity.getSearchRecyclerView().setVisibility(View.GONE);
            activity.getRecyclerView().setVisibility(View.VISIBLE);
        } else {
            activity.presenter.filterByKeyword(text);
        }
    }
}
