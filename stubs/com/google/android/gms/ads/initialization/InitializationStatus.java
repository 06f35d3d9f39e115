// Stand-in for the Google Mobile Ads SDK (an ad service, not available here): the result of
// MobileAds.initialize. With no ad networks there is nothing in it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
