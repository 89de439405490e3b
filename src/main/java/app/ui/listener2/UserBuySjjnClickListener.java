/*
 * Passes a debounced click to UserBuySJJNActivity.onViewClicked with the clicked view, and the
 * activity branches on that view. DebouncingOnClickListener ignores repeat clicks posted before
 * the first is processed; the stored binding is not read here.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuySJJNActivity_ViewBinding;

public class UserBuySjjnClickListener extends DebouncingOnClickListener {
    public final UserBuySJJNActivity_ViewBinding binding;
    public final UserBuySJJNActivity activity;

    public UserBuySjjnClickListener(UserBuySJJNActivity_ViewBinding binding, UserBuySJJNActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
