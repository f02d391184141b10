// Stand-in for PhotoPicker's me.iwf.photopicker.PhotoPickerActivity (opened through PhotoPickerIntent),
// written from the app's calls. A small working picker: the device's images (MediaStore.Images.Media
// EXTERNAL_CONTENT_URI, DATA column) in a GridView; a tap selects/unselects up to MAX_COUNT images
// (with a count of 1 a new tap replaces the selection); 完成 returns RESULT_OK with the String ArrayList
// extra "SELECTED_PHOTOS" (file paths). Views are built in code; no camera, preview or album switching.
package me.iwf.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class PhotoPickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final int DEFAULT_MAX_COUNT = 9;

    private static final int REQUEST_PERMISSION = 1;

    private final List<String> photos = new ArrayList<String>();
    private final ArrayList<String> selected = new ArrayList<String>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> thumbs = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private ExecutorService decoder;
    private int maxCount;
    private Button doneButton;
    private TextView emptyView;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT));
        decoder = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "PhotoPicker thumbnails");
                t.setDaemon(true);
                return t;
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(8), dp(4), dp(8), dp(4));
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, new ArrayList<String>(selected));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(photos.get(position));
            }
        });
        emptyView = new TextView(this);
        emptyView.setText("没有找到图片");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        content.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDoneButton();

        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {permission}, REQUEST_PERMISSION);
        } else {
            loadPhotos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            loadPhotos();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (decoder != null) {
            decoder.shutdownNow();
        }
    }

    private void loadPhotos() {
        photos.clear();
        Cursor c = null;
        try {
            c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] {MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (c != null) {
                int col = c.getColumnIndex(MediaStore.Images.Media.DATA);
                while (col >= 0 && c.moveToNext()) {
                    String path = c.getString(col);
                    if (path != null && path.length() > 0) {
                        photos.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // No permission or no media provider: show the empty state.
        } finally {
            if (c != null) {
                c.close();
            }
        }
        emptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void toggle(String path) {
        if (selected.remove(path)) {
            // unselected
        } else if (selected.size() < maxCount) {
            selected.add(path);
        } else if (maxCount == 1) {
            selected.clear();
            selected.add(path);
        } else {
            Toast.makeText(this, "最多只能选择" + maxCount + "张照片", Toast.LENGTH_SHORT).show();
            return;
        }
        updateDoneButton();
        adapter.notifyDataSetChanged();
    }

    private void updateDoneButton() {
        doneButton.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxCount + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private static Bitmap decodeThumb(String path, int size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= size && o.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }

    /** Square cell: an image plus a check mark shown when selected. */
    private static final class Cell extends FrameLayout {
        final ImageView image;
        final TextView check;
        String path;

        Cell(Context context) {
            super(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            check = new TextView(context);
            check.setText("✓");
            check.setTextColor(Color.WHITE);
            check.setBackgroundColor(0xFF2196F3);
            check.setGravity(Gravity.CENTER);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int s = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    context.getResources().getDisplayMetrics());
            addView(check, new LayoutParams(s, s, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private final class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public String getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell(PhotoPickerActivity.this);
            final String path = photos.get(position);
            boolean isSelected = selected.contains(path);
            cell.check.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            cell.image.setAlpha(isSelected ? 0.6f : 1f);
            if (!path.equals(cell.path)) {
                cell.path = path;
                Bitmap cached = thumbs.get(path);
                cell.image.setImageBitmap(cached);
                if (cached == null && !decoder.isShutdown()) {
                    final int size = Math.max(parent.getWidth() / 3, dp(96));
                    decoder.execute(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bm = decodeThumb(path, size);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (bm != null) {
                                        thumbs.put(path, bm);
                                    }
                                    if (path.equals(cell.path)) {
                                        cell.image.setImageBitmap(bm);
                                    }
                                }
                            });
                        }
                    });
                }
            }
            return cell;
        }
    }
}
