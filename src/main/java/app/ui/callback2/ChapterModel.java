/*
 * Holds the activity, its ACache and the chapter list that ChapterModelItemClickListener reads by
 * row position. The static accessors let listeners reach these values. showVipTip builds the VIP
 * dialog, and its cancel button gets a listener holding this model and the dialog.
 */
package app.ui.callback2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.data.ACache;
import app.data.UserSession;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节列表的数据持有者：点击回调通过静态方法取到界面、缓存、登录信息，未开通时弹出 VIP 提示。
 */
public class ChapterModel {
    public Activity context;
    public ACache cache;
    /**
     * Rows are indexed into this list, so it must hold an entry for every position that can be
     * clicked.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList = new ArrayList<>();

    public ChapterModel(Activity context) {
        this.context = context;
        this.cache = ACache.get(context);
    }

    public static Activity contextOf(ChapterModel model) {
        return model.context;
    }

    public static Context getContext(ChapterModel model) {
        return model.context;
    }

    public static ACache cacheOf(ChapterModel model) {
        return model.cache;
    }

    /**
     * Ignores the model and reads the current session, so the result reflects the latest login.
     */
    public static UserLoginBean.UserLoginInfo userInfoOf(ChapterModel model) {
        return UserSession.getInstance().loadLoginInfo();
    }

    public static void showVipTip(ChapterModel model) {
        // Inflated with a null parent, and the dialog then takes the view through setView.
        View view = LayoutInflater.from(model.context).inflate(R.layout.user_vip_iteam, null, false);
        AlertDialog dialog = new AlertDialog.Builder(model.context).setView(view).create();
        Button cancel = view.findViewById(R.id.btn_cancel_high_opion);
        cancel.setOnClickListener(new ChapterModelRechargeClickListener(model, dialog));
        dialog.show();
    }
}
