/*
 * Screen state for views and data binding. The name and the counts live in ObservableField and
 * ObservableInt for bound layouts. The lists, the selected left position, the left panel's open
 * flag and two float progress values are MutableLiveData for observers. Each LiveData starts with
 * no value, so observers receive nothing until something is set or posted.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import java.util.List;

public class SeizeSixtyUiBean {
    /**
     * Four observables are private and reachable only through getters, so they are never replaced.
     * The public fields are not final and could be reassigned, which would leave earlier observers
     * on the old object.
     */
    private ObservableField<String> name = new ObservableField<>();
    public ObservableInt allNum = new ObservableInt();
    public ObservableInt cptID = new ObservableInt();
    private ObservableInt rememberNum = new ObservableInt();
    private ObservableInt adoptNum = new ObservableInt();
    public ObservableInt alreadyNum = new ObservableInt();
    private ObservableInt notAdoptNum = new ObservableInt();
    public MutableLiveData<Integer> leftPosition = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOpenLeft = new MutableLiveData<>();
    public MutableLiveData<Float> progressOne = new MutableLiveData<>();
    public MutableLiveData<Float> progressTwo = new MutableLiveData<>();
    public MutableLiveData<List<AbaseBean>> bottomDatas = new MutableLiveData<>();
    public MutableLiveData<List<SeizeSixtyLeftUiBean>> leftDatas = new MutableLiveData<>();
    public MutableLiveData<List<Data>> userRecordDatas = new MutableLiveData<>();

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableInt getRememberNum() {
        return rememberNum;
    }

    public ObservableInt getAdoptNum() {
        return adoptNum;
    }

    public ObservableInt getNotAdoptNum() {
        return notAdoptNum;
    }
}
