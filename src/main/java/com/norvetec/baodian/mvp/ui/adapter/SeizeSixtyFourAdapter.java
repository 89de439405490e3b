/*
 * Binds each BbaseBean question to an item_seizesixty_four row: the current and total counters,
 * the look button or the memory and next rows depending on state, and a subject TextView built
 * from parts returned by SeizeSixtyUtil.getFinalStr. When getFinalStr gives no parts, convert puts
 * a SeizeAnswerObserver on finalData, tied to the activity lifecycle, and records it per holder so
 * the next bind of that holder removes it first. The constructor runs InjectorComponent to fill
 * the three Lazy fields. Taps on the three controls reach the adapter's child-click listener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.data.AppInfoHolder;
import app.data.FpPermissionManager;
import app.data.ACache;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.chapter.adapter.SeizeAnswerObserver;
import app.mirinia.SeizeSixtyUtil;
import app.answer.DesCipherHelper;

import dagger.Lazy;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.BbaseBean;
import com.norvetec.baodian.entity.SeizeSixtyAnswerBean;
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SeizeSixtyFourAdapter extends BaseQuickAdapter<BbaseBean, BaseViewHolder> {
    @Inject
    public Lazy<UserSession> questionBankProvider;
    @Inject
    public Lazy<FpPermissionManager> answerProvider;
    @Inject
    public Lazy<ACache> dataProvider;


    public DesCipherHelper spanHelper = new DesCipherHelper();
    /**
     * Shared by every pending row: each holder whose subject had no parts at bind time holds one
     * observer on it, scoped to the activity's lifecycle.
     */
    public MutableLiveData<ArrayList<SeizeSixtyAnswerBean>> finalData = new MutableLiveData<>();
    /**
     * Keyed by view holder so that a recycled holder drops its old observer, which still
     * references the earlier bean, before it is bound to a new item.
     */
    private final Map<BaseViewHolder, SeizeAnswerObserver> holderObservers = new HashMap<>();
    public SeizeSixtyTwoActivity activity;

    public SeizeSixtyFourAdapter(SeizeSixtyTwoActivity activity, List list) {
        super(R.layout.item_seizesixty_four, list);
        this.activity = activity;
        // Dagger fills the three Lazy fields here, so they cannot be used before this call
        // returns.
        InjectorComponent.builder()
                .build()
                .inject(this);
    }

    @Override
    public void convert(BaseViewHolder helper, BbaseBean abaseBean) {
        // Removing first keeps at most one observer per holder, even when the same holder is
        // rebound to a different item.
        SeizeAnswerObserver oldObserver = holderObservers.remove(helper);
        if (oldObserver != null) {
            finalData.removeObserver(oldObserver);
        }
        helper.setText(R.id.seize_sixty_tv_current, String.valueOf(abaseBean.currentNum.get()));
        helper.setText(R.id.seize_sixty_tv_all, String.valueOf(abaseBean.allNum.get()));

        ArrayList<SeizeSixtyAnswerBean> list = null;

        // state 1 shows only the look button; any other value hides it and shows the memory and
        // next rows instead.
        if (abaseBean.state.get() == 1) {  //未作答
            helper.getView(R.id.btn_look).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_memory).setVisibility(View.GONE);
            helper.getView(R.id.ll_next).setVisibility(View.GONE);

            try {
                // A non-empty unAnsweredStr is decrypted before parsing, and an empty one goes to
                // getFinalStr unchanged. Any exception is printed and leaves list null, which
                // sends the row down the observer path below.
                if (!AppInfoHolder.INSTANCE.isEmpty(abaseBean.unAnsweredStr.get())) {
                    String answerStr = spanHelper.decrypt(abaseBean.unAnsweredStr.get());
                    list = SeizeSixtyUtil.Companion.getInstance().getFinalStr(activity, this, answerStr, UserSession.getInstance().getAppEName());
                } else
                    list = SeizeSixtyUtil.Companion.getInstance().getFinalStr(activity, this, abaseBean.unAnsweredStr.get(), UserSession.getInstance().getAppEName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {  //已作答
            helper.getView(R.id.btn_look).setVisibility(View.GONE);
            helper.getView(R.id.ll_memory).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_next).setVisibility(View.VISIBLE);

            // The answered text is parsed directly, with no decryption and no try block.
            list = SeizeSixtyUtil.Companion.getInstance().getFinalStr(activity, this, abaseBean.answeredStr.get(), UserSession.getInstance().getAppEName());
        }

        // With no parts ready, rendering is left to an observer on finalData. Each holder keeps
        // at most one observer, and it is removed when the holder is bound again.
        if (list == null || list.isEmpty()) {
            SeizeAnswerObserver observer = new SeizeAnswerObserver(this, abaseBean, helper);
            holderObservers.put(helper, observer);
            finalData.observe(activity, observer);
        } else {
                // Parts are appended in list order; tags other than 1, 2 and 3 add nothing. Text
                // sizes are passed with the dp flag set, and images use alignment 3.
                SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(R.id.seize_sixty_tv_subject));
                for (SeizeSixtyAnswerBean seizeSixtyAnswerBean : list) {
                    if (seizeSixtyAnswerBean.tag == 1) { //文字
                        spanUtils
                                .append(seizeSixtyAnswerBean.content)
                                .setFontSize(seizeSixtyAnswerBean.textSize, true);
                    } else if (seizeSixtyAnswerBean.tag == 2) { //下划线
                        spanUtils
                                .append(seizeSixtyAnswerBean.content)
                                .setUnderline()
                                .setForegroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                                .setFontSize(seizeSixtyAnswerBean.textSize, true);
                    } else if (seizeSixtyAnswerBean.tag == 3) { //图片
                        spanUtils
                                .appendImage(seizeSixtyAnswerBean.drawable, 3);
                    }
                }
                // create() writes the gathered spans into the TextView given to with(); if it is
                // left out, the subject stays unchanged.
                spanUtils.create();

        }

        // Memory and next styling come from the bean's observable fields and are set on every
        // bind, so a recycled row does not keep another item's colours or icons.
        helper.getView(R.id.ll_memory).setBackground(abaseBean.memoryBg.get());
        TextView memoryTv = helper.getView(R.id.seize_sixty_tv_memory);
        memoryTv.setTextColor(abaseBean.memoryTextCl.get());
        helper.setImageDrawable(R.id.seize_sixty_iv_memory, abaseBean.memoryIc.get());

        helper.getView(R.id.ll_next).setBackground(abaseBean.nextBg.get());
        TextView nextTv = helper.getView(R.id.seize_sixty_tv_next);
        nextTv.setTextColor(abaseBean.nextTextCl.get());
        helper.setImageDrawable(R.id.seize_sixty_iv_next, abaseBean.nextIc.get());

        // Registering these ids routes their clicks to the adapter's item child click listener
        // rather than to the whole-row click.
        helper.addOnClickListener(R.id.ll_memory);
        helper.addOnClickListener(R.id.ll_next);
        helper.addOnClickListener(R.id.btn_look);

    }

}
