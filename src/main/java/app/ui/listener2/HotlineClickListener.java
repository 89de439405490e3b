package app.ui.listener2;

import android.content.Intent;
import android.net.Uri;

import com.norvetec.baodian.utils.ActionSheetDialog;

/**
 * Sheet item for the free hotline: opens the dialer with the number filled in. The tapped index is
 * ignored.
 */
public class HotlineClickListener implements ActionSheetDialog.OnSheetItemClickListener {
  public final ContactServiceClickListener parent;

  public HotlineClickListener(ContactServiceClickListener parent) {
    this.parent = parent;
  }
  @Override
  public  void onClick(int which) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
    parent.activity.startActivity(intent);
  }
}
