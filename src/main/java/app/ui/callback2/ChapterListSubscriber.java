/*
 * Subclasses Gson's TypeToken so that the element type, a List of ChildsBeanXX, is kept at runtime
 * for deserialization; it also holds the owning ChapterFragment.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

// Captures the generic list type through its superclass
public class ChapterListSubscriber extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final ChapterFragment owner;

    public ChapterListSubscriber(ChapterFragment owner) {
        this.owner = owner;
    }
}
