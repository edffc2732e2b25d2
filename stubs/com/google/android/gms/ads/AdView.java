// Stand-in for the Google Mobile Ads SDK's AdView: no ad service is reached from this app's build.
// An empty frame that layouts can hold; it shows no ad and so takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, unlike the SDK's AdView, which requests and displays a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
