package app.ui.callback2;

import android.view.View;

public  class FinishClickListener3 implements View.OnClickListener {
    public final KnowledgeErrorConsumer host;
    public FinishClickListener3(KnowledgeErrorConsumer host){
        this.host=host;
    }
    @Override
    public void onClick(View v) {
        // Calls finish through the owning error consumer's presenter.
        KnowledgePlayPresenter.getPlayerActivity(host.presenter).finish();
    }
}
