/*
 * Binds VideoMenuListActivity's six annotated views through ButterKnife. The constructor looks
 * each one up by id under a root view and assigns it into the activity's public field. unbind sets
 * those fields back to null and drops the target, so a second call fails.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class VideoMenuListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    public VideoMenuListActivity target;

    @UiThread
    public VideoMenuListActivity_ViewBinding(VideoMenuListActivity target) {
        // Searches the whole window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoMenuListActivity_ViewBinding(VideoMenuListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type; the quoted text
        // names the field in that error.
        target.otherMenuList = Utils.findRequiredViewAsType(source, R.id.other_menu_list, "field 'otherMenuList'", ListView.class);
        target.videoInfoIvLine = Utils.findRequiredViewAsType(source, R.id.video_info_iv_line, "field 'videoInfoIvLine'", ImageView.class);
        target.videoInfoIvLineBetween = Utils.findRequiredViewAsType(source, R.id.video_info_iv_line_between, "field 'videoInfoIvLineBetween'", ImageView.class);
        target.videoInfoListTvElection = Utils.findRequiredViewAsType(source, R.id.video_info_list_tv_election, "field 'videoInfoListTvElection'", TextView.class);
        target.videoInfoListTvDelete = Utils.findRequiredViewAsType(source, R.id.video_info_list_tv_delete, "field 'videoInfoListTvDelete'", TextView.class);
        target.videoInfoClContainer = Utils.findRequiredViewAsType(source, R.id.video_info_cl_container, "field 'videoInfoClContainer'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoMenuListActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.otherMenuList = null;
        target.videoInfoIvLine = null;
        target.videoInfoIvLineBetween = null;
        target.videoInfoListTvElection = null;
        target.videoInfoListTvDelete = null;
        target.videoInfoClContainer = null;
    }
}
