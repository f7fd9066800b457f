/*
 * Binds Project entries to rows of one list layout showing name, industry, area, an HTML-rendered
 * introduction and, when enabled, an acceptance status. Rows are recycled through a holder kept in
 * the view tag. The showStatus flag given to the constructor applies to every row.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Project;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ProjectListAdapter extends BaseAdapter {
    ArrayList<Project> mProjectList;
    /**
     * Fixed for the adapter's whole life; when false, the status cell keeps its space but shows
     * nothing.
     */
    boolean showStatus;

    public ProjectListAdapter(ArrayList<Project> projectList, boolean showStatus) {
        mProjectList = projectList;
        this.showStatus = showStatus;
    }

    @Override
    public int getCount() {
        return mProjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ProjectViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_project_list, null);
            x.view().inject(mHolder, convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ProjectViewHolder) convertView.getTag();
        }
        mHolder.tvRecommendProjectListItemProjectName.setText(mProjectList.get(position).projectName);
        mHolder.tvRecommendProjectListItemLabel.setText(mProjectList.get(position).industryName);
        mHolder.tvRecommendProjectListItemArea.setText(mProjectList.get(position).areaName);
        // A null or empty introduction yields an empty string; otherwise Html.fromHtml parses its
        // markup into styled text, so tags are not shown literally.
        mHolder.tvRecommendProjectListItemIntro.setText(TextUtils.isEmpty(mProjectList.get(position).projcetIntroduce) ? "" : Html.fromHtml(mProjectList.get(position).projcetIntroduce));
        if (showStatus) {
            mHolder.tvRecommendProjectListItemStatus.setVisibility(View.VISIBLE);
            // Status 0 maps to app_wait_accept and 1 maps to app_accepted; any other value, for
            // example 2 or -1, maps to app_un_accept.
            mHolder.tvRecommendProjectListItemStatus.setText(mProjectList.get(position).projectUserStatus == 0 ? R.string.app_wait_accept : mProjectList.get(position).projectUserStatus == 1 ? R.string.app_accepted : R.string.app_un_accept);
        } else {
            // INVISIBLE rather than GONE keeps the status cell's room in the layout while showing
            // nothing.
            mHolder.tvRecommendProjectListItemStatus.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * x.view().inject fills these fields from the ids in their annotations when a row is first
     * inflated.
     */
    class ProjectViewHolder {
        @ViewInject(R.id.tvRecommendProjectListItemProjectName)
        TextView tvRecommendProjectListItemProjectName;
        @ViewInject(R.id.tvRecommendProjectListItemLabel)
        TextView tvRecommendProjectListItemLabel;
        @ViewInject(R.id.tvRecommendProjectListItemArea)
        TextView tvRecommendProjectListItemArea;
        @ViewInject(R.id.tvRecommendProjectListItemIntro)
        TextView tvRecommendProjectListItemIntro;
        @ViewInject(R.id.tvRecommendProjectListItemStatus)
        TextView tvRecommendProjectListItemStatus;

    }
}
