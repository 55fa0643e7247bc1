// Stand-in for the search bar's listener: the search was submitted.
package com.arlib.floatingsearchview;

public interface ae {

	void a(String text);
}
