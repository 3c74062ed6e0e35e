/*
 * Main screen of the app: it starts the StartApp and Appnext ad SDKs, begins loading one Appnext
 * full-screen video ad, and then wires up the buttons. Each of the four image buttons opens its
 * guide screen (guide_1 to guide_4) and then shows that shared ad. The text button opens the help
 * screen without an ad. The SDKs are set up before the ad object is built, and the ad starts
 * loading in onCreate so that a button click can show it.
 */
package solvilio.lister.storegames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.base.Appnext;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Главный активити содержит 4 кнопки первая вторая третья четвертая + кнопка как начать
 * Ссылает на гайды по верхним кнопкам и на экран помощи как начать
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The four guide buttons are filled from the layout in onCreate, and each one opens the guide
     * with the same number.
     */
    ImageButton ButPart1, ButPart2, ButPart3, ButPart4;
    ImageButton buttonStart;
    Button HowStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The StartApp id comes from string resources, so the id can change without touching this
        // code.
        String staAppId = getString(R.string.sta_app_id);
        StartAppSDK.init(this, staAppId, true);

        String appNexId = getString(R.string.app_nex_id);
        // Appnext.init takes only the context; the Appnext id read above goes to the video ad
        // instead.
        Appnext.init(this);

        // One ad object serves all four guide buttons; it is final so the anonymous listeners can
        // capture it, and loadAd begins fetching now.
        final FullScreenVideo fullscreen_ad = new FullScreenVideo(this, appNexId);
        fullscreen_ad.loadAd();





        ButPart1 = (ImageButton) findViewById(R.id.iconBut1);
        ButPart1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, guide_1.class);
                startActivity(intent);
                // startActivity only queues the switch, so showAd still runs within this same
                // click.
                fullscreen_ad.showAd();


            }
        });

        ButPart2 = (ImageButton) findViewById(R.id.iconBut2);
        ButPart2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, guide_2.class);
                startActivity(intent);
              fullscreen_ad.showAd();
            }
        });

        ButPart3 = (ImageButton) findViewById(R.id.iconBut3);
        ButPart3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, guide_3.class);
                startActivity(intent);
                fullscreen_ad.showAd();
            }
        });

        ButPart4 = (ImageButton) findViewById(R.id.iconBut4);
        ButPart4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, guide_4.class);
                startActivity(intent);
                fullscreen_ad.showAd();
            }
        });

        /**
        * button to the help
        */
        HowStart = (Button) findViewById(R.id.howStartBtn);
        HowStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the guide buttons, the help button shows no ad.
                Intent intent = new Intent(MainActivity.this, infoActivity.class);
                startActivity(intent);

            }
        });



    }
    @Override
    public void onBackPressed() {
        // This only defers to the default behaviour, which finishes this activity.
        super.onBackPressed();


    }


}
