/*
 * Follows the mnemonics tile from the home screen to the subject grid, then opens one subject's
 * mnemonics and one subject that has none. The server's request log confirms that the chosen
 * subject's id was sent even when nothing comes back.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.ui.home.FrgHome;
import in.zalbera.ui.home.Home;
import in.zalbera.ui.mnemonics.MnemonicsListing;
import in.zalbera.ui.subject.SubjectListing;

import org.junit.Test;

public class MnemonicsTest extends AppTest {

    static Intent tapSubject(GridView grid, int position) {
        // The row view is built straight from the adapter, not taken from the laid-out grid, so
        // the click reaches a fresh view. The intent is then read from the activity the grid's
        // context points to.
        View row = grid.getAdapter().getView(position, null, grid);
        row.performClick();
        return started((Activity) grid.getContext());
    }

    @Test
    public void mnemonicsTileListsSubjectsAndASubjectItsMnemonics() {
        Home home = open(Home.class);
        HomeTest.page(home, FrgHome.class).findViewById(R.id.mnemonics).performClick();
        Activity subjects = follow(started(home));
        assertEquals(SubjectListing.class, subjects.getClass());
        GridView grid = subjects.findViewById(R.id.gridView);
        // The subject grid fills asynchronously, so the wait comes before any adapter row is read.
        idleUntil("subjects", () -> grid.getAdapter().getCount() == 3);
        assertEquals("Pharmacology", text(grid.getAdapter().getView(0, null, grid)));

        Activity mnemonics = follow(tapSubject(grid, 0));
        assertEquals(MnemonicsListing.class, mnemonics.getClass());
        assertEquals("Pharmacology", mnemonics.getTitle());
        assertEquals("SLUDGE - signs of cholinergic excess", rows((RecyclerView) mnemonics.findViewById(R.id.recyclerView), 3).get(0));

        // Records how many requests for this path are already logged, so the request from the next
        // tap is the one at that index.
        int asked = server.requests("shared/get_mnemonics").size();
        Activity none = follow(tapSubject(grid, 2));
        assertEquals("Pharmacognosy", none.getTitle());
        idleUntil("the request", () -> server.requests("shared/get_mnemonics").size() > asked);
        // Grid position 2 is expected to send subject_id "3".
        assertEquals("3", server.requests("shared/get_mnemonics").get(asked).get("subject_id"));
        // A subject without mnemonics gives a list with zero rows.
        assertEquals(0, rows((RecyclerView) none.findViewById(R.id.recyclerView), 0).size());
    }
}
