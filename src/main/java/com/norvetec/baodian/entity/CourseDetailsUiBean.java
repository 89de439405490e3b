/*
 * Pairs a LiveData list of AbaseBean items with an ObservableInt page number. Both holders start
 * null and must be supplied through their setters before a getter result is observed or used.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import java.util.List;

public class CourseDetailsUiBean {
    private MutableLiveData<List<AbaseBean>> datas;
    private ObservableInt pagerNum;

    public MutableLiveData<List<AbaseBean>> getDatas() {
        return datas;
    }

    public void setDatas(MutableLiveData<List<AbaseBean>> datas) {
        this.datas = datas;
    }

    public ObservableInt getPagerNum() {
        return pagerNum;
    }

    public void setPagerNum(ObservableInt pagerNum) {
        this.pagerNum = pagerNum;
    }
}
