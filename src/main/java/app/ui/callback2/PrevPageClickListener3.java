/*
 * Steps the mistake pager one page back. At page 0 or below it only shows a toast. Otherwise it
 * decrements the page, refreshes the page label, reloads, notifies both adapters and moves the
 * ViewPager to the new index.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

public class PrevPageClickListener3 implements View.OnClickListener {
    public final MistakePagerFragment fragment;

    public PrevPageClickListener3(MistakePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MistakePagerFragment.getCurrentPage(fragment) <=0) {// 第一页不能翻了
            Toast.makeText(MistakePagerFragment.getActivity(fragment), "当前已经是第一页了", Toast.LENGTH_SHORT).show();;
        } else {// 可以翻
            // Every step after this uses the decremented value, so a tap on page 3 labels and
            // selects page 2.
            MistakePagerFragment.decrementPage(fragment);// 页数减一
            MistakePagerFragment.getActivity(fragment). curriteamText.setText("第" + MistakePagerFragment.getCurrentPage(fragment) + "页");// 更新状态栏页码
            fragment.loadPage(1);// 加载新的一页
            MistakePagerFragment.getActivity(fragment). pagerAdapter.notifyDataSetChanged();// 更新页面
            MistakePagerFragment.getActivity(fragment). gridAdapter.notifyDataSetChanged();
            MistakePagerFragment.getActivity(fragment). myMistakaViewPager.setCurrentItem(MistakePagerFragment.getCurrentPage(fragment));// 跳转到当前页
        }
    }
}
