package com.norvetec.baodian.network.async;

/**
 * Steps a screen or presenter goes through when it is set up: find its views, build its helpers,
 * fill the views, set the listeners and load its data from the network.
 */
public interface InitView {
    void findViews();

    void initUtil();

    void setViews();

    void setListener();

    void netForView();
}
