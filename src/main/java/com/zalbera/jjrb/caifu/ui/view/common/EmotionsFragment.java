/*
 * Shows one page of emoji as a seven-column grid whose last cell is a delete key. newInstance
 * stores the emoji list in the fragment arguments, and onCreate copies that list and appends a
 * delete entry with an empty face. Taps on the last position call onClickDelete; other taps pass
 * the emoji's face string to onClickEmoji on the host activity, which onAttach casts to the
 * listener.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Emoji;

import java.util.ArrayList;
import java.util.List;

public class EmotionsFragment extends Fragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String EMOTIONS = "emotions";
    List<Emoji> emotions;
    Emoji del;
    OnEmojClickListener emojClickListener;

    public interface OnEmojClickListener {
        void onClickEmoji(String string);

        void onClickDelete();
    }

    public static Fragment newInstance(ArrayList<Emoji> emotions) {
        Bundle b = new Bundle();
        b.putSerializable(EMOTIONS, emotions);
        EmotionsFragment emotionsFragment = new EmotionsFragment();
        emotionsFragment.setArguments(b);
        return emotionsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is copied so that appending the delete entry does not change the list kept in
        // the arguments.
        emotions = new ArrayList<Emoji>((List<Emoji>) getArguments().getSerializable(EMOTIONS));

        del = new Emoji();
        del.setFace("");
        del.setFile("");
        // The delete entry carries only a drawable; taps on it are recognised by position, not by
        // its empty face.
        del.setRes(R.drawable.emoji_del_selector);

        emotions.add(del);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = new GridView(getActivity());
        gridView.setSelector(R.color.transparent);
        // For example, 20 emoji plus the delete entry fill 21 cells, which makes exactly three
        // rows of seven.
        gridView.setNumColumns(7);
        final FaceAdapter fa = new FaceAdapter();
        gridView.setAdapter(fa);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Emoji item = fa.getItem(position);
                //点击事件
                if (position == (emotions.size() - 1)) {
                    emojClickListener.onClickDelete();
                } else {
                    String face = item.getFace();
                    emojClickListener.onClickEmoji(face);
                }
            }
        });
        return gridView;
    }


    class FaceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return emotions.size();
        }

        @Override
        public Emoji getItem(int position) {
            return emotions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new item view is inflated on every call, and it shows only the emoji's drawable
            // resource.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, null);
            ImageView emojiImage = (ImageView) view.findViewById(R.id.imgEmojiPic);
            int resId = getItem(position).getRes();
            emojiImage.setImageResource(resId);

            return view;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement OnEmojClickListener, or this cast throws
        // ClassCastException when the fragment attaches.
        emojClickListener = (OnEmojClickListener) activity;
        super.onAttach(activity);
    }

}
