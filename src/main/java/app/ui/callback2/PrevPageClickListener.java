/*
 * Moves the mistake pager back one page, showing a toast instead at index 0 or below. It then
 * reloads the page and brings the label, both adapters and the view pager in line with the new
 * index.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

public class PrevPageClickListener implements View.OnClickListener {
    public final MistakePagePresenter pager;

    public PrevPageClickListener(MistakePagePresenter pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        if (MistakePagePresenter.getPageIndex(pager) <= 0) {
            Toast.makeText(MistakePagePresenter.getActivity(pager), "当前已经是第一页了", Toast.LENGTH_SHORT).show();
            return;
        }

        // For index 2 this moves to 1: the label reads 第1页 and the view pager moves to item 1,
        // since the label shows the index as it is.
        MistakePagePresenter.previousPage(pager);
        MistakePagePresenter.getActivity(pager).curriteamText.setText("第" + MistakePagePresenter.getPageIndex(pager) + "页");
         pager.loadPage( 1);
        MistakePagePresenter.getActivity(pager).listAdapter.notifyDataSetChanged();
        MistakePagePresenter.getActivity(pager).pagerAdapter.notifyDataSetChanged();
        MistakePagePresenter.getActivity(pager).myMistakaViewPager.setCurrentItem(MistakePagePresenter.getPageIndex(pager));
    }
}
