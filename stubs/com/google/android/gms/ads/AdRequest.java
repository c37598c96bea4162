// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the fragments
// call. A request carries nothing and goes nowhere.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
