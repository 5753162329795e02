package in.zalbera.appSDK;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

/**
 * Base of every screen. load() sets the context, log tag, session and title that the screens use;
 * the rest are small helpers for progress, alerts and empty lists.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    public String tag;
    public AppSession session;
    public View screen;
    public LinearLayout emptyView;
    private ProgressDialog progressDialog;

    public void load(Activity activity, String tag, String title) {
        this.context = activity;
        this.tag = tag;
        this.session = new AppSession(activity);
        activity.setTitle(title);
    }

    public void showProgress(Context context, String message) {
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    /**
     * Safe to call more than once: only a dialog that is still showing is dismissed.
     */
    public void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The server sends missing values as null or "null"; both read as an empty text.
     */
    public String setStringValue(String value) {
        return value == null || value.equalsIgnoreCase("null") ? "" : value;
    }

    public String getRs(double amount) {
        return "Rs. " + new DecimalFormat("#,##0.00").format(amount);
    }

    /**
     * Opens a link with whatever app the system picks for it.
     */
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Shows the list when it has rows (shown > 0), else the empty view. The empty view may be null.
     */
    public void showData(LinearLayout empty, RecyclerView list, int shown) {
        list.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
        if (empty != null) {
            empty.setVisibility(shown > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
