// Stand-in for youth Banner 1.4 (com.youth.banner), which no registry here serves: only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
