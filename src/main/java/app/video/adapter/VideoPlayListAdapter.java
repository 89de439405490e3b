/*
 * Feeds an expandable list of video groups. Each group's children come from one of four lists on
 * VideoPlayListBean, chosen by listType: 1 uses getChildRealItems, 2 getChildErrorItems, 3
 * getChildZDALItems, and any other value getChildCCBItems. getChild and getChildrenCount select
 * the same list, so counts and items agree. getChildView casts each child to the bean type for
 * listType and renders its name, a free tag, a play-progress label and a now-playing state, then
 * attaches a VideoListClickListener. Group rows show the group name and an expanded or collapsed
 * arrow.
 */
package app.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;

import java.util.List;

import app.base.DataLoader;
import com.google.gson.Gson;

public class VideoPlayListAdapter extends BaseExpandableListAdapter {
	public List<VideoPlayListBean> groups;

	public Context context;
	public LayoutInflater inflater;
	public Gson helper;
	/**
	 * Selects both the child list of each group and the bean type that getChildView casts children
	 * to.
	 */
	public int listType;
	public int ccbFlag;
	public DataLoader.VideoFragment listener;
	/**
	 * When realexamFlag, errorFlag or zdalFlag is 0, getChildView sets the free tag for listType
	 * 1, 2 or 3 respectively. Any other value leaves the tag as it was inflated or recycled.
	 */
	public int  sprintFlag=0;
	public int realexamFlag=0;
	public int errorFlag=0;
	public int zdalFlag=0;
	/**
	 * Static accessors that expose the list type and fragment listener to code holding an adapter.
	 */
	public static int getListType(VideoPlayListAdapter adapter) {
		return adapter.listType;
	}

	public static DataLoader.VideoFragment getListener(VideoPlayListAdapter adapter) {
		return adapter.listener;
	}

	public VideoPlayListAdapter(DataLoader.VideoFragment listener, Context context, List<VideoPlayListBean> group, int sprintFlag,int listType, int ccbFlag, int realexamFlag, int errorFlag, int zdalFlag ){
		this.groups = group;
		this.context = context;
		this.sprintFlag=sprintFlag;
		this.listType = listType;
		this.ccbFlag = ccbFlag;
		this.listener = listener;
		this.realexamFlag=realexamFlag;
		this.errorFlag=errorFlag;
		this.zdalFlag=zdalFlag;
		this.helper = new Gson();
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		VideoPlayListBean group = groups.get(groupPosition);
		if(listType == 1) {
			if (group != null) {
				return group.getChildRealItems() != null && !group.getChildRealItems().isEmpty() ?
						group.getChildRealItems().get(childPosition) : null;
			}else{
				return null;
			}
		}else if(listType == 2) {
			if (group != null) {
				return group.getChildErrorItems() != null && !group.getChildErrorItems().isEmpty() ?
						group.getChildErrorItems().get(childPosition) : null;
			}else{
				return null;
			}
		}else if(listType == 3) {
			if (group != null) {
				return group.getChildZDALItems() != null && !group.getChildZDALItems().isEmpty() ?
						group.getChildZDALItems().get(childPosition) : null;
			}else{
				return null;
			}
		}else{ //ccb
			if (group != null) {
				return group.getChildCCBItems() != null && !group.getChildCCBItems().isEmpty() ?
						group.getChildCCBItems().get(childPosition) : null;
			}else{
				return null;
			}
		}
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Binds one child row. The type branches first set the name, state, free tag and progress
	 * label. The shared steps after them set the title, separator lines, now-playing state and
	 * click listener. For a listType outside 1 to 4, no branch runs, so the title is empty and the
	 * state stays 0.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, final ViewGroup parent){
		VideoPlayListAdapter.ChildViewHolder holder;
		final Object childItem = getChild(groupPosition, childPosition);

		if (view == null) {
			holder = new ChildViewHolder();  //获取View，注册holder

			view = inflater.inflate(R.layout.video_speak_child_item2, null);

			holder.title = (TextView)view.findViewById(R.id.show);
			holder.bottomLine = (TextView)view.findViewById(R.id.bottom_line);
			holder.container = (RelativeLayout)view.findViewById(R.id.child_layout);
			holder.middleLine=view.findViewById(R.id.line_middle);
			holder.tagText = (TextView)view.findViewById(R.id.other_biaoqian);
			holder.playedText = (TextView)view.findViewById(R.id.played_Text);

			view.setTag(holder);

		} else {
			holder = (ChildViewHolder)view.getTag();
		}
		// The free tag is looked up on every bind rather than cached in the holder.
		View free_biaoqian=view.findViewById(R.id.free_biaoqian);


		String videoName="";
		int chapterState=0;

		if(listType==1){
			VideoRealexamListBean.Dataean.StyleItemsBean styleItemsBean=(VideoRealexamListBean.Dataean.StyleItemsBean)childItem;
			videoName=styleItemsBean.getVideoName();
			chapterState=styleItemsBean.getState();
			// The free tag shows only for items whose isFree is not 0 and whose state is not 1.
			// The progress label set inside this block is then overwritten by the unconditional
			// percent check below, so only the tag decision from this block lasts.
			if(realexamFlag==0) {
				if (styleItemsBean.getIsFree() == 0) {
					free_biaoqian.setVisibility(View.GONE);
					if(styleItemsBean.getPercent()>0){
						holder.playedText.setVisibility(View.VISIBLE);
						if(styleItemsBean.getPercent()==100){
							holder.playedText.setText("已播完");
						}else {
							holder.playedText.setText("已播放" + styleItemsBean.getPercent() + "%");
						}
					}else{
						holder.playedText.setVisibility(View.GONE);
					}

				} else {
					if (chapterState == 1) {
						free_biaoqian.setVisibility(View.GONE);
						if(styleItemsBean.getPercent()>0){
							holder.playedText.setVisibility(View.VISIBLE);
							if(styleItemsBean.getPercent()==100){
								holder.playedText.setText("已播完");
							}else {
								holder.playedText.setText("已播放" + styleItemsBean.getPercent() + "%");
							}
						}else{
							holder.playedText.setVisibility(View.GONE);
						}

					} else {
						free_biaoqian.setVisibility(View.VISIBLE);
						holder.playedText.setVisibility(View.GONE);
					}
				}
			}
			// Progress label: 100 shows "已播完", 37 shows "已播放37%", and 0 or below hides the label.
			if(styleItemsBean.getPercent()>0){
				holder.playedText.setVisibility(View.VISIBLE);
				if(styleItemsBean.getPercent()==100){
					holder.playedText.setText("已播完");
				}else {
					holder.playedText.setText("已播放" + styleItemsBean.getPercent() + "%");
				}
			}else{
				holder.playedText.setVisibility(View.GONE);
			}
		}else if(listType==2){
			VideoErrorListBean.Dataean.TestBean.StyleItemsBean styleItemsBean=(VideoErrorListBean.Dataean.TestBean.StyleItemsBean)childItem;
			videoName=styleItemsBean.getVideoName();
			// Falls back to getTestItems when the video name is null or empty, so such rows still
			// get a title.
			if(StringUtils.isEmpty(videoName)){
				videoName=styleItemsBean.getTestItems();
			}
			chapterState=styleItemsBean.getState();
			if(errorFlag==0) {
				// An item whose getCanYouTry is 0 never shows the free tag; otherwise the tag
				// shows unless the state is 1.
				if (styleItemsBean.getCanYouTry() == 0) {
					free_biaoqian.setVisibility(View.GONE);
				} else {

					if (chapterState == 1) {
						free_biaoqian.setVisibility(View.GONE);
					} else {
						free_biaoqian.setVisibility(View.VISIBLE);
					}
				}
			}
			if(styleItemsBean.getPercent()>0){
				holder.playedText.setVisibility(View.VISIBLE);
				if(styleItemsBean.getPercent()==100){
					holder.playedText.setText("已播完");
				}else {
					holder.playedText.setText("已播放" + styleItemsBean.getPercent() + "%");
				}
			}else{
				holder.playedText.setVisibility(View.GONE);
			}
		}else if(listType==3){
			VideoZDALListBean.DataItem styleItemsBean=(VideoZDALListBean.DataItem)childItem;
			videoName=styleItemsBean.getVideoName();
			chapterState=styleItemsBean.getState();

			if(zdalFlag==0) {
				// Same rule as above, keyed on getVideoType instead: type 0 hides the tag.
				if (styleItemsBean.getVideoType() == 0) {
					free_biaoqian.setVisibility(View.GONE);
				} else {

					if (chapterState == 1) {
						free_biaoqian.setVisibility(View.GONE);
					} else {
						free_biaoqian.setVisibility(View.VISIBLE);
					}
				}
			}
			if(styleItemsBean.getPercent()>0){
				holder.playedText.setVisibility(View.VISIBLE);
				if(styleItemsBean.getPercent()==100){
					holder.playedText.setText("已播完");
				}else {
					holder.playedText.setText("已播放" + styleItemsBean.getPercent() + "%");
				}
			}else{
				holder.playedText.setVisibility(View.GONE);
			}
		}else if(listType==4){
			// This branch never touches the free tag, so a recycled row keeps whatever visibility
			// that tag last had.
			VideoSprintListBean.DataBean.ResultItemBean styleItemsBean=(VideoSprintListBean.DataBean.ResultItemBean)childItem;
			videoName=styleItemsBean.getVideoName();
			chapterState=styleItemsBean.getState();
			if(styleItemsBean.getPercent()>0){
				holder.playedText.setVisibility(View.VISIBLE);
				if(styleItemsBean.getPercent()==100){
					holder.playedText.setText("已播完");
				}else {
					holder.playedText.setText("已播放" + styleItemsBean.getPercent() + "%");
				}
			}else{
				holder.playedText.setVisibility(View.GONE);
			}
		}
		// Every ".mp4" in the name is removed, so "lesson.mp4" is shown as "lesson".
		holder.title.setText(videoName.replace(".mp4",""));

		// The middle separator shows for every child except the last; with 3 children, positions 0
		// and 1 show it.
		int playDuration =getChildrenCount(groupPosition);
		if (childPosition < playDuration - 1){
			holder.middleLine.setVisibility(View.VISIBLE);
		}else{
			holder.middleLine.setVisibility(View.GONE);
		}


		// State 1 runs after the type branches, so it overrides their progress label. It colours
		// the title, shows the "正在播放" tag and hides progress. Every other state resets the colour
		// and hides the tag, which recycled rows need.
		if(chapterState==1){
			holder.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
			holder.tagText.setText("正在播放");
			holder.tagText.setVisibility(View.VISIBLE);
			holder.playedText.setVisibility(View.GONE);
		}else{
			holder.title.setTextColor(Color.parseColor("#333333"));
			holder.tagText.setVisibility(View.GONE);
		}

		// A new listener is created on each bind and replaces any left on a recycled container.
		holder.container.setOnClickListener(new VideoListClickListener(this,childItem,childPosition));

		// The last child gets a transparent bottom line; every other child gets the primary
		// colour.
		if (childPosition == getChildrenCount(groupPosition) - 1){
			holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		}else{
			holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		VideoPlayListBean group = groups.get(groupPosition);
		if(listType == 1){
			if (group != null) {
				return group.getChildRealItems() != null && !group.getChildRealItems().isEmpty() ?
						group.getChildRealItems().size() : 0;
			}else{
				return 0;
			}
		}else if(listType == 2) {
			if (group != null) {
				return group.getChildErrorItems() != null && !group.getChildErrorItems().isEmpty() ?
						group.getChildErrorItems().size() : 0;
			}else{
				return 0;
			}
		}else if(listType == 3) {
			if (group != null) {
				return group.getChildZDALItems() != null && !group.getChildZDALItems().isEmpty() ?
						group.getChildZDALItems().size() : 0;
			}else{
				return 0;
			}
		}else{ //ccb
			if (group != null) {
				return group.getChildCCBItems() != null && !group.getChildCCBItems().isEmpty() ?
						group.getChildCCBItems().size() : 0;
			}else{
				return 0;
			}
		}

	}

	@Override
	public boolean isChildSelectable(int i, int i1) {
		return false;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// A null group list yields no groups rather than an exception.
		return groups == null ? null : groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups == null ? 0 : groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		// Any exception during binding is printed, and the view is returned as it stands, possibly
		// unbound.
		try {
			VideoPlayListAdapter.GroupViewHolder holder;
			VideoPlayListBean group = groups.get(groupPosition);

			if (view == null) {
				holder = new GroupViewHolder();
				view = inflater.inflate(R.layout.video_speek_child_item1, null);

				holder.nameText = view.findViewById(R.id.show_next);
				holder.arrowImage = view.findViewById(R.id.show);
				holder.lineView = view.findViewById(R.id.show_line);

				view.setTag(holder);
			}else{
				holder = (GroupViewHolder)view.getTag();
			}

			holder.nameText.setText(group.getName());
			// The arrow image and the divider line follow the expanded state on every bind, so
			// recycled group rows never show a stale state.
			if(isExpanded){
				holder.arrowImage.setImageResource(R.mipmap.zhankai);
				holder.lineView.setVisibility(View.VISIBLE);
			}else{
				holder.arrowImage.setImageResource(R.mipmap.shouqi_1);
				holder.lineView.setVisibility(View.GONE);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they are not stable across data changes.
		return false;
	}

	final static class ChildViewHolder {
		public TextView title;
		public TextView bottomLine;
		public RelativeLayout container;
		public View middleLine;
		public TextView tagText;
		public TextView playedText;
	}

	final static class GroupViewHolder {
		public TextView nameText;
		public ImageView arrowImage;
		public TextView lineView;
	}
}
