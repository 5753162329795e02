/*
 * Builds the app's home screen. onCreateView finds every view in fragment_home, gives each list a
 * horizontal layout and then calls init, which registers click handling and starts the loads. The
 * shared AppMethods instance fills the live test, book, membership, certificate, topper and
 * recently joined sections. The fragment itself fills two banner sliders from drawables and
 * fetches the video list over HTTP into videoList. Taps on the wired views all reach onClick,
 * which starts an in-app screen, asks the Home activity to open a link, or offers an email
 * chooser.
 */
package in.zalbera.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.AppSession;
import in.zalbera.appSDK.BaseFragment;
import in.zalbera.models.VideoModel;
import in.zalbera.ui.admission.AdmissionListing;
import in.zalbera.ui.branch.BranchListing;
import in.zalbera.ui.certificate.CertificateListing;
import in.zalbera.ui.daily_quiz.DailyQuiz;
import in.zalbera.ui.downloads.DownloadListing;
import in.zalbera.ui.gallery.GalleryCategory;
import in.zalbera.ui.job.JobListing;
import in.zalbera.ui.news.NewsListing;
import in.zalbera.ui.other.WhatsApp;
import in.zalbera.ui.packages.PackageListing;
import in.zalbera.ui.pharmafacts.PharmaFactsListing;
import in.zalbera.ui.scholarship.ScholarshipListing;
import in.zalbera.ui.seminar.SeminarListing;
import in.zalbera.ui.subject.SubjectListing;
import in.zalbera.ui.video.VideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgHome extends BaseFragment implements View.OnClickListener{
    /**
     * Hosting activity, cast and stored in init; the link cases in onClick call openUrl on it, so
     * they depend on init having run.
     */
    Home parent;
    private RecyclerView recyclerViewVideo, recyclerBooks, recyclerLiveTest;
    private LinearLayout toppersContainerView;
    private LinearLayout recentlyContainerView;
    private LinearLayout membershipContainer;
    private RecyclerView recyclerViewToppers, recyclerViewRecentlyJoined;
    VideoAdapter adapterVideo;
    /**
     * Backing list handed to adapterVideo; loadVideo creates both, and its response handler
     * appends to this list before notifying the adapter.
     */
    ArrayList<VideoModel> videoList;

    /**
     * Tiles and contact links; init registers this fragment as the click listener of each one, and
     * onClick tells them apart by view id.
     */
    private LinearLayout job,news,seminar,admission,downloads, videos, pharma_facts,schollarship,mnemonics,gallery,gdc,gpat,niper,like,address,subscribe_youtube,connectYoutube, connectInsta, connectFacebook, connectTelegram, connectTwitter, connectWhatsApp, connectPXClass, connectEmail, connectCall;
    /**
     * Box variants of some tiles; in onClick each one shares a case with a tile (box_jobs with
     * job, box_news with news, and so on), so both open the same screen.
     */
    private LinearLayout box_jobs, box_seminar, box_admission, box_news, box_daily_quiz;
    /**
     * Filled only when an arguments bundle exists; newInstance sets none, so it stays null for
     * fragments made that way.
     */
    String exam_id;
    AppSession session;

    /**
     * sliderLayout1 and sliderLayout2 get fixed package banners from setStaticSlider1 and
     * setStaticSlider2, while mmebershipSlider and certificateSlider are handed to AppMethods.
     */
    SliderLayout sliderLayout1;
    SliderLayout mmebershipSlider;
    SliderLayout certificateSlider;
    SliderLayout sliderLayout2;

    public FrgHome() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment without an arguments bundle, so getArguments() in onCreate returns null
     * and exam_id is never read.
     */
    public static FrgHome newInstance() {
        FrgHome fragment = new FrgHome();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            exam_id = getArguments().getString("exam_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        sliderLayout1 = v.findViewById(R.id.slider1);
        sliderLayout2 = v.findViewById(R.id.slider2);
        membershipContainer = v.findViewById(R.id.membershipContainer);

        recyclerViewVideo = v.findViewById(R.id.recyclerViewVideos);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so item updates need no layout pass on the parent.
        recyclerViewVideo.setHasFixedSize(true);
        // Each list gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView.
        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recyclerBooks = v.findViewById(R.id.recyclerBooks);
        recyclerBooks.setHasFixedSize(true);
        recyclerBooks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recyclerLiveTest = v.findViewById(R.id.recyclerLiveTest);
        recyclerLiveTest.setHasFixedSize(true);
        recyclerLiveTest.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mmebershipSlider = v.findViewById(R.id.mmebershipSlider);
        certificateSlider = v.findViewById(R.id.certificateSlider);

        job = v.findViewById(R.id.job);
        news = v.findViewById(R.id.news);
        seminar = v.findViewById(R.id.seminar);
        admission = v.findViewById(R.id.admission);
        downloads = v.findViewById(R.id.downloads);
        pharma_facts = v.findViewById(R.id.pharma_facts);
        videos = v.findViewById(R.id.videos);
        schollarship = v.findViewById(R.id.schollarship);
        mnemonics = v.findViewById(R.id.mnemonics);
        gallery = v.findViewById(R.id.gallery);
        // The certificate tile is not kept in a field; it is wired here, while the other tiles are
        // wired in init.
        v.findViewById(R.id.certificate).setOnClickListener(this);
        gdc = v.findViewById(R.id.gdc);
        gpat = v.findViewById(R.id.gpat);
        niper = v.findViewById(R.id.niper);
        like = v.findViewById(R.id.like);
        address = v.findViewById(R.id.address);
        subscribe_youtube = v.findViewById(R.id.subscribe_youtube);
        connectYoutube = v.findViewById(R.id.connectYoutube);
        connectInsta = v.findViewById(R.id.connectInsta);
        connectFacebook = v.findViewById(R.id.connectFacebook);
        connectTelegram = v.findViewById(R.id.connectTelegram);
        connectTwitter = v.findViewById(R.id.connectTwitter);
        connectWhatsApp = v.findViewById(R.id.connectWhatsApp);
        connectPXClass = v.findViewById(R.id.connectPXClass);
        connectEmail = v.findViewById(R.id.connectEmail);
        connectCall = v.findViewById(R.id.connectCall);

        box_jobs = v.findViewById(R.id.box_jobs);
        box_seminar = v.findViewById(R.id.box_seminar);
        box_admission = v.findViewById(R.id.box_admission);
        box_news = v.findViewById(R.id.box_news);
        box_daily_quiz = v.findViewById(R.id.box_daily_quiz);

        recentlyContainerView = v.findViewById(R.id.recentlyContainerView);
        recyclerViewRecentlyJoined = v.findViewById(R.id.recyclerViewRecentlyJoined);
        recyclerViewRecentlyJoined.setHasFixedSize(true);
        recyclerViewRecentlyJoined.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        toppersContainerView = v.findViewById(R.id.toppersContainerView);
        // Stops the toppers container from taking part in nested scrolling with the scrolling
        // parent.
        toppersContainerView.setNestedScrollingEnabled(false);
        recyclerViewToppers = v.findViewById(R.id.recyclerViewToppers);
        recyclerViewToppers.setHasFixedSize(true);
        recyclerViewToppers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Keeps the soft keyboard hidden when the window gains focus; the setting applies to the
        // whole activity window, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // init dereferences the fields found above, so it must run after every findViewById call.
        init();
        return v;
    }
    void init(){
        // tag is the log tag inherited from BaseFragment; loadVideo, called at the end of init,
        // sets it to "loadVideo", so later logs from this fragment carry that value.
        tag="DevcoFrgHome";

        // Throws ClassCastException if the fragment is hosted by any activity other than Home.
        parent = (Home) getActivity();
        session = new AppSession(getContext());

        job.setOnClickListener(this);
        news.setOnClickListener(this);
        seminar.setOnClickListener(this);
        admission.setOnClickListener(this);
        downloads.setOnClickListener(this);
        pharma_facts.setOnClickListener(this);
        videos.setOnClickListener(this);
        schollarship.setOnClickListener(this);
        mnemonics.setOnClickListener(this);
        gallery.setOnClickListener(this);
        gdc.setOnClickListener(this);
        gpat.setOnClickListener(this);
        niper.setOnClickListener(this);
        like.setOnClickListener(this);
        address.setOnClickListener(this);
        subscribe_youtube.setOnClickListener(this);
        connectYoutube.setOnClickListener(this);
        connectFacebook.setOnClickListener(this);
        connectInsta.setOnClickListener(this);
        connectTelegram.setOnClickListener(this);
        connectTwitter.setOnClickListener(this);
        connectWhatsApp.setOnClickListener(this);
        connectPXClass.setOnClickListener(this);
        connectEmail.setOnClickListener(this);
        connectCall.setOnClickListener(this);

        box_admission.setOnClickListener(this);
        box_news.setOnClickListener(this);
        box_seminar.setOnClickListener(this);
        box_jobs.setOnClickListener(this);
        box_daily_quiz.setOnClickListener(this);

        AppMethods.getInstance().loadLiveTest(getContext(), recyclerLiveTest);
        AppMethods.getInstance().loadBooks(getContext(), recyclerBooks);
        AppMethods.getInstance().membershipBannerSlider(getContext(), mmebershipSlider, membershipContainer);
        AppMethods.getInstance().certificateSlider(getContext(), certificateSlider);
        AppMethods.getInstance().loadToppers(getContext(), recyclerViewToppers, toppersContainerView);
        // The user id is read once, when the view is built, so the recently joined list uses
        // whichever user is signed in at that moment.
        AppMethods.getInstance().loadRecentlyJoined(getContext(), recyclerViewRecentlyJoined, session.getUserId(), recentlyContainerView);

        // The local sliders and the video request start after the AppMethods loads; each section
        // fills in on its own as its data arrives.
        setStaticSlider1();
        setStaticSlider2();

        loadVideo();


    }
    @Override
    public void onClick(View v) {
        Intent myIntent;
        // Dispatches on the clicked view's id; an id not listed here matches no case and the click
        // does nothing.
        switch (v.getId()){
            case R.id.admission:
            case R.id.box_admission:
                myIntent = new Intent(getContext(), AdmissionListing.class);
                startActivity(myIntent);
                break;

            case R.id.address:
                myIntent = new Intent(getContext(), BranchListing.class);
                startActivity(myIntent);
                break;

            case R.id.certificate:
                myIntent = new Intent(getContext(), CertificateListing.class);
                startActivity(myIntent);
                break;

            case R.id.box_daily_quiz:
                myIntent = new Intent(getContext(), DailyQuiz.class);
                startActivity(myIntent);
                break;

            case R.id.connectEmail:
                // ACTION_SEND with type message/rfc822 limits the chooser to apps that handle
                // email content. The recipient comes from the contact_email resource, the subject
                // is empty and the body starts with a greeting.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);

                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.contact_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT,    "Dear Northwind Team,");
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                break;
            case R.id.downloads:
                myIntent = new Intent(getContext(), DownloadListing.class);
                startActivity(myIntent);
                break;
            case R.id.gallery:
                myIntent = new Intent(getContext(), GalleryCategory.class);
                startActivity(myIntent);
                break;

            case R.id.job:
            case R.id.box_jobs:
                myIntent = new Intent(getContext(), JobListing.class);
                startActivity(myIntent);
                break;

            // like and connectFacebook open the same link_facebook resource, just as
            // connectYoutube, subscribe_youtube and videos all open link_youtube.
            case R.id.like:
                parent.openUrl(getResources().getString(R.string.link_facebook));
                break;
            case R.id.connectYoutube:
                parent.openUrl(getResources().getString(R.string.link_youtube));
                break;
            case R.id.connectTelegram:
                parent.openUrl(getResources().getString(R.string.link_telegram));
                break;
            case R.id.connectTwitter:
                parent.openUrl(getResources().getString(R.string.link_twitter));
                break;
            case R.id.connectFacebook:
                parent.openUrl(getResources().getString(R.string.link_facebook));
                break;
            case R.id.connectInsta:
                parent.openUrl(getResources().getString(R.string.link_insta));
                break;

            case R.id.connectPXClass:
                parent.openUrl(getResources().getString(R.string.link_px_class));
                break;
            // gdc, gpat and niper open addresses written in the code rather than taken from string
            // resources.
            case R.id.gdc:
                parent.openUrl("https://www.northwind-academy.example");
                break;
            case R.id.gpat:
                parent.openUrl("https://nta.ac.in/Pharmacyexam");
                break;
            case R.id.mnemonics:
                // The purpose is written to the session before SubjectListing starts, so the
                // stored value is already in place when that screen is created.
                session.setPurpose("mnemonics");
                myIntent = new Intent(getContext(), SubjectListing.class);
                startActivity(myIntent);
                break;

            case R.id.niper:
                parent.openUrl("http://www.niper.nic.in/");
                break;
            case R.id.connectWhatsApp:
                myIntent = new Intent(getContext(), WhatsApp.class);
                startActivity(myIntent);
                break;

            case R.id.pharma_facts:
                myIntent = new Intent(getContext(), PharmaFactsListing.class);
                startActivity(myIntent);
                break;

            case R.id.schollarship:
                myIntent = new Intent(getContext(), ScholarshipListing.class);
                startActivity(myIntent);
                break;

            case R.id.news:
            case R.id.box_news:
                myIntent = new Intent(getContext(), NewsListing.class);
                startActivity(myIntent);
                break;

            case R.id.seminar:
            case R.id.box_seminar:
                myIntent = new Intent(getContext(), SeminarListing.class);
                startActivity(myIntent);
                break;

            case R.id.subscribe_youtube:
                parent.openUrl(getResources().getString(R.string.link_youtube));
                break;
            // connectCall opens BranchListing, the same screen as address.
            case R.id.connectCall:
                myIntent = new Intent(getContext(), BranchListing.class);
                startActivity(myIntent);
                break;

            case R.id.videos:
                parent.openUrl(getResources().getString(R.string.link_youtube));
                break;
        }
    }

    /**
     * Creates an empty list and adapter and attaches them first, so the video row shows empty
     * until the response arrives. It then posts api_key to the video_list endpoint under
     * AppConfigNew.moduleApi on a new AsyncHttpClient.
     */
    void loadVideo(){
        tag="loadVideo";
        // Each call builds a fresh list and adapter, so a second call starts empty instead of
        // adding duplicates to earlier results.
        videoList = new ArrayList<>();
        adapterVideo = new VideoAdapter(getContext(), videoList);
        recyclerViewVideo.setAdapter(adapterVideo);

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("api_key", AppConfigNew.api_key);

        // By default AsyncHttpResponseHandler delivers callbacks on the Looper of the thread that
        // sent the request. Here that is the main thread, so onSuccess can update the adapter
        // directly.
        client.post(AppConfigNew.moduleApi+"video_list", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                // called before request is started
                super.onStart();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset, which is UTF-8 on Android.
                String res = new String(responseBody);

                try {
                    JSONObject jObj = new JSONObject(res);
                    String status = jObj.getString("status");

                    // The status is compared to "1" without regard to case. Any other value leaves
                    // the list empty and logs nothing.
                    if (status.equalsIgnoreCase("1")) {
                        // Reading data with getString and parsing it again accepts both a real
                        // array ("data":[{...}]) and a string that holds one ("data":"[{...}]").
                        JSONArray data = new JSONArray(jObj.getString("data"));
                        // Each row must have an integer video_id, a title and a url. A missing key
                        // throws JSONException, which ends the loop. For example, with three rows
                        // where the second has no url, only the first is added, and
                        // notifyDataSetChanged below is skipped.
                        for(int i = 0; i<data.length(); i++){
                            JSONObject row = data.getJSONObject(i);
                            VideoModel model = new VideoModel();
                            model.setRowId(row.getInt("video_id"));
                            model.setTitle(row.getString("title"));
                            model.setUrl(row.getString("url"));
                            videoList.add(model);
                        }
                        // The adapter is notified once, after all rows are added, rather than once
                        // per row.
                        adapterVideo.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    Log.e(tag, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network or HTTP failure is only logged; videoList stays empty.
                Log.e(tag,error.toString());
            }

            @Override
            public void onFinish() {
                // called when request is finished
                super.onFinish();
            }
        });
    }
    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Adds one slide per map entry. The key is passed to PackageListing as the "type" extra and
     * the drawable is shown as the image. Slide order follows HashMap iteration order, not
     * insertion order.
     */
    void setStaticSlider1(){
        HashMap<String,Integer> file_maps = new HashMap<>();

        file_maps.put("online_test_package", R.drawable.front_online_test_series);
        file_maps.put("online_study_package", R.drawable.front_study_package);

        // name is captured by the lambda, so each slide sends its own key. For example, tapping
        // the front_study_package slide starts PackageListing with type "online_study_package".
        for(final String name : file_maps.keySet()){
            DefaultSliderView textSliderView = new DefaultSliderView(getContext());
            textSliderView
                    .image(file_maps.get(name))
                    .setOnSliderClickListener(slider ->{
                        Intent myIntent = new Intent(getContext(), PackageListing.class);
                        myIntent.putExtra("type", name);
                        startActivity(myIntent);
                    });

            sliderLayout1.addSlider(textSliderView);
        }
    }

    /**
     * Works the same way as setStaticSlider1, but fills sliderLayout2 with the subject-wise and
     * topic-wise test package banners.
     */
    void setStaticSlider2(){
        HashMap<String,Integer> file_maps = new HashMap<>();

        file_maps.put("subject_wise_test_package", R.drawable.front_subject_wise);
        file_maps.put("topic_wise_test_package", R.drawable.front_topic_wise_test);

        for(final String name : file_maps.keySet()){
            DefaultSliderView textSliderView = new DefaultSliderView(getContext());
            textSliderView
                    .image(file_maps.get(name))
                    .setOnSliderClickListener(slider ->{
                        Intent myIntent = new Intent(getContext(), PackageListing.class);
                        myIntent.putExtra("type", name);
                        startActivity(myIntent);
                    });

            sliderLayout2.addSlider(textSliderView);
        }
    }
}
