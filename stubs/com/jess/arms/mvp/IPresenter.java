// Stand-in for MVPArms (com.jess.arms), which no registry here serves: only the members this app calls.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
