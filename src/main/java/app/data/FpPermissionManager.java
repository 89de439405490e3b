/*
 * Answers which purchasable versions (classes) include a given function point, using a JSON
 * permission list stored in an ACache under cacheKey. Each query rereads and reparses the cached
 * JSON, drops entries whose buyListHide is 1, and keeps entries with isVip 0 whose verJson
 * contains the function-point code. The result is either display text or a list of quoted names.
 * The current version name and the permission check itself come from UserSession. One shared
 * instance is built lazily on the application context.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.fenvatec.ksbao.baselib.entity.FpPermissionBean;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FpPermissionManager {
    /** Function point "my class" (我的班级). */
    public static final String WDBJ = "WDBJ";

    /**
     * Always passes the application context; only the first call's context is used, because the
     * holder reuses the instance.
     */
    public static FpPermissionManager getInstance() {
        return FpPermissionManager.InstanceHolder.get(Utils.getApp());
    }

    /**
     * ACache key for the permission JSON that savePermissionContent writes and loadPermissions
     * reads.
     */
    public String cacheKey = "allfppermission";
    public String permissionJson;
    public FpPermissionBean permissionBean;
    public List<FpPermissionBean.DataBean> permissions;

    public ACache cache;
    public Gson jsonParser;
    public Context context;

    public FpPermissionManager(Context context, DummyArg dummyArg) {
        this(context);
    }

    public FpPermissionManager(Context context) {
        this.context = context;
        cache = ACache.get(context);
        jsonParser = new GsonBuilder().create();
    }

    /**
     * Refreshes the three fields from the cache. A missing entry makes Gson's fromJson return
     * null, which falls through to an empty list.
     */
    private void loadPermissions() {
        permissionJson = cache.getAsString(cacheKey);
        permissionBean = jsonParser.fromJson(permissionJson, FpPermissionBean.class);
        permissions = filterVisible(permissionBean == null || permissionBean.getData() == null
                ? new ArrayList<FpPermissionBean.DataBean>() : permissionBean.getData());
    }

    /**
     * Joins matching version names with 、 and adds a line break after every second one, then trims
     * the trailing separators. With A, B, C the loop gives "A、B、\nC、"; size 3 is odd, so one trim
     * leaves "A、B、\nC". With A, B the loop gives "A、B、\n", and both trims leave "A、B". With no
     * match the result is an empty string.
     */
    public String buildVerNameText(String firstSizeTxt) {
        loadPermissions();
        String fpVerNameStr = "";
        int size = 0;
        for (FpPermissionBean.DataBean permBean : permissions) {
            if (permBean.getIsVip() != 0) {
                continue;
            }
            if (permBean.getVerJson().contains(firstSizeTxt)) {
                // ++size is at least 1 here, so only its parity picks the separator.
                if (++size > 0 && size % 2 == 0) {
                    fpVerNameStr += permBean.getVerName() + "、\n";
                } else {
                    fpVerNameStr += permBean.getVerName() + "、";

                }
            }
        }

        // An even count ends in the line break, so it is removed before the 、 is removed below.
        if (size > 0 && size % 2 == 0) {
            fpVerNameStr = fpVerNameStr.substring(0, fpVerNameStr.length() - 1);
        }
        if (!StringUtils.isEmpty(fpVerNameStr)) {
            fpVerNameStr = fpVerNameStr.substring(0, fpVerNameStr.length() - 1);
        }
        return fpVerNameStr;
    }

    /**
     * Uses the version name from the login info, or a fixed trial label when that name is empty.
     */
    public String getAppVersionName() {
        String vip = UserSession.getInstance().loadLoginInfo().getAppVnName();
        if (StringUtils.isEmpty(vip)) {
            vip = "试用版";
            return vip;
        }
        return vip;
    }

    private List<FpPermissionBean.DataBean> filterVisible(List<FpPermissionBean.DataBean> src) {
        ArrayList<FpPermissionBean.DataBean> dst = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            if (src.get(i).getBuyListHide() != 1) {
                dst.add(src.get(i));
            }
        }
        return dst;
    }

    /**
     * The returned list holds String elements such as "\"A\"" (trimmed and wrapped in double
     * quotes), not DataBean objects.
     */
    public List<FpPermissionBean.DataBean> getQuotedVerNames(String extraName) {
        loadPermissions();

        // raw list: holds the quoted version names as strings
        List vipPerms = new ArrayList<>();
        for (FpPermissionBean.DataBean permBean : permissions) {
            if (permBean.getIsVip() != 0) {
                continue;
            }
            if (permBean.getVerJson().contains(extraName)) {
                vipPerms.add("\"" + permBean.getVerName().trim() + "\"");
            }
        }
        return vipPerms;
    }

    /** The current class (version) name: title of the "not in your class" dialog. */
    public String getTitle() {
        return getAppVersionName();
    }

    public String getCurrentClass() {
        return getAppVersionName();
    }

    public String getName() {
        return getAppVersionName();
    }

    /** The classes that include this function point: text of that dialog. */
    public String getTip(String functionPoint) {
        return buildVerNameText(functionPoint);
    }

    public String getContent(String functionPoint) {
        return buildVerNameText(functionPoint);
    }

    public String getText(String functionPoint) {
        return buildVerNameText(functionPoint);
    }

    public String getAllClass(String functionPoint) {
        return buildVerNameText(functionPoint);
    }

    public List<FpPermissionBean.DataBean> getBanciNameArr(String extraName) {
        return getQuotedVerNames(extraName);
    }

    public void savePermissionContent(String json) {
        cache.put(cacheKey, json);
    }

    /** Runs onPermitted when the user has this function point, else onDenied. */
    public void init(String functionPoint, Function0<Unit> onPermitted, Function0<Unit> onDenied) {
        if (UserSession.getInstance().hasFpPermission(functionPoint)) {
            onPermitted.invoke();
        } else {
            onDenied.invoke();
        }
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static FpPermissionManager instance;

        public static FpPermissionManager get(Context context) {
            return getOrCreate(context);
        }

        /**
         * Builds the instance on the first call with a null DummyArg and keeps it for the rest of
         * the process.
         */
        public static FpPermissionManager getOrCreate(Context context) {
            if (instance == null) {
                instance = new FpPermissionManager(context, null);
            }
            return instance;
        }
    }

}
