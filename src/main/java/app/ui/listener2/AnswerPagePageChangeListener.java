/*
 * Turns a drag past the last question of the answer pager into a move to the next step. The
 * submitted flag is true only while the user drags. During that time onPageScrolled watches for
 * the last page held at zero offset and sets answer mode. When scrolling then goes idle with
 * answer mode set, the presenter's goNext runs. onPageSelected keeps the page index that this test
 * reads.
 */
package app.ui.listener2;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import timber.log.Timber;

public class AnswerPagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final AnswerPageActivity activity;

    public AnswerPagePageChangeListener(AnswerPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            AnswerPageActivity.setSubmitted(activity,true);//标志为提交状态
        } else {
            AnswerPageActivity.setSubmitted(activity,false);//取消标志
        }
        // Answer mode is cleared before goNext so a later idle state cannot trigger it twice.
        if (state == ViewPager.SCROLL_STATE_IDLE && AnswerPageActivity.isAnswerMode(activity)) {
            //重置提交状态
            AnswerPageActivity.setAnswerMode(activity,false);
            //如果是答题模式并且切换到下一页,停止滑动时跳转到答案页
                AnswerPageActivity.getPresenterForNote(activity).goNext();

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (AnswerPageActivity.isSubmitted(activity)) {
            //当前item的提交状态
            if (AnswerPageActivity.getLastPosition(activity) == positionOffsetPixels) {
                //是否是最后一题
                if (AnswerPageActivity.getPageIndex(activity) ==

                        AnswerPageActivity.getPresenter(activity).getBankBean().
                                getPagerDatas().size() - 1 && positionOffset == 0 && positionOffsetPixels == 0) {//最后一题&&不滑动&&提交状态
                    //标记当前是答题->下一页模式
                    AnswerPageActivity.setAnswerMode(activity,true);
                } else {
                    AnswerPageActivity.setAnswerMode(activity,false);
                }
            }
            // Saved on every drag callback for the next comparison.
            AnswerPageActivity.setLastPosition(activity,positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        AnswerPageActivity.getPresenterForPosition(activity).setCurrentPosition(position);
        activity.updateFavoriteIcons(position);
        // Saved here so the last-page test in onPageScrolled sees the page just selected.
        AnswerPageActivity.setPageIndex(activity,position);
        Timber.d("-" + AnswerPageActivity.getPresenterForCollection(activity).getBankBean().
                getPagerDatas().get(position).toString());
    }
}
