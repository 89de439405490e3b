/*
 * Merges a cached job list and fresh class info into a map that callers read by key:
 * "ALL_DATA_INFO" holds the class data and "LIST_DATA" holds the grouped jobs.
 */
package app.presenter;

import app.data.ACache;

import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.Map;

public class TypeJobZipper implements BiFunction<TypeJobBean, AllTypeBean, Map<String, Object>> {
    public final TypeJobFunction presenter;

    public TypeJobZipper(TypeJobFunction presenter) {
        this.presenter = presenter;
    }

    @Override
    public Map<String, Object> apply(TypeJobBean jobBean, AllTypeBean typeBean) throws Exception {
        Map<String, Object> map = new HashMap<>();

        // The class info is cached as JSON under "typejoboneall" whatever its status; only status
        // 200 adds ALL_DATA_INFO.
        if (typeBean != null) {
            //缓存二级目录为全部
            String alltypejson2 = JobTypeDataPresenter.getJsonConverter(presenter.presenter).toJson(typeBean);
            if (alltypejson2 != null && alltypejson2.length() != 0) {
                ACache.getInstance().put("typejoboneall", alltypejson2, 259200);
            }

            if (typeBean.getStatus() == 200)
                map.put("ALL_DATA_INFO", typeBean.getData());
        }

        // Jobs are grouped only for status 200 and a non-empty list. When neither key is set, the
        // map comes back empty, not null.
        if (jobBean != null && jobBean.getStatus() == 200 && jobBean.getData() != null && jobBean.getData().size() > 0) {
            map.put("LIST_DATA", JobTypeDataPresenter.groupJobsOf(presenter.presenter, jobBean.getData()));
        }

        return map;
    }
}
