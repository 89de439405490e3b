/*
 * Screen state: a plain list of BbaseBean items, LiveData for the pager's items and a Long time
 * value, plus public counters and a redo flag that callers set directly.
 */
package com.norvetec.baodian.entity;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;

public class SeizeSixtyTwoUiBean {
    public ArrayList<BbaseBean> otherDatas = new ArrayList<>();
    public MutableLiveData<ArrayList<BbaseBean>> pagerDatas = new MutableLiveData<>();
    public MutableLiveData<Long> time = new MutableLiveData<>();
    public int sumNum;
    public int userModel;
    public boolean isShowRedo;
}
