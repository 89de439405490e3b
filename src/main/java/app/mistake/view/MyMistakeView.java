/*
 * Page view that lists mistakes in an expandable list, driven by a MistakeListPresenter that the
 * constructor builds from the activity, this view and the name map. createView inflates the layout
 * and keeps the list. onReady runs the base class's onReady, then asks the presenter to switch to
 * the type and key given at construction. resumeLoading hands control to the presenter's
 * handleBack.
 */
package app.mistake.view;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import app.dialog.BaseDialogView;
import app.ui.callback2.MistakeListPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;

import java.util.Map;

public class MyMistakeView extends BaseDialogView {

    public ExpandableListView mistakeList;

    public int mistakeType;
    public String mistakeKey;
    public MistakeListPresenter mistakePresenter;

    public MyMistakeView(MyMistakeTwoActivity my_mistakeTwoActivity, int type, String chaper, Map<String, String> nameMap) {
        super(my_mistakeTwoActivity);
        mistakeType = type;
        mistakeKey = chaper;
        mistakePresenter = new MistakeListPresenter(my_mistakeTwoActivity, this, nameMap);
    }

    @Override
    public void onReady() {
        super.onReady();
        mistakePresenter.switchType(mistakeType, mistakeKey);
    }

    @Override
    public View createView() {
        View view = View.inflate(activity, R.layout.my_mistake_iteam, null);
        mistakeList = (ExpandableListView) view.findViewById(R.id.mistakeList);
        return view;
    }

    public void resumeLoading() {
        Log.e("TAGDAKJGDKFG", "-------------->GoOn");
        mistakePresenter.handleBack();
    }
}
