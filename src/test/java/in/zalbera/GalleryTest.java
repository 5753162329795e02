/*
 * Drives the gallery screens against the test server. One test follows the home gallery tile into
 * the category list. The other calls AppMethods' shared loaders directly on new GridView,
 * ViewPager, RecyclerView and Spinner instances and waits for each adapter to hold the server's
 * rows. It then marks one notification read and checks the server table.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.zalbera.appSDK.AppMethods;
import in.zalbera.ui.gallery.GalleryCategory;
import in.zalbera.ui.home.FrgHome;
import in.zalbera.ui.home.Home;

import org.json.JSONArray;
import org.junit.Test;

public class GalleryTest extends AppTest {

    @Test
    public void galleryTileListsTheCategories() {
        Home home = open(Home.class);
        HomeTest.page(home, FrgHome.class).findViewById(R.id.gallery).performClick();
        Activity gallery = follow(started(home));
        assertEquals(GalleryCategory.class, gallery.getClass());
        // The first row carries the category name and its album count, so a wrong count also fails
        // this check.
        assertEquals("Seminars and Workshops | 2 albums", rows((RecyclerView) gallery.findViewById(R.id.recyclerView), 2).get(0));
    }

    @Test
    public void sharedLoadersFillTheViewsTheyAreGiven() throws Exception {
        Activity activity = open(GalleryCategory.class);
        AppMethods methods = AppMethods.getInstance();

        GridView albums = new GridView(activity);
        // The loaders fill their views asynchronously, so each check first waits with idleUntil
        // for the adapter count and only then builds row 0 through getView.
        methods.galleryList(activity, albums, "2");
        idleUntil("albums", () -> albums.getAdapter().getCount() == 2);
        assertEquals("GPAT 2026 Toppers Meet | 2 views", text(albums.getAdapter().getView(0, null, albums)));

        GridView images = new GridView(activity);
        // The string argument is the id the loader sends, and the same "12" feeds both the image
        // grid and the pager.
        methods.galleryImages(activity, images, "12");
        idleUntil("images", () -> images.getAdapter().getCount() == 2);
        assertEquals("Pharmacovigilance Workshop - photo 1", text(images.getAdapter().getView(0, null, images)));

        ViewPager pager = new ViewPager(activity);
        methods.imageViewerList(activity, pager, "12");
        idleUntil("pages", () -> pager.getAdapter().getCount() == 2);

        RecyclerView notifications = new RecyclerView(activity);
        notifications.setLayoutManager(new LinearLayoutManager(activity));
        methods.notificationList(activity, notifications);
        // Only the title, the text before the first " | ", is compared, leaving the rest of the
        // row free.
        assertEquals("GPAT Grand Mock 3 is live", rows(notifications, 3).get(0).split(" \\| ")[0]);

        Spinner states = new Spinner(activity);
        methods.loadState(activity, states);
        // The state spinner is expected to hold five entries, with row 0 read through the
        // adapter's own view.
        idleUntil("states", () -> states.getAdapter().getCount() == 5);
        assertEquals("Maharashtra", ((TextView) states.getAdapter().getView(0, null, states)).getText().toString());

        methods.notificationStatusUpdate(activity, "702");
        JSONArray rows = server.table("notifications");
        // The update is asynchronous, so idleUntil polls the live table until the second row's
        // is_read becomes "1". The next line checks that the first row is still "0".
        idleUntil("marked read", () -> rows.optJSONObject(1).optString("is_read").equals("1"));
        assertEquals("0", rows.getJSONObject(0).getString("is_read"));
    }
}
