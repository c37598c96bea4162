// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the banner's place on
// screen, a plain grey strip. It takes a request and sends nothing anywhere, so no ad ever comes.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** True once a request was taken: with no ad service behind it, that request never ends. */
    public boolean isLoading() {
        return request != null;
    }
}
