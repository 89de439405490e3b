/*
 * Checks whether a JSON response reports status 200.
 */
package app.mirinia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串检查工具
 */
public class StringCheckUtil {

    /**
     * 是否是成功的返回状态
     *
     * @param result 接口返回的 JSON 字符串
     */
    public static Boolean isSuccessResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt gives 0 for a missing or non-numeric status, so such responses fail;
            // malformed JSON returns false rather than throwing.
            int status = jsonObject.optInt("status");
            return status == 200;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
