/*
 * Handles clicks on a ChapterFragment's answer area by view ID. The feedback view opens
 * AnswerFeedBackActivity from the fragment's activity. The explanation-video view shows a short
 * toast with the current question ID and video position, read from the QuestionBankBean singleton.
 * Other views and the position argument are ignored.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import ui.listeners.OnItemClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackClickListener implements OnItemClickListener {
    public final ChapterFragment host;
    public FeedbackClickListener(ChapterFragment host){
        this.host=host;
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()){
            case R.id.fankui_tv://反馈
                ChapterFragment.getActivity(host).startActivity(new Intent(ChapterFragment.getActivity(host),AnswerFeedBackActivity.class));
                break;
            case R.id.videoExplain_ly://解析视频
                ToastUtils.showShort(QuestionBankBean.getInstance().getCurrentId()+"---点击的事第几个视频---"+QuestionBankBean.getInstance().getCurrentPagerData().getAnswerBean().getVideoPosition());

                break;
        }
    }
}
