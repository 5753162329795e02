/*
 * Lists the gallery's categories. It reuses the fragment_admission layout for its recyclerView,
 * gives that view a vertical LinearLayoutManager, and hands it to AppMethods.galleryCategory with
 * the activity's context.
 */
package in.zalbera.ui.gallery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;

/**
 * The gallery's categories.
 */
public class GalleryCategory extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_admission);
        load(this, "GalleryCategory", "Gallery");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        AppMethods.getInstance().galleryCategory(context, recyclerView);
    }
}
