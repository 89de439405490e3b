/*
 * Handles a tap on a chapter's mock-test entry. A chapter with no tests shows the no-test dialog.
 * A locked chapter may start sharing instead. Otherwise it opens MeasurementActivity for the
 * chapter. Every path closes the owner's popup.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.dialog.DialogUtil;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;

/*
 * 模拟测试点击事件
 */

public class MeasurementClickListener implements View.OnClickListener {
    public final int position;
    public final String resultCode;
    public final ChapterListAdapter owner;

    public MeasurementClickListener(ChapterListAdapter owner, int position, String resultCode) {
        this.owner = owner;
        this.position = position;
        this.resultCode = resultCode;
    }

    @Override
    public void onClick(View v) {
        // A test count of zero or below goes straight to the no-test dialog and skips the lock
        // check.
        if (owner.getChapters().get(position).getTestNum() > 0) {
            // This uses the same lock rule as the answer-page click. A code other than 200, lock 2
            // and a sharing type other than 11 trigger the share and return early.
            if (!resultCode.equals("200")) {
                if (owner.getChapters().get(position).getLock() == 2) {
                    if (owner.getChapters().get(position).getSharingType() != 11) {
                        owner.shareBaseTest();
                        owner.getPopupWindow().dismiss();
                        Log.e("TAGDAHFFGSFKLJSQG", "" + owner.getChapters().get(position).getSharingType());
                        return;
                    }
                }
            }
            // This repeats the outer check, so it always holds here.
            if (owner.getChapters().get(position).getTestNum() > 0) {
                Intent intent = new Intent(owner.getActivity(), MeasurementActivity.class);
                if (owner.getMode() == 0) {
                    // In mode 0 the extra carries the chapter ID; in other modes it carries the
                    // material chapter ID.
                    intent.putExtra("cptid", owner.getChapters().get(position).getID());
                } else {
                    intent.putExtra("cptid", owner.getChapters().get(position).getMaterialCptID());
                }

                owner.getActivity().startActivity(intent);
                owner.getPopupWindow().dismiss();
            }

        } else {
            DialogUtil.getInstance().showNoTestDialog(owner.getActivity());
            owner.getPopupWindow().dismiss();
        }
        // Logs the sharing type after both the test and no-test paths. The early share return
        // already logged it before leaving.
        Log.e("TAGDAHFFGSFKLJSQG", "" + owner.getChapters().get(position).getSharingType());
    }
}
