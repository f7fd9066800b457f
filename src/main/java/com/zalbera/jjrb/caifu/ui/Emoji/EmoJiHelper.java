/*
 * The constructor parses the config once into emotions. Each getPagers call then cuts that list
 * into pages and builds fresh GridViews, one per page; each grid's adapter and click listener
 * close over that page's sublist and the shared EditText.
 */
package com.zalbera.jjrb.caifu.ui.Emoji;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Emoji;
import com.zalbera.jjrb.caifu.utils.AssetsUtils;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the emoji keyboard for an EditText from emotions.config ("file,face" lines ending in
 * "\r\n", file naming a drawable): grids of 7 columns, 20 faces and a delete key per page. A face
 * is inserted at the cursor as its picture; delete removes the face or character before the
 * cursor. type names the emoji set; the app has one, 0.
 */
public class EmoJiHelper {
    private static final int PAGE_SIZE = 20;
    private final Context context;
    private final EditText editText;
    /**
     * Filled only by the constructor. If loading fails, it keeps the faces parsed before the
     * failure, possibly none, and getPagers then builds fewer pages or none.
     */
    private final List<Emoji> emotions = new ArrayList<>();

    public EmoJiHelper(int type, Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
        try {
            // Only "\r\n" separates lines here.
            for (String line : AssetsUtils.loadText(context, "emotions.config").split("\r\n")) {
                Emoji emoji = new Emoji();
                emoji.setFile(line.split(",")[0]);
                // A line without a comma throws at index [1]; the catch below then ends loading.
                emoji.setFace(line.split(",")[1]);
                // getIdentifier returns 0 when no drawable has that name; such an emoji is still
                // added with res 0.
                emoji.setRes(context.getResources().getIdentifier(emoji.getFile(), "drawable", context.getPackageName()));
                emotions.add(emoji);
            }
        } catch (Exception e) {
            // Loading stops at the failing line but keeps the emoji already added.
            e.printStackTrace();
        }
    }

    public List<View> getPagers() {
        List<View> pagers = new ArrayList<>();
        // Steps by PAGE_SIZE: for example, 45 faces give pages starting at 0, 20 and 40, and the
        // last page holds 5.
        for (int i = 0; i < emotions.size(); i += PAGE_SIZE) {
            // subList is a view onto emotions, so emotions must not change size while these grids
            // are in use.
            final List<Emoji> page = emotions.subList(i, Math.min(i + PAGE_SIZE, emotions.size()));
            GridView gridView = new GridView(context);
            // Seven columns give 21 cells, so a full page of 20 faces plus the delete key fills
            // exactly three rows.
            gridView.setNumColumns(7);
            gridView.setSelector(new ColorDrawable(0));
            gridView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    // The extra cell, always the last, is the delete key.
                    return page.size() + 1;
                }

                @Override
                public Object getItem(int position) {
                    return position < page.size() ? page.get(position) : null;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A recycled convertView is reused, so the image is set again on every bind.
                    View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false);
                    ((ImageView) view.findViewById(R.id.imgEmojiPic)).setImageResource(
                            position < page.size() ? page.get(position).getRes() : R.drawable.emoji_del_selector);
                    return view;
                }
            });
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Editable text = editText.getText();
                    // getSelectionStart is -1 when there is no cursor; clamping it to 0 inserts at
                    // the start instead of throwing.
                    int cursor = Math.max(0, editText.getSelectionStart());
                    // Positions below page.size() are faces; the one remaining position is delete.
                    if (position < page.size()) {
                        text.insert(cursor, EmojiUtil.handleEmoj(context, page.get(position).getFace()));
                    } else if (cursor > 0) {
                        int start = cursor - 1;
                        // An ImageSpan ending exactly at the cursor moves start back to the span's
                        // start, so a whole face goes at once. For example, a face spanning 5 to
                        // 12 with the cursor at 12 deletes 5..12 rather than just 11..12.
                        for (ImageSpan span : text.getSpans(cursor, cursor, ImageSpan.class)) {
                            if (text.getSpanEnd(span) == cursor) start = text.getSpanStart(span);
                        }
                        text.delete(start, cursor);
                    }
                }
            });
            pagers.add(gridView);
        }
        return pagers;
    }
}
