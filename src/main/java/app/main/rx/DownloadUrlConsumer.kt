/*
 * Takes a QQ number string and opens the download dialog on the host's current activity. Pressing
 * copy goes to a listener that holds this consumer.
 */
package app.main.rx

import app.main.ui.dialog.DialogManager
import io.reactivex.functions.Consumer

class DownloadUrlConsumer(val owner: DownloadUrlCallback) : Consumer<String> {
    override fun accept(qqNumber: String) {
        DialogManager.getInstance().showDownloadDialog(owner.outer.host.currentActivity(), QqCopyClickListener(qqNumber = qqNumber, owner = this))
    }

}
