/*
 * Exercises the home screen: its three tabs and their nested fragments filled from the test
 * server, the tiles, banners, sliders and menu that start other screens, and the hiding of
 * sections whose server tables are empty. The static helpers page and fragment find a fragment of
 * a given class anywhere in an activity's fragment tree once it has a view. Other test classes
 * reuse them for screens that host fragments in pagers. networkThreads counts Volley dispatcher
 * threads, so the test can check that a second launch leaves the count unchanged.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NetworkDispatcher;
import com.glide.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;

import in.zalbera.ui.branch.BranchListing;
import in.zalbera.ui.certificate.CertificateListing;
import in.zalbera.ui.home.FrgHome;
import in.zalbera.ui.home.FrgPractice;
import in.zalbera.ui.home.FrgTest;
import in.zalbera.ui.home.Home;
import in.zalbera.ui.membership.Membership;
import in.zalbera.ui.membership.MembershipDetails;
import in.zalbera.ui.packages.FrgAllIndiaTest;
import in.zalbera.ui.packages.FrgMock;
import in.zalbera.ui.packages.FrgTopicWise;
import in.zalbera.ui.packages.PackageListing;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class HomeTest extends AppTest {

    static <F extends Fragment> View page(FragmentActivity activity, Class<F> type) {
        // The lookup runs once inside the wait and again for the return. The first run only
        // decides when to stop waiting, and the wait means the second run does not give null.
        idleUntil(type.getSimpleName(), () -> fragment(activity.getSupportFragmentManager(), type) != null);
        return fragment(activity.getSupportFragmentManager(), type).getView();
    }

    /** The fragment of that type that has a view, among the manager's fragments and their children. */
    static Fragment fragment(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // Depth-first in manager order: a fragment of the wanted type counts only once its
            // view exists. Otherwise an added fragment's child manager is searched, and fragments
            // not added yet are skipped. A matching fragment with no view yet is passed over,
            // though its children are still searched. When several fragments of one type have
            // views, the first in this order wins.
            Fragment found = type.isInstance(f) && f.getView() != null ? f
                    : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> rows(View page, int list, int count) {
        // Finds the RecyclerView by id inside a fragment's view and passes it on with the expected
        // row count.
        return rows((RecyclerView) page.findViewById(list), count);
    }

    @Test
    public void startsWithTheThreeTabsFilledFromTheApi() {
        Home home = open(Home.class);
        TabLayout tabs = home.findViewById(R.id.home_tabs);
        assertEquals("Home", tabs.getTabAt(0).getText());
        assertEquals("Practice", tabs.getTabAt(1).getText());
        assertEquals("Test", tabs.getTabAt(2).getText());

        View frgHome = page(home, FrgHome.class);
        // startsWith is used because the row carries more fields after the date and time.
        assertTrue(rows(frgHome, R.id.recyclerLiveTest, 2).get(0).startsWith("GPAT Grand Mock Test 3 | 22 Nov, 10:00 AM"));
        assertEquals("GPAT Pharmacology Handbook | Rs.450", rows(frgHome, R.id.recyclerBooks, 3).get(0));
        assertEquals("Aarav Kulkarni | Rank 12", rows(frgHome, R.id.recyclerViewToppers, 3).get(0));
        assertEquals("Priya Nair", rows(frgHome, R.id.recyclerViewRecentlyJoined, 3).get(0));
        assertEquals("How to plan your GPAT preparation", rows(frgHome, R.id.recyclerViewVideos, 3).get(0));
        // The four sliders are waited on one after another, each until it holds two slides.
        for (int slider : new int[]{R.id.slider1, R.id.slider2, R.id.mmebershipSlider, R.id.certificateSlider}) {
            idleUntil("slides", () -> ((SliderLayout) frgHome.findViewById(slider)).getChildCount() == 2);
        }

        // FrgPractice is read without selecting its tab, so this relies on the pager having
        // already built the page next to the current one.
        assertTrue(rows(page(home, FrgPractice.class), R.id.recyclerTopicWise, 2).get(0).startsWith("GPAT 2027 Full Test Series"));
        // Selecting the third tab brings FrgTest and the fragments nested in it into view.
        tabs.getTabAt(2).select();
        // Only the part before the first " | " is compared, so prices or counts later in the row
        // can change freely.
        assertEquals("Drug Inspector Test Series", rows(page(home, FrgMock.class), R.id.recyclerView, 2).get(0).split(" \\| ")[0]);
        assertEquals("GPAT 2027 Full Test Series", rows(page(home, FrgTopicWise.class), R.id.recyclerView, 2).get(0).split(" \\| ")[0]);
        ((TabLayout) page(home, FrgTest.class).findViewById(R.id.tabs)).getTabAt(2).select();
        // The all-India list appears only after the inner tab at index 2 is selected, and only its
        // row count is checked.
        assertEquals(2, rows(page(home, FrgAllIndiaTest.class), R.id.recyclerView, 2).size());
        // The FrgMock found here is the first one in the tree with a view, and its recyclerBooks
        // list is expected to hold three rows.
        assertEquals(3, rows(page(home, FrgMock.class), R.id.recyclerBooks, 3).size());

        // The home pager takes a tab's view away when the tab leaves its range, and makes it again.
        Fragment test = fragment(home.getSupportFragmentManager(), FrgTest.class);
        // Detaching destroys the fragment's view and attaching builds a new one. commitNow
        // finishes each step before the next line runs, so getView below already returns the
        // rebuilt view.
        home.getSupportFragmentManager().beginTransaction().detach(test).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(test).commitNow();
        // The pager must be looked up in the new view, because the one from before the detach no
        // longer belongs to the fragment.
        ViewPager pages = test.getView().findViewById(R.id.view_pager);
        // Waiting for server text in the rebuilt pages shows that the new view loads its pages
        // again rather than staying empty.
        idleUntil("the test tab's pages", () -> text(pages).contains("Pharmacist Recruitment Mock Tests"));

        // Every load goes through the app's one request queue, so opening the screen again starts no threads.
        long dispatchers = networkThreads();
        open(Home.class);
        // Equal counts before and after the second launch mean no further NetworkDispatcher
        // threads were started.
        assertEquals(dispatchers, networkThreads());
    }

    /**
     * Counts live threads that are Volley NetworkDispatcher instances from a snapshot of
     * Thread.getAllStackTraces. Each started RequestQueue runs its own set of them, so a second
     * queue would raise this number.
     */
    static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void tilesBannersAndMenuOpenTheirScreens() {
        Home home = open(Home.class);
        View frgHome = page(home, FrgHome.class);
        // Each row pairs a tile id with either the activity class it must start or the address a
        // VIEW intent must carry. The instanceof check below picks which assertion applies.
        Object[][] tiles = {
                {R.id.certificate, CertificateListing.class}, {R.id.address, BranchListing.class},
                {R.id.connectFacebook, "https://www.northwind-academy.example/facebook"},
                {R.id.gpat, "https://nta.ac.in/Pharmacyexam"}};
        for (Object[] tile : tiles) {
            frgHome.findViewById((Integer) tile[0]).performClick();
            Intent intent = started(home);
            if (tile[1] instanceof Class) {
                assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(tile[1], intent.getDataString());
            }
        }
        frgHome.findViewById(R.id.connectEmail).performClick();
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email tile wraps its intent in a chooser, so the inner intent is read back from
        // EXTRA_INTENT before its recipients are checked.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList("contact@northwind-academy.example"), Arrays.asList(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));

        SliderLayout banners = frgHome.findViewById(R.id.slider1);
        banners.getChildAt(0).performClick();
        Intent packages = started(home);
        assertEquals(PackageListing.class.getName(), packages.getComponent().getClassName());
        // Either of two package types is accepted for the first banner, so its order among the
        // banners need not be fixed.
        assertTrue(Arrays.asList("online_test_package", "online_study_package").contains(packages.getStringExtra("type")));

        SliderLayout plans = frgHome.findViewById(R.id.mmebershipSlider);
        idleUntil("plan slides", () -> plans.getChildCount() == 2);
        // The second plan slide must start MembershipDetails with package_id "402".
        plans.getChildAt(1).performClick();
        Intent plan = started(home);
        assertEquals(MembershipDetails.class.getName(), plan.getComponent().getClassName());
        assertEquals("402", plan.getStringExtra("package_id"));

        SliderLayout certificates = frgHome.findViewById(R.id.certificateSlider);
        idleUntil("certificate slides", () -> certificates.getChildCount() == 2);
        certificates.getChildAt(0).performClick();
        assertEquals("801", started(home).getStringExtra("certificate_id"));

        RecyclerView videos = frgHome.findViewById(R.id.recyclerViewVideos);
        // rows is called only so the list has its three rows before tap; the text it returns is
        // not used.
        rows(videos, 3);
        tap(videos, 1);
        assertEquals("https://www.northwind-academy.example/videos/autonomic-pharmacology", started(home).getDataString());

        // Menu item 0 is expected to open the membership screen.
        shadowOf(home).clickMenuItem(0);
        assertEquals(Membership.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void sectionsWithNothingFromTheServerAreHidden() throws Exception {
        // Three server tables are emptied in place and copied first, so the finally block can
        // refill them even when an assertion fails.
        String[] tables = {"toppers", "recently_joined", "certificates"};
        JSONArray[] saved = new JSONArray[tables.length];
        for (int t = 0; t < tables.length; t++) {
            // Printing and parsing again gives a separate array, because the live one is emptied
            // next.
            saved[t] = new JSONArray(server.table(tables[t]).toString());
            // Entries are removed from index 0 until none are left. This works only if
            // server.table hands back the same live array each time.
            while (server.table(tables[t]).length() > 0) {
                server.table(tables[t]).remove(0);
            }
        }
        try {
            Home home = open(Home.class);
            View frgHome = page(home, FrgHome.class);
            for (int section : new int[]{R.id.toppersContainerView, R.id.recentlyContainerView, R.id.certificateSlider}) {
                idleUntil("section hidden", () -> frgHome.findViewById(section).getVisibility() == View.GONE);
            }
            // The membership block stays visible because its table was left as it was.
            assertEquals(View.VISIBLE, frgHome.findViewById(R.id.membershipContainer).getVisibility());
        } finally {
            for (int t = 0; t < tables.length; t++) {
                for (int i = 0; i < saved[t].length(); i++) {
                    // put appends to the emptied arrays, so the saved rows come back in their
                    // original order.
                    server.table(tables[t]).put(saved[t].get(i));
                }
            }
        }
    }
}
