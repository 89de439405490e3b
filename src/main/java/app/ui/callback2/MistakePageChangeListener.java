/*
 * Keeps the mistake pager's controls in step with the selected page. On each selection it writes
 * 第N页 with a 1-based page number and stores the 0-based index as the presenter's current page. It
 * hides the next button on the last page and the previous button on the first. For example, with a
 * page count of 3, selecting index 2 shows 第3页 and hides the next button.
 */
package app.ui.callback2;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class MistakePageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakePageChangeListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
       MyMistakeTwoPresenter.getView(presenter).curriteamText.setText("第" + (position + 1) + "页");
        MyMistakeTwoPresenter.setCurrentPage(presenter,position);
        if(MyMistakeTwoPresenter.getPageCount(presenter)==position+1){
          MyMistakeTwoPresenter.getView(presenter).hideNextButton();
        }else{
            MyMistakeTwoPresenter.getView(presenter).showNextButton();
        }
        if(position==0){
           MyMistakeTwoPresenter.getView(presenter).hidePrevButton();
        }else{
            MyMistakeTwoPresenter.getView(presenter).showPrevButton();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
