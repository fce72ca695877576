/*
 * Connects LoginActivity to its layout. The two input fields are only looked up. The checkbox
 * icon, both agreement links, the login button and the register and forgot-password links are each
 * stored in their field and given a debouncing listener that calls the activity's onClick, which
 * tells them apart by view id. unbind clears every field and listener and refuses a second call.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener.
   */
  private View ivLoginYuanView;

  private View tvLoginYhxyView;

  private View tvLoginYszcView;

  private View tvGoToLoginView;

  private View tvLoginRegistView;

  private View tvLoginForgetView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain typed lookups with no listener: the phone and password fields are read only when a
    // click is handled.
    target.editLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editLoginPhone'", EditText.class);
    target.editLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'editLoginPassword'", EditText.class);
    // A missing id or a view of the wrong type fails here, with the field and method names from
    // the text in the message.
    view = Utils.findRequiredView(source, R.id.iv_login_yuan, "field 'ivLoginYuan' and method 'onClick'");
    target.ivLoginYuan = Utils.castView(view, R.id.iv_login_yuan, "field 'ivLoginYuan'", ImageView.class);
    ivLoginYuanView = view;
    // The debouncing listener drops taps that come too quickly after an earlier one, which limits
    // repeated login requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_yhxy, "field 'tvLoginYhxy' and method 'onClick'");
    target.tvLoginYhxy = Utils.castView(view, R.id.tv_login_yhxy, "field 'tvLoginYhxy'", TextView.class);
    tvLoginYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_yszc, "field 'tvLoginYszc' and method 'onClick'");
    target.tvLoginYszc = Utils.castView(view, R.id.tv_login_yszc, "field 'tvLoginYszc'", TextView.class);
    tvLoginYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields and click listeners are set up in the same way for the rest of the clickable views.
    view = Utils.findRequiredView(source, R.id.tv_goToLogin, "field 'tvGoToLogin' and method 'onClick'");
    target.tvGoToLogin = Utils.castView(view, R.id.tv_goToLogin, "field 'tvGoToLogin'", TextView.class);
    tvGoToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "field 'tvLoginRegist' and method 'onClick'");
    target.tvLoginRegist = Utils.castView(view, R.id.tv_login_regist, "field 'tvLoginRegist'", TextView.class);
    tvLoginRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Fails fast when the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity holds no view references
    // afterwards.
    target.editLoginPhone = null;
    target.editLoginPassword = null;
    target.ivLoginYuan = null;
    target.tvLoginYhxy = null;
    target.tvLoginYszc = null;
    target.tvGoToLogin = null;
    target.tvLoginRegist = null;
    target.tvLoginForget = null;

    // Listeners are removed before the references are dropped, so a late tap cannot reach the
    // unbound activity.
    ivLoginYuanView.setOnClickListener(null);
    ivLoginYuanView = null;
    tvLoginYhxyView.setOnClickListener(null);
    tvLoginYhxyView = null;
    tvLoginYszcView.setOnClickListener(null);
    tvLoginYszcView = null;
    tvGoToLoginView.setOnClickListener(null);
    tvGoToLoginView = null;
    tvLoginRegistView.setOnClickListener(null);
    tvLoginRegistView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
  }
}
