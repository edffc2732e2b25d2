/*
 * Shows one instruction step, written as Unicode escapes, as a single-row list under a banner ad.
 * onCreate only starts an interstitial request. displayInterstitial, run from both the loaded and
 * the failed callbacks, shows the ad when ready and then loads the banner and fills the list.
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

public class I1 extends Activity {
    ArrayAdapter<String> adapter;
    ArrayList<HashMap<String, String>> productList;

    private ListView lv;
    private InterstitialAd interAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen inflates lk, so the adView1 and list_view ids used below are looked up in
        // that layout.
        setContentView(R.layout.lk);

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
                // Failure also reaches displayInterstitial so the content appears even without an
                // interstitial.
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

        // The text is one array element written with Unicode escapes, so it forms a single row
        // however long it is.
        String products[] = { "OGWhtaspp \u090f\u092a\u094d\u092a \u092e\u0947 \u091c\u093e\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947 \u0935\u094b\u091f\u094d\u0938 \u090f\u092a\u094d\u092a \u092e\u0947\u0938\u0947\u091c \u0914\u0930 \u0921\u0947\u091f\u093e \u0915\u093e \u092c\u0947\u0915 \u0905\u092a \u0932\u0947 \u0932\u0940\u091c\u0940\u092f\u0947\u0964" };
        lv = findViewById(R.id.list_view);

        adapter = new ArrayAdapter<String>(this, R.layout.hg, R.id.product_name, products);
        lv.setAdapter(adapter);
    }
}
