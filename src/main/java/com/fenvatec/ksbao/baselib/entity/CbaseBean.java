/*
 * Observable title, right-hand title, content, tag and two show flags for data binding. Setting
 * any of them through set() updates the views bound to it. The strings start null and the flags
 * false.
 */
package com.fenvatec.ksbao.baselib.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CbaseBean {
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableField<String> titleRightName = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> tag = new ObservableField<>();
    public ObservableBoolean isShowOne = new ObservableBoolean();
    public ObservableBoolean isShowTitleRight = new ObservableBoolean();
}
