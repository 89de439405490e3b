/*
 * Moves the mistake pager back one page, or shows a toast when the page index is already zero or
 * below.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

public class MistakePrevPageClickListener implements View.OnClickListener {
    public final MistakePresenter host;

    public MistakePrevPageClickListener(MistakePresenter host) { this.host = host; }

    @Override
    public void onClick(View v){
        // Index 0 counts as the first page, so pageIndex never goes below zero here.
        if(host.pageIndex <=0){
            Toast.makeText(MistakePresenter.getActivity(host), "当前已经是第一页了", Toast.LENGTH_SHORT).show();
        }else{
            host.pageIndex--;
            // The label shows the new index itself, so going from 2 to 1 shows "第1页".
            MistakePresenter.getActivity(host).curriteamText.setText("第" + host.pageIndex + "页");
            host.refreshPage(1);

            MistakePresenter.getActivity(host).pagerAdapter.notifyDataSetChanged();
            MistakePresenter.getActivity(host).listAdapter.notifyDataSetChanged();
            // The adapters are notified before setCurrentItem, so the pager moves to pageIndex
            // over refreshed data.
            MistakePresenter.getActivity(host).myMistakaViewPager.setCurrentItem(host.pageIndex);
        }

    }
}
