/*
 * Shows a longer instruction step as a one-row list with a banner ad, after the interstitial
 * request settles. onCreate starts loading the interstitial. displayInterstitial, called from both
 * listener callbacks, shows the ad if it loaded and then loads the banner and fills the list.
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

public class A5 extends Activity {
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

        interAd.setAdListener(new AdListener() {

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
        // isLoaded is false when reached from onAdFailedToLoad, so no ad is shown and only the
        // content below is set up.
        if(interAd.isLoaded())
        {
            interAd.show();
        }

        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The whole step is one array element, so it appears as one row however long the text is.
        String products[] = { "Now, Install OGWhatsapp application to your phone (You can get the ogwhatsapp apk by searching ogwhatsapp apk in google and transfer the apk to your phone). OGWhatsapp is used to use 2 whatsapp account in one single android device." };
        lv = findViewById(R.id.list_view);

        // Each call builds a new adapter and sets it on the list view just looked up.
        adapter = new ArrayAdapter<String>(this, R.layout.hg, R.id.product_name, products);
        lv.setAdapter(adapter);
    }
}
