/*
 * Binds CreateRoomActivity's six view fields under a source view and forwards clicks from the back
 * button and the confirm text to its onClick. The two clickable views are also kept in this
 * object, so unbind can remove their listeners after nulling the activity's fields. unbind may run
 * only once.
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

public class CreateRoomActivity_ViewBinding implements Unbinder {
  private CreateRoomActivity target;

  private View view7f0a03fa;

  private View view7f0a0b40;

  public CreateRoomActivity_ViewBinding(CreateRoomActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public CreateRoomActivity_ViewBinding(final CreateRoomActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException describing the field and handler if head_bar_back is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f0a03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.headBarQuery = Utils.findRequiredViewAsType(source, R.id.head_bar_query, "field 'headBarQuery'", ImageView.class);
    // The field and id keep the home-name spelling, but on this screen the EditText holds the new
    // room's name, which onClick reads.
    target.editCreatHomeName = Utils.findRequiredViewAsType(source, R.id.edit_creat_home_name, "field 'editCreatHomeName'", EditText.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_home_ok, "field 'tvCreatHomeOk' and method 'onClick'");
    target.tvCreatHomeOk = Utils.castView(view, R.id.tv_creat_home_ok, "field 'tvCreatHomeOk'", TextView.class);
    view7f0a0b40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRoomActivity target = this.target;
    // target doubles as the released flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.editCreatHomeName = null;
    target.ll01 = null;
    target.tvCreatHomeOk = null;

    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a0b40.setOnClickListener(null);
    view7f0a0b40 = null;
  }
}
