/*
 * Binds ten views of a MyQuestionsActivity by resource id into its fields and clears them again on
 * unbind. The one-argument constructor searches under the activity window's decor view, and the
 * two-argument one accepts any root view. Each lookup is required and typed, so a missing id or a
 * widget of the wrong class fails during construction and the error names the field. unbind may
 * run only once per instance.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;
import com.xudq.sideslip.view.MyRecycleview;

public class MyQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; its null value is also what marks the bindings as
   * already cleared.
   */
  private MyQuestionsActivity target;

  @UiThread
  public MyQuestionsActivity_ViewBinding(MyQuestionsActivity target) {
    // The decor view is the root of the whole window, so any id set through the activity's content
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionsActivity_ViewBinding(MyQuestionsActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.radioQuestions = Utils.findRequiredViewAsType(source, R.id.radioQuestions, "field 'radioQuestions'", RadioButton.class);
    target.radioAnswer = Utils.findRequiredViewAsType(source, R.id.radioAnswer, "field 'radioAnswer'", RadioButton.class);
    target.editSearchQuestion = Utils.findRequiredViewAsType(source, R.id.editSearchQuestion, "field 'editSearchQuestion'", EditText.class);
    target.txtToAnswer = Utils.findRequiredViewAsType(source, R.id.txtToAnswer, "field 'txtToAnswer'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", MyRecycleview.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", MyRecycleview.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionsActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields of an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    target.imgLeft = null;
    target.txtTitle = null;
    target.radioQuestions = null;
    target.radioAnswer = null;
    target.editSearchQuestion = null;
    target.txtToAnswer = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.imgRight = null;
    target.imgSearch = null;
  }
}
