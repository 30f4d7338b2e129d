// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request for a placeholder ad.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
