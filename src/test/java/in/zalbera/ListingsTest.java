/*
 * Checks list screens that lead to detail screens. A shared helper takes a listing's first row
 * into a tabbed details activity. There it checks the details tab's title, view counter, date,
 * HTML body and header image, then opens a row from the similar tab and verifies the extra it
 * passes. Certificates get a one-level version of this check. News, jobs, seminars and admissions
 * are checked only for their title and first row.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.zalbera.ui.admission.AdmissionListing;
import in.zalbera.ui.certificate.CertificateDetails;
import in.zalbera.ui.certificate.CertificateListing;
import in.zalbera.ui.job.JobListing;
import in.zalbera.ui.news.NewsListing;
import in.zalbera.ui.pharmafacts.FrgPharmaFactsDetails;
import in.zalbera.ui.pharmafacts.FrgSimilarPharmaFacts;
import in.zalbera.ui.pharmafacts.PharmaFactsDetails;
import in.zalbera.ui.pharmafacts.PharmaFactsListing;
import in.zalbera.ui.scholarship.FrgScholarshipDetails;
import in.zalbera.ui.scholarship.FrgSimilarScholarship;
import in.zalbera.ui.scholarship.ScholarshipDetails;
import in.zalbera.ui.scholarship.ScholarshipListing;
import in.zalbera.ui.seminar.SeminarListing;

import java.util.List;

import org.junit.Test;

public class ListingsTest extends AppTest {

    /** Opens row 0 of the listing, checks its details tab, then opens row 1 of its similar tab. */
    static void detailsAndSimilar(Activity listing, Class<?> details, Class<? extends Fragment> detailsTab,
                                  Class<? extends Fragment> similarTab, String key, String title, String views, String similarId) {
        RecyclerView list = listing.findViewById(R.id.recyclerView);
        // The listing's first row must start with the title, the text before the first " | ".
        assertEquals(title, rows(list, 3).get(0).split(" \\| ")[0]);
        tap(list, 0);
        Intent intent = started(listing);
        assertEquals(details.getName(), intent.getComponent().getClassName());
        // The cast is needed because page reads the activity's support fragment manager.
        FragmentActivity host = (FragmentActivity) follow(intent);

        View tab = HomeTest.page(host, detailsTab);
        TextView name = tab.findViewById(R.id.title);
        // The title is filled after the details load, and the other fields are read only after
        // this wait.
        idleUntil("details", () -> name.length() > 0);
        assertEquals(title, name.getText().toString());
        // The counter text is two spaces, a colon and two spaces before the count, for example "
        // :  342" for the pharma fact.
        assertEquals("  :  " + views, ((TextView) tab.findViewById(R.id.view_counter)).getText().toString());
        // Only the "/Nov/" part of the date is checked, so the day and year may vary.
        assertTrue(((TextView) tab.findViewById(R.id.publish_date)).getText().toString().contains("/Nov/"));
        // The body goes into the WebView through loadDataWithBaseURL, and the check only confirms
        // that markup was passed.
        assertTrue(shadowOf((WebView) tab.findViewById(R.id.details)).getLastLoadDataWithBaseURL().data.contains("<"));
        ImageView header = host.findViewById(R.id.image);
        // The header image belongs to the activity, not the tab, and it arrives asynchronously.
        idleUntil("header image", () -> header.getDrawable() != null);

        ((TabLayout) host.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 holds the similar list, and its fragment is found only after that tab is selected.
        RecyclerView similar = HomeTest.page(host, similarTab).findViewById(R.id.recyclerView);
        rows(similar, 3);
        tap(similar, 1);
        Intent next = started(host);
        assertEquals(details.getName(), next.getComponent().getClassName());
        // Tapping similar row 1 must start the same details class with the key extra set to
        // similarId, for example fact_id "1002".
        assertEquals(similarId, next.getStringExtra(key));
    }

    @Test
    public void pharmaFactOpensItsDetailsAndSimilarFacts() {
        // The arguments are the listing, the details activity, its two tab fragments, the extra
        // key, the expected first title, the view count and the id expected from similar row 1.
        detailsAndSimilar(open(PharmaFactsListing.class), PharmaFactsDetails.class, FrgPharmaFactsDetails.class,
                FrgSimilarPharmaFacts.class, "fact_id", "Aspirin irreversibly acetylates COX", "342", "1002");
    }

    @Test
    public void scholarshipOpensItsDetailsAndSimilarScholarships() {
        detailsAndSimilar(open(ScholarshipListing.class), ScholarshipDetails.class, FrgScholarshipDetails.class,
                FrgSimilarScholarship.class, "scholarship_id", "Northwind Merit Scholarship 2027", "512", "1202");
    }

    @Test
    public void certificateCourseOpensItsDetails() {
        CertificateListing listing = open(CertificateListing.class);
        RecyclerView list = listing.findViewById(R.id.recyclerView);
        // The certificate list is expected to have two rows, and its first row is the title alone.
        assertEquals("ISO 9001:2015 Quality Certification", rows(list, 2).get(0));
        tap(list, 0);
        Activity details = follow(started(listing));
        assertEquals(CertificateDetails.class, details.getClass());
        TextView title = details.findViewById(R.id.title);
        idleUntil("certificate", () -> title.length() > 0);
        assertEquals("ISO 9001:2015 Quality Certification", title.getText().toString());
        assertEquals("  :  214", ((TextView) details.findViewById(R.id.view_counter)).getText().toString());
    }

    @Test
    public void newsJobsSeminarsAndAdmissionsListTheirPosts() {
        // Each row holds the activity class, its expected title and the full first row, including
        // the date and view count.
        Object[][] listings = {
                {NewsListing.class, "News", "GPAT 2027 exam date announced | 16 Nov 2026  |  820 views"},
                {JobListing.class, "Jobs", "Pharmacist posts in state health services | 15 Nov 2026  |  611 views"},
                {SeminarListing.class, "Seminars", "GPAT strategy seminar, Pune centre | 12 Nov 2026  |  256 views"},
                {AdmissionListing.class, "Admissions", "M.Pharm admissions 2027 open | 11 Nov 2026  |  377 views"}};
        for (Object[] listing : listings) {
            // asSubclass turns the stored Class into an Activity subclass for open. It throws
            // ClassCastException for a class that is not an Activity.
            Activity screen = open(((Class<?>) listing[0]).asSubclass(Activity.class));
            assertEquals(listing[1], screen.getTitle());
            List<String> rows = rows((RecyclerView) screen.findViewById(R.id.recyclerView), 2);
            assertEquals(listing[2], rows.get(0));
        }
    }
}
