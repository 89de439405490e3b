/*
 * Keeps one process-wide set of observable values, reached through getInstance, so every reader
 * sees the same objects. Observable fields notify data binding on each set, MutableLiveData fields
 * notify lifecycle-aware observers, and the plain boolean fields notify nobody. The single
 * instance is built lazily by the nested holder class, and the private constructor blocks any
 * other instance.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

import java.util.List;

/**
 *    MainActivity的首页数据得封装
 *
 *    由于几个fragment的数据都和MainActivity有交互
 *    所以统一在这里存放数据
 *
 *    这里的数据改变了   页面就跟着跟新
 */

public  class MainUiBean {

    /**
     * ObservableField values start null; each set notifies bound views.
     */
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isShow = new ObservableBoolean(false);
    /**
     * MutableLiveData fields hold null until the first setValue or postValue; setValue must run on
     * the main thread, while postValue may be called from any thread.
     */
    public final MutableLiveData<List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean>> userBuyClasses = new MutableLiveData<>();
    public final MutableLiveData<List<VipInfoBean.DataBean.VipAppBean>> currentSubjectData = new MutableLiveData<>();//提供给AllClassDialog adapter数据
    public final MutableLiveData<List<AbaseBean>> systemDatas = new MutableLiveData<>();
    /**
     * Not final, unlike most fields, so it can be replaced; observers registered on the old
     * MutableLiveData do not see values set on a new one.
     */
    public MutableLiveData<UserAgreementBean> userNotAgreementData = new MutableLiveData<>();//未同意用户协议数据
    public MutableLiveData<UserAgreementBean> userAlreadyAgreementData = new MutableLiveData<>();//已同意用户协议数据
    /**
     * Plain booleans with no change notification; they start true and readers only see a change
     * when they next check.
     */
    public boolean isShowAdvertisementHome = true;//控制首页广告dialog的显示
    public boolean isShowAdvertisementCourse = true;//控制课程dialog广告的显示
    public boolean isShowAdvertisementQuestion = true;//控制题目dialog广告的显示
    public MutableLiveData<Boolean> isShowOrientationTest = new MutableLiveData<>();





    /**
     *  首页
     */
    public final MutableLiveData<List<ADSItemBeans>> bannerDatas = new MutableLiveData<>();//首页轮播图以及协议
    public final MutableLiveData<List<MiriNiaUiBean>> homeListDatas = new MutableLiveData<>();//更新首页数据
    /**
     * Holds a mutable StringBuffer, so editing the buffer in place sends no notification;
     * observers only hear of a new setValue or postValue.
     */
    public final MutableLiveData<StringBuffer> homeAdapterSize = new MutableLiveData<>();//首页itemsize的变化
    public final MutableLiveData<AbaseBean> learningPlanDatas = new MutableLiveData<>();//更新首页学习计划
    public final MutableLiveData<List<ADSItemBeans>> hotEventsDatas = new MutableLiveData<>();//首页hotEvents更新
    public final MutableLiveData<AbaseBean> advertisementDlData = new MutableLiveData<>();//弹窗广告内容  数据




    /**
     *  课程
     */

    public final MutableLiveData<List<MiriNiaUiBean>> courseListDatas = new MutableLiveData<>();//更新课程数据


    /**
     *  题目
     */


    public final MutableLiveData<QuestionTimeUiBean> questionTimeData = new MutableLiveData<>();//更新累积刷题时间
    public final MutableLiveData<List<MiriNiaUiBean>> questionListDatas = new MutableLiveData<>();//更新累积刷题


    /**
     *  我的
     */


    public final MutableLiveData<PersonalUiBean> personalUiData = new MutableLiveData<>();//更新个人信息数据
    public final MutableLiveData<List<MiriNiaUiBean>> personalListDatas = new MutableLiveData<>();//更新个人fragment数据

    public final MutableLiveData<AdvertisementBeans> advertisementMainData = new MutableLiveData<>();

    public final MutableLiveData<String> userInfoPhone = new MutableLiveData<>();//个人手机号
    public final MutableLiveData<String> userInfoName = new MutableLiveData<>();//个人姓名
    /**
     * Starts at 0, which is never a valid Android resource id, until a value is set.
     */
    public final ObservableInt userIconId = new ObservableInt();//按性别的头像
    /**
     * Starts true, whereas isShow starts false.
     */
    public final ObservableBoolean isExamStatus = new ObservableBoolean(true);//是否需要定位测试
    public final ObservableField<String> classTitle = new ObservableField<>();//班级学习进度标题
    public final MutableLiveData<String> classContent = new MutableLiveData<>();//班级学习进度说明
    public final ObservableField<String> classRate = new ObservableField<>();//班级学习完成率
    public final ObservableField<String> clockingPoint = new ObservableField<>();//考试倒计时文字
    public final MutableLiveData<Long> clockingPoints = new MutableLiveData<>();//考试倒计时天数





    /**
     * Private so that the holder's INSTANCE stays the only instance.
     */
    private MainUiBean() {
    }

    // 单例持有类,首次调用getInstance时才创建实例
    public static class MainBeanInstance {
        /**
         * The JVM initializes this holder class once, on first access, so INSTANCE is created
         * exactly once even under concurrent calls; since the holder is public, reading
         * MainBeanInstance.INSTANCE directly also triggers that.
         */
        public static final MainUiBean INSTANCE = new MainUiBean();
    }

    public static MainUiBean getInstance() {
        return MainBeanInstance.INSTANCE;
    }

}
