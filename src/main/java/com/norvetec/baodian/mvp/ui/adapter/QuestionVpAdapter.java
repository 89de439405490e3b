/*
 * Backs a ViewPager with a list of BaseDialogView pages. instantiateItem adds a page's view to the
 * container, calls onReady, and returns that view as the page key. destroyItem removes the view,
 * and isViewFromObject matches pages by identity.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.dialog.BaseDialogView;

import java.util.List;

public class QuestionVpAdapter extends PagerAdapter {

    public List<BaseDialogView> pages;

    /**
     * Takes a raw List; every element has to be a BaseDialogView, or the cast in instantiateItem
     * fails.
     */
    public QuestionVpAdapter(List pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseDialogView view = pages.get(position);
        container.addView(view.view);
        // onReady runs after the view is attached, and again each time the pager re-creates this
        // page.
        view.onReady();
        return view.view;
    }
}
