/*
 * Follows the two buying paths. A book on the home screen opens product details, whose fields,
 * counts and free content are checked before Buy opens the cart with the same name and price. A
 * membership plan opens plan details, and Join opens the cart for that plan. An unknown plan id
 * must surface the server's message in an alert.
 */
package in.zalbera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.ui.cart.PackageCart;
import in.zalbera.ui.home.FrgHome;
import in.zalbera.ui.home.Home;
import in.zalbera.ui.membership.Membership;
import in.zalbera.ui.membership.MembershipDetails;
import in.zalbera.ui.packages.ProductDetails;

import org.junit.Test;

public class ProductsTest extends AppTest {

    static String text(Activity activity, int id) {
        // Reads the text of the TextView with that id as a String, and throws ClassCastException
        // if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bookOpensItsOverviewAndBuyOpensTheCart() {
        Home home = open(Home.class);
        RecyclerView books = HomeTest.page(home, FrgHome.class).findViewById(R.id.recyclerBooks);
        rows(books, 3);
        tap(books, 0);
        Intent intent = started(home);
        assertEquals(ProductDetails.class.getName(), intent.getComponent().getClassName());
        Activity product = follow(intent);

        RecyclerView free = product.findViewById(R.id.recyclerView);
        // The free content list shows each item's title and then its file type.
        assertEquals("Sample chapter: Autonomic Pharmacology | pdf", rows(free, 3).get(0));
        assertEquals("GPAT Pharmacology Handbook", text(product, R.id.title));
        assertEquals("Rs.550", text(product, R.id.txt_price));
        // The count labels use singular or plural to match the number: "2 PDF" against "1 Video".
        assertEquals("2 PDF", text(product, R.id.pdf_count));
        assertEquals("1 Video", text(product, R.id.video_count));
        // Audio and test counts are expected to be hidden rather than shown as zero for this book.
        assertEquals(View.GONE, product.findViewById(R.id.audioCount).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.testCount).getVisibility());
        assertEquals(View.VISIBLE, product.findViewById(R.id.free_content_container).getVisibility());
        // This description goes through getLastLoadData, unlike the details screens, which load
        // theirs with a base URL.
        String description = shadowOf((WebView) product.findViewById(R.id.details)).getLastLoadData().data;
        assertEquals(true, description.contains("<"));

        tap(books, 1);
        Activity other = follow(started(home));
        // A second book opened from the same home list must show its own price while the first
        // product screen stays open, since Buy below is pressed on that first screen.
        idleUntil("second product", () -> text(other, R.id.txt_price).equals("Rs.490"));

        product.findViewById(R.id.btnBuy).performClick();
        Intent buy = started(product);
        // Buy passes the first book's id, "301", to the cart.
        assertEquals("301", buy.getStringExtra("package_id"));
        Activity cart = follow(buy);
        assertEquals(PackageCart.class, cart.getClass());
        assertEquals("GPAT Pharmacology Handbook", text(cart, R.id.name));
        // The cart must show the same name and price text as the product screen.
        assertEquals("Rs.550", text(cart, R.id.price));
    }

    @Test
    public void planOpensItsDetailsAndJoinOpensTheCart() {
        Membership plans = open(Membership.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        rows(list, 2);
        // A new holder of view type 0 is created and bound to position 0 by hand, so its Details
        // button gets the same wiring the adapter gives on-screen rows.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btnDetails).performClick();
        Activity details = follow(started(plans));
        assertEquals(MembershipDetails.class, details.getClass());
        // The plan details arrive asynchronously, so the name is waited on before any field is
        // compared.
        idleUntil("plan details", () -> text(details, R.id.name).length() > 0);
        assertEquals("Northwind Prime - 6 Months", text(details, R.id.name));
        // The plan price uses the "Rs. " prefix with grouping and two decimals, unlike the book's
        // "Rs." form.
        assertEquals("Rs. 1,999.00", text(details, R.id.price));
        assertEquals("Validity : 6 Months", text(details, R.id.validity));

        details.findViewById(R.id.btnJoin).performClick();
        Intent join = started(details);
        // Join passes the plan through the type extra, not package_id.
        assertEquals("58", join.getStringExtra("type"));
        Activity cart = follow(join);
        // The cart loads the plan itself, so its price is waited on before the name and price are
        // compared.
        idleUntil("cart", () -> text(cart, R.id.price).length() > 0);
        assertEquals("Northwind Prime - 6 Months", text(cart, R.id.name));
        assertEquals("Rs. 1,999.00", text(cart, R.id.price));
    }

    @Test
    public void unknownPlanShowsTheServersMessage() {
        open(MembershipDetails.class, "package_id", "998");
        // An id the server does not know must end in an alert whose text is the server's message.
        assertEquals("No record found for package_id 998", alert());
    }
}
