/*
 * Stand-in for the PictureSelector v4-style API com.luck.picture.lib2 (not served by Maven Central): only the
 * members this app calls.
 * The picker screen: lists the device's images, videos or audio from the media store (ContentResolver), newest
 * first, without the items over the size / video length limits; a tap selects (SINGLE: picks and closes), the
 * done button returns the selection, back cancels. Thumbnails go through the app's image engine.
 */
package com.luck.picture.lib2;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.luck.picture.lib2.config.MediaType;
import com.luck.picture.lib2.config.SelectionMode;
import com.luck.picture.lib2.entity.LocalMedia;
import com.luck.picture.lib2.model.SelectionMainModel;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    /** The pick this screen serves (settings cannot travel in an Intent). */
    public static SelectionMainModel pending;

    private SelectionMainModel model;
    private final List<LocalMedia> items = new ArrayList<>();
    private final List<LocalMedia> selected = new ArrayList<>();
    private boolean delivered;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = pending;
        pending = null;
        if (model == null) {
            finish();
            return;
        }
        for (LocalMedia media : model.selectedData) {
            selected.add(media);
        }
        items.addAll(query(this, model));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(model.mediaType == MediaType.AUDIO ? 1 : 4);
        final MediaAdapter adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            LocalMedia media = items.get(position);
            if (model.selectionMode == SelectionMode.SINGLE || model.maxSelectNum == 1) {
                selected.clear();
                selected.add(media);
                deliver();
                return;
            }
            if (selected.contains(media)) {
                selected.remove(media);
            } else if (selected.size() < model.maxSelectNum) {
                selected.add(media);
            }
            adapter.notifyDataSetChanged();
            updateDone();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        done = new Button(this);
        done.setOnClickListener(v -> deliver());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateDone();
        setContentView(root);
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + model.maxSelectNum + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void deliver() {
        if (delivered) {
            return;
        }
        delivered = true;
        if (model.listener != null) {
            model.listener.onResult(new ArrayList<>(selected));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!delivered && model != null && model.listener != null) {
            delivered = true;
            model.listener.onCancel();
        }
    }

    private static Uri collection(SelectionMainModel model) {
        switch (model.mediaType) {
            case VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case AUDIO:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case IMAGE:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            default:
                return MediaStore.Files.getContentUri("external");
        }
    }

    /** The media of the model's type, newest first, without the items over its size / video length limits. */
    static List<LocalMedia> query(Context context, SelectionMainModel model) {
        List<LocalMedia> found = new ArrayList<>();
        Uri uri = collection(model);
        String[] projection = {
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DURATION};
        StringBuilder where = new StringBuilder(MediaStore.MediaColumns.SIZE + " > 0");
        List<String> args = new ArrayList<>();
        if (model.filterMaxFileSize > 0) {
            where.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(" <= ?");
            args.add(String.valueOf(model.filterMaxFileSize));
        }
        if (model.mediaType == MediaType.VIDEO && model.filterVideoMaxSecond > 0) {
            where.append(" AND ").append(MediaStore.MediaColumns.DURATION).append(" <= ?");
            args.add(String.valueOf(model.filterVideoMaxSecond * 1000L));
        }
        if (model.mediaType == MediaType.ALL) {
            where.append(" AND (").append(MediaStore.MediaColumns.MIME_TYPE).append(" LIKE 'image/%' OR ")
                    .append(MediaStore.MediaColumns.MIME_TYPE).append(" LIKE 'video/%')");
        }
        try (Cursor c = context.getContentResolver().query(uri, projection, where.toString(),
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (c == null) {
                return found;
            }
            while (c.moveToNext()) {
                LocalMedia media = new LocalMedia();
                long id = c.getLong(0);
                media.setId(id);
                media.setPath(ContentUris.withAppendedId(uri, id).toString());
                media.setRealPath(c.getString(1));
                media.setOriginalPath(c.getString(1));
                media.setMimeType(c.getString(2));
                media.setFileName(c.getString(3));
                media.setSize(c.getLong(4));
                media.setWidth(c.getInt(5));
                media.setHeight(c.getInt(6));
                media.setDuration(c.getLong(7));
                found.add(media);
            }
        } catch (RuntimeException e) {
            // no media store or no read permission: nothing to list
        }
        return found;
    }

    private final class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LocalMedia media = items.get(position);
            FrameLayout cell = new FrameLayout(PictureSelectorActivity.this);
            int side = parent.getWidth() > 0 ? parent.getWidth() / 4 : 240;
            if (model.mediaType == MediaType.AUDIO) {
                TextView title = new TextView(PictureSelectorActivity.this);
                title.setText(media.getFileName());
                title.setPadding(24, 24, 24, 24);
                cell.addView(title);
            } else {
                ImageView thumb = new ImageView(PictureSelectorActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(thumb, new FrameLayout.LayoutParams(side, side));
                if (model.imageEngine != null) {
                    model.imageEngine.loadImage(PictureSelectorActivity.this, media.getPath(), thumb);
                }
            }
            int index = selected.indexOf(media);
            if (index >= 0) {
                TextView mark = new TextView(PictureSelectorActivity.this);
                mark.setText(String.valueOf(index + 1));
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0x99000000);
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(64, 64, Gravity.END | Gravity.TOP));
            }
            return cell;
        }
    }
}
