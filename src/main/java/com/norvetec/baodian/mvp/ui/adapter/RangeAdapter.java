/*
 * Lists top-level chapters as checkboxes for choosing a practice range in
 * Modify_Configuration_Activity. checkedMap, keyed by row position, decides which boxes are
 * checked, and each box gets a RangeCheckChangeListener for its position. Every bind recomputes
 * the whole selection: for each checked chapter it gathers the leaf chapter IDs recursively, then
 * pushes the per-chapter lists and a flattened string to the activity and to ACache. When nothing
 * is checked, it instead clears those cache keys and the activity's selection. The cached
 * "isNewOld" flag picks which name and which ID field are used.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.adapter.RangeCheckChangeListener;
import app.data.ACache;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RangeAdapter extends RecyclerView.Adapter<RangeAdapter.MyHolder> {
    /**
     * Keys are positions into chapterList; only whether a key is present matters here, and the
     * Boolean values are not read.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();
    public Modify_Configuration_Activity activity;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList;

    public static Modify_Configuration_Activity getActivity(RangeAdapter adapter) { return adapter.activity; }
    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterList(RangeAdapter adapter) { return adapter.chapterList; }
    /**
     * Static wrapper that exposes the private collectIds.
     */
    public static List<Integer> collectIds(RangeAdapter adapter, List<Chapter_Classa_List_Bean.ChildsBeanXX> childs, List<Integer> idlist, String name) { return adapter.collectIds(childs, idlist, name); }

    public boolean allChecked;
    public int selectedPosition = -1;

    public RangeAdapter(Modify_Configuration_Activity activity, List<Chapter_Classa_List_Bean.ChildsBeanXX> list) {
        this.activity = activity;
        this.chapterList = list;
    }

    @Override
    public int getItemCount() {
        return chapterList.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public MyHolder(View view) {
            super(view);

            checkBox = view.findViewById(R.id.range_ischecked);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent, so layout params from the layout's root element are not
        // applied to the row.
        View view = LayoutInflater.from(activity).inflate(R.layout.user_range_iteam, null, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        Chapter_Classa_List_Bean.ChildsBeanXX data;

        // "Yes" labels the box with getChapterName, any other value with getName. The cached
        // string must exist, because equals is called on it.
        if (ACache.get(activity).getString("isNewOld").equals("Yes")) {
            data = chapterList.get(position);
            if (data != null) {
                holder.checkBox.setText(data.getChapterName());
            }
        } else {
            data = chapterList.get(position);
            if (data != null) {
                holder.checkBox.setText(data.getName());
            }
        }


        List<Integer> idlist = new ArrayList<>();
        List<Integer> cptList = new ArrayList<>();
        List<List<Integer>> alllist = new ArrayList<>();
        List<Chapter_Classa_List_Bean.ChildsBeanXX> list = new ArrayList<>();

        Log.e("TAGDAMAP", checkedMap.toString());

        // With nothing checked, both cache keys and the activity's selection are cleared, and the
        // activity is told to update.
        if (checkedMap.size() == 0) {


            alllist.clear();
            cptList.clear();
            idlist.clear();
            ACache.get(activity).remove("cptidList");
            ACache.get(activity).remove("CptIds");
            activity.getSelectedList().clear();
            activity.updateSelection();

        } else {

            // Follows HashMap iteration order, so the per-chapter lists are not necessarily in row
            // order.
            Iterator<Map.Entry<Integer, Boolean>> iterator = checkedMap.entrySet().iterator();


            while (iterator.hasNext()) {

                Map.Entry<Integer, Boolean> entity = iterator.next();
                Integer keyid =  entity.getKey();

                // Each key is used as an index into chapterList, so it must be a valid position.
                data = chapterList.get(keyid);
                // A fresh idlist is created for every checked chapter, so alllist holds one list
                // per checked chapter.
                idlist = new ArrayList<>();
                // Wrapping the chapter in a one-element list lets collectIds walk the chapter and
                // all its descendants. A chapter with leaf X and child Y holding leaves Z and W
                // yields the IDs of X, Z and W.
                collectIds(java.util.Collections.singletonList(data), idlist, ACache.get(activity).getString("isNewOld"));

                alllist.add(idlist);
                cptList.addAll(idlist);
                list.add(data);

            }
            // List.toString output, for example "[3, 7, 9]", brackets and separators included.
            String cptids = cptList.toString().trim();

            activity.setCptIdList(alllist);
            activity.setCptIds(cptids);
            activity.getSelectedList();

            Log.e("TAGDAJLGDASLJFBS", cptids);
            // Stored under the same keys that the empty branch removes.
            ACache.get(activity).put("cptidList", alllist);
            ACache.get(activity).put("CptIds", cptids);

        }


        // The listener is attached before setChecked, so the state set below is also reported to
        // it.
        holder.checkBox.setOnCheckedChangeListener(new RangeCheckChangeListener(RangeAdapter.this, position));
        if (checkedMap != null && checkedMap.containsKey(position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


    }


    //递归收集没有子章节的章节ID
    private List<Integer> collectIds(List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXXList, List<Integer> idlist, String name) {
        // Walks depth-first: a chapter whose child list is null counts as a leaf, while a non-null
        // empty child list adds nothing. With name "Yes" the material chapter ID is used,
        // otherwise the plain ID. IDs are appended to the given idlist, and that same list is
        // returned.
        if (childsBeanXXList != null && childsBeanXXList.size() > 0) {
            for (int i = 0; i < childsBeanXXList.size(); i++) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> child = childsBeanXXList.get(i).getChilds();
                if (child == null) {
                    if (name.equals("Yes")) {
                        idlist.add(Integer.valueOf(childsBeanXXList.get(i).getMaterialCptID()));
                    } else {
                        idlist.add(Integer.valueOf(childsBeanXXList.get(i).getID()));
                    }
                } else {
                    collectIds(child, idlist, name);
                }
            }
        }
        return idlist;
    }
}
