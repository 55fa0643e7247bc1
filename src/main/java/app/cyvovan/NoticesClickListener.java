/*
 * Shows the About screen's notices in a dialog. A builder from a.a.a is filled with about.notices
 * and turned into an HTML string, which goes with the builder's other settings into a b_2 object
 * whose fields give the context, title, button text and theme. The HTML is rendered in a WebView
 * inside an AlertDialog whose button, dismiss and show listeners all receive that b_2 object.
 */
package app.cyvovan;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;

final class NoticesClickListener implements View.OnClickListener {

	final About about;

	NoticesClickListener(final About about) {
		this.about = about;
	}

	@Override
	public void onClick(final View v) {
		final a.a.a.g builder = new a.a.a.g(about);
		builder.e = about.notices;
		builder.d = null;
		builder.i = true;
		String html;
		// Since e was just set from about.notices and d cleared, a non-null notices value takes
		// the first branch; if about.notices is null and builder.f is also null, the click throws
		// IllegalStateException instead of showing a dialog.
		if (builder.e != null) {
			html = a.a.a.b_2.a(builder.a_3, builder.e, builder.h, builder.i, builder.g);
		} else if (builder.d == null) {
			if (builder.f == null) {
				throw new IllegalStateException("Notices have to be provided, see setNotices");
			}
			html = builder.f;
		} else {
			html = a.a.a.b_2.a(builder.a_3, a.a.a.b_2.a(builder.a_3, builder.d), builder.h, builder.i, builder.g);
		}
		final a.a.a.b_2 noticesDialog = new a.a.a.b_2(builder.a_3, html, builder.b, builder.c, builder.j, builder.k, (byte) 0);
		final Context dialogContext = noticesDialog.b;
		final WebView webView = new WebView(dialogContext);
		// With multiple-window support on, requests from the page to open a new window go to the
		// chrome client set next instead of loading in place.
		webView.getSettings().setSupportMultipleWindows(true);
		webView.setWebChromeClient(new a.a.a.f(dialogContext));
		webView.loadDataWithBaseURL(null, noticesDialog.d, "text/html", "utf-8", null);
		final AlertDialog.Builder alertBuilder;
		// A non-zero theme id wraps the context in that theme
		if (noticesDialog.f != 0) {
			alertBuilder = new AlertDialog.Builder(new ContextThemeWrapper(noticesDialog.b, noticesDialog.f));
		} else {
			alertBuilder = new AlertDialog.Builder(noticesDialog.b);
		}
		alertBuilder.setTitle(noticesDialog.c).setView(webView).setPositiveButton(noticesDialog.e, new a.a.a.c_2(noticesDialog));
		final AlertDialog alertDialog = alertBuilder.create();
		alertDialog.setOnDismissListener(new a.a.a.d(noticesDialog));
		alertDialog.setOnShowListener(new a.a.a.e(noticesDialog, alertDialog));
		alertDialog.show();
	}
}
