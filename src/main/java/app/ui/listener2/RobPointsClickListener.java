package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

/**
 * Click handler that gets the presenter of Rob_points_ActivityChild through the static
 * getPresenter accessor and calls handleClick on it.
 */
public class RobPointsClickListener implements View.OnClickListener {


    private final Rob_points_ActivityChild child;

    public RobPointsClickListener(Rob_points_ActivityChild child) {
        this.child = child;
    }


    @Override
    public void onClick(View view) {
        Rob_points_ActivityChild.getPresenter(child).handleClick();
    }
}
