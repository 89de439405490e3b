/*
 * Handles a click on a chapter child row. Outside edit mode, it either opens VideoPlayerActivity
 * with details of the group chapter at groupIndex, or calls onAction on the adapter's video
 * player. The activity opens when the course type is 1, or when the child is free (isFree 1) and
 * sits at childIndex 0; every other case calls onAction. In edit mode, the click is passed to the
 * row's checkbox unless the item is downloading.
 */
package app.video.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class ChildClickListener implements View.OnClickListener {
	public final ChapterMenuAdapter outer;
	public final int groupIndex;
	public final int videoPosition;
	public final VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean childItem;
	public final int childIndex;
	public final VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean namesBean;
	public final ChapterMenuAdapter.ChildViewHolder holderRef;

	public ChildClickListener(ChapterMenuAdapter adapter, int groupIndex, int videoPosition, VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean childItem, int childIndex, VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean namesBean, ChapterMenuAdapter.ChildViewHolder holder) {
		this.outer = adapter;
		this.groupIndex = groupIndex;
		this.videoPosition = videoPosition;
		this.childItem = childItem;
		this.childIndex = childIndex;
		this.namesBean = namesBean;
		this.holderRef = holder;
	}

	@Override
	public void onClick(View view) {

		if(!this.outer.editMode){
			if(ChapterMenuAdapter.getCourseType(this.outer) == 1) {
				Intent intent = new Intent();
				// The chapter data comes from the adapter's group at groupIndex, not from
				// childItem.
				VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean group = (VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean)this.outer.getGroup(this.groupIndex);
				intent.putExtra("VideoFunction", "SpeakPoint");
				// The helper's toJson turns this map into the videoList extra. position_video goes
				// in as an int, while isFree carries the course type as a string.
				Map map = new HashMap();
				map.put("MaterialCptID", group.getChapterID());
				map.put("ChapterName", group.getChapterName());
				map.put("isFree", ChapterMenuAdapter.getCourseType(this.outer) + "");
				map.put("position_video", this.videoPosition);
				intent.putExtra("videoList", ChapterMenuAdapter.getHelper(this.outer).toJson(map));
				intent.putExtra("parent", group.getChapterName());
				// parentName is filled with the course id, and videoJson with the video position
				// as a plain string.
				intent.putExtra("parentName", ChapterMenuAdapter.getCourseId(this.outer));
				intent.putExtra("videoJson", this.videoPosition + "");
				intent.putExtra("hasKHTest", group.getChapterTestNum());
				intent.setClass(ChapterMenuAdapter.getContext(this.outer), VideoPlayerActivity.class);
				ChapterMenuAdapter.getContext(this.outer).startActivity(intent);
			}else{
				// Example with a course type other than 1: a child whose isFree is 1 and whose
				// childIndex is 0 launches the player. The same child at childIndex 1 goes to
				// onAction.
				if(this.childItem.getIsFree() == 1 && this.childIndex == 0) {
					Intent intent = new Intent();
					VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean group = (VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean)this.outer.getGroup(this.groupIndex);
					intent.putExtra("VideoFunction", "SpeakPoint");
					Map map = new HashMap();
					map.put("MaterialCptID", group.getChapterID());
					map.put("ChapterName", group.getChapterName());
					map.put("isFree", ChapterMenuAdapter.getCourseType(this.outer) + "");
					map.put("position_video", this.videoPosition);
					intent.putExtra("videoList", ChapterMenuAdapter.getHelper(this.outer).toJson(map));
					intent.putExtra("parent", group.getChapterName());
					intent.putExtra("parentName", ChapterMenuAdapter.getCourseId(this.outer));
					intent.putExtra("videoJson", this.videoPosition + "");
					intent.putExtra("hasKHTest", group.getChapterTestNum());
					intent.setClass(ChapterMenuAdapter.getContext(this.outer), VideoPlayerActivity.class);
					ChapterMenuAdapter.getContext(this.outer).startActivity(intent);

				}else{
					ChapterMenuAdapter.getVideoPlayer(this.outer).onAction();
				}
			}



		}else if(!this.namesBean.isDownloading()){
			// performClick toggles the checkbox, which fires any checked-change listener set on
			// it. Rows that are downloading ignore the click.
			this.holderRef.checkBox.performClick();
		}

	}
}
