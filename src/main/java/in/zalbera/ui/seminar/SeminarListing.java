/*
 * A CommonListing built with the arguments "seminar" and "Seminars".
 */
package in.zalbera.ui.seminar;

import in.zalbera.appSDK.CommonListing;

public class SeminarListing extends CommonListing {
    public SeminarListing() {
        super("seminar", "Seminars");
    }
}
