/*
 * Shows device images in a grid, lets the user check up to a limit and returns the chosen file
 * paths. Images are loaded off the main thread by a background task and handed to the adapter. The
 * adapter tracks the selection and reports its size, which updates the confirm button's label.
 * Grid taps toggle an item's checkbox, and the limit is checked before an item is checked.
 * Confirming sends the selected paths back as the activity result.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Picture;
import com.zalbera.jjrb.caifu.ui.adapter.PickImgAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_pick_img)
public class PickImageActivity extends BaseActivity {

    @ViewInject(R.id.toolbar)
    Toolbar toolbar;

    ImageButton materialMenu;
    TextView titleView;
    @ViewInject(R.id.btnGalleryOk)
    Button btnGalleryOk;
    PickImgAdapter adapter;
    GridView gridView;
    Handler handler;

    /**
     * Selection limit, 9 unless the starting intent supplies a "max" extra.
     */
    int MAX=9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init() so that adapter.setMax and the click checks use the final value.
        MAX=getIntent().getIntExtra("max",MAX);
        initActionBar();
        init();
    }

    private void initActionBar(){
        materialMenu = (ImageButton)toolbar.findViewById(R.id.action_bar_menu);
        titleView = (TextView) toolbar.findViewById(R.id.tv_actionbar_title);
        titleView.setText(R.string.image);
        materialMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickImageActivity.this.finish();
            }
        });
        setSupportActionBar(toolbar);
    }

    private void init(){
        handler=new Handler();
        gridView=(GridView)findViewById(R.id.gridview_pick_img);
        adapter=new PickImgAdapter(this);
        adapter.setOnChooseListener(new PickImgAdapter.OnChooseListener() {
            @Override
            public void onUpdateSize(int size) {
                // The label is formatted with the current selection count, so 3 selected items put
                // 3 into the button text.
                btnGalleryOk.setText(String.format(getString(R.string.btn_pick_imgs),size));
            }
        });
        adapter.setMax(MAX);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a cell acts like clicking its checkbox. Unchecking is always allowed,
                // while checking is refused with a toast once MAX items are already selected.
                CheckBox checkBox=(CheckBox)view.findViewById(R.id.cb_item_pick);
                ArrayList<Picture> pictures=adapter.getSelected();
                if (checkBox.isChecked()){
                    checkBox.performClick();
                }else if (pictures.size()>=MAX){
                    ToastUtils.showToast(PickImageActivity.this,String.format(getString(R.string.tip_pick_max),MAX));
                }else{
                    checkBox.performClick();
                }

            }
        });
        gridView.setAdapter(adapter);

        // Starts the label at 0 before any image is loaded or chosen.
        btnGalleryOk.setText(String.format(getString(R.string.btn_pick_imgs),0));
        // The image query runs in the background, and the grid fills when the task finishes.
        new LoadImgsTask().execute();

    }

    @Event({R.id.btnGalleryOk})
    private void btnGalleryOk(View view){
        ArrayList<Picture> pictures = adapter.getSelected();
        // Second check on the limit at confirm time; with nothing selected, an empty array is
        // still returned.
        if (pictures.size()>MAX){
            ToastUtils.showToast(this,String.format(getString(R.string.tip_pick_max),MAX));
        }else{
            String[] allPath = new String[pictures.size()];
            for (int i = 0; i < allPath.length; i++) {
                allPath[i] = pictures.get(i).sdcardPath;
            }
            // Paths go back under "pick_imgs" as a String array, in the order getSelected returns
            // them.
            Intent data = new Intent().putExtra("pick_imgs", allPath);
            setResult(RESULT_OK, data);
            finish();
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.clear();
    }

    class LoadImgsTask extends AsyncTask<Void,Void,ArrayList<Picture>>{

        @Override
        protected ArrayList<Picture> doInBackground(Void... params) {
            return getImgs();
        }

        // Collects all external images, newest first
        private ArrayList<Picture> getImgs() {

            final ArrayList<Picture> imgList = new ArrayList<Picture>();
            try {
                String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
                // Only the DATA column is read, and rows come sorted by _ID ascending.
                Cursor imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,columns, null,null, MediaStore.Images.Media._ID);

                // A missing or empty cursor leaves the list empty.
                if (imagecursor != null && imagecursor.getCount() > 0) {

                    while (imagecursor.moveToNext()) {
                        Picture item = new Picture();

                        int dataColumnIndex = imagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        // Each Picture gets only its file path; its other fields keep their
                        // defaults.
                        item.sdcardPath = imagecursor.getString(dataColumnIndex);

                        imgList.add(item);

                    }
                }
                imagecursor.close();
            } catch (Exception e) {
                // Errors are logged, and whatever was collected before the failure is still
                // returned.
                e.printStackTrace();
            }
            // Reversing the ascending _ID order puts the highest ids first.
            Collections.reverse(imgList);
            return imgList;
        }

        @Override
        protected void onPostExecute(ArrayList<Picture> pictures) {
            if (pictures!=null){
                // Appends the loaded pictures to the adapter backing the grid.
                adapter.addAll(pictures);
            }
        }
    }
}
