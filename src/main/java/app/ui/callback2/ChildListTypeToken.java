package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

// Carries the generic list type used to parse cached chapter children.
public class ChildListTypeToken extends TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final ChapterExercisePresenter owner;

    /**
     * Only owner is stored. Parsing reads the generic list type through getType().
     */
    public ChildListTypeToken(ChapterExercisePresenter owner) {
        this.owner = owner;
    }
}
