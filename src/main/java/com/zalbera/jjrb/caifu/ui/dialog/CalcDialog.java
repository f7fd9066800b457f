/*
 * Shows a keypad dialog that builds a whole number from digit taps and, on Calc, turns it into an
 * interest figure using the rate and term from the map passed in. onCreate picks the term key and
 * the explanation text by type ("bank" or anything else) and stores rate and term in fields that
 * onClick reads later. Each Calc result and each Clear is reported to selectEvent through calc as
 * a string, so the caller's copy of the result follows the dialog.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.SelectEvent;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.Utils;

import java.util.Map;

public class CalcDialog  extends Dialog implements View.OnClickListener {
    @BindView(R.id.txtInput)
    TextView txtInput;
    @BindView(R.id.txtOutput)
    TextView txtOutput;
    @BindView(R.id.txtClean)
    TextView txtClean;
    @BindView(R.id.txtSeven)
    TextView txtSeven;
    @BindView(R.id.txtFour)
    TextView txtFour;
    @BindView(R.id.txtOne)
    TextView txtOne;
    @BindView(R.id.txtDel)
    ImageButton txtDel;
    @BindView(R.id.btnCalc)
    Button btnCalc;
    @BindView(R.id.txtEight)
    TextView txtEight;
    @BindView(R.id.txtNine)
    TextView txtNine;
    @BindView(R.id.txtFive)
    TextView txtFive;
    @BindView(R.id.txtSix)
    TextView txtSix;
    @BindView(R.id.txtTwo)
    TextView txtTwo;
    @BindView(R.id.txtThree)
    TextView txtThree;
    @BindView(R.id.txtZero)
    TextView txtZero;
    @BindView(R.id.txtCalcExplanation)
    TextView txtCalcExplanation;
    Context context;
    /**
     * Only "bank" is tested for; any other value, null included, takes the else path with the 12
     * divisor.
     */
    String type;
    Map<String,Object> mp;
    SelectEvent selectEvent;

    /**
     * Read once in onCreate, from investmentDays for bank or productDeadline otherwise; a zero
     * here makes Calc report 0.0.
     */
    int investmentTerm;
    /**
     * A percentage: Calc divides it by 100, so 4.5 means 4.5 percent.
     */
    double expectedReturn;

    public CalcDialog(Context context, int themeResId, String type,Map<String,Object> mp,SelectEvent selectEvent) {
        super(context, themeResId);
        this.context=context;
        this.type=type;
        this.mp=mp;
        this.selectEvent=selectEvent;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calc);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // layout just set; the listener calls below would otherwise hit null fields.
        ButterKnife.bind(this);

        txtOne.setOnClickListener(this);
        txtTwo.setOnClickListener(this);
        txtThree.setOnClickListener(this);
        txtFour.setOnClickListener(this);
        txtFive.setOnClickListener(this);
        txtSix.setOnClickListener(this);
        txtSeven.setOnClickListener(this);
        txtEight.setOnClickListener(this);
        txtNine.setOnClickListener(this);
        txtClean.setOnClickListener(this);
        txtZero.setOnClickListener(this);
        txtDel.setOnClickListener(this);
        btnCalc.setOnClickListener(this);
        if("bank".equals(type)){
            txtCalcExplanation.setText(R.string.bank_calc_explanation);
            expectedReturn = Utils.To_Double(mp.get("expectedReturn"),2);
            investmentTerm = Utils.To_Int(mp.get("investmentDays"));
        }else {
            investmentTerm = Utils.To_Int(mp.get("productDeadline"));
            txtCalcExplanation.setText(R.string.trust_calc_explanation);
            expectedReturn = Utils.To_Double(mp.get("expectedReturn"),2);
        }
    }

    /**
     * Appends one digit arithmetically rather than as text: the current value is multiplied by 10
     * and the digit is added, so 12 followed by 3 gives 120 + 3 = 123. The sum is a long, and the
     * shown text is rewritten whole on each tap.
     */
    private void setInput(String input){
        long oldData = Utils.To_Long(txtInput.getText());
        long shiftedValue = oldData*10;
        int newData = Utils.To_Int(input);
        txtInput.setText(Utils.To_String(shiftedValue + newData));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtOne:
                setInput("1");
                break;
            case R.id.txtTwo:
                setInput("2");
                break;
            case R.id.txtThree:
                setInput("3");
                break;
            case R.id.txtFour:
                setInput("4");
                break;
            case R.id.txtFive:
                setInput("5");
                break;
            case R.id.txtSix:
                setInput("6");
                break;
            case R.id.txtSeven:
                setInput("7");
                break;
            case R.id.txtEight:
                setInput("8");
                break;
            case R.id.txtNine:
                setInput("9");
                break;
            // Clear also sends an empty string to selectEvent, so a listener showing the last
            // result is reset along with both fields.
            case R.id.txtClean:
                txtInput.setText("");
                txtOutput.setText("");
                selectEvent.calc("");
                break;
            case R.id.txtZero:
                setInput("0");
                break;
            // Delete removes the last character as text. Unlike Clear and Calc, it does not notify
            // selectEvent or touch the output.
            case R.id.txtDel:
                String input = Utils.To_String(txtInput.getText());
                if(!"".equals(input)){
                    txtInput.setText(input.substring(0,input.length()-1));
                }
                break;
            case R.id.btnCalc:
                double result = 0d;
                if("bank".equals(type)){
                    // Simple interest over days: amount * (rate / 100) * term / 365. For 10000 at
                    // 4.5 over 90 that is 10000 * 0.045 * 90 / 365, about 110.958, which is then
                    // passed to Utils.To_Double with 2.
                    if(investmentTerm != 0){
                        result= Utils.To_Double((Utils.To_Long(txtInput.getText()) * (expectedReturn/100) * investmentTerm / 365),2);
                    }
                    txtOutput.setText(result+"");
                }else{
                    // Same formula with 12 in place of 365: 10000 at 6 with a term of 12 gives
                    // 10000 * 0.06 * 12 / 12 = 600.
                    if(investmentTerm != 0) {
                        result = Utils.To_Double((Utils.To_Long(txtInput.getText()) * (expectedReturn / 100) * investmentTerm / 12), 2);
                    }
                    txtOutput.setText(result+"");
                }
                LogTool.INSTANCE.i("result "+ result);
                // The listener receives the result even when it stayed 0.0 because the term was
                // zero.
                selectEvent.calc(result+"");
                break;
        }
    }
}
