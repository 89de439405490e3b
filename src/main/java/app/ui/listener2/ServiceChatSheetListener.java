/*
 * Handles the online-chat entry of the contact-service action sheet. It opens the Unicorn
 * customer-service screen with a fixed consult source describing the event detail page.
 */
package app.ui.listener2;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.norvetec.baodian.utils.ActionSheetDialog;

public class ServiceChatSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
  public final ContactServiceClickListener parent;

  public ServiceChatSheetListener(ContactServiceClickListener parent) {
    this.parent = parent;
  }
  @Override
  public  void onClick(int which) {
    ConsultSource source = new ConsultSource("安卓原生活动详情页", "活动详情页", "示例题库七鱼客服");
    // If the service is unavailable, the tap does nothing and shows no message.
    if (Unicorn.isServiceAvailable()) {
      Unicorn.openServiceActivity(parent.activity.context, "示例题库客服", source);
    }
  }
}
