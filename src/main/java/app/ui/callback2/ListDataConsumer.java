/*
 * Copies a loaded job-type result map into the presenter: ALL_DATA_INFO replaces the full type
 * list and LIST_DATA goes to showSections. A null or empty map leaves everything unchanged.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ListDataConsumer implements Consumer<Map<String,Object>> {
    public final JobTypePresenter presenter;

    public ListDataConsumer(JobTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Map<String, Object> mapData) throws Exception {

        if (mapData != null && mapData.size() > 0) {
            List listAll = (List) mapData.get("ALL_DATA_INFO");
            // Cleared even when ALL_DATA_INFO is absent, which leaves the list empty.
            JobTypePresenter.getAllTypes(presenter).clear();
            if (listAll != null) JobTypePresenter.getAllTypes(presenter).addAll(listAll);
            List listInfo = (List) mapData.get("LIST_DATA");
            JobTypePresenter.showSections(presenter, listInfo);
        }
    }
}
