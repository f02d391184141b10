// Stand-in for PhotoPicker's me.iwf.photopicker.PhotoPickerActivity (opened through PhotoPickerIntent),
// written from the app's calls. A small working picker: the device's images (MediaStore.Images.Media
// DATA paths, newest first) as a list of file names with check marks; a tap selects up to MAX_COUNT
// images (with a count of 1 a new tap replaces the selection); 完成 returns RESULT_OK with the String
// ArrayList extra "SELECTED_PHOTOS" (file paths). No thumbnails, camera, preview or albums.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    private final ArrayList<String> paths = new ArrayList<String>();
    private ArrayAdapter<String> names;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> picked = new ArrayList<String>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < paths.size(); i++) {
                    if (checked.get(i)) {
                        picked.add(paths.get(i));
                    }
                }
                if (picked.isEmpty()) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
                finish();
            }
        });
        names = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice);
        list = new ListView(this);
        list.setAdapter(names);
        list.setChoiceMode(max == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list.getCheckedItemCount() > max) {
                    list.setItemChecked(position, false);
                }
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list);
        setContentView(root);

        // reading other apps' images is a runtime permission since API 23 (READ_MEDIA_IMAGES since 33)
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {permission}, 0);
        } else {
            load();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        load();
    }

    private void load() {
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        while (c.moveToNext()) {
            paths.add(c.getString(0));
            names.add(new File(c.getString(0)).getName());
        }
        c.close();
    }
}
