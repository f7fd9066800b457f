/*
 * Fills a CalcDialog's view fields from its layout through ButterKnife. The fields are the input
 * and output displays, the ten digit keys, the clear key, the delete image button, the calculate
 * button and the explanation text. Unlike the other dialog bindings here, it sets no click
 * listeners and keeps no views of its own, so unbind only nulls the dialog's fields.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbera.jjrb.caifu.R;

public class CalcDialog_ViewBinding implements Unbinder {
  private CalcDialog target;

  @UiThread
  public CalcDialog_ViewBinding(CalcDialog target) {
    // Binding against the window's decor view requires the dialog's content view to be set first,
    // or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalcDialog_ViewBinding(CalcDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. txtDel must be an
    // ImageButton and btnCalc a Button; every other field here is a TextView.
    target.txtInput = Utils.findRequiredViewAsType(source, R.id.txtInput, "field 'txtInput'", TextView.class);
    target.txtOutput = Utils.findRequiredViewAsType(source, R.id.txtOutput, "field 'txtOutput'", TextView.class);
    target.txtClean = Utils.findRequiredViewAsType(source, R.id.txtClean, "field 'txtClean'", TextView.class);
    target.txtSeven = Utils.findRequiredViewAsType(source, R.id.txtSeven, "field 'txtSeven'", TextView.class);
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txtFour, "field 'txtFour'", TextView.class);
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txtOne, "field 'txtOne'", TextView.class);
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txtDel, "field 'txtDel'", ImageButton.class);
    target.btnCalc = Utils.findRequiredViewAsType(source, R.id.btnCalc, "field 'btnCalc'", Button.class);
    target.txtEight = Utils.findRequiredViewAsType(source, R.id.txtEight, "field 'txtEight'", TextView.class);
    target.txtNine = Utils.findRequiredViewAsType(source, R.id.txtNine, "field 'txtNine'", TextView.class);
    target.txtFive = Utils.findRequiredViewAsType(source, R.id.txtFive, "field 'txtFive'", TextView.class);
    target.txtSix = Utils.findRequiredViewAsType(source, R.id.txtSix, "field 'txtSix'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txtTwo, "field 'txtTwo'", TextView.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txtThree, "field 'txtThree'", TextView.class);
    target.txtZero = Utils.findRequiredViewAsType(source, R.id.txtZero, "field 'txtZero'", TextView.class);
    target.txtCalcExplanation = Utils.findRequiredViewAsType(source, R.id.txtCalcExplanation, "field 'txtCalcExplanation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalcDialog target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the dialog holds no views once
    // unbound. A field added to the constructor needs a matching line here.
    target.txtInput = null;
    target.txtOutput = null;
    target.txtClean = null;
    target.txtSeven = null;
    target.txtFour = null;
    target.txtOne = null;
    target.txtDel = null;
    target.btnCalc = null;
    target.txtEight = null;
    target.txtNine = null;
    target.txtFive = null;
    target.txtSix = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.txtZero = null;
    target.txtCalcExplanation = null;
  }
}
