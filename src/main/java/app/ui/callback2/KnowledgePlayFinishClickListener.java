/*
 * Finishes the knowledge-point player when the confirm button of KnowledgeErrorConsumer's alert is
 * clicked. The activity is reached through the consumer's presenter field.
 */
package app.ui.callback2;

import android.view.View;

public  class KnowledgePlayFinishClickListener implements View.OnClickListener {
    public final KnowledgeErrorConsumer host;
    public KnowledgePlayFinishClickListener(KnowledgeErrorConsumer host){
        this.host=host;
    }
    @Override
    public void onClick(View v) {
        // Calls finish through the owning error consumer's presenter.
        KnowledgePlayPresenter.getPlayerActivity(host.presenter).finish();
    }
}
