/*
 * Binds the score-card layout, a RelativeLayout root carrying twenty typed view fields. The fields
 * cover text views, a bar chart and a pie chart from the charting library, two buttons and a
 * photo. Both inflate overloads pass through bind, which runs nineteen id lookups in the order the
 * fields are declared. Between the photo and start_time lookups, bind casts the root to serve as
 * screen. The first failed lookup stops binding and throws an exception that names its id. Every
 * field is final and set once, so each holder belongs to one inflated tree.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import in.zalbera.R;
import in.zalbera.appSDK.custom.CustomTextView;

public final class ScoreCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and the resource id are both spelled attemped, so renaming either one breaks the
   * lookup.
   */
  @NonNull
  public final CustomTextView attemped;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnToppers;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final CustomTextView correctQuestions;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView duration;

  @NonNull
  public final CustomTextView endTime;

  @NonNull
  public final CustomTextView incorrectQuestions;

  /**
   * name and testRank are plain TextView, while the other text fields are CustomTextView; each
   * lookup's result is cast to its declared type, so a view of another class throws
   * ClassCastException.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final CustomTextView noOfQues;

  @NonNull
  public final CustomTextView obtainedMarks;

  @NonNull
  public final ImageView photo;

  /**
   * The same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout screen;

  @NonNull
  public final CustomTextView startTime;

  @NonNull
  public final CustomTextView testCategory;

  @NonNull
  public final CustomTextView testName;

  @NonNull
  public final TextView testRank;

  @NonNull
  public final CustomTextView totalMarks;

  /**
   * Private; bind is the sole caller, and every argument has already passed its null check by
   * then.
   */
  private ScoreCardBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView attemped,
      @NonNull BarChart barchart, @NonNull Button btnAnswer, @NonNull Button btnToppers,
      @NonNull PieChart chart, @NonNull CustomTextView correctQuestions,
      @NonNull CustomTextView date, @NonNull CustomTextView duration,
      @NonNull CustomTextView endTime, @NonNull CustomTextView incorrectQuestions,
      @NonNull TextView name, @NonNull CustomTextView noOfQues,
      @NonNull CustomTextView obtainedMarks, @NonNull ImageView photo,
      @NonNull RelativeLayout screen, @NonNull CustomTextView startTime,
      @NonNull CustomTextView testCategory, @NonNull CustomTextView testName,
      @NonNull TextView testRank, @NonNull CustomTextView totalMarks) {
    this.rootView = rootView;
    this.attemped = attemped;
    this.barchart = barchart;
    this.btnAnswer = btnAnswer;
    this.btnToppers = btnToppers;
    this.chart = chart;
    this.correctQuestions = correctQuestions;
    this.date = date;
    this.duration = duration;
    this.endTime = endTime;
    this.incorrectQuestions = incorrectQuestions;
    this.name = name;
    this.noOfQues = noOfQues;
    this.obtainedMarks = obtainedMarks;
    this.photo = photo;
    this.screen = screen;
    this.startTime = startTime;
    this.testCategory = testCategory;
    this.testName = testName;
    this.testRank = testRank;
    this.totalMarks = totalMarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreCardBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still identifies the view that
    // was not found.
    int id;
    // All successful paths return inside this labeled block, so the code after it runs only after
    // a break.
    missingId: {
      id = R.id.attemped;
      CustomTextView attemped = rootView.findViewById(id);
      if (attemped == null) {
        break missingId;
      }

      // The lowercase resource barchart holds the BarChart, while the resource chart below holds
      // the PieChart.
      id = R.id.barchart;
      BarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.btnAnswer;
      Button btnAnswer = rootView.findViewById(id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnToppers;
      Button btnToppers = rootView.findViewById(id);
      if (btnToppers == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // From here on, resource ids are snake_case, such as correct_questions, while the fields are
      // camelCase; failure messages use the resource names.
      id = R.id.correct_questions;
      CustomTextView correctQuestions = rootView.findViewById(id);
      if (correctQuestions == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      CustomTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_time;
      CustomTextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.incorrect_questions;
      CustomTextView incorrectQuestions = rootView.findViewById(id);
      if (incorrectQuestions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_of_ques;
      CustomTextView noOfQues = rootView.findViewById(id);
      if (noOfQues == null) {
        break missingId;
      }

      id = R.id.obtained_marks;
      CustomTextView obtainedMarks = rootView.findViewById(id);
      if (obtainedMarks == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The cast sits between the photo and start_time checks, so a wrong root type is reported
      // only if every earlier view was found.
      RelativeLayout screen = (RelativeLayout) rootView;

      id = R.id.start_time;
      CustomTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.test_category;
      CustomTextView testCategory = rootView.findViewById(id);
      if (testCategory == null) {
        break missingId;
      }

      id = R.id.test_name;
      CustomTextView testName = rootView.findViewById(id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_rank;
      TextView testRank = rootView.findViewById(id);
      if (testRank == null) {
        break missingId;
      }

      id = R.id.total_marks;
      CustomTextView totalMarks = rootView.findViewById(id);
      if (totalMarks == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and the root cast succeed; the arguments follow
      // the constructor's parameter order.
      return new ScoreCardBinding((RelativeLayout) rootView, attemped, barchart, btnAnswer,
          btnToppers, chart, correctQuestions, date, duration, endTime, incorrectQuestions, name,
          noOfQues, obtainedMarks, photo, screen, startTime, testCategory, testName, testRank,
          totalMarks);
    }
    // For example, if photo and total_marks are both missing, the checks stop at photo, so the
    // message names photo's resource and total_marks is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
