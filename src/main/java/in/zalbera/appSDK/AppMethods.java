/*
 * Loads server data into Android views. Each public method posts api_key and its own form fields
 * to one endpoint through Volley and, when the reply's status is "1", turns each element of "data"
 * into a model row or a slide. List methods make a fresh ArrayList and adapter, attach the adapter
 * at once, then fill the list in the response callback and notify it. Slider methods add one
 * clickable slide per row that opens a details screen with that row's id. All requests share one
 * static RequestQueue, the class is a lazily created singleton, and failures are only logged.
 */
package in.zalbera.appSDK;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;

import in.zalbera.adapter.SpinnerStateAdapter;
import in.zalbera.models.BookModel;
import in.zalbera.models.DataBin;
import in.zalbera.models.SpinnerStateModel;
import in.zalbera.ui.certificate.CertificateDetails;
import in.zalbera.ui.gallery.GalleryCategoryAdapter;
import in.zalbera.ui.gallery.GalleryImageAdapter;
import in.zalbera.ui.gallery.GalleryImageViewerAdapter;
import in.zalbera.ui.gallery.GalleryListAdapter;
import in.zalbera.ui.home.TodayJoinedAdapter;
import in.zalbera.ui.home.ToppersAdapter;
import in.zalbera.ui.membership.MembershipAdapter;
import in.zalbera.ui.membership.MembershipDetails;
import in.zalbera.ui.mnemonics.MnemonicListingAdapter;
import in.zalbera.ui.notification.NotificationAdapter;
import in.zalbera.ui.packages.PackageDetails;
import in.zalbera.ui.packages.adapter.PackageAdapter;
import in.zalbera.ui.publication.PublicationAdapter;
import in.zalbera.ui.subject.SubjectAdapter;
import in.zalbera.ui.test.adapter.LiveTestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppMethods extends BaseActivity {
    /**
     * Volatile so that a thread seeing a non-null value at getInstance's unlocked first check also
     * sees the constructor's writes completed. Without it the double-checked locking below could
     * hand out an object whose construction another thread has not yet finished publishing.
     */
    private static volatile AppMethods appMethods = null;
    private AppSession session;
    /**
     * Shared by every call in the process. It is built only inside the synchronized
     * requestQueue(Context), so it stays null until the first request is sent.
     */
    private static RequestQueue requestQueue;

    private AppMethods() {
        // Blocks a second construction, for example by reflection after getInstance has already
        // set the field. The first construction passes because the field is still null while the
        // constructor runs.
        if (appMethods != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    /**
     * Returns the one instance, creating it on the first call. Example: two threads call at once
     * while the field is null, and both pass the unlocked check. One enters the lock and creates
     * the instance. The other then enters, finds it set at the second check, and returns the same
     * object.
     */
    public static AppMethods getInstance() {
        if (appMethods == null) { // if there is no instance available... create new one
            // The lock is the SpiTech.class object, so any other code that synchronizes on that
            // class object contends for this same lock.
            synchronized (SpiTech.class) {
                // Second check inside the lock. Without it, the thread that waited would call the
                // constructor again, and the constructor would throw because the field is by then
                // set.
                if (appMethods == null) {
                    appMethods = new AppMethods();
                }
            }
        }

        return appMethods;
    }

    /**
     * The app's one request queue, made on first use from the application context, so that every
     * request shares its dispatcher threads.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            // The application context is used so that the queue, which lives in a static field for
            // the whole process, never holds on to whichever Activity or view context happened to
            // be passed first.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * If this object is ever deserialized, Java serialization calls this method and the shared
     * instance replaces the freshly read copy.
     */
    protected AppMethods readResolve() {
        return getInstance();
    }

    /**
     * Cloning is refused so the singleton cannot be duplicated through clone().
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Fills a state spinner with one SpinnerStateModel per reply row, holding its state_id and
     * state name, in the order the server sends them. Every call builds a new list and adapter, so
     * the spinner loses whatever rows it showed before.
     */
    public void loadState(final Context context, Spinner widget) {
        final ArrayList<SpinnerStateModel> stateList = new ArrayList<>();
        final SpinnerStateAdapter adapter = new SpinnerStateAdapter(context, android.R.layout.simple_spinner_dropdown_item, stateList);
        // The adapter is attached before the request goes out, so the spinner holds an empty list
        // until the reply arrives and stays empty if the reply fails or its status is not "1".
        widget.setAdapter(adapter);

        // Because the request is POST, Volley sends the map from getParams as a form-encoded body
        // rather than as URL query parameters.
        StringRequest request = new StringRequest(Request.Method.POST, AppConfigNew.authApi + "get_states",
                response -> {
                    // Volley delivers this listener on the main thread, so adding to the list and
                    // notifying the adapter here both happen on the UI thread.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only the text "1", in any letter case, counts as success; any other
                        // status leaves the list empty. getString throws if "status" is missing,
                        // and the catch below only logs that.
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            // data is read with getString and parsed again, which works whether
                            // the server sends an embedded array or a string holding JSON, because
                            // org.json turns a nested array into its JSON text.
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                SpinnerStateModel model = new SpinnerStateModel();
                                model.setStateId(object.getString("state_id"));
                                model.setState(object.getString("state"));
                                stateList.add(model);
                            }
                            // The adapter is notified once, after the loop. If a row lacks
                            // state_id or state, getString throws mid-loop: the rows added before
                            // it stay in the list and this notify is skipped.
                            adapter.notifyDataSetChanged();

                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the request body on its dispatcher thread,
                // not when the request object is created.
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                // The country id is a constant, so every call asks for the states of the same
                // country.
                params.put("country_id", "88");

                return params;
            }
        };
        // Calling a method again sends a fresh request.
        requestQueue(context).add(request);
    }

    /**
     * Loads the mnemonic titles of one subject into the RecyclerView; each row keeps the mnemonic
     * id as its row id plus the title. The subject_id argument is captured and read only when
     * Volley builds the body.
     */
    public void mnemonicsList(Context context, RecyclerView rvMnemonics, String subject_id) {
        ArrayList<DataBin> list = new ArrayList<>();
        MnemonicListingAdapter adapter = new MnemonicListingAdapter(context, list);
        rvMnemonics.setAdapter(adapter);

        final String URL = AppConfigNew.sharedApi + "get_mnemonics";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("mnemonic_id"));
                                data.setTitle(object.getString("title"));
                                list.add(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final JSONException e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("subject_id", subject_id);
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Shows the images of one gallery in a grid; each row carries image id, gallery id, title and
     * image. imageViewerList posts the same endpoint with the same fields but does not copy
     * gallery_id into its rows.
     */
    public void galleryImages(Context context, GridView lvImages, String gallery_id) {
        ArrayList<DataBin> list = new ArrayList<>();
        GalleryImageAdapter adapter = new GalleryImageAdapter(context, list);
        lvImages.setAdapter(adapter);

        final String URL = AppConfigNew.sharedApi + "get_gallery_images";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    // The raw reply is written to the error log under the tag galleryImages before
                    // any parsing, so it appears even when parsing then fails.
                    Log.e("galleryImages", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("image_id"));
                                data.setGalleryId(object.getString("gallery_id"));
                                data.setTitle(object.getString("title"));
                                data.setImage(object.getString("image"));
                                list.add(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final JSONException e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("gallery_id", gallery_id);
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Feeds a ViewPager with one gallery's images. A new adapter is set on every call, so the
     * pager starts again from an empty adapter each time until the reply fills it.
     */
    public void imageViewerList(Context context, ViewPager viewPager, String gallery_id) {
        ArrayList<DataBin> list = new ArrayList<>();
        GalleryImageViewerAdapter adapter = new GalleryImageViewerAdapter(context, list);
        viewPager.setAdapter(adapter);

        final String URL = AppConfigNew.sharedApi + "get_gallery_images";
        StringRequest masterRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    Log.e("get_gallery_images", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("image_id"));
                                data.setTitle(object.getString("title"));
                                data.setImage(object.getString("image"));
                                list.add(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("gallery_id", gallery_id);
                return params;
            }
        };

        requestQueue(context).add(masterRequest);
    }

    /**
     * Lists the galleries of one category, keyed by gallery_id. The reply's count field becomes
     * the row's view counter.
     */
    public void galleryList(Context context, GridView gridView, String category_id) {
        ArrayList<DataBin> list = new ArrayList<>();
        GalleryListAdapter adapter = new GalleryListAdapter(context, list);
        gridView.setAdapter(adapter);

        final String URL = AppConfigNew.sharedApi + "get_gallery";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("gallery_id"));
                                data.setTitle(object.getString("title"));
                                data.setImage(object.getString("image"));
                                // count is copied as text, with no numeric parsing, so any value
                                // the server sends is shown as given.
                                data.setViewCounter(object.getString("count"));
                                list.add(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final JSONException e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("category_id", category_id);
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Fills a grid with the subjects for the given purpose. purpose goes out unchanged as a form
     * field, and failures log under the fixed tag subjects instead of the shared tag.
     */
    public void subjectList(Context context, GridView gridView, String purpose) {
        ArrayList<DataBin> list = new ArrayList<>();
        SubjectAdapter adapter = new SubjectAdapter(context, list);
        gridView.setAdapter(adapter);

        final String URL = AppConfigNew.testApi + "subjects";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("subject_id"));
                                data.setTitle(object.getString("subject"));
                                data.setImage(object.getString("image"));
                                list.add(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final JSONException e) {
                        Log.e("subjects", e.toString());
                    }
                },
                error -> Log.e("subjects", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("purpose", purpose);
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Lists products as BookModel rows. The same product_list endpoint also serves
     * loadMembershipPlan, packageSlider and membershipBannerSlider; what sets these calls apart is
     * the type field (59 here, 58 for the two membership methods) or, for packageSlider, exam_id.
     */
    public void loadBooks(Context context, RecyclerView rvBooks) {
        ArrayList<BookModel> arrayList = new ArrayList<>();
        PublicationAdapter bookAdapter = new PublicationAdapter(context, arrayList);
        rvBooks.setAdapter(bookAdapter);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                BookModel data = new BookModel();
                                data.setRowId(object.getString("package_id"));
                                data.setName(object.getString("name"));
                                data.setImage(object.getString("image"));
                                data.setRate(object.getString("rate"));
                                arrayList.add(data);
                            }
                            bookAdapter.notifyDataSetChanged();
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("type", "59");
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Lists gallery categories from moduleApi, sending no field but api_key. Each row takes
     * sub_category_id as its id, sub_category as its name and count as a text count.
     */
    public void galleryCategory(Context context, RecyclerView rvGallery) {
        ArrayList<DataBin> list = new ArrayList<>();
        GalleryCategoryAdapter galleryCategoryAdapter = new GalleryCategoryAdapter(context, list);
        rvGallery.setAdapter(galleryCategoryAdapter);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.moduleApi + "gallery_category",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("sub_category_id"));
                                data.setName(object.getString("sub_category"));
                                data.setCount(object.getString("count"));
                                list.add(data);
                            }
                            galleryCategoryAdapter.notifyDataSetChanged();
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);

                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Posts one notification id to notification_status and updates no view. The reply is logged
     * under the tag notification_list and parsed, so a failure shows up only in the log.
     */
    public void notificationStatusUpdate(Context context, String notification_id) {
        final String URL = AppConfigNew.sharedApi + "notification_status";
        StringRequest requestNotification = new StringRequest(Request.Method.POST, URL,
                response -> {
                    try {
                        Log.e("notification_list", response);
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("notification_id", notification_id);
                return params;
            }
        };
        requestQueue(context).add(requestNotification);
    }

    /**
     * Loads every notification the endpoint returns, filtered by nothing but api_key. Each row
     * keeps id, title, description and publish_date, in the order the server sends them.
     */
    public void notificationList(Context context, RecyclerView recyclerView) {
        ArrayList<DataBin> list = new ArrayList<>();
        NotificationAdapter notificationAdapter = new NotificationAdapter(context, list);
        recyclerView.setAdapter(notificationAdapter);

        final String URL = AppConfigNew.sharedApi + "notification_list";
        StringRequest requestNotification = new StringRequest(Request.Method.POST, URL,
                response -> {
                    try {
                        Log.e("notification_list", response);
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("notification_id"));
                                data.setTitle(object.getString("title"));
                                data.setDescription(object.getString("description"));
                                data.setDate(object.getString("publish_date"));
                                list.add(data);
                            }
                            notificationAdapter.notifyDataSetChanged();
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                return params;
            }
        };
        requestQueue(context).add(requestNotification);
    }

    /**
     * Lists membership plans from product_list with type 58, the same request
     * membershipBannerSlider sends. Each row also keeps short_description, which loadBooks does
     * not read.
     */
    public void loadMembershipPlan(Context context, RecyclerView recyclerView) {
        ArrayList<DataBin> list = new ArrayList<>();
        MembershipAdapter membershipAdapter = new MembershipAdapter(context, list);
        recyclerView.setAdapter(membershipAdapter);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_list",
                response -> {
                    Log.e("loadMembershipPlan", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("package_id"));
                                data.setName(object.getString("name"));
                                data.setImage(object.getString("image"));
                                data.setRate(object.getString("rate"));
                                data.setShortDescription(object.getString("short_description"));
                                list.add(data);
                            }
                            membershipAdapter.notifyDataSetChanged();
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("type", "58");
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Lists live tests for a fixed category_id. The timing fields (date, month, start_time,
     * duration, time_remaining) are copied as text with no parsing or arithmetic here.
     */
    public void loadLiveTest(Context context, RecyclerView rvLiveTest) {
        ArrayList<DataBin> list = new ArrayList<>();
        LiveTestAdapter liveTestAdapter = new LiveTestAdapter(context, list);
        rvLiveTest.setAdapter(liveTestAdapter);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.testApi + "live_test",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                // The row id comes from package_id, not from a test-specific key.
                                data.setRowId(object.getString("package_id"));
                                data.setName(object.getString("test_name"));
                                data.setImage(object.getString("image"));
                                data.setDate(object.getString("date"));
                                data.setMonth(object.getString("month"));
                                data.setStartTime(object.getString("start_time"));
                                data.setDuration(object.getString("duration"));
                                data.setTimeRemaining(object.getString("time_remaining"));

                                list.add(data);
                            }
                            liveTestAdapter.notifyDataSetChanged();
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("category_id", "10");
                return params;
            }
        };
        requestQueue(context).add(stringRequest);
    }

    /**
     * Lists the packages for one exam and category, and calls showData with 1 on status "1" and
     * with 0 on any other status. A reply that fails to parse calls neither, so the views keep
     * their previous visibility.
     */
    public void packageList(Context context, RecyclerView rvResult, LinearLayout layoutEmpty, String exam_id, String category_id) {
        ArrayList<DataBin> list = new ArrayList<>();
        PackageAdapter packageAdapter = new PackageAdapter(context, list);
        rvResult.setAdapter(packageAdapter);

        final String URL = AppConfigNew.sharedApi + "get_package";
        StringRequest packageRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    Log.e("packageList", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            // showData runs before the rows are parsed. With status "1" and an
                            // empty data array, showData still receives 1, and the list stays
                            // empty.
                            showData(layoutEmpty, rvResult, 1);
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                data.setRowId(object.getString("package_id"));
                                data.setName(object.getString("name"));
                                data.setStudentCount(object.getString("student_count"));
                                data.setRate(object.getString("rate"));
                                data.setImage(object.getString("image"));
                                data.setTestCount(object.getString("test_count"));
                                list.add(data);
                            }
                            packageAdapter.notifyDataSetChanged();
                        } else {
                            showData(layoutEmpty, rvResult, 0);
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                // The exam_id argument is sent under the key exam_name.
                params.put("exam_name", exam_id);
                params.put("category_id", category_id);
                return params;
            }
        };

        requestQueue(context).add(packageRequest);
    }

    /**
     * Adds one slide per product returned for exam_id; a tap on a slide opens PackageDetails with
     * that slide's package_id. Slides are only ever added, so calling this twice on the same
     * slider shows the products twice.
     */
    public void packageSlider(Context context, SliderLayout packageSlider, String exam_id) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                // rowId is a new local on each iteration, so each listener
                                // captures its own id: tapping the third slide opens the third
                                // row's package.
                                String rowId = object.getString("package_id");
                                // mediaProduct is prepended directly, so the reply's image field
                                // is treated as a path under that base.
                                String image = AppConfigNew.mediaProduct + object.getString("image");
                                DefaultSliderView sliderView = new DefaultSliderView(context);
                                sliderView.image(image);

                                packageSlider.addSlider(sliderView);
                                // context both builds and starts the details intent. The intent
                                // sets no new-task flag, which Android requires when an activity
                                // is started from a non-Activity context.
                                sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                    @Override
                                    public void onSliderClick(BaseSliderView slider) {
                                        Intent intent = new Intent(context, PackageDetails.class);
                                        intent.putExtra("package_id", rowId);
                                        context.startActivity(intent);
                                    }
                                });
                            }
                            // Transformer, indicator position, description animation and duration
                            // are applied only after a status "1" reply. On any other status the
                            // slider gains no slides and keeps its previous settings.
                            packageSlider.setPresetTransformer(SliderLayout.Transformer.Tablet);
                            packageSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
                            packageSlider.setCustomAnimation(new DescriptionAnimation());
                            packageSlider.setDuration(4000);
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("exam_id", exam_id);
                return params;
            }
        };

        requestQueue(context).add(stringRequest);
    }

    /**
     * Lists toppers, building each photo URL by joining mediaCustomer and the photo field with no
     * separator added. Each row keeps customer_id, name and rank.
     */
    public void loadToppers(Context context, RecyclerView rvToppers, View emptyView) {
        ArrayList<DataBin> list = new ArrayList<>();
        ToppersAdapter topperAdapter = new ToppersAdapter(context, list);
        rvToppers.setAdapter(topperAdapter);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.sharedApi + "toppers",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                String photo = AppConfigNew.mediaCustomer + object.getString("photo");
                                data.setRowId(object.getString("customer_id"));
                                data.setImage(photo);
                                data.setName(object.getString("name"));
                                data.setRank(object.getString("rank"));
                                // Online status is the constant "1" for every topper, whatever the
                                // reply contains.
                                data.setOnlineStatus("1");
                                list.add(data);
                            }
                            topperAdapter.notifyDataSetChanged();
                        } else {
                            // On any status other than "1", emptyView is set to GONE; on success
                            // its visibility is left untouched.
                            emptyView.setVisibility(View.GONE);
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                return params;
            }
        };

        requestQueue(context).add(stringRequest);
    }

    /**
     * Lists recently joined members for the given customer_id. It uses the same photo prefix as
     * loadToppers and the same hiding of emptyView on a non-success status, but sets no rank or
     * online status.
     */
    public void loadRecentlyJoined(Context context, RecyclerView rvMember, String customer_id, View emptyView) {
        ArrayList<DataBin> list = new ArrayList<>();
        TodayJoinedAdapter todayJoinedAdapter = new TodayJoinedAdapter(context, list);
        rvMember.setAdapter(todayJoinedAdapter);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.userApi + "recently_joined",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DataBin data = new DataBin();
                                String photo = AppConfigNew.mediaCustomer + object.getString("photo");
                                data.setRowId(object.getString("customer_id"));
                                data.setImage(photo);
                                data.setName(object.getString("name"));
                                list.add(data);
                            }
                            todayJoinedAdapter.notifyDataSetChanged();
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    } catch (final Exception e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("customer_id", customer_id);
                return params;
            }
        };

        requestQueue(context).add(stringRequest);
    }

    /**
     * Adds one slide per certificate, and a tap opens CertificateDetails with that row's
     * certificate_id. On a non-success status the slider itself is hidden, and failures log under
     * the tag certificate.
     */
    public void certificateSlider(Context context, SliderLayout sliderCertificate) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.sharedApi + "certificate",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DefaultSliderView sliderView = new DefaultSliderView(context);
                                String certificateId = object.getString("certificate_id");
                                // Certificate images take the mediaBlog prefix, not the
                                // mediaProduct one the product sliders use.
                                String image = AppConfigNew.mediaBlog + object.getString("image");
                                sliderView.image(image);
                                sliderCertificate.addSlider(sliderView);

                                sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                    @Override
                                    public void onSliderClick(BaseSliderView slider) {
                                        Intent intent = new Intent(context, CertificateDetails.class);
                                        intent.putExtra("certificate_id", certificateId);
                                        context.startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            sliderCertificate.setVisibility(View.GONE);
                        }
                    } catch (final Exception e) {
                        Log.e("certificate", e.toString());
                    }
                },
                error -> Log.e("certificate", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                return params;
            }
        };

        requestQueue(context).add(stringRequest);
    }

    /**
     * Builds membership banners from product_list with type 58, and a tap opens MembershipDetails
     * with the package_id. On a non-success status the whole layoutMembership is hidden, not just
     * the slider. Unlike packageSlider, no transformer, indicator, animation or duration is set.
     */
    public void membershipBannerSlider(Context context, SliderLayout sliderMembership, LinearLayout layoutMembership) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfigNew.productApi + "product_list",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                JSONObject object = payload.getJSONObject(i);
                                DefaultSliderView sliderView = new DefaultSliderView(context);
                                String rowId = object.getString("package_id");
                                String image = AppConfigNew.mediaProduct + object.getString("image");
                                sliderView.image(image);
                                sliderMembership.addSlider(sliderView);

                                sliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                    @Override
                                    public void onSliderClick(BaseSliderView slider) {
                                        Intent intent = new Intent(context, MembershipDetails.class);
                                        intent.putExtra("package_id", rowId);
                                        context.startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            layoutMembership.setVisibility(View.GONE);
                        }
                    } catch (final Exception e) {
                        Log.e("get_membership", e.toString());
                    }
                },
                error -> Log.e("get_membership", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("api_key", AppConfigNew.api_key);
                params.put("type", "58");
                return params;
            }
        };

        requestQueue(context).add(stringRequest);
    }

    /**
     * Reads one row of a list reply into a DataBin.
     */
    public interface RowReader {
        /**
         * May throw JSONException for a missing or mistyped key. loadList then stops at that row
         * and logs the error.
         */
        DataBin read(JSONObject row) throws JSONException;
    }

    /**
     * Posts api_key and the given fields to url. On status "1" each row of "data" goes through the
     * reader into list and the adapter is notified once; any other status leaves the list as it
     * was. The screens that show one plain list (branches, daily quiz, downloads, news and the
     * like) load through this.
     */
    public void loadList(Context context, String url, Map<String, String> fields, ArrayList<DataBin> list,
                         RowReader reader, RecyclerView.Adapter<?> adapter) {
        // Nothing here clears list, so a second call with the same list appends the new rows after
        // the old ones: 3 rows followed by 3 more gives 6.
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            JSONArray payload = new JSONArray(jsonObject.getString("data"));
                            for (int i = 0; i < payload.length(); i++) {
                                // Whatever the reader returns is added as it is, null included, in
                                // reply order.
                                list.add(reader.read(payload.getJSONObject(i)));
                            }
                            // The adapter is not checked against the list. Only the adapter passed
                            // in is notified, so it has to be the one that shows this list.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final JSONException e) {
                        Log.e(tag, e.toString());
                    }
                },
                error -> Log.e(tag, error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                // Copying fields into a new map and putting api_key last leaves the caller's map
                // unchanged and overrides any api_key entry in fields. For example, fields
                // {api_key: x, exam_id: 5} sends exam_id 5 with AppConfigNew.api_key.
                Map<String, String> params = new HashMap<>(fields);
                params.put("api_key", AppConfigNew.api_key);
                return params;
            }
        };
        // The request is only queued, and this method returns at once; the list fills later on the
        // main thread when the reply arrives.
        requestQueue(context).add(request);
    }
}
