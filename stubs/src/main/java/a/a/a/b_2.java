// Stand-in for the licences dialog: renders notices as an HTML page and holds what the app shows.
package a.a.a;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import a.a.a.b.b;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {

	public final Context b;
	public final String c;
	public final String d;
	public final String e;
	public final int f;
	final int g;

	public b_2(Context context, String html, String title, String closeText, int themeId, int dividerColor, byte unused) {
		b = context;
		d = html;
		c = title;
		e = closeText;
		f = themeId;
		g = dividerColor;
	}

	// A notice carries one licence text here, so fullText changes nothing.
	public static String a(Context context, a.a.a.b.c_2 notices, boolean fullText, boolean ownLicence, String style) {
		List<b> all = new ArrayList<>(notices.a);
		if (ownLicence) {
			all.add(new b("Licences dialog", null, null, "Written for this app; no outside licence."));
		}
		StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><style>").append(style).append("</style></head><body>");
		for (b notice : all) {
			html.append("<ul><li>").append(TextUtils.htmlEncode(notice.name));
			if (notice.url != null) {
				html.append(" (<a href=\"").append(notice.url).append("\">").append(notice.url).append("</a>)");
			}
			html.append("</li></ul><pre>");
			if (notice.copyright != null) {
				html.append(TextUtils.htmlEncode(notice.copyright)).append("<br/><br/>");
			}
			html.append(TextUtils.htmlEncode(notice.licence)).append("</pre>");
		}
		return html.append("</body></html>").toString();
	}

	// Reads <notice> elements whose children hold the name, url, copyright and licence, in that order.
	public static a.a.a.b.c_2 a(Context context, int rawId) {
		a.a.a.b.c_2 notices = new a.a.a.b.c_2();
		try (InputStream in = context.getResources().openRawResource(rawId)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			List<String> fields = new ArrayList<>();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
					fields.add(parser.getText().trim());
				} else if (event == XmlPullParser.END_TAG && parser.getName().equals("notice")) {
					notices.a(new b(fields.get(0), fields.get(1), fields.get(2), fields.get(3)));
					fields.clear();
				}
			}
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
		return notices;
	}
}
