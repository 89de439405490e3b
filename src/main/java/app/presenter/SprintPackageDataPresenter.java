/*
 * Parses a sprint package response. It keeps the whole package, plus a separate list of its
 * children whose point value is 1.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.NoteContract2.NoteItemListener;

import com.norvetec.baodian.entity.SprintPackageInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SprintPackageDataPresenter extends HttpUtilsBasePresenter implements NoteItemListener {
    public List<SprintPackageInfoBean.DataBean.ChildsBean> pointChilds;

    {
        // The list is created in an initializer, so it already exists when parsePackageInfo adds
        // to it.
        pointChilds = new ArrayList<>();
    }
    public SprintPackageInfoBean packageInfo;

    public SprintPackageDataPresenter(Activity context) {
        super(context);
    }
    public List<SprintPackageInfoBean.DataBean.ChildsBean> getChilds2(){
       // Needs parsePackageInfo to have run first, because packageInfo starts out null.
       return packageInfo.getData().getChilds();
    }

    public void parsePackageInfo(String s){
      packageInfo =  JsonUtils.fromJson(s,SprintPackageInfoBean.class);
      List<SprintPackageInfoBean.DataBean.ChildsBean> childs = packageInfo.getData().getChilds();
      // pointChilds is not cleared here, so each call adds to the entries kept from earlier calls.
      for (int i = 0; i < childs.size(); i++) {
        if(childs.get(i).getPoint() == 1){
            pointChilds.add(childs.get(i));
        }
      }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
