/*
 * RxJava predicate that keeps only chapter list beans whose status equals 200; any other status
 * makes test return false, so a filter drops that bean.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.functions.Predicate;

public class SuccessStatusFilter implements Predicate<Chapter_List_Bean> {
    public final ChapterSourceFunction owner;

    public SuccessStatusFilter(ChapterSourceFunction owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Chapter_List_Bean bean) throws Exception {
        return bean.getStatus() == 200;
    }
}
