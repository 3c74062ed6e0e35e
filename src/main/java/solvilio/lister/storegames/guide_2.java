/*
 * Second guide screen: it shows the text_part2 layout and starts loading its own Appnext
 * full-screen video ad. The back button gets its image in code and a listener that brings
 * MainActivity forward and then shows the ad.
 */
package solvilio.lister.storegames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.appnext.ads.fullscreen.FullScreenVideo;

/**
 * второй гайд, кнопка назад ведет на главный экран
 */

public class guide_2 extends Activity {
    ImageButton backButton;
    ImageButton startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_part2);
        // Each guide builds its own ad rather than reusing MainActivity's, and loading starts
        // right away.
        final FullScreenVideo fullscreen_ad = new FullScreenVideo(this, getString(R.string.app_nex_id));
        fullscreen_ad.loadAd();

        backButton = findViewById(R.id.backButton);
        // The back image is set on every creation of this screen.
        backButton.setImageResource(R.drawable.button_back);
        backButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // This returns to the MainActivity below and closes this guide, rather than
                // stacking a new MainActivity.
                Intent intent = new Intent(guide_2.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                // The ad call follows the queued switch back to MainActivity in the same click.
                fullscreen_ad.showAd();
            }

        });



    }

}
