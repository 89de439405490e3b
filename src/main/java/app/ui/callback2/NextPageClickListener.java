/*
 * Moves a mistake-review pager forward one page, and shows a toast instead once the presenter's
 * pageIndex reaches the size of its mistake list. Otherwise it asks the presenter to refresh,
 * advances the index, and updates the pager position, the page label and both adapters.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

public class NextPageClickListener implements View.OnClickListener {
    public final MistakePresenter host;

    public NextPageClickListener(MistakePresenter host) { this.host=host;}

    @Override
    public void onClick(View v) {
        // Advancing is refused once pageIndex has reached the mistake count. With 5
        // entries, index 5 stays on the last page.
        if (host.pageIndex >= MistakePresenter.getMistakeList(host).size() ) {
            Toast.makeText(MistakePresenter.getActivity(host), "当前已经是最后一页",Toast.LENGTH_SHORT).show();
        }else{
            MistakePresenter.getActivity(host).showLoading();
            // The refresh is requested before pageIndex is incremented.
            host.refreshPage(1);


            host.pageIndex++;
            MistakePresenter.getActivity(host).myMistakaViewPager.setCurrentItem(host.pageIndex);

            // The label uses the new index, so going from index 2 to 3 shows 第3页.
            MistakePresenter.getActivity(host).curriteamText.setText("第" + host.pageIndex + "页");

            MistakePresenter.getActivity(host).pagerAdapter.notifyDataSetChanged();
            MistakePresenter.getActivity(host).listAdapter.notifyDataSetChanged();
            MistakePresenter.getActivity(host).dismissLoading();

        }

    }
}
