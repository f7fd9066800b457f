/*
 * Lists projects page by page in a pull-to-refresh list whose header holds a name field, industry
 * and area spinners, a search button and a publish button. The list runs in one of two modes kept
 * in isSearch: recommended projects, or a search over the criteria captured when the button was
 * pressed. Both modes page with a cursor, endID, which is set to the projectId of the last row
 * held, and both share mProjectList with the adapter. Pull-down returns to recommended mode from
 * the start and rebuilds the header. Pull-up fetches the next page in whichever mode is current.
 */
package com.zalbera.jjrb.caifu.ui.view.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Project;
import com.zalbera.jjrb.caifu.data.entity.SystemData;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetSystemDataReq;
import com.zalbera.jjrb.caifu.data.io.project.GetRecommendProjectListReq;
import com.zalbera.jjrb.caifu.data.io.project.SearchProjectReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.DistrictAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.ProjectListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.SystemDataAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_project_filter) public class ProjectFilterFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    @ViewInject(R.id.listProjectFilterRecommendView)
    PullToRefreshListView listProjectFilterRecommendView;

    /**
     * Header row. It is replaced on each pull-down, and the widget fields below are reassigned
     * each time to point into the current header.
     */
    View                         mHeadView;
    EditText                     editProjectFilterHeadProjectName;
    Spinner                      spinnerProjectFilterHeadIndustry;
    Spinner                      spinnerProjectFilterHeadArea;
    Button                       btnProjectFilterSearchProject;
    Button                       btnProjectFilterApplyPublishProject;
    TextView                     tvProjectFilterHeadLabel;
    /**
     * Backs mProjectListAdapter. Rows are added to or cleared from this list, and then the adapter
     * is notified.
     */
    ArrayList<Project>           mProjectList;
    ProjectListAdapter           mProjectListAdapter;


    /**
     * industryCode and areaCode follow the spinners as they change. endID is the paging cursor,
     * where 0 means the first page.
     */
    int industryCode, areaCode, endID;
    /**
     * Becomes true when the search button is pressed. It turns false again on pull-down, or when
     * onResume reloads an empty list.
     */
    boolean isSearch;
    // Criteria of the running search, taken when the search button is pressed, so later pages
    // keep the criteria that the cursor belongs to.
    String searchName;
    int searchIndustryCode, searchAreaCode;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadHeadData();
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads only when nothing is held, so coming back to the fragment keeps the current
        // list. An empty list restarts recommended paging from the first page.
        if (mProjectList.size() == 0) {
            endID = 0;
            isSearch = false;
            loadData();
        }
    }


    private void initView() {
        mProjectList = new ArrayList<>();
        mProjectListAdapter = new ProjectListAdapter(mProjectList, false);
        listProjectFilterRecommendView.setAdapter(mProjectListAdapter);
        // BOTH allows pull-down reset and pull-up paging. loadData reads getCurrentMode to tell
        // the two apart.
        listProjectFilterRecommendView.setMode(PullToRefreshBase.Mode.BOTH);
        mHeadView = initHeadView();
        // The header scrolls as the first row of the inner ListView, which is why onItemClick has
        // to skip it.
        listProjectFilterRecommendView.getRefreshableView().addHeaderView(mHeadView);
        listProjectFilterRecommendView.setOnItemClickListener(this);
        listProjectFilterRecommendView.setOnRefreshListener(this);
    }

    private View initHeadView() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_project_filter_head, null);
        editProjectFilterHeadProjectName = (EditText) headView.findViewById(R.id.editProjectFilterHeadProjectName);
        spinnerProjectFilterHeadIndustry = (Spinner) headView.findViewById(R.id.spinnerProjectFilterHeadIndustry);
        spinnerProjectFilterHeadArea = (Spinner) headView.findViewById(R.id.spinnerProjectFilterHeadArea);
        btnProjectFilterSearchProject = (Button) headView.findViewById(R.id.btnProjectFilterSearchProject);
        btnProjectFilterApplyPublishProject = (Button) headView.findViewById(R.id.btnProjectFilterApplyPublishProject);

        tvProjectFilterHeadLabel = (TextView) headView.findViewById(R.id.tvProjectFilterHeadLabel);

        btnProjectFilterSearchProject.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Resets the cursor and clears the list before loading, so the first search page
                // never mixes with recommended rows. The clear is needed here because onSuccess
                // clears only on a pull-down.
                endID = 0;
                isSearch = true;
                searchName = editProjectFilterHeadProjectName.getText().toString().trim();
                searchIndustryCode = industryCode;
                searchAreaCode = areaCode;
                mProjectList.clear();
                loadData();
            }
        });

        btnProjectFilterApplyPublishProject.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A user who is not logged in is sent to login, and the verification check below
                // is skipped.
                if (UserManager.isUserLogin()){
                    // Only verified investors or startups may publish
                    if (UserManager.user.investVerified == Auth.AUTH_PASS || UserManager.user.startupVerified == Auth.AUTH_PASS) {
                        UIHelper.toApplyPublishProject(getActivity());
                    } else {
                        ToastUtils.showToast(getActivity(),R.string.app_go_to_apply_auth);
                    }
                }else {
                    UIHelper.toLogin(getActivity());
                }
            }
        });
        return headView;
    }

    private void loadHeadData() {
        new GetSystemDataReq(getActivity(), UserManager.isUserLogin()?UserManager.user.token:"", SystemData.GROUPID_INDUSTRY)
                .execute(new Request.RequestCallback<ArrayList<SystemData>>() {
                    @Override public void onSuccess(ArrayList<SystemData> systemDatas) {
                        // Puts an All entry with code 0 at index 0, so choosing it sets
                        // industryCode to 0. A null server list still leaves All as the only
                        // choice.
                        final ArrayList<SystemData> mSystemData = new ArrayList<>();
                        SystemData sd = new SystemData();
                        sd.code = 0;
                        sd.id = 0;
                        sd.name = getString(R.string.app_all);
                        sd.groupId = SystemData.GROUPID_INDUSTRY;
                        mSystemData.add(sd);
                        if (systemDatas != null) {
                            mSystemData.addAll(systemDatas);
                        }
                        spinnerProjectFilterHeadIndustry.setAdapter(new SystemDataAdapter(mSystemData));
                        spinnerProjectFilterHeadIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The row id is used as an index into mSystemData, so this depends
                                // on the adapter's ids matching list positions.
                                industryCode = mSystemData.get((int) id).code;
                            }

                            @Override public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // On error the spinner keeps the adapter it had. After a pull-down rebuilt the
                    // header, that means no adapter at all.
                    @Override public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override public void onFinished() {

                    }
                });
        new GetProvinceListReq(getActivity()).execute(new Request.RequestCallback<ArrayList<District>>() {
            @Override public void onSuccess(ArrayList<District> districts) {
                final ArrayList<District> mDistricts = new ArrayList<>();
                District district = new District();
                // All area entry with id 0 at index 0, so choosing it sets areaCode to 0.
                district.id = 0;
                district.name = getString(R.string.app_all);
                district.level = 0;
                district.upid = 0;
                mDistricts.add(district);

                if (districts != null) {
                    mDistricts.addAll(districts);
                }
                spinnerProjectFilterHeadArea.setAdapter(new DistrictAdapter(mDistricts));
                spinnerProjectFilterHeadArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // As with industry, the row id indexes mDistricts directly.
                        areaCode = mDistricts.get((int) id).id;
                    }

                    @Override public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        });

    }

    private void loadData() {
        if (isSearch) {
            // Paging uses the captured search criteria, not the live spinner values, with 10 rows
            // per page and endID as the cursor.
            new SearchProjectReq(getActivity(), searchName, searchIndustryCode, endID, 10, searchAreaCode)
                    .execute(new Request.RequestCallback<ArrayList<Project>>() {
                        @Override public void onSuccess(ArrayList<Project> projects) {
                            tvProjectFilterHeadLabel.setText(R.string.app_search_result);
                            if (projects != null && projects.size() > 0) {
                                // Only a pull-down replaces the list, and any other load appends.
                                // Example: a page whose last row has projectId 57 sets endID to
                                // 57, and the next pull-up passes 57 to fetch the following 10.
                                if (listProjectFilterRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                                    mProjectList.clear();
                                }
                                mProjectList.addAll(projects);
                                endID = mProjectList.get(mProjectList.size() - 1).projectId;
                            } else {
                                // An empty page is reported as no more only for a pull-up while
                                // the fragment is visible. An empty first page leaves the list
                                // unchanged.
                                if (getUserVisibleHint() && listProjectFilterRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                                    ToastUtils.showToast(getActivity(), R.string.no_more);
                                }
                            }
                        }

                        @Override public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override public void onFinished() {
                            // The search path notifies the adapter here after success, error or
                            // cancel alike, so a list cleared by the search button redraws even
                            // when the search fails.
                            mProjectListAdapter.notifyDataSetChanged();
                            // Ends the pull indicator whatever the outcome, so the list can be
                            // pulled again.
                            listProjectFilterRecommendView.onRefreshComplete();
                        }
                    });
        } else {
            // Recommended mode uses the same cursor and page size of 10, with no filter criteria.
            new GetRecommendProjectListReq(getActivity(), endID, 10).execute(new Request.RequestCallback<ArrayList<Project>>() {
                @Override public void onSuccess(ArrayList<Project> projects) {
                    tvProjectFilterHeadLabel.setText(R.string.app_recommend_project);
                    if (projects != null && projects.size() > 0) {
                        if (listProjectFilterRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            mProjectList.clear();
                        }
                        mProjectList.addAll(projects);
                        endID = mProjectList.get(mProjectList.size() - 1).projectId;
                        // Unlike search, this path notifies the adapter only when rows arrive.
                        mProjectListAdapter.notifyDataSetChanged();

                    } else {
                        if (getUserVisibleHint() && listProjectFilterRecommendView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            ToastUtils.showToast(getActivity(), R.string.no_more);
                        }
                    }
                }



                @Override public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override public void onCancelled(Callback.CancelledException cex) {

                }

                @Override public void onFinished() {
                    listProjectFilterRecommendView.onRefreshComplete();
                    // Keep the cursor on the last row shown, even when a reload did not replace the list.
                    if(!mProjectList.isEmpty()) {
                        endID = mProjectList.get(mProjectList.size()-1).projectId;
                    }
                }
            });
        }
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id indexes mProjectList; the search header reports -1 and opens nothing.
        if (id < 0) return;
        UIHelper.toItem(getActivity(), new Item(mProjectList.get((int) id).projectId,
                Item.TYPE_PROJECT
        ));
    }

    @Override public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always leaves search mode and restarts from the first page.
        endID = 0;
        isSearch =false;
        // The header is removed and inflated again. This empties the name field and leaves the
        // spinners without adapters until loadHeadData refills them.
        listProjectFilterRecommendView.getRefreshableView().removeHeaderView(mHeadView);
        mHeadView = initHeadView();
        listProjectFilterRecommendView.getRefreshableView().addHeaderView(mHeadView);
        loadHeadData();
        loadData();
    }

    @Override public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up keeps isSearch and endID, so it continues whichever list is shown.
        loadData();
    }
}
