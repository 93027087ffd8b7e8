// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4.x): told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
