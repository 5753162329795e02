/*
 * Opens each listed screen with package_id "201" and checks its title. It then reads the server's
 * request log: for five endpoints every posted form must carry the app's API key and customer_id
 * "0", and the first package request must send exam_name "1".
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import in.zalbera.ui.certificate.CertificateDetails;
import in.zalbera.ui.certificate.CertificateListing;
import in.zalbera.ui.home.Home;
import in.zalbera.ui.membership.Membership;
import in.zalbera.ui.membership.MembershipDetails;
import in.zalbera.ui.mnemonics.MnemonicsListing;
import in.zalbera.ui.packages.PackageDetails;
import in.zalbera.ui.packages.PackageListing;
import in.zalbera.ui.packages.ProductDetails;
import in.zalbera.ui.pharmafacts.PharmaFactsDetails;
import in.zalbera.ui.pharmafacts.PharmaFactsListing;
import in.zalbera.ui.scholarship.ScholarshipDetails;
import in.zalbera.ui.scholarship.ScholarshipListing;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ScreensTest extends AppTest {

    @Test
    public void everyScreenOpensWithItsTitleAndPostsTheKeyAndACustomer() {
        Object[][] screens = {
                {Home.class, "Northwind Academy"}, {CertificateDetails.class, "Pharam Certificate Course"},
                {CertificateListing.class, "Pharam Certificate Course"}, {Membership.class, "GDC PLUS PLAN"},
                {MembershipDetails.class, "Plan Details"}, {MnemonicsListing.class, "Mnemonics"},
                {PackageDetails.class, "Package Details"}, {PackageListing.class, "Packages"},
                {ProductDetails.class, "Product Details"}, {PharmaFactsDetails.class, "Pharma Fact Details"},
                {PharmaFactsListing.class, "Pharma Facts"}, {ScholarshipDetails.class, "Scholarship Description"},
                {ScholarshipListing.class, "Scholarship"}};
        for (Object[] screen : screens) {
            // Every screen gets the same package_id extra, so the detail screens have an id to
            // request.
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class), "package_id", "201");
            // The expected titles are compared exactly as written in the table.
            assertEquals(screen[1], activity.getTitle());
        }
        String[] withCustomer = {"user/recently_joined", "shared/get_certificate", "product/product_details",
                "module/pharmafact_list", "module/scholarship_list"};
        for (String path : withCustomer) {
            // Requests go out asynchronously, so the test waits until at least one form for the
            // path is logged. Every logged form for that path is then checked, not only the first.
            idleUntil(path, () -> !server.requests(path).isEmpty());
            List<Map<String, String>> requests = server.requests(path);
            for (Map<String, String> form : requests) {
                // The path is the failure message, so a failing check names its endpoint.
                assertEquals(path, "zalbera-app-key", form.get("api_key"));
                assertEquals(path, "0", form.get("customer_id"));
            }
        }
        // Only the first logged get_package request is checked for exam_name.
        assertEquals("1", server.requests("shared/get_package").get(0).get("exam_name"));
    }
}
