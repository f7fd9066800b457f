/*
 * A dialog-styled activity with two wheels: the user picks a province, then a city, and the choice
 * is returned as the activity result. onCreate reads the user's current province and city ids from
 * the intent, binds the adapters and loads the provinces. Selecting a province on the wheel loads
 * its cities through loadCity, which forwards to cityCallback only the reply for the most recently
 * requested province. Both wheel positions follow the user's scrolling. ok() returns the two
 * positions and a "province city" text once both lists are loaded, and cancel simply finishes.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetCityListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_wheel_view_2) public class WheelLocationDialogActivity
    extends BaseActivity {


    @ViewInject(R.id.wheelWheelView) WheelView wheelWheelView;

    @ViewInject(R.id.wheelWheelView2) WheelView wheelWheelView2;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras default to 0; if no loaded id equals the stored one, the position stays
        // at the first entry.
        userCityId = getIntent().getIntExtra("cityid", 0);
        userProvinceId = getIntent().getIntExtra("provinceid", 0);

        initView();

        loadProvince();
    }

    private void initView() {

        // The adapters are created as field initializers, so they already exist when onCreate
        // binds them here.
        wheelWheelView.setWheelAdapter(provinceAdapter);
        wheelWheelView2.setWheelAdapter(cityAdapter);

    }

    /**
     * Display names fed to the wheels, kept in the same order as provinceList and cityList so one
     * wheel position indexes both.
     */
    ArrayList<String> provinces = new ArrayList<>();
    ArrayList<String> citys = new ArrayList<>();

    ArrayList<District> cityList;
    ArrayList<District> provinceList;

    ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter(this);
    ArrayWheelAdapter provinceAdapter = new ArrayWheelAdapter(this);

    int userProvinceId;
    int userCityId;

    int provincePosition;
    int cityPosition;

    /**
     * Province id of the latest loadCity call; replies carrying any other id are stale.
     */
    int requestedProvinceId;

    private void loadCity(final int id) {
        requestedProvinceId = id;
        // Clearing cityList makes ok() refuse to return until this province's cities arrive.
        cityList = null;
        new GetCityListReq(this, id).execute(new Request.RequestCallback<ArrayList<District>>() {
            @Override public void onSuccess(ArrayList<District> result) {
                // Example: scrolling quickly from province 11 to province 12 sends two requests.
                // If 11's reply arrives last, 11 differs from requestedProvinceId 12, so that
                // reply is ignored.
                if (id == requestedProvinceId) {
                    cityCallback.onSuccess(result);
                }
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {
                if (id == requestedProvinceId) {
                    cityCallback.onError(ex, isOnCallback);
                }
            }

            @Override public void onCancelled(Callback.CancelledException cex) {
                if (id == requestedProvinceId) {
                    cityCallback.onCancelled(cex);
                }
            }

            @Override public void onFinished() {
                if (id == requestedProvinceId) {
                    cityCallback.onFinished();
                }
            }
        });
    }


    Request.RequestCallback<ArrayList<District>> cityCallback =
        new Request.RequestCallback<ArrayList<District>>() {
            @Override public void onSuccess(ArrayList<District> result) {
                // City names are rebuilt from scratch for each province, and the selection resets
                // to the first city before the user's stored city id is looked for.
                citys.clear();
                cityList = result;
                cityPosition = 0;
                for (int i = 0; i < result.size(); i++) {
                    citys.add(result.get(i).name);
                    // If no id matches, the first city is selected.
                    if (result.get(i).id == userCityId) {
                        cityPosition = i;
                    }
                }
                wheelWheelView2.setWheelData(citys);
                // The listener is set again on each load and only records the position, since no
                // further wheel depends on the city.
                wheelWheelView2.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                    @Override public void onItemSelected(int position, Object o) {
                        cityPosition = position;
                    }
                });
                wheelWheelView2.setSelection(cityPosition);
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {
                // A failed city load empties the city wheel and leaves cityList null, so ok() does
                // nothing until a later load succeeds.
                citys.clear();
                cityList = null;
                cityPosition = 0;
                wheelWheelView2.setWheelData(citys);
            }

            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        };

    private void loadProvince() {
        new GetProvinceListReq(this).execute(new Request.RequestCallback<ArrayList<District>>() {
            @Override public void onSuccess(ArrayList<District> result) {
                // provinces is only appended to; this request runs once from onCreate, so the list
                // is filled once.
                provinceList = result;
                for (int i = 0; i < result.size(); i++) {
                    provinces.add(result.get(i).name);
                    if (result.get(i).id == userProvinceId) {
                        // If no province id matches, provincePosition keeps its default 0, the
                        // first province.
                        provincePosition = i;
                    }
                }
                wheelWheelView.setWheelData(provinces);
                wheelWheelView.setOnWheelItemSelectedListener(
                    new WheelView.OnWheelItemSelectedListener() {
                        @Override public void onItemSelected(int position, Object o) {
                            provincePosition = position;
                            // Every province change refetches the cities, and the stored user city
                            // id is matched against each newly loaded list.
                            loadCity(provinceList.get(position).id);
                        }
                    });
                // Called after the data and listener are in place, so the wheel opens on the
                // user's stored province.
                wheelWheelView.setSelection(provincePosition);
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        });
    }

    @Event(R.id.tvWheelCancel) private void cancel(View view) {
        // Finishing without setResult leaves the caller's default result, RESULT_CANCELED.
        finish();
    }

    /**
     * Nothing is returned until both lists are loaded. The returned positions are indexes into the server lists,
     * not ids. Example: positions 2 and 0 give the third province's name, a space, then the first
     * city's name.
     */
    @Event(R.id.tvWheelOk) private void ok(View view) {
        if (provinceList == null || cityList == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("provincePosition", provincePosition);
        data.putExtra("cityPosition", cityPosition);
        data.putExtra("location", provinceList.get(provincePosition).name + " " + cityList.get(
            cityPosition).name);
        setResult(RESULT_OK, data);
        finish();
    }

}
