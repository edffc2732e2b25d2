/*
 * Shows one instruction step as a single-row list beneath a banner ad, but builds that content
 * only after the interstitial request finishes. onCreate just starts the interstitial load, and
 * both the loaded and failed callbacks call displayInterstitial, which shows the ad if ready and
 * then loads the banner and fills the list.
 */
package guide.book15.two;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class A2 extends Activity {
    ArrayAdapter<String> adapter;
    ArrayList<HashMap<String, String>> productList;

    private ListView lv;
    private InterstitialAd interAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lk1);

        interAd = new InterstitialAd(this);
        interAd.setAdUnitId(getResources().getString(R.string.guide));
        AdRequest interAdRequest = new AdRequest.Builder().build();
        interAd.loadAd(interAdRequest);

        interAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                displayInterstitial();
            }

        });

    }

    public void displayInterstitial() {
        if(interAd.isLoaded())
        {
            interAd.show();
        }

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String products[] = { "Clear Whatsapp data (System Settings>>Apps>Whatsapp>>Clear Date)" };
        lv = findViewById(R.id.list_view);

        // One-element array, so the list holds exactly one row, drawn with layout hg into its
        // product_name view.
        adapter = new ArrayAdapter<String>(this, R.layout.hg, R.id.product_name, products);
        lv.setAdapter(adapter);



    }
}
