/*
 * Attaches the create-home screen's ten views to CreateHomeActivity fields and sends clicks from
 * four of them to its onClick: the back button, the address text, the extra-room text and the
 * confirm text. Each lookup starts from the given source view and checks the widget type. The four
 * clickable views are also held here, so unbind can detach them after clearing the activity's
 * fields. A binding can be released just once.
 */
package app.welriro.cloud.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.RecyclerViewForScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateHomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-released marker.
   */
  private CreateHomeActivity target;

  private View view7f0a03fa;

  private View view7f0a0b3f;

  private View view7f0a0b40;

  private View view7f0a0b41;

  public CreateHomeActivity_ViewBinding(CreateHomeActivity target) {
    // Searches the window's decor view, so the activity's content must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateHomeActivity_ViewBinding(final CreateHomeActivity target, View source) {
    this.target = target;

    View view;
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
    target.editCreatHomeName = Utils.findRequiredViewAsType(source, R.id.edit_creat_home_name, "field 'editCreatHomeName'", EditText.class);
    // Uses findRequiredView rather than findRequiredViewAsType because the plain View is needed
    // for setOnClickListener and is kept in view7f0a0b3f for unbind.
    view = Utils.findRequiredView(source, R.id.tv_creat_home_address, "field 'tvCreatHomeAddress' and method 'onClick'");
    target.tvCreatHomeAddress = Utils.castView(view, R.id.tv_creat_home_address, "field 'tvCreatHomeAddress'", TextView.class);
    view7f0a0b3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
    target.tvFangjian = Utils.findRequiredViewAsType(source, R.id.tv_fangjian, "field 'tvFangjian'", TextView.class);
    // Cast to RecyclerViewForScrollView, so the layout must use that class at this id, or the
    // lookup throws.
    target.rvCreatHome = Utils.findRequiredViewAsType(source, R.id.rv_creat_home, "field 'rvCreatHome'", RecyclerViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_home_other, "field 'tvCreatHomeOther' and method 'onClick'");
    target.tvCreatHomeOther = Utils.castView(view, R.id.tv_creat_home_other, "field 'tvCreatHomeOther'", TextView.class);
    view7f0a0b41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creat_home_ok, "field 'tvCreatHomeOk' and method 'onClick'");
    target.tvCreatHomeOk = Utils.castView(view, R.id.tv_creat_home_ok, "field 'tvCreatHomeOk'", TextView.class);
    view7f0a0b40 = view;
    // Forwards debounced clicks like the other buttons; the activity's onClick picks the action by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateHomeActivity target = this.target;
    // Throws on a repeat call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.headBarQuery = null;
    target.editCreatHomeName = null;
    target.tvCreatHomeAddress = null;
    target.ll01 = null;
    target.tvFangjian = null;
    target.rvCreatHome = null;
    target.tvCreatHomeOther = null;
    target.tvCreatHomeOk = null;

    // Detaching the listeners drops the references to the activity that their anonymous classes
    // hold.
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a0b3f.setOnClickListener(null);
    view7f0a0b3f = null;
    view7f0a0b41.setOnClickListener(null);
    view7f0a0b41 = null;
    view7f0a0b40.setOnClickListener(null);
    view7f0a0b40 = null;
  }
}
