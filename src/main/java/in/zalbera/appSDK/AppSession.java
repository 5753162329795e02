package in.zalbera.appSDK;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps between screens and starts, in SharedPreferences. There is no sign-in, so the
 * ids read as a guest's ("0") and the first course ("1") until something sets them; ids that are
 * posted are never null.
 */
public class AppSession {
    private final SharedPreferences preferences;

    public AppSession(Context context) {
        preferences = context.getSharedPreferences("zalbera_session", Context.MODE_PRIVATE);
    }

    private String get(String key, String fallback) {
        return preferences.getString(key, fallback);
    }

    private void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getUserId() {
        return get("user_id", "0");
    }

    public String getCourseId() {
        return get("course_id", "1");
    }

    public String getCategoryId() {
        return get("category_id", "0");
    }

    public void setCategoryId(String categoryId) {
        set("category_id", categoryId);
    }

    public String getPurpose() {
        return get("purpose", "");
    }

    public void setPurpose(String purpose) {
        set("purpose", purpose);
    }

    public String getSubject() {
        return get("subject", null);
    }

    public void setSubject(String subject) {
        set("subject", subject);
    }

    public String getSubjectId() {
        return get("subject_id", "0");
    }

    public void setSubjectId(String subjectId) {
        set("subject_id", subjectId);
    }

    public void setPhoto(String photo) {
        set("photo", photo);
    }
}
