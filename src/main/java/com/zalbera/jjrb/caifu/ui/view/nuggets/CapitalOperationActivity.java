/*
 * Shows five text details about a financing party and its capital, taken as string extras from the
 * launching intent, under a fixed title. Tapping the left image closes the screen.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;

/**
 * @description 资金运营
 */

public class CapitalOperationActivity extends AppCompatActivity {
    /**
     * Butter Knife fills each annotated field during ButterKnife.bind. Each id must exist in
     * activity_capital_operation, or binding throws.
     */
    @BindView(R.id.txtRiskMeasures)
    TextView txtRiskMeasures;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.imgComparison)
    ImageButton imgComparison;

    @BindView(R.id.txtCapitalManager)
    TextView txtCapitalManager;
    @BindView(R.id.layoutComparison)
    RelativeLayout layoutComparison;
    @BindView(R.id.txtPayment)
    TextView txtPayment;
    @BindView(R.id.txtCompanyName)
    TextView txtCompanyName;
    @BindView(R.id.txtCompanyIntroduce)
    TextView txtCompanyIntroduce;
    @BindView(R.id.txtCapitalPurpose)
    TextView txtCapitalPurpose;
    @BindView(R.id.txtComparisonNum)
    TextView txtComparisonNum;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_operation);
        // Must follow setContentView, because binding searches the view tree that call creates.
        ButterKnife.bind(this);
        txtTitle.setText(R.string.zijinyunying);
        Intent intent = getIntent();
        // These key names must match the extras the launching code puts on the intent.
        // getStringExtra returns null for any missing key.
        String financingParty = intent.getStringExtra("financingParty") ;
        String useFunds = intent.getStringExtra("useFunds") ;
        String sourcePayment = intent.getStringExtra("sourcePayment") ;
        String windControlMeasures = intent.getStringExtra("windControlMeasures") ;
        String assetManager = intent.getStringExtra("assetManager") ;

        // The fields are filled straight from the extras, with no check or fallback for a missing
        // value.
        txtCompanyName.setText(financingParty);
        txtCapitalPurpose.setText(useFunds);
        txtPayment.setText(sourcePayment);
        txtRiskMeasures.setText(windControlMeasures);
        txtCapitalManager.setText(assetManager);
    }
    /**
     * The method takes no View parameter, since only imgLeft is wired to it.
     */
    @OnClick(R.id.imgLeft)
    public void onViewClicked() {
        // finish() closes this screen and returns to whichever activity launched it.
        finish();
    }
}
