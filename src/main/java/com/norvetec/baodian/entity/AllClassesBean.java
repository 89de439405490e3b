/*
 * Groups observable view-state holders that data-binding layouts can watch. OpenSubjectTwoBean
 * carries a text, a button label, a visibility flag and a LiveData list of UserBuyAllBean rows.
 * Each row exposes its own observable fields, so setting one field notifies only the views bound
 * to it.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class AllClassesBean {

    public static class OpenSubjectTwoBean extends BaseObservable {
        public ObservableField<String> textViewContent = new ObservableField<>();
        public ObservableField<String> ButtonContent = new ObservableField<>();
        public ObservableBoolean isShow = new ObservableBoolean();
        /**
         * Every holder is created with the object, so bound views never meet a null holder; only
         * the values inside start as null, false or 0. Change values with set or setValue, not by
         * assigning a new holder, because views bound to the old holder would not see the new one.
         */
        public MutableLiveData<List<UserBuyAllBean>> datas = new MutableLiveData<>();

        public static class UserBuyAllBean {
            /**
             * Keeps the VipAppBean record for the row next to its display strings, colours and
             * flags.
             */
            public ObservableField<VipInfoBean.DataBean.VipAppBean> mVipAppBean = new ObservableField<>();
            public ObservableField<String> title = new ObservableField<>();
            public ObservableField<String> time = new ObservableField<>();
            public ObservableField<String> type = new ObservableField<>();
            public ObservableField<String> ButtonCurrent = new ObservableField<>();
            public ObservableField<String> ButtonRenew = new ObservableField<>();
            public ObservableInt titleColor = new ObservableInt();
            public ObservableInt timeColor = new ObservableInt();
            public ObservableBoolean isCurrent = new ObservableBoolean();
            public ObservableBoolean isOverdue = new ObservableBoolean();
        }
    }
}
