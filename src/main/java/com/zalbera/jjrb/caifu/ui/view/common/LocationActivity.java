/*
 * Lets the user pick a province and then a city from two spinners, and returns the pair as one
 * text result. The province list is requested on create. Choosing a province starts a city request
 * for that province, and choosing a city records it. Ids passed in the starting intent preselect
 * matching entries in both lists. The chosen province and city are kept in fields that the OK
 * button reads, and it answers only once both are set.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.District;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetCityListReq;
import com.zalbera.jjrb.caifu.data.io.common.GetProvinceListReq;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_location)
public class LocationActivity extends BaseActivity {

    @ViewInject(R.id.spProvince)
    Spinner spProvince;
    @ViewInject(R.id.spCity)
    Spinner spCity;

    /**
     * Ids to preselect, read from the "provinceid" and "cityid" extras; when an extra is absent
     * the value is 0, so only a district with id 0 would match.
     */
    int provinceid,cityid;

    /**
     * Current selections read by ok(); cityDis is null until a city is chosen for the current
     * province.
     */
    District provinceDis,cityDis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provinceid=getIntent().getIntExtra("provinceid",0);
        cityid=getIntent().getIntExtra("cityid",0);

        new GetProvinceListReq(this).execute(new Request.RequestCallback<ArrayList<District>>(){

            @Override
            public void onSuccess(final ArrayList<District> districts) {
                // A null list leaves the province spinner unfilled, so no city request or
                // preselection can follow.
                if (districts==null){
                    return;
                }
                // Names are copied in list order, so spinner position i maps back to
                // districts.get(i).
                String[] provinceNames=new String[districts.size()];
                for (int i=0;i<districts.size();i++){
                    provinceNames[i]=districts.get(i).name;
                }
                ArrayAdapter<String> provinceAdapter=new ArrayAdapter<String>(LocationActivity.this,android.R.layout.simple_spinner_item,provinceNames);
                spProvince.setAdapter(provinceAdapter);
                spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // ArrayAdapter reports an item's position as its id, so the cast id
                        // indexes the same list the names came from.
                        provinceDis=districts.get((int)id);
                        // Clearing the city keeps ok() from pairing the new province with a city
                        // from the old one until a city is picked from the new list.
                        cityDis=null;
                        // Captures which province this request is for, so the reply can be
                        // compared with the selection current when it arrives.
                        final District selectedDis=provinceDis;
                        // Reload the city list for the selected province
                        new GetCityListReq(LocationActivity.this,provinceDis.id).execute(new Request.RequestCallback<ArrayList<District>>() {
                            @Override
                            public void onSuccess(final ArrayList<District> districts) {
                                // If the user switched province while this request was pending,
                                // provinceDis no longer equals selectedDis, and the late reply is
                                // dropped so it cannot overwrite the newer city list.
                                if (districts==null||selectedDis!=provinceDis){
                                    return;
                                }
                                String[] cityNames=new String[districts.size()];
                                for (int i=0;i<districts.size();i++){
                                    cityNames[i]=districts.get(i).name;
                                }
                                ArrayAdapter<String> cityAdapter=new ArrayAdapter<String>(LocationActivity.this,android.R.layout.simple_spinner_item,cityNames);
                                spCity.setAdapter(cityAdapter);
                                spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        cityDis=districts.get((int) id);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                // Preselects the city whose id equals the incoming cityid; with no
                                // match the spinner keeps its default position.
                                for(int i=0;i<districts.size();i++){
                                    if (districts.get(i).id==cityid){
                                        spCity.setSelection(i);
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {

                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Preselects the incoming province, which leads through the listener above to that
                // province's city request and its own cityid preselection; with no match the
                // default position stays.
                for(int i=0;i<districts.size();i++){
                    if (districts.get(i).id==provinceid){
                        spProvince.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Event(R.id.btnOk)
    private void ok(View view){
        // Both parts are required; with either one missing the button does nothing and the screen
        // stays open.
        if (provinceDis==null||cityDis==null){
            return;
        }
        Intent intent=new Intent();
        // The result is the two names joined by one space, so province "A" and city "B" give "A
        // B".
        intent.putExtra("location",provinceDis.name+" "+cityDis.name);
        setResult(RESULT_OK,intent);
        finish();
    }

}
