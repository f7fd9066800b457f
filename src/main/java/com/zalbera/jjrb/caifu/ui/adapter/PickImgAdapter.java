/*
 * Backs an image picker grid. Pictures are appended with addAll or removed with clear, and both
 * calls notify the view. getView binds each Picture's sdcardPath thumbnail and its isSeleted flag
 * to a recycled check box. The selection lives on the Picture objects, so getSelected rebuilds the
 * checked list by scanning every picture. The check listener calls getSelected both to enforce the
 * max limit and to report the new count.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Picture;

import java.util.ArrayList;

import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Grid of device images with a check box each. Checking or unchecking a box marks the picture
 * and reports the new selection count to the OnChooseListener.
 */
public class PickImgAdapter extends BaseAdapter {
    Context context;
    ArrayList<Picture> list = new ArrayList<>();
    OnChooseListener onChooseListener;
    /**
     * Upper bound on checked pictures. Zero or below, which is the value until setMax is called,
     * means no limit.
     */
    int max;
    /**
     * Thumbnails are decoded at 200 by 200 and center-cropped to fill the cell.
     */
    ImageOptions options = new ImageOptions.Builder().setSize(200, 200).setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();

    public interface OnChooseListener {
        void onUpdateSize(int size);
    }

    public PickImgAdapter(Context context) {
        this.context = context;
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Scans the whole list on each call and returns a new list in grid order.
     */
    public ArrayList<Picture> getSelected() {
        ArrayList<Picture> selected = new ArrayList<>();
        for (Picture p : list) {
            if (p.isSeleted) selected.add(p);
        }
        return selected;
    }

    public void addAll(ArrayList<Picture> pictures) {
        list.addAll(pictures);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Picture getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pick_img, null);
            holder = new ViewHolder();
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Picture picture = list.get(position);
        x.image().bind(holder.img, picture.sdcardPath, options);
        // The listener is set after the state, so restoring a recycled box reports nothing.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setChecked(picture.isSeleted);
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Refuses a new check once max pictures are selected: with max 9 and nine checked,
                // checking a tenth resets the box. Resetting calls this listener again with false,
                // which leaves the picture unselected and reports the unchanged count of 9. The
                // isSeleted test lets a box whose picture is already selected pass.
                if (isChecked && max > 0 && !picture.isSeleted && getSelected().size() >= max) {
                    buttonView.setChecked(false);
                    return;
                }
                picture.isSeleted = isChecked;
                if (onChooseListener != null) {
                    onChooseListener.onUpdateSize(getSelected().size());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.image_item_pick)
        ImageView img;
        @ViewInject(R.id.cb_item_pick)
        CheckBox cb;
    }
}
