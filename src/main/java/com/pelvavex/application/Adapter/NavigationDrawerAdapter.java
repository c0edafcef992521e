/*
 * Supplies the rows of a navigation drawer list: one row per title, with the icon at the same
 * index and, on the first two rows, a count text. The counts are strings set from outside through
 * setRecentCount and setSavedCount and read by getView each time a row is drawn, so a changed
 * count shows only once the list redraws that row. Row views are reused through a holder kept in
 * the view's tag.
 */
package com.pelvavex.application.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.application.Activity.MainActivity;
import com.pelvavex.application.R;

public class NavigationDrawerAdapter extends BaseAdapter {
	private Context context;
	private MainActivity activity;
	private String[] titles;
	/**
	 * Must hold at least as many entries as titles, since getView indexes both with the same
	 * position.
	 */
	private int[] icons;
	/**
	 * Both start as "0", so the first two rows show a count before any setter runs.
	 */
	private String recentCount="0",savedCount="0";

	public NavigationDrawerAdapter(Context context, String[] strArr, int[] iArr, MainActivity mainActivity) {
		this.context = context;
		this.titles = strArr;
		this.icons = iArr;
		this.activity = mainActivity;
	}

	public String getRecentCount() {
		return this.recentCount;
	}

	public void setRecentCount(String str) {
		this.recentCount = str;
	}

	public String getSavedCount() {
		return this.savedCount;
	}

	public void setSavedCount(String str) {
		this.savedCount = str;
	}

	public int getCount() {
		return this.titles.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View view, ViewGroup viewGroup) {
		NavigationItemHolder navigationItemHolder;
		if (view == null) {
			navigationItemHolder = new NavigationItemHolder();
			view = LayoutInflater.from(this.context).inflate(R.layout.inflator_navigationdrawerlist, viewGroup, false);
			navigationItemHolder.title = (TextView) view.findViewById(R.id.txt_name_navigationlistview);
			navigationItemHolder.icon = (ImageView) view.findViewById(R.id.img_navigation);
			navigationItemHolder.counter = (TextView) view.findViewById(R.id.txt_counter_story);
			view.setTag(navigationItemHolder);
		} else {
			navigationItemHolder = (NavigationItemHolder) view.getTag();
		}
		navigationItemHolder.title.setText(this.titles[position]);
		navigationItemHolder.icon.setImageResource(this.icons[position]);

		// Only the first two entries show a counter
		if (position == 0) {
			navigationItemHolder.counter.setVisibility(View.VISIBLE);
			navigationItemHolder.counter.setText(getRecentCount());
		} else if (position ==  1) {
			navigationItemHolder.counter.setVisibility(View.VISIBLE);
			navigationItemHolder.counter.setText(getSavedCount());
		} else {
			// Setting it here also hides a count left on a view reused from row 0 or 1; INVISIBLE
			// keeps the counter's space in the row.
			navigationItemHolder.counter.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	private class NavigationItemHolder {
		private TextView counter;
		private ImageView icon;
		private TextView title;

		private NavigationItemHolder() {
		}
	}
}
