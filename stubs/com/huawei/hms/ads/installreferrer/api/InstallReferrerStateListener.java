// Stand-in for the Huawei Ads install-referrer listener (not served): Branch's referrer code names this type while it
// checks every store's referrer; Huawei AppGallery's referrer service is not here, so nothing ever calls it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
