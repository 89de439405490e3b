/*
 * Feeds a ViewPager with pages taken from a list of BaseDialogView objects, each of which carries
 * a ready-made view. instantiateItem adds that view to the container, calls onReady on its owner
 * and returns the view as the page key. destroyItem removes the same view, and isViewFromObject
 * matches a page to its key by identity.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.dialog.BaseDialogView;

import java.util.List;

public class MySubjectAdapter extends PagerAdapter {
    public List<BaseDialogView> items;

    /**
     * Takes a raw List; each element is read as a BaseDialogView in instantiateItem, so an element
     * of another type throws ClassCastException there.
     */
    public MySubjectAdapter(List items) {
        this.items = items;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseDialogView basedialog = items.get(position);
        View view = basedialog.view;
        // The view is attached to the container before onReady runs.
        container.addView(view);
        basedialog.onReady();
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
