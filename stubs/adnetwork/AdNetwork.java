/*
 * Stand-in for the ad network's SDK, not the SDK: it fetches and shows no ads. A banner is a plain
 * view labelled "Ad"; a full-screen ad (interstitial or rewarded video) is ready once loaded, and
 * showing it reports at once that it was closed, or watched to the end.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdNetwork {

    private AdNetwork() {
    }

    public static View banner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return banner;
    }

    public static class FullScreenAd {
        private boolean loaded;

        public void load() {
            loaded = true;
        }

        public boolean isLoaded() {
            return loaded;
        }

        /**
         * Runs onDone as the ad is closed (interstitial) or watched to the end (rewarded video).
         */
        public void show(Runnable onDone) {
            if (loaded) {
                loaded = false;
                onDone.run();
            }
        }
    }
}
