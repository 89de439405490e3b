/*
 * Item-click handler for the chapter list in Chaper_Exercise_level_Four that opens
 * AnswerPageActivity for the tapped chapter. The tapped position indexes the same data list to
 * supply the title and chapter id extras. That position is stored on the activity before the
 * answer page starts for a result with request code 1, which the activity can match in
 * onActivityResult.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import app.log.Logger;

import java.util.List;

public class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    private final Chaper_Exercise_level_Four activity;
    private final List<Chapter_Classa_List_Bean.ChildsBeanXX> data;

    public ChapterItemClickListener(Chaper_Exercise_level_Four activity, List<Chapter_Classa_List_Bean.ChildsBeanXX> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // This only logs the cached ZJLXRE string; it has no effect on the intent.
        Logger.log("zjlxremap---****"+ACache.getInstance().getAsString("ZJLXRE"));
        Intent intent;
        intent = new Intent(activity, AnswerPageActivity.class);
        // arg2 must be a valid index into data, or get throws IndexOutOfBoundsException.
        intent.putExtra("TitleName", data.get(arg2).getName());
        intent.putExtra("CtpId", data.get(arg2).getID());
        Chaper_Exercise_level_Four.setSelectedPosition(activity, arg2);
        intent.putExtra("Avtivity","MSDT");
        intent.putExtra("shareType", "unShare");
        intent.putExtra("tags", 1);
        activity.startActivityForResult(intent, 1);
    }
}
