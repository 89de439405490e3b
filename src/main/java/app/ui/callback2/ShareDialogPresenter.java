/*
 * Decides which question-bank request to make and shows the share dialog. loadData asks the model
 * whether the user is old or new and hands the reply to UserOldNewObserver. The private
 * loadStatusZero and loadStatusOne fetch the question bank with flag 0 or 1, and showShareDialog
 * builds the dialog from a chapter list. Because these methods are private, static bridges such as
 * invokeLoadStatusZero and showDialogFrom expose them to callbacks in the package, along with the
 * model, activity, dialog and selected index.
 */
package app.ui.callback2;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.data.FpPermissionManager;
import app.presenter.GuideDataPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理分享对话框的数据加载与显示
 */
public class ShareDialogPresenter extends BaseTaskPresenter {

    // 持有Activity 引用
    public Activity activity;

    public GuideDataPresenter shareModel;


    /**
     * 当前选中的位置
     */
    public int selectedIndex;

    /**
     * 分享弹出对话框视图
     */
    public AlertDialog shareDialog;

    /**
     * 对话框构建类
     */
    public AlertDialog.Builder dialogBuilder;


    public ShareDialogPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        shareModel = new GuideDataPresenter(this.activity);
    }

    // 对外提供的数据加载入口
    public void loadData() throws IOException {

        shareModel.isUserOldAndNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserOldNewObserver(this));

    }


    // 处理操作状态为0的情况
    private void loadStatusZero() {
        // Both loads run the request on the IO scheduler and switch to the main thread before the
        // observer sees the reply.
        shareModel.getQuestionBank(shareModel.getAppEName2(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatusZeroObserver(this));

    }



    // 处理操作状态为1的情况
    private void loadStatusOne() {
        shareModel.getQuestionBank(shareModel.getAppEName2(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListObserver(this));
    }


    /**
     * 开启分享对话框
     *
     * @param types
     * @param list
     */
    private void showShareDialog(final int types, List<Chapter_Classa_List_Bean.ChildsBeanXX> list) {

        Map<String, Object> para = new HashMap<>();
        for (int z = 0; z < list.size(); z++) {
            para.put("sourceID", list.get(z).getID());
        }

        String tip_bc = FpPermissionManager.getInstance().buildVerNameText("BaseTest");
        String from_share = FpPermissionManager.getInstance().getAppVersionName();

       // The inflated view is kept so that its children can be looked up after the dialog is
       // shown.
       View view= View.inflate(activity, R.layout.dialog_share, null);
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(view);
        // show() both creates and displays the dialog; getWindow is called after it so the window
        // exists when its background is changed.
        shareDialog=dialogBuilder.show();
        // Makes the window background transparent so only the inflated layout is drawn.
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView close_dg = (TextView) view.findViewById(R.id.close_dg);
        TextView show_now_text = (TextView) view.findViewById(R.id.show_now);
        TextView tip_bc_text = (TextView) view.findViewById(R.id.tip_bc);
        Button go_buy = (Button) view.findViewById(R.id.go_buy);
        Button go_share = (Button) view.findViewById(R.id.go_share);


        show_now_text.setText(from_share);
        tip_bc_text.setText(tip_bc);
        


        close_dg.setOnClickListener(new DismissOwnerListener(this));
        go_buy.setOnClickListener(new DismissAndExitListener(this));
        // The share button receives the source ID map built at the top of this method.
        go_share.setOnClickListener(new GoShareClickListener(this,para));

    }
    public static GuideDataPresenter getShareModel(ShareDialogPresenter presenter) {
        return presenter.shareModel;
    }

    public static Activity getActivity(ShareDialogPresenter presenter) {
        return presenter.activity;
    }

    public static int getSelectedIndex(ShareDialogPresenter presenter) {
        return presenter.selectedIndex;
    }

    public static void invokeLoadStatusZero(ShareDialogPresenter presenter) {
        presenter.loadStatusZero();
    }

    public static void invokeLoadStatusOne(ShareDialogPresenter presenter) {
        presenter.loadStatusOne();
    }

    public static void showDialogFrom(ShareDialogPresenter presenter, int type, List<Chapter_Classa_List_Bean.ChildsBeanXX> list) {
        presenter.showShareDialog(type, list);
    }

    /**
     * Returns the value just assigned, so a caller can store and use the index in one expression.
     */
    public static int setSelectedIndex(ShareDialogPresenter presenter, int selectedIndex) {
       return  presenter.selectedIndex = selectedIndex;
    }

    public static AlertDialog getShareDialog(ShareDialogPresenter presenter) {
    return     presenter.shareDialog;
    }
}
