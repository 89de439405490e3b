/*
 * Guards the config activity's tab bar so that page 1 of randomPager is shown only when ACache
 * holds a "cptidList" value. Selecting and reselecting tab 1 run the same check. If no value is
 * stored, the pager is forced back to page 0 and an alert asks the user to pick the range.
 * Otherwise the pager moves to page 1. Every other tab position is ignored.
 */
package app.course.click;

import app.data.ACache;
import app.ui.dialog.AlertDialogBuilder;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;

public class RangePageChangeListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    public final RangeFragment fragment;

    public RangePageChangeListener(RangeFragment zweiFragment) {
        fragment = zweiFragment;
    }

    @Override
    public void onTabSelect(int position) {
       if (position ==1){
           if (ACache.getInstance().getString("cptidList")==null){
               // Moving back to page 0 before the dialog appears undoes the tab switch, so page 1
               // is never shown without a range.
               fragment.configActivity.randomPager.setCurrentItem(0);
               AlertDialogBuilder builder = new AlertDialogBuilder(fragment.activity);
               builder.create().setMessage("请选择抽取科目范围!")
                       .setPosButton("确定 ", new PageSelectDialogListener(RangePageChangeListener.this))
                       .show();
           }else {
               fragment.configActivity.randomPager.setCurrentItem(1);
           }

       }
    }



    @Override
    public void onTabReselect(int position) {
        // Works the same as onTabSelect, except that the dialog's confirm button gets a
        // PageScrollDialogListener instead of a PageSelectDialogListener.
        if (position==1) {
            if (ACache.getInstance().getString("cptidList") == null) {
                fragment.configActivity.randomPager.setCurrentItem(0);
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.activity);
                builder.create().setMessage("请选择抽取科目范围!")
                        .setPosButton("确定 ", new PageScrollDialogListener(RangePageChangeListener.this))
                        .show();
            } else {
                fragment.configActivity.randomPager.setCurrentItem(1);
            }
        }
    }
}
