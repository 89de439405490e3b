/*
 * Reacts to a chapter row's checkbox being toggled, but only while that box is enabled. It adds or
 * removes the row position, stored as a string, in the adapter's checked-id collection. It then
 * updates the chapter at index, redraws the list and asks the adapter's listener to refresh.
 */
package app.video.adapter;

import android.widget.CompoundButton;


public class ChapterCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final ChapterMenuAdapter outer;
	public final ChapterMenuAdapter.ChildViewHolder holderRef;
	public final int position;
	public final int index;

	public ChapterCheckListener(ChapterMenuAdapter adapter, ChapterMenuAdapter.ChildViewHolder holder, int position, int index) {
		this.outer = adapter;
		this.holderRef = holder;
		this.position = position;
		this.index = index;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if(this.holderRef.checkBox.isEnabled()) {
			if (isChecked) {
				// The contains check keeps each position string in the collection at most once,
				// however often the box is re-checked.
				if (!ChapterMenuAdapter.getCheckedIdsOf(this.outer).contains(this.position + "")) {
					ChapterMenuAdapter.getCheckedIdsOf(this.outer).add(this.position + "");
				}
			} else {
				ChapterMenuAdapter.getCheckedIdsOf(this.outer).remove(this.position + "");
			}

			ChapterMenuAdapter adapter = this.outer;
			adapter.updateChapterState(ChapterMenuAdapter.getChapters(adapter).get(this.index),0);
			this.outer.notifyDataSetChanged();
			ChapterMenuAdapter.getListener(this.outer).onRefresh();

		}
	}
}
