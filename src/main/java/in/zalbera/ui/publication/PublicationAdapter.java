/*
 * Binds each book as a RowAdapter row: the name, "Rs." plus the rate as details (a rate of 250
 * gives "Rs.250"), and an image from mediaProduct plus the book's path.
 */
package in.zalbera.ui.publication;

import android.content.Context;

import in.zalbera.adapter.RowAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.models.BookModel;
import in.zalbera.ui.packages.ProductDetails;

import java.util.ArrayList;

/**
 * Books: name, image and rate; a tap opens the book's product overview.
 */
public class PublicationAdapter extends RowAdapter<BookModel> {
    public PublicationAdapter(Context context, ArrayList<BookModel> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, BookModel book) {
        holder.title.setText(book.getName());
        holder.details.setText("Rs." + book.getRate());
        showImage(holder, AppConfigNew.mediaProduct + book.getImage());
        // Books open ProductDetails through its package_id extra, so a book's row id is read there
        // as a package id.
        openOnTap(holder, ProductDetails.class, "package_id", book.getRowId());
    }
}
