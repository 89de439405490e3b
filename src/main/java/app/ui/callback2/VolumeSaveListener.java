/*
 * Handles the save button on a screen where the user enters a question count for each style. It
 * checks every adapter row in order. If the rows pass, it copies them into VolumenBean objects,
 * stores them as JSON in ACache under "volumebean" and moves the presenter's pager to index 2. On
 * a failed check it shows a message dialog instead, and with no rows it does nothing.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.data.ACache;
import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.VolumenBean;
import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

import java.util.ArrayList;
import java.util.List;

public class VolumeSaveListener implements View.OnClickListener {
    public final VolumePresenter presenter;
    public final VolumeAdapter adapter;

    public VolumeSaveListener(VolumePresenter volumePresenter, VolumeAdapter volumeAdapter) {
        this.presenter = volumePresenter;
        this.adapter = volumeAdapter;
    }

    @Override
    public void onClick(View v) {
        List<VolumeBean.DataBean> adapterData = this.adapter.getData();
        // Result code for the check: -1 means an empty count, 101 means too many, and 100 means
        // every row passed. The loop stops at the first failing row, so only one message is shown.
        int check = 100;
        // A null or empty adapter list skips both the dialogs and the save.
        if (adapterData != null && adapterData.size() > 0) {
            for (int i = 0; i < adapterData.size(); i++) {
                VolumeBean.DataBean dataBean = adapterData.get(i);
                Log.e("TADGADGAJGAK", "" + dataBean.getUserNum());
                if (TextUtils.isEmpty(dataBean.getUserNum())) {
                    check = -1;
                    break;
                } else if (Integer.parseInt(dataBean.getUserNum()) > 100 || Integer.parseInt(dataBean.getUserNum()) > dataBean.getTestCount()) {
                    check = 101;
                    break;
                } else {
                    check = 100;
                }
            }
            if (check == -1) {
                new AlertDialogBuilder(VolumePresenter.getActivity(this.presenter)).create().setMessage("题型数量不能为空,请重新输入").setPosButton("确定 ", new EmptyClickListener(this)).show();
            } else if (check == 101) {
                new AlertDialogBuilder(VolumePresenter.getActivity(this.presenter)).create().setMessage("每种题型数量最大只能设置100题,请重新输入").setPosButton("确定 ", new EmptyClickListener(this)).show();
            } else {
                // The fields are copied one by one into new VolumenBean objects, so the cached
                // JSON has the VolumenBean shape rather than the adapter's own bean.
                List arrayList = new ArrayList();
                for (int i2 = 0; i2 < adapterData.size(); i2++) {
                    VolumenBean data2 = new VolumenBean();
                    String explain = adapterData.get(i2).getExplain();
                    String styleName = adapterData.get(i2).getStyleName();
                    String userNum = adapterData.get(i2).getUserNum();
                    String subType = adapterData.get(i2).getSubType();
                    int styleID = adapterData.get(i2).getStyleID();
                    int testCount = adapterData.get(i2).getTestCount();
                    String type = adapterData.get(i2).getType();
                    data2.setExplain(explain);
                    data2.setStyleName(styleName);
                    data2.setUserNum(userNum);
                    data2.setSubType(subType);
                    data2.setStyleID(styleID);
                    data2.setTestCount(testCount);
                    data2.setType(type);
                    arrayList.add(data2);
                }
                // The JSON is produced with the presenter's API service Gson and replaces any
                // earlier value under "volumebean".
                ACache.get(VolumePresenter.getActivity(this.presenter)).put("volumebean", VolumePresenter.getApiService(this.presenter).gson.toJson(arrayList));
                VolumePresenter.getActivity(this.presenter).randomPager.setCurrentItem(2);
            }
        }
    }
}
