/*
 * Click handler for a RangeFragment. It moves the config activity's randomPager to page 1 only
 * when the shared ACache holds a "cptidList" string. Otherwise it shows an alert prompting the
 * user to choose the extraction range first, with RangeConfirmListener on the confirm button.
 */
package app.course.click;

import android.view.View;

import app.data.ACache;
import app.ui.dialog.AlertDialogBuilder;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;

public class RangeClickListener implements View.OnClickListener {
    public final RangeFragment fragment;

    public RangeClickListener(RangeFragment zweiFragment) {
        fragment = zweiFragment;
    }

    @Override
    public void onClick(View v) {
        // Only null is tested, so any stored value lets the user move on.
        if (ACache.getInstance().getString("cptidList")==null){
            AlertDialogBuilder builder = new AlertDialogBuilder(fragment.activity);
            builder.create().setMessage("请选择抽取科目范围!")
                    .setPosButton("确定 ", new RangeConfirmListener(RangeClickListener.this))
                    .show();
        }else {
            fragment.configActivity.randomPager.setCurrentItem(1);
        }

    }
}
