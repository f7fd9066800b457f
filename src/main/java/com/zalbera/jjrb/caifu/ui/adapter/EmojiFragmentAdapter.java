/*
 * Splits the emoji list into pages of pageSize entries and gives each page its own
 * EmotionsFragment; the page count rounds up, e.g. 45 emojis give 3 pages, the last holding
 * entries 40 to 44.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalbera.jjrb.caifu.data.entity.Emoji;
import com.zalbera.jjrb.caifu.ui.view.common.EmotionsFragment;

import java.util.ArrayList;

//表情列表的Fragment适配器
public class EmojiFragmentAdapter extends FragmentPagerAdapter {

	int pageSize = 20;
	ArrayList<Emoji> emotions;

	public EmojiFragmentAdapter(FragmentManager fm,
			ArrayList<Emoji> emotions) {
		super(fm);
		this.emotions=emotions;
	}

	@Override
	public Fragment getItem(int arg0) {
		return EmotionsFragment.newInstance(getSubList(arg0));
	}

	private ArrayList<Emoji> getSubList(int pos) {
		int end = (pos + 1) * pageSize;
		if (end > emotions.size())
			end = emotions.size();
		ArrayList<Emoji> emojis = new ArrayList<Emoji>();
		// Copies the range into a new list rather than passing the subList view; end is clamped to
		// the list size.
		emojis.addAll(emotions.subList(pageSize * pos, end));
		return emojis;
	}

	@Override
	public int getCount() {
		return (int) Math.ceil((double) emotions.size() / pageSize);
	}
}
