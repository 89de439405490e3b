/*
 * Starts MeasurementActivity for one chapter from the popup's assessment entry. It first checks
 * that the chapter has tests, then applies the same access rule as the other popup listeners. A
 * chapter with no tests gets DialogUtil's no-test dialog, a chapter that fails the access rule
 * gets launchBaseTest, and on those paths and on a successful start the adapter's popup is
 * dismissed.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;

import app.dialog.DialogUtil;

public class MeasurementClickListener2 implements View.OnClickListener {

    public final BaseChapterListAdapter adapter;
    public final int position;
    public final String status;

    public MeasurementClickListener2(BaseChapterListAdapter adapter, int position, String status) {
        this.adapter = adapter;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // The test count is checked before access, so a chapter with zero tests shows the no-test
        // dialog whatever its lock or status.
        if (((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getTestNum() > 0) {
            if (status.equals("200") || ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getLock() != 2 || ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getSharingType() == 11) {
                if (((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getTestNum() > 0) {

                    Intent intent = new Intent(BaseChapterListAdapter.getActivity(adapter), MeasurementActivity.class);
                    // Mode 0 puts the chapter ID under cptid; other modes put the material chapter
                    // ID.
                    if (BaseChapterListAdapter.getMode(adapter) == 0) {
                        intent.putExtra("cptid", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getID());
                    } else {
                        intent.putExtra("cptid", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getMaterialCptID());
                    }
                    BaseChapterListAdapter.getActivity(adapter).startActivity(intent);
                    BaseChapterListAdapter.getPopup(adapter).dismiss();
                }
            } else {
                adapter.launchBaseTest();
                BaseChapterListAdapter.getPopup(adapter).dismiss();
            }
        } else {
            DialogUtil.getInstance().showNoTestDialog(BaseChapterListAdapter.getActivity(adapter));
            BaseChapterListAdapter.getPopup(adapter).dismiss();
        }
        // Runs after every branch and reads the chapter at position again, so position must still
        // be valid after the popup is dismissed.
        Log.e("TAGDAHFFGSFKLJSQG", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getSharingType() + "");
    }
}
