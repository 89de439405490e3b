/*
 * Keeps three video menu beans, parsed from JSON by the contract's selection callbacks, and turns
 * them into lists for the menu screen. Each getter reads its bean directly, so the matching
 * on...Selected call must run first. The two plain getters return null for an empty list.
 * getMissProblemList instead flattens the nested menus into a new list, which is empty when there
 * is no data.
 */
package app.presenter;

import app.mvp.contract.VideoMenuContract;

import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoMenuListDataPresenter extends HttpUtilsBasePresenter implements VideoMenuContract.VideoMenuPresenter {

	public VideoMingShiListBean mingShiList;
	public VideoGaoPinMenus gaoPinMenus;
	public VideoMissProblemMenuBean missProblemMenu;

	public VideoMenuListDataPresenter(VideoMenuListActivity context) {
		super(context);
	}


	@Override
	public void onMingShiSelected(String json) {
		mingShiList = JsonUtils.fromJson(json, VideoMingShiListBean.class);
	}

	@Override
	public void onGaoPinSelected(String json) {
		gaoPinMenus = JsonUtils.fromJson(json, VideoGaoPinMenus.class);
	}

	@Override
	public List<VideoGaoPinMenus.Menus> getGaoPinMenus() {
		List<VideoGaoPinMenus.Menus> data = gaoPinMenus.getData();
		if (data == null || data.size() <= 0) {
			return null;
		}
		return data;
	}


	@Override
	public void onMissProblemSelected(String json) {
		missProblemMenu = JsonUtils.fromJson(json, VideoMissProblemMenuBean.class);
	}

	@Override
	public List<VideoMingShiListBean.MingShiDataBean> getMingShiList() {
		List<VideoMingShiListBean.MingShiDataBean> data = mingShiList.getData();
		if (data == null || data.size() <= 0) {
			return null;
		}
		return data;
	}


	@Override
	public List<VideoMissProblemMenuBean.VideoInfo> getMissProblemList() {
		// mListData collects the leaf videos in the order they are visited. typeis records the
		// positions of type 1 entries within mListData, and j tracks the next position.
		List<VideoMissProblemMenuBean.VideoInfo> mListData = new ArrayList<>();
		List<Integer> typeis = new ArrayList<>();
		List<VideoMissProblemMenuBean.Menus> data = missProblemMenu.getData();
		int j = 0;
		if (data == null || data.size() <= 0) {
			return mListData;
		}
		for (int i = 0; i < data.size(); i++) {
			VideoMissProblemMenuBean.Menus menus = data.get(i);
			if (menus == null) {
				continue;
			}

			// Only entries of the second-level chapter menus are added; the first-level VideoInfo
			// items are only walked through.
			List<VideoMissProblemMenuBean.VideoInfo> chapterMenu = menus.getChapterMenu();
			if (chapterMenu != null && chapterMenu.size()>0) {
				for (int i1 = 0; i1 < chapterMenu.size(); i1++) {
					VideoMissProblemMenuBean.VideoInfo videoInfo = chapterMenu.get(i1);
					List<VideoMissProblemMenuBean.VideoInfo> chapterMenu1 = videoInfo.getChapterMenu();
					if (chapterMenu1 != null && chapterMenu1.size() > 0) {
						for (int k = 0; k < chapterMenu1.size(); k++) {
							VideoMissProblemMenuBean.VideoInfo videoInfo1 = chapterMenu1.get(k);
							int type = videoInfo1.getType();
							mListData.add(videoInfo1);
							// remember the positions of type 1 entries
							if (type == 1) {
								typeis.add(j);
							}
							// j rises once for each added entry, so it always equals that entry's
							// index in mListData.
							j++;
						}
					}

				}
			}
			for (int i1= 0; i1< mListData.size(); i1++) {
				VideoMissProblemMenuBean.VideoInfo data1 = mListData.get(i1);
			}

		}


		for (int i= 0; i< mListData.size(); i++) {
			VideoMissProblemMenuBean.VideoInfo data1 = mListData.get(i);
		}

		// move the type 1 entries to the front, keeping their order
		if (typeis.size() > 0) {
			// Indices in typeis ascend, and moving an entry from a later index to position i
			// shifts only the entries before that index, so the remaining indices stay valid.
			// Example: [A, B1, C, D1] with typeis [1, 3] becomes [B1, A, C, D1] and then [B1, D1,
			// A, C].
			for (int i = 0; i < typeis.size(); i++) {
				int index = typeis.get(i);
				VideoMissProblemMenuBean.VideoInfo videoInfo = mListData.get(index);
				mListData.remove(index);
				mListData.add(i, videoInfo);

			}
		}

		for (int i= 0; i< mListData.size(); i++) {
			VideoMissProblemMenuBean.VideoInfo data1 = mListData.get(i);
		}

		return mListData;
	}


}
