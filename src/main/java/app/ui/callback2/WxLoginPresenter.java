/*
 * Turns a WeChat authorization code into a login and then a bind. saveNote receives the code and
 * starts request 1, whose reply is parsed for an openid that starts request 2, binding it to the
 * current user ID. Both requests run in doInBackground, and their replies arrive in onSuccess by
 * type.
 */
package app.ui.callback2;

import android.app.Activity;
import android.util.Log;

import app.mvp.contract.NoteContract;
import app.presenter.WxLoginDataPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录管理类及同Model交互
 */

public class WxLoginPresenter extends  BaseParamTaskPresenter implements NoteContract.NotePresenter {

    public WxLoginDataPresenter loginModel;

    public WxLoginPresenter(Activity activity) {
        super(activity);
        loginModel = new WxLoginDataPresenter(activity);
    }


    @Override
    public void saveNote(String note) {
        Map<String,Object> data=new HashMap<>();
        // The note parameter carries the WeChat code; it is stored under the key that
        // doInBackground case 1 reads back.
        data.put("code",note);
        startRequest(1,data);
    }

    @Override
    public Object doInBackground(int type, Map<String, Object> data) throws Exception {
        switch (type){
            case 1:
                String code = (String) data.get("code");
                return ExamApi.wxLogin(code);
            case 2:
                String openId = (String) data.get("openid");
                return ExamApi.wxBind(loginModel.getUserId(), openId);
        }
        return super.doInBackground(type, data);
    }

    @Override
    public void onSuccess(int type, Object data, Map<String, Object> empty) throws Exception {
        if (data == null) {
            return;
        }
        switch (type){
            case 1:
                Map<String, Object> map = loginModel.gson.fromJson((String) data, Map.class);
                // A reply that is empty or has no openid ends the chain silently, with no bind
                // request.
                if (null != map && map.size() > 0 && map.containsKey("openid")) {
                    String openId = (String) map.get("openid");
                    Map<String, Object> params=new HashMap<>();
                    params.put("openid",openId);
                    startRequest(2,params);
                }
                break;
            case 2:
                // The bind reply is only logged.
                Log.e("wx","onSuccess: "+data);
                break;
        }
    }


}
