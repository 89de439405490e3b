package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public class PictureListUiBean extends BaseObservable {
    private ObservableBoolean isShowMC = new ObservableBoolean();

    public ObservableBoolean getIsShowMC() {
        return isShowMC;
    }
}
