/*
 * Binds a DetailActivity's title bar, three header texts and a WebView by id, and sends imgLeft
 * clicks to the activity's no-argument onViewClicked. unbind clears those seven fields and removes
 * imgLeft's listener.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View view2131297794;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // setContentView must be done first, since the lookups run at once against the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on; only imgLeft is
        // wired, so none is needed.
        target.onViewClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtContentTitle = Utils.findRequiredViewAsType(source, R.id.txtContentTitle, "field 'txtContentTitle'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // webView must be an android.webkit.WebView or a subclass, or castView throws
    // IllegalStateException.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.txtContentTitle = null;
    target.txtBankName = null;
    target.txtTime = null;
    // Only the reference is cleared; this method neither stops nor destroys the WebView.
    target.webView = null;

    // unbind assumes the constructor completed, since view2131297794 is dereferenced without a
    // null check.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
  }
}
