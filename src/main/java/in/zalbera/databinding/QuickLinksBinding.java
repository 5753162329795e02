/*
 * Holds the sixteen LinearLayout entries of the quick-links layout as typed, final fields, so a
 * screen can reach each entry without looking it up. Both inflate paths end in bind. bind finds
 * each entry by id in a fixed order. It then either builds the holder or throws an exception that
 * names the first entry it could not find. Because every field is set once in the constructor, a
 * holder stays tied to the single view tree it was bound from.
 */
package in.zalbera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.zalbera.R;

public final class QuickLinksBinding implements ViewBinding {
  /**
   * The object returned by getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout admission;

  @NonNull
  public final LinearLayout certificate;

  @NonNull
  public final LinearLayout downloads;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayout gdc;

  @NonNull
  public final LinearLayout gpat;

  @NonNull
  public final LinearLayout job;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final LinearLayout mnemonics;

  @NonNull
  public final LinearLayout news;

  @NonNull
  public final LinearLayout niper;

  @NonNull
  public final LinearLayout pharmaFacts;

  @NonNull
  public final LinearLayout schollarship;

  @NonNull
  public final LinearLayout seminar;

  @NonNull
  public final LinearLayout videos;

  /**
   * Private, so holders come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private QuickLinksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address,
      @NonNull LinearLayout admission, @NonNull LinearLayout certificate,
      @NonNull LinearLayout downloads, @NonNull LinearLayout gallery, @NonNull LinearLayout gdc,
      @NonNull LinearLayout gpat, @NonNull LinearLayout job, @NonNull LinearLayout like,
      @NonNull LinearLayout mnemonics, @NonNull LinearLayout news, @NonNull LinearLayout niper,
      @NonNull LinearLayout pharmaFacts, @NonNull LinearLayout schollarship,
      @NonNull LinearLayout seminar, @NonNull LinearLayout videos) {
    this.rootView = rootView;
    this.address = address;
    this.admission = admission;
    this.certificate = certificate;
    this.downloads = downloads;
    this.gallery = gallery;
    this.gdc = gdc;
    this.gpat = gpat;
    this.job = job;
    this.like = like;
    this.mnemonics = mnemonics;
    this.news = news;
    this.niper = niper;
    this.pharmaFacts = pharmaFacts;
    this.schollarship = schollarship;
    this.seminar = seminar;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching is done below, and only when
    // asked.
    View root = inflater.inflate(R.layout.quick_links, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so that combination needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinksBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.admission;
      LinearLayout admission = rootView.findViewById(id);
      if (admission == null) {
        break missingId;
      }

      id = R.id.certificate;
      LinearLayout certificate = rootView.findViewById(id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.downloads;
      LinearLayout downloads = rootView.findViewById(id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gdc;
      LinearLayout gdc = rootView.findViewById(id);
      if (gdc == null) {
        break missingId;
      }

      id = R.id.gpat;
      LinearLayout gpat = rootView.findViewById(id);
      if (gpat == null) {
        break missingId;
      }

      id = R.id.job;
      LinearLayout job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.mnemonics;
      LinearLayout mnemonics = rootView.findViewById(id);
      if (mnemonics == null) {
        break missingId;
      }

      id = R.id.news;
      LinearLayout news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      id = R.id.niper;
      LinearLayout niper = rootView.findViewById(id);
      if (niper == null) {
        break missingId;
      }

      // The field is pharmaFacts but the resource is pharma_facts; an error message reports the
      // resource name, not the field name.
      id = R.id.pharma_facts;
      LinearLayout pharmaFacts = rootView.findViewById(id);
      if (pharmaFacts == null) {
        break missingId;
      }

      // The resource name schollarship is spelled the same way as the field, so both must change
      // together.
      id = R.id.schollarship;
      LinearLayout schollarship = rootView.findViewById(id);
      if (schollarship == null) {
        break missingId;
      }

      id = R.id.seminar;
      LinearLayout seminar = rootView.findViewById(id);
      if (seminar == null) {
        break missingId;
      }

      id = R.id.videos;
      LinearLayout videos = rootView.findViewById(id);
      if (videos == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups have passed; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new QuickLinksBinding((LinearLayout) rootView, address, admission, certificate,
          downloads, gallery, gdc, gpat, job, like, mnemonics, news, niper, pharmaFacts,
          schollarship, seminar, videos);
    }
    // For example, if gallery and news are both absent, the checks stop at gallery, so the message
    // carries only gallery's full resource name, of the form package:id/gallery.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
