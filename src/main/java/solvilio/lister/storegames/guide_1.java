package solvilio.lister.storegames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.appnext.ads.fullscreen.FullScreenVideo;

/**
 * первый гайд, кнопка назад ведет на главный экран
 */

public class guide_1 extends Activity {
    /**
     * This screen is first guide; the back button returns to the main screen and shows an ad.
     */
    ImageButton backButton;
    ImageButton startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_part1);

        // The ad is created and loaded in onCreate so it can be ready before the back button is
        // pressed.
        final FullScreenVideo fullscreen_ad = new FullScreenVideo(this, getString(R.string.app_nex_id));
        fullscreen_ad.loadAd();

        // image on the back button
        backButton = findViewById(R.id.backButton);
        backButton.setImageResource(R.drawable.button_back);
        // after press go back to MainActivity and show the ad
        backButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // This returns to the MainActivity below and closes this guide, rather than
                // stacking a new MainActivity.
                Intent intent = new Intent(guide_1.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                // The ad is shown after the navigation request, over the main screen being opened.
                fullscreen_ad.showAd();
            }

        });


    }

}
