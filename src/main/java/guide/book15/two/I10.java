/*
 * Final menu screen whose three buttons open the app's store page, share a promotional message
 * with an image, or close the app. The activity listens to all three buttons itself. onClick runs
 * the matching action and then, for any click that does not exit, requests a new interstitial ad
 * and shows it once loaded. It uses layout hi10 and a share text with a Unicode-escaped middle
 * line.
 */
package guide.book15.two;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class I10 extends Activity implements View.OnClickListener
{
    Button shareButton;
    Button rateButton;
    Button spareButton;
    Button exitButton;

    private InterstitialAd interAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hi10);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        shareButton=findViewById(R.id.butt101);
        rateButton=findViewById(R.id.butt102);
        exitButton=findViewById(R.id.butt103);

        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

        @Override
        public void onClick(View v) {
            // Ids are compared with the button ids wired in onCreate; an unmatched id still
            // reaches the ad request below.
            switch (v.getId()) {
                case R.id.butt102:
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=guide.book15.two");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    break;
                case R.id.butt101:
                    // An android.resource URI for the ic_big drawable in this package, attached as
                    // the stream for receivers to read.
                    Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/drawable/ic_big");
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"2 Whtsapp in 1 Phone\n\n\u091c\u093e\u0928\u0940\u092f\u0947 \u0915\u0948\u0938\u0947 \u0915\u0930\u0924\u0947 \u0939\u0948 \u090f\u0915 \u092b\u094b\u0928 \u092e\u0947 \u0926\u094b \u0935\u094b\u091f\u094d\u0938\u090f\u092a\u094d\u092a\n\nhttps://play.google.com/store/apps/details?id=guide.book15.two");
                    shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
                    shareIntent.setType("image/jpeg");
                    // Lets the app picked in the chooser read the resource URI attached above.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "send"));
                    break;
                case R.id.butt103:
                    finish();
                    // Terminates the process right after finish, so this branch never reaches the
                    // interstitial code after the switch.
                    System.exit(0);
                    break;
            }
            // Each rate or share click overwrites interAd with a new instance, and
            // displayInterstitial uses that latest one.
            interAd = new InterstitialAd(this);
            interAd.setAdUnitId(getResources().getString(R.string.guide));
            AdRequest interAdRequest = new AdRequest.Builder().build();
            interAd.loadAd(interAdRequest);

            interAd.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }

            });
        }

    public void displayInterstitial() {
        if(interAd.isLoaded())
        {
            interAd.show();
        }
    }

   }
