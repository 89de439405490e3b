/*
 * Opens the mistake filter drawer of the MyMistakeTwoPresenter's activity and copies the
 * activity's current filter state into the presenter. The presenter then holds the state as it
 * stood when the drawer opened.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;
    /**
     * Kept so that later clicks reuse it instead of adding another listener.
     */
    private MistakeDrawerListener drawerListener;
    public DrawerOpenClickListener(MyMistakeTwoPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onClick(View v) {
        // The drawer listener is added on the first click only and stays registered.
        if (drawerListener == null) {
            drawerListener = new MistakeDrawerListener(this);
            MyMistakeTwoPresenter.getActivity(presenter).getDrawerLayout().addDrawerListener(drawerListener);
        }
        MyMistakeTwoPresenter.getActivity(presenter).getDrawerLayout().openDrawer(5);//参数使用应该是Gravity类中使用的
        MyMistakeTwoPresenter.setFilterState(presenter, MyMistakeTwoPresenter.getActivity(presenter).getFilterState());
    }
}
