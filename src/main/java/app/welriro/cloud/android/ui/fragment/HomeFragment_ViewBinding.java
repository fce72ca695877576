/*
 * Finds HomeFragment's views by id in the given root and assigns them to its fields, failing if a
 * required view is missing or has the wrong type. Three layouts and one text view pass their
 * clicks to the fragment's onClick through debouncing listeners. The views are kept in fields so
 * that unbind can detach those listeners. unbind nulls every bound field and may run only once.
 */
package app.welriro.cloud.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welriro.cloud.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The click views are kept only so that unbind can remove their listeners.
   */
  private View wcbfClickView;

  private View cfClickView;

  private View jjbfClickView;

  private View gdClickView;

  /**
   * Each lookup names the field, and the method where one applies, so that a missing view produces
   * a clear error message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.ivHomeWcbf = Utils.findRequiredViewAsType(source, R.id.iv_home_wcbf, "field 'ivHomeWcbf'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_home_wcbf, "field 'rlHomeWcbf' and method 'onClick'");
    target.rlHomeWcbf = Utils.castView(view, R.id.rl_home_wcbf, "field 'rlHomeWcbf'", RelativeLayout.class);
    wcbfClickView = view;
    // The debouncing listener drops rapid repeat taps before it forwards the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHomeCf = Utils.findRequiredViewAsType(source, R.id.iv_home_cf, "field 'ivHomeCf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_cf, "field 'rlHomeCf' and method 'onClick'");
    target.rlHomeCf = Utils.castView(view, R.id.rl_home_cf, "field 'rlHomeCf'", RelativeLayout.class);
    cfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHomeJjbf = Utils.findRequiredViewAsType(source, R.id.iv_home_jjbf, "field 'ivHomeJjbf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_jjbf, "field 'rlHomeJjbf' and method 'onClick'");
    target.rlHomeJjbf = Utils.castView(view, R.id.rl_home_jjbf, "field 'rlHomeJjbf'", RelativeLayout.class);
    jjbfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_gd, "field 'tvHomeGd' and method 'onClick'");
    target.tvHomeGd = Utils.castView(view, R.id.tv_home_gd, "field 'tvHomeGd'", TextView.class);
    gdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvIpc = Utils.findRequiredViewAsType(source, R.id.rv_ipc, "field 'rvIpc'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeWcbf = null;
    target.rlHomeWcbf = null;
    target.ivHomeCf = null;
    target.rlHomeCf = null;
    target.ivHomeJjbf = null;
    target.rlHomeJjbf = null;
    target.tvHomeGd = null;
    target.rvIpc = null;
    target.llNodata = null;

    // Detaching the listeners stops these views from holding on to the fragment after it is
    // unbound.
    wcbfClickView.setOnClickListener(null);
    wcbfClickView = null;
    cfClickView.setOnClickListener(null);
    cfClickView = null;
    jjbfClickView.setOnClickListener(null);
    jjbfClickView = null;
    gdClickView.setOnClickListener(null);
    gdClickView = null;
  }
}
