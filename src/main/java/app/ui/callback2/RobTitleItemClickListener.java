/*
 * Shows the tapped chapter's children by setting childData, which RobPointsPresenter observes.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点左边的章节，右边显示它的子项
 */
public class RobTitleItemClickListener implements AdapterView.OnItemClickListener {
    public final RobPointsPresenter presenter;

    public RobTitleItemClickListener(RobPointsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes chapters directly, the same list ChapterTitleAdapter draws.
        presenter.childData.setValue(presenter.chapters.get(position).getChilds());
    }
}
