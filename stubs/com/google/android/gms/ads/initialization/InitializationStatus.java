// Stand-in for the Google Mobile Ads SDK's InitializationStatus (no member is used).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
