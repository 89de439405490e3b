/*
 * Holds observable counters and a progress flag for data binding. The fields are final, so bound
 * views keep the same objects, and values change only through their set methods.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class SeizeSixtyThreeUiBean {

    private final ObservableInt adoptNum = new ObservableInt();
    private final ObservableInt rememberNum = new ObservableInt();
    private final ObservableInt answerProgress = new ObservableInt();
    private final ObservableBoolean showProgress = new ObservableBoolean();

    public ObservableInt getAdoptNum() {
        return adoptNum;
    }

    public ObservableInt getRememberNum() {
        return rememberNum;
    }

    public ObservableInt getAnswerProgress() {
        return answerProgress;
    }

    /**
     * Returns the observable itself, not its current boolean value.
     */
    public ObservableBoolean isShowProgress() {
        return showProgress;
    }
}
