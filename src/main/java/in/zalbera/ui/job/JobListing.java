/*
 * A CommonListing built with the arguments "job" and "Jobs".
 */
package in.zalbera.ui.job;

import in.zalbera.appSDK.CommonListing;

public class JobListing extends CommonListing {
    public JobListing() {
        super("job", "Jobs");
    }
}
