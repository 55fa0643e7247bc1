// Stand-in for the licences dialog's list of notices.
package a.a.a.b;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

	public final List<b> a = new ArrayList<>();

	public void a(b notice) {
		a.add(notice);
	}
}
