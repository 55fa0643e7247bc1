// Stand-in for the floating search bar: a search field between a home button and a menu button.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SearchView;

public class FloatingSearchView extends LinearLayout implements SearchView.OnQueryTextListener {

	final Button home;
	final SearchView search;
	ad changeListener;
	ae searchListener;
	aa homeListener;
	ac menuListener;
	int menuRes;

	public FloatingSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		home = button("Close", v -> homeListener.a());
		home.setVisibility(GONE);
		search = new SearchView(context);
		search.setIconifiedByDefault(false);
		search.setOnQueryTextListener(this);
		addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		button("Menu", v -> {
			PopupMenu popup = new PopupMenu(context, v);
			popup.inflate(menuRes);
			popup.setOnMenuItemClickListener(item -> {
				menuListener.a(item);
				return true;
			});
			popup.show();
		});
	}

	@Override
	public boolean onQueryTextChange(String text) {
		if (changeListener != null) {
			changeListener.a(text);
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String text) {
		searchListener.a(text);
		return true;
	}

	Button button(String word, OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(word);
		button.setOnClickListener(listener);
		addView(button);
		return button;
	}

	public void setOnQueryChangeListener(ad listener) {
		changeListener = listener;
	}

	public void setOnSearchListener(ae listener) {
		searchListener = listener;
	}

	public void setOnHomeActionClickListener(aa listener) {
		homeListener = listener;
		home.setVisibility(VISIBLE);
	}

	public void setOnMenuItemClickListener(ac listener) {
		menuListener = listener;
	}

	public void inflateOverflowMenu(int menuId) {
		menuRes = menuId;
	}

	public void setSearchText(CharSequence query) {
		search.setQuery(query, false);
	}
}
