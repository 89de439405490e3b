/*
 * Handles the contact-service button on the events screen. It records a click event labelled with
 * the current item's inner sign, then opens an action sheet with two entries: online chat, handled
 * by ServiceChatSheetListener, and a hotline, handled by HotlineClickListener. Both entries are
 * given this listener as their parent.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;
import com.norvetec.baodian.utils.ActionSheetDialog;

public class ContactServiceClickListener implements View.OnClickListener{
  public final Popular_Events_Activity activity;

  public ContactServiceClickListener(Popular_Events_Activity activity) {
    this.activity = activity;
  }
  @Override
  public  void onClick(View view) {
    Popular_Events_Activity.trackButtonClick(activity
        , activity.item.getInnerSign() + "-联系客服");
    // The sheet can be dismissed with back or by touching outside it.
    new ActionSheetDialog(activity)
        .builder().setCancelable(true).setCanceledOnTouchOutside(true)
        .addSheetItem("在线咨询", ActionSheetDialog.SheetItemColor.Blue
            , new ServiceChatSheetListener(this))
        .addSheetItem("免费咨询热线 400-000-0000", ActionSheetDialog.SheetItemColor.Blue
            , new HotlineClickListener(this)).show();
  }
}
