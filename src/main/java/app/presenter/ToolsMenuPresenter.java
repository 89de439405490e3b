/*
 * Supplies a fixed tool menu of six entries, each with a name, a tag and an image resource. The
 * list is built once per presenter instance, and the order of the adds below is the order of the
 * list.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ExamFeedbackContract;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问顾质心 菜单
 */

public class ToolsMenuPresenter extends HttpUtilsBasePresenter implements ExamFeedbackContract.ExamFeedbackViewCallback {

    public List<AbaseBean> menuItems;

    {
        // Each entry is a new AbaseBean. The bean variable is reassigned after each add, so no two
        // list slots share an object.
        menuItems = new ArrayList<>();
        AbaseBean bean = new AbaseBean();
        bean.setName("我的错题");
        bean.setTag("个人错题 查漏补缺");

        bean.setResourceId(R.mipmap.wenguzhixin_my_error);
        menuItems.add(bean);

        bean = new AbaseBean();
        bean.setName("我的收藏");
        bean.setTag("我的收藏 好题汇总");
        bean.setResourceId(R.mipmap.wenguzhixin_my_collection);
        menuItems.add(bean);


        bean = new AbaseBean();
        bean.setName("我的笔记");
        bean.setTag("个人笔记 随心记录");
        bean.setResourceId(R.mipmap.wenguzhixin_my_notes);
        menuItems.add(bean);

        bean = new AbaseBean();
        bean.setName("查找试题");
        bean.setTag("海量题库 精确查找");
        bean.setResourceId(R.mipmap.srefhanswer);
        menuItems.add(bean);

        bean = new AbaseBean();
        bean.setName("易错试题");
        // This tag separates its two phrases with a no-break space, where the other tags use a
        // plain space.
        bean.setTag("高频错题\u00a0逐一攻破");
        bean.setResourceId(R.mipmap.ycst);
        menuItems.add(bean);

        bean = new AbaseBean();
        bean.setName("热点试题");
        bean.setTag("精华好题 热门排行");
        bean.setResourceId(R.mipmap.hotanswer);
        menuItems.add(bean);



    }

    public ToolsMenuPresenter(Activity context) {
        super(context);
    }

    public List<AbaseBean> getMenuItems(){

        // Returns the presenter's own list object, so changes a caller makes show up here too.
        return menuItems;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, getMenuItems returns null.
        menuItems = null;
    }
}
