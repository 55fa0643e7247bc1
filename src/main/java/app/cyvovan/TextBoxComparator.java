/*
 * Comparator for the scanner's text items that sorts them by the top of their b() box, then by its
 * left edge.
 */
package app.cyvovan;

import java.util.Comparator;

final class TextBoxComparator implements Comparator {

	final ImageScanner scanner;

	TextBoxComparator(final ImageScanner scanner) {
		this.scanner = scanner;
	}

	// Orders by top edge, then by left edge
	@Override
	public int compare(final Object a, final Object b) {
		com.google.android.gms.e.a.c_2 first = (com.google.android.gms.e.a.c_2) a;
		com.google.android.gms.e.a.c_2 second = (com.google.android.gms.e.a.c_2) b;
		// E.g. tops 40 and 10 give 30, so the first sorts after; equal tops with lefts 5 and 20
		// give -15, so it sorts before.
		int result = first.b().top - second.b().top;
		int otherResult = first.b().left - second.b().left;
		if (result != 0) {
			return result;
		}
		return otherResult;
	}
}
