/*
 * Checks that four home-screen tiles each open their screen, and that each screen shows its
 * expected first row or starts the expected link. One Home is opened once, and every tile is
 * tapped from it in turn through fromTile; list screens are read through page, which waits for
 * their pager's single page.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.zalbera.ui.branch.BranchListing;
import in.zalbera.ui.daily_quiz.DailyQuiz;
import in.zalbera.ui.downloads.DownloadListing;
import in.zalbera.ui.home.FrgHome;
import in.zalbera.ui.home.Home;
import in.zalbera.ui.other.WhatsApp;

import org.junit.Test;

public class TilesTest extends AppTest {

    /**
     * Clicks tile on the FrgHome page, then follows the intent Home started, so the returned
     * activity is the one the click led to; fails unless its class is screen.
     */
    static Activity fromTile(Home home, int tile, Class<?> screen) {
        HomeTest.page(home, FrgHome.class).findViewById(tile).performClick();
        Activity activity = follow(started(home));
        assertEquals(screen, activity.getClass());
        return activity;
    }

    /** The list that a one-page pager shows. */
    static RecyclerView page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Waits for exactly one child so that getChildAt(0) below is the page's list, not null.
        idleUntil("the page", () -> pager.getChildCount() == 1);
        return (RecyclerView) pager.getChildAt(0);
    }

    @Test
    public void fourTilesOpenTheirScreens() {
        Home home = open(Home.class);

        Activity branches = fromTile(home, R.id.connectCall, BranchListing.class);
        assertEquals("Northwind Academy, Pune | 2nd Floor, Lakeview Plaza, Karve Road, Pune 411004",
                rows((RecyclerView) branches.findViewById(R.id.recyclerView), 2).get(0));

        Activity quiz = fromTile(home, R.id.box_daily_quiz, DailyQuiz.class);
        assertEquals("Daily Pharmacology Quiz | 10 questions on autonomic drugs. | 20 Nov 2026 | 418 students",
                rows(page(quiz), 2).get(0));

        Activity downloads = fromTile(home, R.id.downloads, DownloadListing.class);
        RecyclerView files = page(downloads);
        assertEquals("GPAT 2027 syllabus | gpat-2027-syllabus.pdf", rows(files, 2).get(0));
        // Tapping the first file row must make the downloads screen start a VIEW intent whose data
        // is the file's full URL.
        tap(files, 0);
        Intent file = started(downloads);
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals("https://www.northwind-academy.example/downloads/gpat-2027-syllabus.pdf", file.getDataString());

        // The WhatsApp screen must start its link and close itself, so both its started intent and
        // isFinishing are checked.
        Activity whatsApp = fromTile(home, R.id.connectWhatsApp, WhatsApp.class);
        assertEquals("https://www.northwind-academy.example/whatsapp", started(whatsApp).getDataString());
        assertTrue(whatsApp.isFinishing());
    }
}
