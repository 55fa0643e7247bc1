/*
 * Stores the submitted string, trimmed, into the static BaseActivity.lastQuery that photo captures
 * pass on.
 */
package app.cyvovan;

import com.arlib.floatingsearchview.ae;

final class QuerySubmitListener implements ae {

	final BaseActivity activity;

	QuerySubmitListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(final String s) {
		BaseActivity.lastQuery = s.trim();
	}
}
