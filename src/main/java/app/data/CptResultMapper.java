/*
 * Lazily creates a shared instance; clearUserData deletes every ACache entry, then sets
 * UserSession's login info to null.
 */
package app.data;

/**
 * 本地用户数据：注销账号后清掉缓存里的登录信息（与退出登录相同，ACache 全部清空）
 */
public class CptResultMapper {
    public static CptResultMapper instance;

    public static CptResultMapper getInstance() {
        if (instance == null) {
            instance = new CptResultMapper();
        }
        return instance;
    }

    public void clearUserData() {
        ACache.getInstance().clear();
        UserSession.getInstance().setLoginInfo(null);
    }
}
