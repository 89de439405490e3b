/*
 * Item-click handler for a string list in SchoolSeckendActivity. It returns the tapped entry to
 * the calling screen and closes this one. The category given at construction decides which extra
 * key and result code are used.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;

import java.util.List;

public class SchoolFilterItemClickListener implements AdapterView.OnItemClickListener {
    private final SchoolSeckendActivity activity;
    private final String category;
    private final List data;

    public SchoolFilterItemClickListener(SchoolSeckendActivity activity, String category, List data) {
        this.activity = activity;
        this.category = category;
        this.data = data;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // This intent only carries the result for setResult; naming Personal_informationActivity
        // here does not start it.
        Intent intent=new Intent(activity, Personal_informationActivity.class);
        // Only the exact value "zhuanye" takes this branch, giving extra zhuanyeData and result
        // code 350. Any other category falls through to keshiData with result code 450.
        if(category.equals("zhuanye")){
            // Elements of the raw list must be Strings, or the cast throws ClassCastException.
            intent.putExtra("zhuanyeData",(String) data.get(i));
            activity.setResult(350,intent);
            activity.finish();
        }else {
            //保存科室数据
            intent.putExtra("keshiData",(String) data.get(i));
            activity.setResult(450,intent);
            activity.finish();
        }
    }

}
