/*
 * Binds layout_toolbar, a RelativeLayout holding a back image, a query image and a title text, to
 * final fields. inflate creates the view tree and passes it to bind, which resolves the three ids
 * in order and fails on the first one absent.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBarBack;

  @NonNull
  public final ImageView headBarQuery;

  @NonNull
  public final TextView headBarTitle;

  /**
   * Stores references only; no listeners or text are set here, so callers configure the views
   * after binding.
   */
  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headBarBack,
      @NonNull ImageView headBarQuery, @NonNull TextView headBarTitle) {
    this.rootView = rootView;
    this.headBarBack = headBarBack;
    this.headBarQuery = headBarQuery;
    this.headBarTitle = headBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately below so bind
    // receives the toolbar root.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to that missing id, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.head_bar_back;
      ImageView headBarBack = rootView.findViewById(id);
      if (headBarBack == null) {
        break missingId;
      }

      id = R.id.head_bar_query;
      ImageView headBarQuery = rootView.findViewById(id);
      if (headBarQuery == null) {
        break missingId;
      }

      id = R.id.head_bar_title;
      TextView headBarTitle = rootView.findViewById(id);
      if (headBarTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new LayoutToolbarBinding((RelativeLayout) rootView, headBarBack, headBarQuery,
          headBarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
