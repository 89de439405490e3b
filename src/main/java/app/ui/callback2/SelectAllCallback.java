/*
 * Updates the select-all button text after a chapter refresh by comparing the number of checked
 * IDs with the count from getSelectedCount().
 */
package app.ui.callback2;

import java.util.List;

/**
 * 根据已选章节数量切换全选按钮的文字
 */
public class SelectAllCallback implements SpeakPointChapterPresenter.ChapterRefreshCallback {
    public final SpeakPointChapterPresenter owner;

    public SelectAllCallback(SpeakPointChapterPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onRefresh() {
        List<String> listIsSelected = owner.getChapterAdapter().getSelectedCheckedIds();
        int size = owner.getChapterAdapter().getSelectedCount();

        // For example, with a count of 5, zero or 3 checked shows 全选 and 5 checked shows 取消全选; a
        // list larger than the count leaves the text unchanged.
        if (listIsSelected.size() > 0) {
            if (listIsSelected.size() < size) {
                SpeakPointChapterPresenter.getActivity(owner).getSelBtn().setText("全选");
            } else if (listIsSelected.size() == size) {
                SpeakPointChapterPresenter.getActivity(owner).getSelBtn().setText("取消全选");
            }
        } else {
            SpeakPointChapterPresenter.getActivity(owner).getSelBtn().setText("全选");
        }
    }
}
