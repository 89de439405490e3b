/*
 * Keeps page state in an ObservableBoolean and a MutableLiveData list of AbaseBean, each returned
 * by its getter. It extends BaseObservable but never calls notifyPropertyChanged, so every change
 * reaches listeners only through these two holders.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

public class PictureListUiBean extends BaseObservable {
    private ObservableBoolean isShowMC = new ObservableBoolean();

    public ObservableBoolean getIsShowMC() {
        return isShowMC;
    }

    private MutableLiveData<List<AbaseBean>> datas = new MutableLiveData<>();

    public MutableLiveData<List<AbaseBean>> getDatas() {
        return datas;
    }
}
