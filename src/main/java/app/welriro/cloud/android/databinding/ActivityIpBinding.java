/*
 * Wraps the activity_ip layout, giving direct access to two EditText fields and a TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up edit_ip,
 * edit_port and tv_save in that order and throws naming the first one missing.
 */
package app.welriro.cloud.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welriro.cloud.android.R;

public final class ActivityIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editIp;

  @NonNull
  public final EditText editPort;

  @NonNull
  public final TextView tvSave;

  private ActivityIpBinding(@NonNull LinearLayout rootView, @NonNull EditText editIp,
      @NonNull EditText editPort, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editIp = editIp;
    this.editPort = editPort;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.edit_ip;
      EditText editIp = (EditText) rootView.findViewById(id);
      if (editIp == null) {
        break missingId;
      }

      // Reached only after edit_ip was found; if this lookup fails, id already points to edit_port
      // for the error message.
      id = R.id.edit_port;
      EditText editPort = (EditText) rootView.findViewById(id);
      if (editPort == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityIpBinding((LinearLayout) rootView, editIp, editPort, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
