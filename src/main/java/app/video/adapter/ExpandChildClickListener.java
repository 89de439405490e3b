/*
 * Click handler that VideoExpandableAdapter.getChildView attaches to one child row; it holds that
 * row's indices and ids and forwards a tap to the adapter's presenter through onKnowledgeClick.
 */
package app.video.adapter;

import android.view.View;

public class ExpandChildClickListener implements View.OnClickListener {
    public final VideoExpandableAdapter adapter;
    public final int groupIndex;
    public final int knowledgeId;
    public final int childIndex;
    public final int parentId;

    public ExpandChildClickListener(VideoExpandableAdapter adapter, int groupIndex, int knowledgeId, int childIndex, int parentId) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.knowledgeId = knowledgeId;
        this.childIndex = childIndex;
        this.parentId = parentId;
    }

    @Override
    public void onClick(View v) {
        // 点击结点，传递数据
        if (VideoExpandableAdapter.getListType(adapter) == 0) {
            VideoExpandableAdapter.getPresenter(adapter).onKnowledgeClick(groupIndex, knowledgeId, childIndex);
        } else {
            VideoExpandableAdapter.getPresenter(adapter).onKnowledgeClick(parentId, knowledgeId, childIndex);

        }
    }
}
