// Stand-in for the licences dialog: renders notices as HTML and holds what the app shows.
package a.a.a;

import android.content.Context;
import android.text.TextUtils;

import a.a.a.b.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

	/**
	 * This stub ignores context and fullText and always writes each notice's whole licence string,
	 * while the library uses fullText to choose between full and summary licence text.
	 */
	public static String a(Context context, a.a.a.b.c_2 notices, boolean fullText, boolean ownLicence, String style) {
		List<b> all = new ArrayList<>(notices.a);
		if (ownLicence) {
			all.add(new b("Licences dialog", "", "", "Written for this app; no outside licence."));
		}
		StringBuilder html = new StringBuilder("<html><head><style>" + style + "</style></head><body>");
		for (b notice : all) {
			html.append("<ul><li>").append(TextUtils.htmlEncode(notice.name)).append(" <a href=\"").append(notice.url)
					.append("\">").append(notice.url).append("</a></li></ul><pre>").append(TextUtils.htmlEncode(notice.copyright))
					.append("\n\n").append(TextUtils.htmlEncode(notice.licence)).append("</pre>");
		}
		return html.append("</body></html>").toString();
	}

	// Reads the name, url, copyright and license of each notice in a raw XML resource.
	public static a.a.a.b.c_2 a(Context context, int rawId) {
		a.a.a.b.c_2 notices = new a.a.a.b.c_2();
		Matcher notice = Pattern.compile("<notice>\\s*<name>(.*?)</name>\\s*<url>(.*?)</url>\\s*<copyright>(.*?)</copyright>\\s*<license>(.*?)</license>",
				Pattern.DOTALL).matcher(new Scanner(context.getResources().openRawResource(rawId)).useDelimiter("\\A").next());
		while (notice.find()) {
			notices.a(new b(notice.group(1), notice.group(2), notice.group(3), notice.group(4)));
		}
		return notices;
	}
}
