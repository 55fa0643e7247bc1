/*
 * Extends a_2 from the ads package: a() only defers to super, and c() calls
 * activity.interstitialAd.a with the result of new e_2().a().
 */
package app.cyvovan;

import com.google.android.gms.ads.e_2;

final class BannerAdListener extends com.google.android.gms.ads.a_2 {

	final BaseActivity activity;

	BannerAdListener(final BaseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void c() {
		activity.interstitialAd.a(new e_2().a());
	}
}
