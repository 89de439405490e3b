/*
 * Groups observable values for one personal-info view; every field is final, so bound views stay
 * attached to the same objects while only their values change through set.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 个人中心页面展示的数据
 *
 */
public class PersonalUiBean {
    /**
     * ObservableInt fields start at 0 and the ObservableBoolean at false until set;
     * ObservableField strings start null.
     */
    public final  ObservableInt headResId = new ObservableInt();//头像
    public final  ObservableInt buyIcon = new ObservableInt();
    public final  ObservableField<String> nickName = new ObservableField<>();//昵称
    public final  ObservableField<String> accountNumber= new ObservableField<>();//账号
    public final  ObservableField<String> currentClass = new ObservableField<>();

    public final  ObservableInt bgColour = new ObservableInt();
    public final  ObservableInt textColour = new ObservableInt();

    public final  ObservableBoolean isShowClass = new ObservableBoolean();

    public final  ObservableField<String> endTime = new ObservableField<>();





    @Override
    public String toString() {
        // Reads each value through get, so it is a snapshot at call time; buyIcon, bgColour,
        // textColour and isShowClass are left out of the text.
        return "PersonalUiBean{" +
                "headResId=" + headResId.get() +
                ", nickName=" + nickName.get() +
                ", accountNumber=" + accountNumber.get() +
                ", currentClass=" + currentClass.get() +
                ", endTime=" + endTime.get() +
                '}';
    }

}
