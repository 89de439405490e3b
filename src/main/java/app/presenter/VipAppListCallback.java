/*
 * Gson TypeToken subclass that captures ArrayList<VipInfoBean.DataBean.VipAppBean>, so a VIP app
 * list can be decoded with its element type; it also keeps the OpenSubjectModel passed in.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;

import java.util.ArrayList;

public class VipAppListCallback extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {
    public final OpenSubjectModel model;

    public VipAppListCallback(OpenSubjectModel model) {
        this.model = model;
    }


}
