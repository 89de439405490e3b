/*
 * Bindable fields for a timer view: an int resource id, which starts at 0, and a time string,
 * which starts null.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class QuestionTimeUiBean {
    public ObservableInt resId = new ObservableInt();
    public ObservableField<String> time = new ObservableField<>();
}
