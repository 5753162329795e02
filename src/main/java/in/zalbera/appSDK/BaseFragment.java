package in.zalbera.appSDK;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment: the log tag, the session and the progress bar that the pages use.
 * mContext is set by the static newInstance methods.
 */
public class BaseFragment extends Fragment {
    public static Context mContext;
    public String tag;
    public AppSession session;
    public ProgressBar progressBar;
}
