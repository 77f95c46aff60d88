// Stand-in for the Louvre gallery picker (com.andremion:louvre is not served by Maven Central):
// only the members the app calls. It lists the device's images from MediaStore, filtered by mime
// type, lets the user tick up to maxSelection of them and returns the ticked URIs.
package com.andremion.louvre.home;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryActivity extends Activity {

    private static final String EXTRA_MAX_SELECTION = "louvre.max_selection";
    private static final String EXTRA_MEDIA_TYPE_FILTER = "louvre.media_type_filter";
    private static final String EXTRA_SELECTION = "louvre.selection";

    private final ArrayList<Uri> selection = new ArrayList<>();

    public static void startActivity(Activity activity, int requestCode, int maxSelection, List selection, String... mediaTypeFilter) {
        activity.startActivityForResult(buildIntent(activity, maxSelection, selection, mediaTypeFilter), requestCode);
    }

    public static void startActivity(Fragment fragment, int requestCode, int maxSelection, List selection, String... mediaTypeFilter) {
        fragment.startActivityForResult(buildIntent(fragment.requireContext(), maxSelection, selection, mediaTypeFilter), requestCode);
    }

    public static List<Uri> getSelection(Intent data) {
        ArrayList<Uri> uris = data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_SELECTION);
        return uris == null ? new ArrayList<Uri>() : uris;
    }

    private static Intent buildIntent(android.content.Context context, int maxSelection, List selection, String[] mediaTypeFilter) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(EXTRA_MAX_SELECTION, maxSelection);
        intent.putExtra(EXTRA_MEDIA_TYPE_FILTER, mediaTypeFilter);
        if (selection != null) {
            intent.putParcelableArrayListExtra(EXTRA_SELECTION, new ArrayList<Uri>(selection));
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxSelection = getIntent().getIntExtra(EXTRA_MAX_SELECTION, 0);
        selection.addAll(getSelection(getIntent()));

        final Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_SELECTION, selection));
            finish();
        });

        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<Uri>(this, 0, queryImages(getIntent().getStringArrayExtra(EXTRA_MEDIA_TYPE_FILTER))) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageURI(getItem(position));
                image.setPadding(8, 8, 8, 8);
                image.setBackgroundColor(selection.contains(getItem(position)) ? Color.BLUE : Color.TRANSPARENT);
                return image;
            }
        });
        // A tap ticks or unticks an image; no new tick is taken once maxSelection is reached
        // (0 means no limit).
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = (Uri) parent.getItemAtPosition(position);
            if (!selection.remove(uri) && (maxSelection <= 0 || selection.size() < maxSelection)) {
                selection.add(uri);
            }
            view.setBackgroundColor(selection.contains(uri) ? Color.BLUE : Color.TRANSPARENT);
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    private List<Uri> queryImages(String[] mimeTypes) {
        List<Uri> uris = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (mimeTypes == null || mimeTypes.length == 0 || Arrays.asList(mimeTypes).contains(cursor.getString(1))) {
                    uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                }
            }
        } catch (SecurityException e) {
            // Without the storage permission the gallery stays empty.
        }
        return uris;
    }
}
