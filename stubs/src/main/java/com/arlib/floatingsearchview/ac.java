// Stand-in for the search bar's listener: a menu item was chosen.
package com.arlib.floatingsearchview;

import android.view.MenuItem;

public interface ac {

	void a(MenuItem item);
}
