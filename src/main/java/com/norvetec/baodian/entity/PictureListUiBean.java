package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;

public class PictureListUiBean {
    private ObservableBoolean isShowMC = new ObservableBoolean();

    public ObservableBoolean getIsShowMC() {
        return isShowMC;
    }
}
