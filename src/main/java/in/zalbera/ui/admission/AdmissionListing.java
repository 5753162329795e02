/*
 * Admission posts shown through CommonListing, loaded from admission_list and keyed by
 * admission_id.
 */
package in.zalbera.ui.admission;

import in.zalbera.appSDK.CommonListing;

public class AdmissionListing extends CommonListing {
    public AdmissionListing() {
        super("admission", "Admissions");
    }
}
