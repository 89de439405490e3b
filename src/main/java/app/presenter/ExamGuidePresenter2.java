/*
 * Parses an exam guide response and keeps its child list for the view. It also reports VIP status
 * as 1 or 0. The response's data field is itself a JSON string, so parseGuide decodes twice: first
 * the outer bean, then that string as a ChildBean.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ContentContract;

import com.norvetec.baodian.entity.ExamGuideBean;

import java.util.ArrayList;

public class ExamGuidePresenter2 extends HttpUtilsBasePresenter implements ContentContract.ContentViewCallback{

    public final String guideClassName = ExamGuidePresenter2.class.getName();
    public ExamGuideBean guideBean;
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> childList;

    public ExamGuidePresenter2(Activity context) {
        super(context);
    }


    public int getGuideStatus(){
        return isVip2() ? 1:0;
    }


    /**
     * This stays null until parseGuide has run at least once.
     */
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>getChildList(){
        return childList;
    }

    public void parseGuide(String s) {

        guideBean = JsonUtils.fromJson(s, ExamGuideBean.class);
        String dataS = guideBean.getData();
        ExamGuideBean.ChildBean childDta = JsonUtils.fromJson(dataS, ExamGuideBean.ChildBean.class);
        childList = (ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>) childDta.getChilds();
    }
}
