// Stand-in for the licences dialog's notice.
package a.a.a.b;

public final class b {

	public final String name;
	public final String url;
	public final String copyright;
	public final String licence;

	public b(String name, String url, String copyright, String licence) {
		this.name = name;
		this.url = url;
		this.copyright = copyright;
		this.licence = licence;
	}
}
