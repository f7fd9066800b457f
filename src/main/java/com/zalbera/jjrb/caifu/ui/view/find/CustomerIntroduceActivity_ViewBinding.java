/*
 * Binds the customer introduction screen's views into the fields of a CustomerIntroduceActivity
 * and later releases them. The constructor looks up each view by resource id under a root view,
 * casts it to the field's type and assigns it. Six of these views also get a debounced click
 * listener that forwards to the activity's onViewClicked. Those six views are kept in fields of
 * their own so unbind can detach the listeners. Construction must happen once the activity's
 * layout is in place, and unbind may be called only once.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.widget.RadarView;

public class CustomerIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private CustomerIntroduceActivity target;

  /**
   * The view fields named by number hold the six clickable views so unbind can remove their
   * listeners; the other views get no listener and so need no such handle.
   */
  private View view2131296575;

  private View view2131296410;

  private View view2131296556;

  private View view2131296547;

  private View view2131296642;

  private View view2131297616;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found; the activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public CustomerIntroduceActivity_ViewBinding(CustomerIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing from source or the view is not of the expected
   * class, and the quoted description names the field in the message; a layout change that drops
   * or retypes one of these ids fails here at bind time rather than later.
   */
  @UiThread
  public CustomerIntroduceActivity_ViewBinding(final CustomerIntroduceActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it carries the looked-up view through the cast, the stored
    // handle and the listener registration.
    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    view2131296575 = view;
    // The debouncing listener filters a click that arrives while an earlier one is still being
    // handled, then hands the view to onViewClicked; all six listeners call the same method, so
    // that method has to tell the views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txtCustomerName, "field 'txtCustomerName'", TextView.class);
    target.txtIndustry = Utils.findRequiredViewAsType(source, R.id.txtIndustry, "field 'txtIndustry'", TextView.class);
    target.txtRegion = Utils.findRequiredViewAsType(source, R.id.txtRegion, "field 'txtRegion'", TextView.class);
    target.txtStage = Utils.findRequiredViewAsType(source, R.id.txtStage, "field 'txtStage'", TextView.class);
    target.txtCompanyIntroduceTitle = Utils.findRequiredViewAsType(source, R.id.txtCompanyIntroduceTitle, "field 'txtCompanyIntroduceTitle'", TextView.class);
    target.projectWebsite = Utils.findRequiredViewAsType(source, R.id.projectWebsite, "field 'projectWebsite'", TextView.class);
    // editInput is bound as a TextView and given a click listener, so tapping it goes through
    // onViewClicked like the image buttons.
    view = Utils.findRequiredView(source, R.id.editInput, "field 'editInput' and method 'onViewClicked'");
    target.editInput = Utils.castView(view, R.id.editInput, "field 'editInput'", TextView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEmoji, "field 'imgEmoji' and method 'onViewClicked'");
    target.imgEmoji = Utils.castView(view, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RadarView is the app's own widget; the cast passes only if the layout declares that class or
    // a subclass at this id.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtLegalPerson = Utils.findRequiredViewAsType(source, R.id.txtLegalPerson, "field 'txtLegalPerson'", TextView.class);
    target.txtRegisteredTime = Utils.findRequiredViewAsType(source, R.id.txtRegisteredTime, "field 'txtRegisteredTime'", TextView.class);
    target.txtRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.txtRegisteredCapital, "field 'txtRegisteredCapital'", TextView.class);
    target.txtCompanyValuation = Utils.findRequiredViewAsType(source, R.id.txtCompanyValuation, "field 'txtCompanyValuation'", TextView.class);
    target.txtCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.txtCompanyIntroduce, "field 'txtCompanyIntroduce'", TextView.class);
    target.teamIntroduce = Utils.findRequiredViewAsType(source, R.id.teamIntroduce, "field 'teamIntroduce'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageButton.class);
    target.txtMessageNum = Utils.findRequiredViewAsType(source, R.id.txtMessageNum, "field 'txtMessageNum'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'layoutMessage'", RelativeLayout.class);
    // txtMoreComment is the sixth and last view given a click handler; its handle is kept in
    // view2131297616.
    view = Utils.findRequiredView(source, R.id.txtMoreComment, "field 'txtMoreComment' and method 'onViewClicked'");
    target.txtMoreComment = Utils.castView(view, R.id.txtMoreComment, "field 'txtMoreComment'", TextView.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overallRank = Utils.findRequiredViewAsType(source, R.id.overallRank, "field 'overallRank'", RatingBar.class);
    target.industryRank = Utils.findRequiredViewAsType(source, R.id.industryRank, "field 'industryRank'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerIntroduceActivity target = this.target;
    // A second unbind call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used for the rest, so any later call sees
    // the binding as cleared.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbind.
    target.txtTitle = null;
    target.imgLeft = null;
    target.txtRight = null;
    target.txtCustomerName = null;
    target.txtIndustry = null;
    target.txtRegion = null;
    target.txtStage = null;
    target.txtCompanyIntroduceTitle = null;
    target.projectWebsite = null;
    target.editInput = null;
    target.imgEmoji = null;
    target.imgCollection = null;
    target.imgShare = null;
    target.radarView = null;
    target.recyclerView = null;
    target.txtLegalPerson = null;
    target.txtRegisteredTime = null;
    target.txtRegisteredCapital = null;
    target.txtCompanyValuation = null;
    target.txtCompanyIntroduce = null;
    target.teamIntroduce = null;
    target.phoneNum = null;
    target.imgMessage = null;
    target.txtMessageNum = null;
    target.layoutMessage = null;
    target.txtMoreComment = null;
    target.overallRank = null;
    target.industryRank = null;

    // Removing each listener drops the anonymous instances, which hold a reference to target, so
    // the views no longer keep the activity reachable; each handle is then nulled.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
  }
}
