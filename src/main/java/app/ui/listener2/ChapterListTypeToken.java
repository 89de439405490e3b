/*
 * Captures the generic type List of chapter child beans so Gson can parse a JSON array into that
 * list at runtime.
 */
package app.ui.listener2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import java.util.List;

public class ChapterListTypeToken extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final Chapter_list_Activity owner;

    public ChapterListTypeToken(Chapter_list_Activity activity) {
        this.owner = activity;
    }
}
