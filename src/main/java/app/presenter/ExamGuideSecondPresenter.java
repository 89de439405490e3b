/*
 * Decodes an exam guide response in two passes and holds the resulting child list for the report
 * view. The outer JSON carries its data as text, which is decoded again as a ChildBean to reach
 * the children. getGuideStatus turns isVip2() into 1 or 0.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ReportContract;

import com.norvetec.baodian.entity.ExamGuideBean;

import java.util.ArrayList;

public class ExamGuideSecondPresenter extends HttpUtilsBasePresenter implements ReportContract.ReportViewCallback{

    public final String guideClassName = ExamGuideSecondPresenter.class.getName();
    public ExamGuideBean guideBean;
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> childList;

    public ExamGuideSecondPresenter(Activity context) {
        super(context);
    }


    public int getGuideStatus(){
        return isVip2() ? 1:0;
    }


    /**
     * Returns null until parseGuideJson has stored a list.
     */
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>getChildList(){
        return childList;
    }

    public void parseGuideJson(String s) {

        guideBean = JsonUtils.fromJson(s, ExamGuideBean.class);
        String dataS = guideBean.getData();
        ExamGuideBean.ChildBean childDta = JsonUtils.fromJson(dataS, ExamGuideBean.ChildBean.class);
        childList = (ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>) childDta.getChilds();
    }
}
