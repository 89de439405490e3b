/*
 * Reports the chosen card cell back to the answer screen that opened this card.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import app.mirinia.ItemClickCallback;

import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

/**
 * 题卡点击:把该格的题号作为 NextId 交回答题页(结果码 200)并关闭题卡。
 */
public class CardItemClickListener implements ItemClickCallback {
    public final Answer_interface_Activity activity;

    public CardItemClickListener(Answer_interface_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int id) {
        Intent intent = new Intent();
        // The tapped position indexes cardItems directly, and a value under number that is not an
        // Integer throws ClassCastException at this cast.
        intent.putExtra("NextId", (Integer) activity.cardItems.get(id).get("number"));
        activity.setResult(200, intent);
        activity.finish();
    }
}
