/*
 * A screen that sets its layout, binds four views, and implements the
 * SharingContract.AnswerSheetView and AnswerAdapter interfaces. Every interface callback here has
 * an empty body, and getListView returns null. As a result, data passed in through those
 * interfaces does not change the screen.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.answer.AnswerAdapter;
import app.mvp.contract.SharingContract;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;
import java.util.Map;

public class UserFavActivity extends DbaseActivity  implements SharingContract.AnswerSheetView, AnswerAdapter{

    @BindView(R.id.chapter_level_two_text_fav)
    public TextView chapterLevelTwoTextFav;
    @BindView(R.id.backActivity_fav)
    public ImageView backActivityFav;
    @BindView(R.id.Answer_Viewpager_fav)
    public ViewPager AnswerViewpagerFav;
    @BindView(R.id.question_Card_Intent_fav)
    public TextView questionCardIntentFav;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fav);
        // Binding must follow setContentView, because the ids are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
    }

    @Override
    public void onAnswerSelected(int groupPosition, int childPosition, SelfAnswerBean.UserAnswerInfo userAnswerInfo) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public ListView getListView() {
        return null;
    }

    @Override
    public void showPosition(int position) {

    }

    @Override
    public void showAnswerSheet(List<SelfAnswerBean> sheetBeans, List<SelfAnswerBean.UserAnswerInfo> childList, Map<String, UserPyBean> perfectBeanMap) throws Exception {

    }

    @Override
    public void showChapterHead(ZhangHead zhangHead) {

    }

    @Override
    public void showLookAnswer(LookAnswerBean lookAnswerBean) throws Exception {

    }
}
