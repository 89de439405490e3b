/*
 * Page view that shows one QuestionPagerBean in a RecyclerView, with a ChapterFragment helper
 * built in the constructor doing the display work. createView inflates the layout and keeps the
 * list. Both onReady and bindData call showPager and then bindListeners on that helper. bindData
 * stores the new bean before calling the base bindData, so the helper renders the replacement bean
 * rather than the one from the constructor.
 */
package app.mistake.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialogView;
import app.ui.callback2.ChapterFragment;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class QuestionBankPageView extends BaseDialogView {

    public RecyclerView contentList;
    public QuestionPagerBean pagerBean;
    public ChapterFragment questionPresenter;
    public int pageIndex;

    public QuestionBankPageView(AnswerPageActivity activity, QuestionPagerBean bean, int pageIndex) {
        super(activity);
        pagerBean = bean;
        this.pageIndex = pageIndex;

        questionPresenter = new ChapterFragment(activity, this);
    }

    @Override
    public View createView() {
        View view = View.inflate(activity, R.layout.question_bank_vp, null);
        contentList = (RecyclerView) view.findViewById(R.id.questionBank_rv_content);
        return view;
    }

    /**
     * Returns the position given at construction; bindData never changes it.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onReady() {
        super.onReady();
        questionPresenter.showPager(pagerBean);
        questionPresenter.bindListeners();
    }

    @Override
    public void bindData(QuestionPagerBean data) {
        this.pagerBean = data;
        super.bindData(data);

        questionPresenter.showPager(pagerBean);
        questionPresenter.bindListeners();
    }
}
