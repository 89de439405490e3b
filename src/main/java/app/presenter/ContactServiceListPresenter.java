/*
 * Builds the fixed list of support contacts for the contact-service screen. The list holds a QQ
 * entry, then a phone entry whose number comes from the injected UserSession, then a WeChat
 * official-account entry, in that order.
 */
package app.presenter;

import android.app.Activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.mvp.contract.CourseContract;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContactServiceListPresenter extends HttpUtilsBasePresenter implements CourseContract.CourseViewCallback {

    public ArrayList<AbaseBean> contactList;
    /**
     * Reused for each entry while the list is built; afterwards it points at the last entry.
     */
    public AbaseBean contactItem;
    @Inject
    public Lazy<FpPermissionManager> appInfoProvider;
    @Inject
    public Lazy<UserSession> userInfoProvider;
    @Inject
    public Lazy<ACache> cacheProvider;

    public ContactServiceListPresenter(Activity activity) {
        super(activity);
        // Must run before the phone entry below, which reads userInfoProvider.
        InjectorComponent.builder().build().inject(this);

        contactList = new ArrayList<>();

        contactItem = new AbaseBean();
        contactItem.setFunctionPoint("");
        contactItem.setName("客服QQ ");
        contactItem.setResourceId(R.mipmap.contactservice_qq);
        // Tag carries each entry's contact value.
        contactItem.setTag("4000123456");
        contactList.add(contactItem);

        contactItem = new AbaseBean();
        contactItem.setFunctionPoint("");
        contactItem.setName("客服电话");
        contactItem.setResourceId(R.mipmap.contactservice_phone);
        contactItem.setTag(userInfoProvider.get().getServicePhone());
        contactList.add(contactItem);

        contactItem = new AbaseBean();
        contactItem.setFunctionPoint("");
        contactItem.setName("微信公众号");
        contactItem.setResourceId(R.mipmap.contactservice_weixin);
        contactItem.setTag("示例教育");
        contactList.add(contactItem);
    }

    /**
     * Returns the live list, so changes that callers make to it are seen here too.
     */
    public ArrayList<AbaseBean> getContactList() {
        return contactList;
    }
}
