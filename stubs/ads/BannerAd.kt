package ads

import android.view.View

/** Stand-in for the ads SDK's loaded banner: no ads are served here, so it only carries the view to show. */
class BannerAd(val view: View)
