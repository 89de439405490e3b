/*
 * Holds the state for the personal page. setProgressText parses a JSON string into personalData,
 * and getNickName2 and getAvatarResId read from it. An instance initializer builds a fixed list of
 * three menu items each time a presenter is created. getNickName2 requires the parsed chain to be
 * complete, whereas getAvatarResId checks every level of the chain and falls back to a default
 * avatar.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ProgressContract;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PersonalBean;

import java.util.ArrayList;

public class PersonalPresenter extends HttpUtilsBasePresenter implements ProgressContract.ProgressViewCallback {
    public PersonalBean personalData;
    public String tag = PersonalPresenter.class.getName();

    public PersonalPresenter(Activity activity) {
        super(activity);

    }

    /**
     * Requires setProgressText to have stored a bean whose data and personal info are non-null;
     * otherwise a NullPointerException is thrown.
     */
    public String getNickName2() {
        return personalData.getData().getPersonalInfo().getNickName();
    }

    public ArrayList<AbaseBean> getMenuItems() {
        return menuItems;
    }

    /**
     * Maps the user's head ID to an avatar drawable. A missing level, or a head ID that is not an
     * Integer, returns the default personal_head_yi resource. IDs 1 to 9 select nine images and
     * IDs 10 to 18 repeat the same order, so 12 gives the same resource as 3. The value -1 is
     * returned as -1 rather than as a resource, and any other integer keeps the default.
     */
    public Integer getAvatarResId() {
        Integer avatarResId = R.mipmap.personal_head_yi;
        if(personalData == null) {
            return avatarResId;
        }
        if(personalData.getData() == null) {
            return avatarResId;
        }
        if(personalData.getData().getPersonalInfo() == null) {
            return avatarResId;
        }
        if(personalData.getData().getPersonalInfo().getUserHeadID() == null
                || !(personalData.getData().getPersonalInfo().getUserHeadID() instanceof Integer)) {
            return avatarResId;
        }

        // The instanceof check above ensures this cast succeeds; the value is unboxed for the
        // switch.
        switch (Integer.valueOf((Integer) personalData.getData().getPersonalInfo().getUserHeadID())) {
            case -1:
                avatarResId = -1;
                break;
            case 1:
                avatarResId = R.mipmap.personal_head_yi;
                break;
            case 2:
                avatarResId = R.mipmap.personal_head_er;
                break;
            case 3:
                avatarResId = R.mipmap.personal_head_san;
                break;
            case 4:
                avatarResId = R.mipmap.personal_head_si;
                break;
            case 5:
                avatarResId = R.mipmap.personal_head_wu;
                break;
            case 6:
                avatarResId = R.mipmap.personal_head_liu;
                break;
            case 7:
                avatarResId = R.mipmap.personal_head_qi;
                break;
            case 8:
                avatarResId = R.mipmap.personal_head_ba;
                break;
            case 9:
                avatarResId = R.mipmap.personal_head_jiu;
                break;
            case 10:
                avatarResId = R.mipmap.personal_head_yi;
                break;
            case 11:
                avatarResId = R.mipmap.personal_head_er;
                break;
            case 12:
                avatarResId = R.mipmap.personal_head_san;
                break;
            case 13:
                avatarResId = R.mipmap.personal_head_si;
                break;
            case 14:
                avatarResId = R.mipmap.personal_head_wu;
                break;
            case 15:
                avatarResId = R.mipmap.personal_head_liu;
                break;
            case 16:
                avatarResId = R.mipmap.personal_head_qi;
                break;
            case 17:
                avatarResId = R.mipmap.personal_head_ba;
                break;
            case 18:
                avatarResId = R.mipmap.personal_head_jiu;
                break;
            default:
        }
        return avatarResId;
    }

    /**
     * Field initializers run in textual order before the instance block below, so menuItems and
     * the first menuItem already exist when the block uses them. The block reassigns menuItem for
     * each of the three entries. After construction, menuItem therefore refers only to the last
     * entry, while the list holds all three in display order.
     */
    public ArrayList<AbaseBean> menuItems = new ArrayList<>();
    public AbaseBean menuItem = new AbaseBean();

    {
        menuItem.setFunctionPoint("");
        menuItem.setName("已开通科目");
        menuItem.setResourceId(R.mipmap.personal_one_kaitong);
        menuItem.setTag("");
        menuItems.add(menuItem);

        menuItem = new AbaseBean();
        menuItem.setFunctionPoint("");
        menuItem.setName("系统消息");
        menuItem.setResourceId(R.mipmap.personal_information_ic);
        menuItem.setTag("");
        menuItems.add(menuItem);

        menuItem = new AbaseBean();
        menuItem.setFunctionPoint("");
        menuItem.setName("客服中心");
        menuItem.setResourceId(R.mipmap.personal_one_client_service);
        menuItem.setTag("");
        menuItems.add(menuItem);
    }

    /**
     * Parses str as a PersonalBean and replaces personalData on every call; the avatar and
     * nickname getters read this result.
     */
    @Override
    public void setProgressText(final String str) {
        personalData = JsonUtils.fromJson(str, PersonalBean.class);
    }
}
