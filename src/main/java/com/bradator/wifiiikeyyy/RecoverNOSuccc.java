/*
 * Shows a plain screen with a banner at the bottom of its layout. A view created here is placed in
 * ad_view_container, given the banner_idd string as its unit id, and sized to the full screen
 * width in density-independent pixels before the request object is passed to it.
 */
package com.bradator.wifiiikeyyy;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import f.g_2;

import g2.e_2;
import g2.f_2;
import g2.i_2;

public class RecoverNOSuccc extends g_2 {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recover_notroot);


        LinearLayout adContainer = findViewById(R.id.ad_view_container);
        i_2 adView = new g2.g_2(this);
        adView.setAdUnitId(getString(R.string.banner_idd));
        adContainer.addView(adView);
        e_2 adRequest = new e_2(new e_2.a_2());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The pixel width is divided by density and truncated by the cast; for example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(f_2.a(this, adWidth));
        adView.a(adRequest);

    }
}
