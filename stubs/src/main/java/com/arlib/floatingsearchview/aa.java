// Stand-in for the search bar's listener: the home (close) button was clicked.
package com.arlib.floatingsearchview;

public interface aa {

	void a();
}
