/*
 * Wires RegistActivity's annotated fields and its single onClick handler to views found under a
 * root view, and undoes that wiring in unbind. The constructor looks up each id as a required view
 * and casts it to the field's type. For the six clickable ids it also keeps the view in its own
 * field and installs a debouncing listener that forwards to target.onClick. unbind clears the
 * target's fields and those listeners, and a second call throws.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a later unbind detect that the bindings are already cleared.
   */
  private RegistActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View tvPhoneCodeView;

  private View ivLoginYuanView;

  private View tvLoginYhxyView;

  private View tvLoginYszcView;

  private View tvGoToLoginView;

  private View ivBackView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the description string names the field in
    // the error.
    target.editRegistPhone = Utils.findRequiredViewAsType(source, R.id.edit_regist_phone, "field 'editRegistPhone'", EditText.class);
    target.editRegistSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_regist_smsCode, "field 'editRegistSmsCode'", EditText.class);
    // The lookup and the cast are split because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onClick'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeView = view;
    // The debouncing listener ignores taps that come in rapid succession, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which tells the sources apart by view id.
        target.onClick(p0);
      }
    });
    target.editRegistPassword = Utils.findRequiredViewAsType(source, R.id.edit_regist_password, "field 'editRegistPassword'", EditText.class);
    target.editRegistPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_regist_password_again, "field 'editRegistPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_yuan, "field 'ivLoginYuan' and method 'onClick'");
    target.ivLoginYuan = Utils.castView(view, R.id.iv_login_yuan, "field 'ivLoginYuan'", ImageView.class);
    ivLoginYuanView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_goToLogin, "field 'tvGoToLogin' and method 'onClick'");
    target.tvGoToLogin = Utils.castView(view, R.id.tv_goToLogin, "field 'tvGoToLogin'", TextView.class);
    tvGoToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view takes no clicks, so it is only looked up and cast.
    target.llYhxy = Utils.findRequiredViewAsType(source, R.id.ll_yhxy, "field 'llYhxy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRegistPhone = null;
    target.editRegistSmsCode = null;
    target.tvPhoneCode = null;
    target.editRegistPassword = null;
    target.editRegistPasswordAgain = null;
    target.ivLoginYuan = null;
    target.tvLoginYhxy = null;
    target.tvLoginYszc = null;
    target.tvGoToLogin = null;
    target.ivBack = null;
    target.llYhxy = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    ivLoginYuanView.setOnClickListener(null);
    ivLoginYuanView = null;
    tvLoginYhxyView.setOnClickListener(null);
    tvLoginYhxyView = null;
    tvLoginYszcView.setOnClickListener(null);
    tvLoginYszcView = null;
    tvGoToLoginView.setOnClickListener(null);
    tvGoToLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
