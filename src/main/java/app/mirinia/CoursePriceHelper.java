/*
 * Prepares price-version data for CourseDetailsActivity. matchAppVersion flattens the nested price
 * lists in order and finds the first entry whose app version equals the given code. Only then does
 * it build the display list with buildAbaseList and pass it, with that entry's 1-based flattened
 * position, to the activity's initCourseDetails. buildAbaseList maps every price entry to an
 * AbaseBean with a name, a buy label and color, and an image taken from its extension JSON.
 */
package app.mirinia;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.UserSession;

/**
 * 课程价格辅助类
 */
public class CoursePriceHelper {

    /**
     * Serves both as the Context for color lookups and as the receiver of initCourseDetails.
     */
    public CourseDetailsActivity activity;

    public CoursePriceHelper(CourseDetailsActivity activity){
        this.activity = activity;
    }

    /**
     * 匹配APP版本
     * @param list 价格列表
     * @param appVersionCode app版本号
     */
    public void matchAppVersion(List<List<PriceListBean>> list, int appVersionCode) {

        //合并数据
        List<PriceListBean> priceListAllBeans = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            List<PriceListBean> priceListBeans = list.get(j);
            priceListAllBeans.addAll(priceListBeans);
        }

        //版本号相等
        for (int k = 0; k < priceListAllBeans.size(); k++) {
            PriceListBean priceListBean = priceListAllBeans.get(k);
            int verId = priceListBean.getAppVer();
            if (verId == appVersionCode) {
                Log.e(k + "AJDALDGALDA", "相等！！！" + priceListBean.toString());
                //匹配后初始化页面
                List<AbaseBean> aBaseBeanList = buildAbaseList(list);
                activity.initCourseDetails(k + 1, aBaseBeanList);
                break;
            } else {
                Log.e("AJDALDGALDA", verId + "");
            }
        }
    }

    /**
     * 构建基础模型
     *
     * @param list 价格列表
     */
    public List<AbaseBean> buildAbaseList(List<List<PriceListBean>> list) {
        List<AbaseBean> aBaseBeanList = new ArrayList<>();

        List<PriceListBean> priceListBeanList = new ArrayList<>();

        for (List<PriceListBean> beansList : list) {
            priceListBeanList.addAll(beansList);
        }

        for (PriceListBean data : priceListBeanList) {

            AbaseBean baseBean = new AbaseBean();
            baseBean.setName(data.getVerName());  //版本名称
            // playNum receives the service phone number from the user session.
            baseBean.setPlayNum(UserSession.getInstance().getServicePhone());    //展播次数
            // Buy types 1 and 2 both show 已购买 in noteColor; 3, 4 and any other value show 立即购买 in
            // colorPrimary. setResourceId receives the resolved color value, not a resource id.
            if (data.getTypeBuyBotton() == 1) {
                baseBean.setLabel("已购买");
                baseBean.setResourceId(ContextCompat.getColor(activity, R.color.noteColor));
            } else if (data.getTypeBuyBotton() == 2) {
                baseBean.setLabel("已购买");
                baseBean.setResourceId(ContextCompat.getColor(activity, R.color.noteColor));

            } else if (data.getTypeBuyBotton() == 3) {
                baseBean.setLabel("立即购买");
                baseBean.setResourceId(ContextCompat.getColor(activity, R.color.colorPrimary));

            } else if (data.getTypeBuyBotton() == 4) {
                baseBean.setLabel("立即购买");
                baseBean.setResourceId(ContextCompat.getColor(activity, R.color.colorPrimary));

            } else {
                baseBean.setLabel("立即购买");
                baseBean.setResourceId(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
            //扩展字段中的图片
            String imgurl = "";
            // A null extJson leaves the image as an empty string, while JSON without an imgurl key
            // stores null.
            if (data.getExtJson() != null) {
                Gson parser = new Gson();
                Map<String, String> map = new HashMap<String, String>();
                map = parser.fromJson(data.getExtJson(), map.getClass());
                imgurl = map.get("imgurl");
            }
            baseBean.setImgUrl(imgurl);
            aBaseBeanList.add(baseBean);
        }

        return aBaseBeanList;
    }

}
