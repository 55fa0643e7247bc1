// Stand-in for the licences dialog's web chrome: new-window links open in the browser.
package a.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class f extends WebChromeClient {

	final Context context;

	public f(Context context) {
		this.context = context;
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		String url = view.getHitTestResult().getExtra();
		if (url != null) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		return false;
	}
}
