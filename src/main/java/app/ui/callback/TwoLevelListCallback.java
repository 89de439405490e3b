/*
 * Callback receiving the selected two-level list bean from SeizeSixtyLeftUiBean.
 */
package app.ui.callback;

import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean;

/**
 * 二级列表数据加载callback
 */
public interface TwoLevelListCallback {
    void onTwoLevelSelected(SeizeSixtyLeftUiBean.TwoLevelListBean twoLevelListData);
}
