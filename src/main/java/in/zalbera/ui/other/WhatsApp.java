package in.zalbera.ui.other;

import android.os.Bundle;

import in.zalbera.R;
import in.zalbera.appSDK.BaseActivity;

/**
 * The WhatsApp tile: opens the academy's WhatsApp link and closes.
 */
public class WhatsApp extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(this, "WhatsApp", "WhatsApp");
        openUrl(getString(R.string.link_whatsapp));
        finish();
    }
}
