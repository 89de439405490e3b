/*
 * Holds shared screen state as public fields, split between data-binding observables that layouts
 * bind to and MutableLiveData holders that lifecycle owners observe. One eagerly built instance is
 * handed out by getInstance, so every caller reads and writes the same holders, and a value posted
 * to any LiveData here reaches all current observers on every screen. Fields are public and
 * reassignable, so replacing a holder object cuts off observers attached to the old one.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import java.util.ArrayList;
import java.util.List;

public class MainUiTwoBean {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean isShow = new ObservableBoolean(false);
    public MutableLiveData<String> currentClass = new MutableLiveData<>();
    /**
     * A plain list, not an observable: changing its contents notifies no one, so readers must
     * fetch it again after a change.
     */
    public List<VipInfoBean.DataBean.VipAppBean> currentSubjectData = new ArrayList<>();
    public MutableLiveData<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> userBuyClasses = new MutableLiveData<>();
    public MutableLiveData<List<AbaseBean>> systemDatas = new MutableLiveData<>();
    public MutableLiveData<UserAgreementBean> userNotAgreementData = new MutableLiveData<>();
    public MutableLiveData<UserAgreementBean> userAlreadyAgreementData = new MutableLiveData<>();
    /**
     * Plain boolean defaulting to true; flipping it notifies nothing.
     */
    public boolean isShowAdvertisement = true;
    public MutableLiveData<List<AbaseBean>> bannerDatas = new MutableLiveData<>();
    public MutableLiveData<List<AbaseBean>> hotEventsDatas = new MutableLiveData<>();
    public MutableLiveData<AbaseBean> advertisementDlData = new MutableLiveData<>();
    public MutableLiveData<List<RecommendUiBean>> recommendDatas = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowPracticeSkill = new MutableLiveData<>();
    public MutableLiveData<AbaseBean> setTime = new MutableLiveData<>();
    public MutableLiveData<List<MiriNiaUiBean>> defaultFpDatas = new MutableLiveData<>();
    public MutableLiveData<List<MiriNiaUiBean>> extendFpDatas = new MutableLiveData<>();
    public MutableLiveData<AbaseBean> userUiData = new MutableLiveData<>();
    public MutableLiveData<List<MiriNiaUiBean>> personalListDatas = new MutableLiveData<>();

    /**
     * Created once when the class is loaded; there is no reset, so state outlives any single
     * screen.
     */
    private static final MainUiTwoBean INSTANCE = new MainUiTwoBean();

    public static MainUiTwoBean getInstance() {
        return INSTANCE;
    }
}
