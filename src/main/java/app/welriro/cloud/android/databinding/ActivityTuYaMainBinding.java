/*
 * Gives typed, non-null access to the views of the activity_tu_ya_main layout: a ConstraintLayout
 * root holding 21 TextViews and one FrameLayout. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each required ID under the root in a fixed order and, on the first miss,
 * throws with that ID's resource name rather than returning a half-filled object. Once built, the
 * binding holds only final references and does no further lookups.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * known to be non-null once a caller holds a binding.
 */
public final class ActivityTuYaMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that callers get the concrete ConstraintLayout
   * type without being able to replace it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activator;

  @NonNull
  public final TextView alexaGoogleBind;

  @NonNull
  public final TextView cloudStorage;

  @NonNull
  public final TextView control;

  @NonNull
  public final TextView currentFamilyName;

  @NonNull
  public final TextView deviceDetail;

  @NonNull
  public final TextView family;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView groupmanager;

  @NonNull
  public final TextView ipc;

  @NonNull
  public final TextView lightScene;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView mall;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView miniapp;

  @NonNull
  public final TextView ota;

  @NonNull
  public final TextView panel;

  @NonNull
  public final TextView scene;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView speech;

  /**
   * The only child reference that is not a TextView; bind looks it up as a FrameLayout, so
   * changing its type in the layout means changing the type here too.
   */
  @NonNull
  public final FrameLayout toolbarMain;

  /**
   * Stores the references exactly as bind found them; no lookup or check happens here, so the
   * non-null guarantee rests on bind.
   */
  private ActivityTuYaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activator, @NonNull TextView alexaGoogleBind, @NonNull TextView cloudStorage,
      @NonNull TextView control, @NonNull TextView currentFamilyName, @NonNull TextView deviceDetail,
      @NonNull TextView family, @NonNull TextView feedback, @NonNull TextView groupmanager,
      @NonNull TextView ipc, @NonNull TextView lightScene, @NonNull TextView location,
      @NonNull TextView logout, @NonNull TextView mall, @NonNull TextView message,
      @NonNull TextView miniapp, @NonNull TextView ota, @NonNull TextView panel,
      @NonNull TextView scene, @NonNull TextView share, @NonNull TextView speech,
      @NonNull FrameLayout toolbarMain) {
    this.rootView = rootView;
    this.activator = activator;
    this.alexaGoogleBind = alexaGoogleBind;
    this.cloudStorage = cloudStorage;
    this.control = control;
    this.currentFamilyName = currentFamilyName;
    this.deviceDetail = deviceDetail;
    this.family = family;
    this.feedback = feedback;
    this.groupmanager = groupmanager;
    this.ipc = ipc;
    this.lightScene = lightScene;
    this.location = location;
    this.logout = logout;
    this.mall = mall;
    this.message = message;
    this.miniapp = miniapp;
    this.ota = ota;
    this.panel = panel;
    this.scene = scene;
    this.share = share;
    this.speech = speech;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the same view that was passed to bind, which is the object a caller hands to
   * setContentView or attaches elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTuYaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be a real ViewGroup, because it is used directly to add
   * the root.
   */
  @NonNull
  public static ActivityTuYaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always saying false lets the inflater build layout params suited to
    // that parent; the add happens separately below, so the view that comes back is always the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_tu_ya_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share the same lookup and failure behaviour by ending here.
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, so rootView must be the root of this layout or a
   * view that contains all 22 IDs.
   */
  @NonNull
  public static ActivityTuYaMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor, so no binding is ever built with a null view.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found; for example, if the first three views are found but control is missing, id equals
      // R.id.control and the message names that entry.
      id = R.id.activator;
      TextView activator = rootView.findViewById(id);
      if (activator == null) {
        break missingId;
      }

      id = R.id.alexa_google_bind;
      TextView alexaGoogleBind = rootView.findViewById(id);
      if (alexaGoogleBind == null) {
        break missingId;
      }

      id = R.id.cloud_storage;
      TextView cloudStorage = rootView.findViewById(id);
      if (cloudStorage == null) {
        break missingId;
      }

      id = R.id.control;
      TextView control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.current_family_name;
      TextView currentFamilyName = rootView.findViewById(id);
      if (currentFamilyName == null) {
        break missingId;
      }

      id = R.id.device_detail;
      TextView deviceDetail = rootView.findViewById(id);
      if (deviceDetail == null) {
        break missingId;
      }

      id = R.id.family;
      TextView family = rootView.findViewById(id);
      if (family == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.groupmanager;
      TextView groupmanager = rootView.findViewById(id);
      if (groupmanager == null) {
        break missingId;
      }

      id = R.id.ipc;
      TextView ipc = rootView.findViewById(id);
      if (ipc == null) {
        break missingId;
      }

      id = R.id.light_scene;
      TextView lightScene = rootView.findViewById(id);
      if (lightScene == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mall;
      TextView mall = rootView.findViewById(id);
      if (mall == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.miniapp;
      TextView miniapp = rootView.findViewById(id);
      if (miniapp == null) {
        break missingId;
      }

      id = R.id.ota;
      TextView ota = rootView.findViewById(id);
      if (ota == null) {
        break missingId;
      }

      id = R.id.panel;
      TextView panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.scene;
      TextView scene = rootView.findViewById(id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speech;
      TextView speech = rootView.findViewById(id);
      if (speech == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      FrameLayout toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; if the layout's root type changes,
      // this throws ClassCastException rather than the missing-view error.
      return new ActivityTuYaMainBinding((ConstraintLayout) rootView, activator, alexaGoogleBind,
          cloudStorage, control, currentFamilyName, deviceDetail, family, feedback, groupmanager,
          ipc, lightScene, location, logout, mall, message, miniapp, ota, panel, scene, share,
          speech, toolbarMain);
    }
    // Turns the failing integer ID into its readable resource name of the form package:type/entry,
    // so the message shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here so that a missing view fails at bind time, with its
    // name, instead of later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
