/*
 * Connects the password-change screen's views to a ChangePasswordActivity's fields and sends
 * clicks from three of them to its onClick. The constructor finds each id under the source view,
 * checks its widget type and stores it in the activity. The three clickable views are also kept
 * here, and unbind reverses all of this once per binding.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks a binding that has
   * already been released.
   */
  private ChangePasswordActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity's fields
   * before it detaches the listeners from these views.
   */
  private View view7f0a03fa;

  private View view7f0a0b96;

  private View view7f0a0c24;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f0a03fa = view;
    // The debouncing wrapper suppresses rapid repeat clicks and forwards the view to the shared
    // onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editRegistSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_regist_smsCode, "field 'editRegistSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onClick'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    view7f0a0c24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editRegistPassword = Utils.findRequiredViewAsType(source, R.id.edit_regist_password, "field 'editRegistPassword'", EditText.class);
    target.editRegistPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_regist_password_again, "field 'editRegistPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goToLogin, "field 'tvGoToLogin' and method 'onClick'");
    target.tvGoToLogin = Utils.castView(view, R.id.tv_goToLogin, "field 'tvGoToLogin'", TextView.class);
    view7f0a0b96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.tvPhone = null;
    target.editRegistSmsCode = null;
    target.tvPhoneCode = null;
    target.editRegistPassword = null;
    target.editRegistPasswordAgain = null;
    target.tvGoToLogin = null;

    // Removes the listeners, whose anonymous classes hold the activity, so these views no longer
    // reach it.
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a0c24.setOnClickListener(null);
    view7f0a0c24 = null;
    view7f0a0b96.setOnClickListener(null);
    view7f0a0b96 = null;
  }
}
