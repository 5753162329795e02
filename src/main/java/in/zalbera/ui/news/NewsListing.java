/*
 * A CommonListing built with the arguments "news" and "News".
 */
package in.zalbera.ui.news;

import in.zalbera.appSDK.CommonListing;

public class NewsListing extends CommonListing {
    public NewsListing() {
        super("news", "News");
    }
}
