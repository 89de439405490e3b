/*
 * Handles a pick in the mistake menu list by rebuilding MyMistakeTwoPresenter's state for the
 * chosen item. It stores the item's chapter IDs and refills the request parameters. It then shows
 * either an empty state or a pager with one MyMistakeView per 50 mistakes, and finally closes the
 * right-hand drawer. The presenter's params map and fragments list are cleared and refilled on
 * every click, and every new page receives that same params map.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import app.mistake.view.MyMistakeView;

import com.norvetec.baodian.entity.MenuBean;
import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;
import com.norvetec.baodian.mvp.ui.adapter.MySubjectAdapter;

import timber.log.Timber;

public class MenuItemClickListener implements AdapterView.OnItemClickListener {

    public final MistakeMenuObserver outer;
    public final MenuBean menu;

    public MenuItemClickListener(MistakeMenuObserver outer, MenuBean menu) {
        this.outer = outer;
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MyMistakeTwoPresenter.setChapterIds(outer.presenter,menu.getData().get(position).getChpeterIds());
        // cptIds is reset to hold a single element, the current cptId, so its toString() gives a
        // one-element bracketed list.
        outer.presenter.cptIds.clear();
        outer.presenter.cptIds.add(MyMistakeTwoPresenter.getCptId(outer.presenter));
        Log.e("TAGDAJFGSFSCPTIDS", MyMistakeTwoPresenter.getCptId(outer.presenter));

        // The item named 特训密卷, or any item whose count is 1, sends the plain ID string; any other
        // item sends the list form, e.g. "[12]" for ID 12.
        String cptId = menu.getData().get(position).getNames().equals("特训密卷") || (menu.getData().get(position).getNumbers() == 1) ? MyMistakeTwoPresenter.getCptId(outer.presenter) : outer.presenter.cptIds.toString();
        // params is cleared first, so no key from the previous selection is carried into the new
        // request.
        MyMistakeTwoPresenter.getParams(outer.presenter).clear();
        MyMistakeTwoPresenter.getParams(outer.presenter).put("oldfirst", MyMistakeTwoPresenter.getView(outer.presenter).getOldFirst());
        MyMistakeTwoPresenter.getParams(outer.presenter).put("cptId",cptId);
        MyMistakeTwoPresenter.getFragments(outer.presenter).clear();

        int number = menu.getData().get(position).getNumbers();
        // A count of 0 only sets the tab title to "(0)" and shows the empty view; the pager
        // adapter is left as it was.
        if (number == 0) {
            MyMistakeTwoPresenter.getView(outer.presenter).setTabTitle(MyMistakeTwoPresenter.getView(outer.presenter).getTabName() + " (0) ");

            MyMistakeTwoPresenter.getView(outer.presenter).showEmpty();
        } else {
            MyMistakeTwoPresenter.getView(outer.presenter).setTabTitle(MyMistakeTwoPresenter.getView(outer.presenter).getTabName() + " (" + number + ") ");

            // The page count is number/50 rounded up: 100 gives 2, 101 gives 3 and 7 gives 1.
            if (number % 50 == 0) {
                MyMistakeTwoPresenter.setPageCount(outer.presenter,(number / 50));
            } else {
                MyMistakeTwoPresenter.setPageCount(outer.presenter,(number / 50) + 1);
            }
            Timber.d("---"+MyMistakeTwoPresenter.getPageCount(outer.presenter)+"--------"+number);
            Log.e("RAGADKJSGFKSJFS",MyMistakeTwoPresenter.getPageCount(outer.presenter)+"----"+number);
            for (int page = 0; page < MyMistakeTwoPresenter.getPageCount(outer.presenter); page++) {
                // Each page view gets its zero-based page index, the tab name and the shared
                // params map.
                MyMistakeTwoPresenter.getFragments(outer.presenter).add(new MyMistakeView(MyMistakeTwoPresenter.getView(outer.presenter), page, MyMistakeTwoPresenter.getView(outer.presenter).getTabName(),MyMistakeTwoPresenter.getParams(outer.presenter)));
            }
            // The new adapter wraps the freshly filled fragments list; the pager starts on its
            // first page, so the previous button is hidden, and with a single page the indicator
            // is hidden too.
            MyMistakeTwoPresenter.getView(outer.presenter).myMistakaViewPager.setAdapter(new MySubjectAdapter(MyMistakeTwoPresenter.getFragments(outer.presenter)));
            MyMistakeTwoPresenter.getView(outer.presenter).showPagers();
            MyMistakeTwoPresenter.getView(outer.presenter).hidePrevButton();
            if (MyMistakeTwoPresenter.getPageCount(outer.presenter) == 1) {
                MyMistakeTwoPresenter.getView(outer.presenter).hideIndicator();
            }
        }
        // Runs in both branches, so the drawer closes whether or not the item had mistakes.
        MyMistakeTwoPresenter.getView(outer.presenter).getDrawerLayout().closeDrawer(Gravity.RIGHT);
    }
}
