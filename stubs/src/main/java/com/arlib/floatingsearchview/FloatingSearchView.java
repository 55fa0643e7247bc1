// Stand-in for the floating search bar: a search field, a home button if asked for, a menu button.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.SearchView;

/**
 * The library's view is a FrameLayout with its own input field; this stub extends the platform
 * SearchView, so tests type with setQuery and find its buttons as children.
 */
public class FloatingSearchView extends SearchView implements SearchView.OnQueryTextListener {

	ad changeListener;
	ae searchListener;
	ac menuListener;
	int menuRes;

	public FloatingSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIconifiedByDefault(false);
		setQueryHint("Search");
		setOnQueryTextListener(this);
		getChildAt(0).setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(button("Menu", v -> {
			PopupMenu popup = new PopupMenu(context, v);
			popup.inflate(menuRes);
			popup.setOnMenuItemClickListener(item -> {
				menuListener.a(item);
				return true;
			});
			popup.show();
		}));
	}

	Button button(String word, OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(word);
		button.setOnClickListener(listener);
		return button;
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

	public void setOnQueryChangeListener(ad listener) {
		changeListener = listener;
	}

	public void setOnSearchListener(ae listener) {
		searchListener = listener;
	}

	public void setOnHomeActionClickListener(aa listener) {
		addView(button("Close", v -> listener.a()), 1);
	}

	public void setOnMenuItemClickListener(ac listener) {
		menuListener = listener;
	}

	public void inflateOverflowMenu(int menuId) {
		menuRes = menuId;
	}

	public void setSearchText(CharSequence query) {
		setQuery(query, false);
	}
}
