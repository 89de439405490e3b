/*
 * Parses item-bank JSON into a UserIteamBankBean kept on the presenter. Callers set it from a
 * response string and read it back.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.UserIteamBankBean;

import app.mvp.contract.NoteContract2;

public class ItemBankPresenter extends HttpUtilsBasePresenter implements NoteContract2.NoteItemListener {

    public UserIteamBankBean itemBank;

    public ItemBankPresenter(Activity activity) {
        super(activity);
    }

    public UserIteamBankBean getItemBank() {
        // Null until setItemBank has run.
        return itemBank;
    }

    public void setItemBank(String s) {
        itemBank = JsonUtils.fromJson(s,UserIteamBankBean.class);
    }

    /**
     * Adds nothing to the base cleanup; it only delegates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
