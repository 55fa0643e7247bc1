// Stand-in for the search bar's listener: the search text changed.
package com.arlib.floatingsearchview;

public interface ad {

	void a(String text);
}
