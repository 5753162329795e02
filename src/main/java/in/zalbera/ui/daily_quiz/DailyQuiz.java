/*
 * The layout has tabs over a pager, so init builds a RecyclerView in code and wraps it in
 * SinglePageAdapter, giving one tab titled Today's Quiz. loadData has the loader fill list from
 * testApi daily_quiz with no fields of its own. QuizAdapter, an inner class, binds rows straight
 * from that same list.
 */
package in.zalbera.ui.daily_quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.adapter.SinglePageAdapter;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.AppMethods;
import in.zalbera.appSDK.BaseActivity;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.databinding.DailyQuizBinding;
import in.zalbera.databinding.DailyQuizRowBinding;
import in.zalbera.models.DataBin;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The day's quizzes: name, date, details and how many students took each. No screen that takes a
 * quiz is part of the app, so the rows' start button stays hidden.
 */
public class DailyQuiz extends BaseActivity {
    DailyQuizBinding binding;
    /**
     * Both are created with the activity, before onCreate, so init can attach the adapter at once.
     * QuizAdapter reads this field on every call, so the list must be filled in place rather than
     * replaced.
     */
    ArrayList<DataBin> list = new ArrayList<>();
    QuizAdapter adapter = new QuizAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DailyQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    void init() {
        load(this, "DailyQuiz", "Daily Quiz");
        // Hides the layout's header image, since this screen has none.
        binding.image.setVisibility(View.GONE);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        binding.viewPager.setAdapter(new SinglePageAdapter("Today's Quiz", recyclerView));
        // The tabs are linked after the pager has its adapter, and take their one title from
        // getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);
        loadData();
    }

    void loadData() {
        AppMethods.getInstance().loadList(context, AppConfigNew.testApi + "daily_quiz", new HashMap<>(), list, row -> {
            DataBin bin = new DataBin();
            bin.setRowId(row.getString("quiz_id"));
            bin.setName(row.getString("name"));
            bin.setDate(row.getString("publish_date"));
            bin.setDescription(row.getString("description"));
            bin.setStudentCount(row.getString("student_count"));
            return bin;
        }, adapter);
    }

    class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DailyQuizRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            DataBin bin = list.get(position);
            holder.row.name.setText(bin.getName());
            // A yyyy-MM-dd date shows as day, short month name and year; any other text shows
            // unchanged.
            holder.row.date.setText(SpiTech.getInstance().getMyDate("d MMM yyyy", bin.getDate()));
            holder.row.details.setText(bin.getDescription());
            // The count is shown as the server sent it, so a missing one reads as "null students".
            holder.row.studentCount.setText(bin.getStudentCount() + " students");
            holder.row.btnStart.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The generated view binding of one row; its fields replace findViewById lookups.
             */
            final DailyQuizRowBinding row;

            ViewHolder(DailyQuizRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
