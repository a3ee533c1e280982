// Stands in for Appnext's native ad container: a RelativeLayout holding the app's ad views.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NativeAdView extends RelativeLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
