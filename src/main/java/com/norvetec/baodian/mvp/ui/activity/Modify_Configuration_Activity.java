/*
 * Hosts the four-page mock exam configuration editor and holds the state those pages share.
 * onCreate puts RangeFragment, VolumeFragment, PointsFragment and FirstFragment into the pager
 * behind randomTab. The public accessors expose the chapter selection, the per-chapter id lists
 * and the id string to other code. refreshCptIds reloads the id string from ACache, and
 * showContent keeps the saved configuration for getSimulationExamJson.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.data.ACache;
import app.ui.callback2.Modify_Configuration_Presenter;

import com.flyco.tablayout.SlidingTabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;
import com.norvetec.baodian.mvp.ui.fragment.PointsFragment;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;
import com.norvetec.baodian.mvp.ui.fragment.VolumeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 修改模考配置：范围 → 题量 → 分值 → 抽题方式，四页由 randomTab 切换
 */
public class Modify_Configuration_Activity extends DbaseActivity {

    public SlidingTabLayout randomTab;
    public ViewPager randomPager;
    public Modify_Configuration_Presenter presenter;
    //选中的章节
    public List<Object> selectedList = new ArrayList<>();
    //每个选中章节下的章节ID
    public List<List<Integer>> cptIdList = new ArrayList<>();
    //全部章节ID，形如 "[12, 15]"
    public String cptIds;
    //保存后的模考配置
    public String simulationExamJson;
    public int titleMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_configuration);
        randomTab = findViewById(R.id.randomTab);
        randomPager = findViewById(R.id.randomPager);
        presenter = new Modify_Configuration_Presenter(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new RangeFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new PointsFragment());
        fragments.add(new FirstFragment());
        // With four pages, a limit of 3 keeps every page alive whichever one is shown, so input on
        // one page survives switching to another.
        randomPager.setOffscreenPageLimit(3);
        // Titles and fragments are paired by index, so reordering one array means reordering the
        // other.
        randomTab.setViewPager(randomPager, new String[]{"范围", "题量", "分值", "抽题"}, this, fragments);
    }

    public void setTitleMode(int mode) {
        titleMode = mode;
        // The title is the same for every mode; the mode is only stored.
        setContentTitle("修改配置");
    }

    public List<Object> getSelectedList() {
        return selectedList;
    }

    //没有选中的章节时清空章节ID
    public void updateSelection() {
        // A non-empty selection leaves both id holders untouched. Only an empty one clears them,
        // and cptIds becomes null rather than "[]".
        if (selectedList.isEmpty()) {
            cptIdList = new ArrayList<>();
            cptIds = null;
        }
    }

    public List<List<Integer>> getCptIdList() {
        return cptIdList;
    }

    public void setCptIdList(List<List<Integer>> cptIdList) {
        this.cptIdList = cptIdList;
    }

    public String getCptIds() {
        return cptIds;
    }

    public void setCptIds(String cptIds) {
        this.cptIds = cptIds;
    }

    //范围页把选择存进缓存，题量页从缓存取
    public void refreshCptIds() {
        // Overwrites cptIds with whatever the cache holds, regardless of the current selection.
        cptIds = ACache.getInstance().getString("CptIds");
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getSubjectIdList() {
        // getSerializableExtra returns null when "SubjectID" is absent. The cast is unchecked, so
        // a wrong element type only shows up where entries are read.
        return (List<Map<String, Object>>) getIntent().getSerializableExtra("SubjectID");
    }

    public void showContent(String content) {
        simulationExamJson = content;
    }

    public String getSimulationExamJson() {
        return simulationExamJson;
    }
}
