/*
 * Keeps the chapter range selection in step with a checkbox. The adapter's checkedMap holds an
 * entry only for checked positions, and after every change the chapter ids for all checked
 * positions are collected again. The ids are passed to the adapter's activity and cached in ACache
 * under "cptidList" and "CptIds". When nothing is checked, those keys and the activity's selection
 * are cleared instead.
 */
package app.chapter.adapter;

import android.util.Log;
import android.widget.CompoundButton;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.adapter.RangeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RangeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RangeAdapter adapter;
    public final int position;

    public RangeCheckChangeListener(RangeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List<Integer> cptids = new ArrayList<>();
        List<Integer> cptIdList = new ArrayList<>();
        List<List<Integer>> ids = new ArrayList<>();
        if (isChecked) {
            adapter.checkedMap.put(position, true);
        } else {
            // Removing the key, rather than storing false, lets the size test below mean that no
            // row is checked.
            adapter.checkedMap.remove(Integer.valueOf(position));
        }
        List<Chapter_Classa_List_Bean.ChildsBeanXX> classaBeans = new ArrayList<>();
        // Nothing checked: drop the cached chapter ids
        if (adapter.checkedMap.size() == 0) {
            ids.clear();
            cptIdList.clear();
            cptids.clear();
            ACache.get(RangeAdapter.getActivity(adapter)).remove("cptidList");
            ACache.get(RangeAdapter.getActivity(adapter)).remove("CptIds");
            RangeAdapter.getActivity(adapter).getSelectedList().clear();
            RangeAdapter.getActivity(adapter).updateSelection();
        } else {
            // Each checked position gets a fresh id list from collectIds, driven by the cached
            // "isNewOld" value. The lists are kept per chapter in ids and also flattened into
            // cptIdList. For example, if positions 0 and 2 yield [11, 12] and [30], ids becomes
            // [[11, 12], [30]] and cptIdList becomes [11, 12, 30]. The order follows the map's
            // iteration order.
            for (Map.Entry<Integer, Boolean> integerBooleanEntry : adapter.checkedMap.entrySet()) {
                Map.Entry entry = (Map.Entry) integerBooleanEntry;
                Integer id = (Integer) entry.getKey();
                Chapter_Classa_List_Bean.ChildsBeanXX classAbcBean = RangeAdapter.getChapterList(adapter).get(id);
                cptids = new ArrayList<>();
                RangeAdapter.collectIds(adapter, java.util.Collections.singletonList(classAbcBean), cptids, ACache.get(RangeAdapter.getActivity(adapter)).getAsString("isNewOld"));
                ids.add(cptids);
                cptIdList.addAll(cptids);
                classaBeans.add(classAbcBean);
            }
            // The flat list's toString form, such as "[11, 12, 30]", is the id string that the
            // activity and the cache receive.
            String s = cptIdList.toString().trim();
            RangeAdapter.getActivity(adapter).setCptIdList(ids);
            RangeAdapter.getActivity(adapter).setCptIds(s);
            RangeAdapter.getActivity(adapter).getSelectedList();
            Log.e("TAGDAJLGDASLJFBS", s);

            ACache.get(RangeAdapter.getActivity(adapter)).put("cptidList", ids);
            ACache.get(RangeAdapter.getActivity(adapter)).put("CptIds", s);
        }

    }
}
