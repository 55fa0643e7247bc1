/*
 * Copies each string passed to a(), untrimmed, into the static BaseActivity.lastQuery that
 * PictureCallback passes on.
 */
package app.cyvovan;

import com.arlib.floatingsearchview.ad;

final class QueryChangeListener implements ad {

	final BaseActivity activity;

	QueryChangeListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(final String s) {
		BaseActivity.lastQuery = s;
	}
}
