/*
 * Covers package listing and package details. A banner type extra picks the listing's category and
 * title, and a listing row leads to details with the package's tests. A category with no packages
 * shows the empty view. An unknown package id ends in an alert carrying the server's message.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.appSDK.AppSession;
import in.zalbera.ui.packages.PackageDetails;
import in.zalbera.ui.packages.PackageListing;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PackagesTest extends AppTest {

    @Test
    public void bannerListsItsCategoryAndAPackageShowsItsTests() {
        // The type extra picks which packages are listed, and the title is taken from it.
        PackageListing listing = open(PackageListing.class, "type", "subject_wise_test_package");
        assertEquals("Subject Wise Test Package", listing.getTitle());
        RecyclerView packages = listing.findViewById(R.id.recyclerView);
        List<String> names = rows(packages, 2);
        // The row is passed as the failure message, so a mismatch shows the whole row text.
        assertTrue(names.get(0), names.get(0).startsWith("NIPER JEE Test Series | Rs."));
        assertEquals(View.GONE, listing.findViewById(R.id.emptyView).getVisibility());

        tap(packages, 0);
        Activity details = follow(started(listing));
        assertEquals("Package Details", details.getTitle());
        List<String> tests = rows((RecyclerView) details.findViewById(R.id.recyclerView), 2);
        assertEquals("NIPER JEE Test Series", ((TextView) details.findViewById(R.id.name)).getText().toString());
        // The test count text must match the two rows loaded into the test list.
        assertEquals("No. of Test - 2", ((TextView) details.findViewById(R.id.test_count)).getText().toString());
        assertTrue(tests.get(0), tests.get(0).contains("questions"));
        // The last dialog shown must be closed by now. getLatestDialog gives null if no dialog was
        // shown, so this also needs one to have appeared.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoryWithoutPackagesShowsTheEmptyView() {
        // The category is stored in the session before the screen opens, so the listing opened
        // next asks for category "999".
        new AppSession(org.robolectric.RuntimeEnvironment.getApplication()).setCategoryId("999");
        PackageListing listing = open(PackageListing.class);
        View empty = listing.findViewById(R.id.emptyView);
        idleUntil("empty view", () -> empty.getVisibility() == View.VISIBLE);
        // When the empty view shows, the list itself is expected to be gone.
        assertEquals(View.GONE, listing.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void unknownPackageShowsTheServersMessage() {
        open(PackageDetails.class, "package_id", "999");
        // An id the server does not know must end in an alert whose text is the server's own
        // message.
        assertEquals("No record found for package_id 999", alert());
    }
}
