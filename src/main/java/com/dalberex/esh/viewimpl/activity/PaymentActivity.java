/*
 * Computes the net fee from intent extras, lets the radio group drive the displayed total and
 * charge, and hands a fee payment to the saving adapter before the gateway redirect. onCreate
 * reads the PaymentGateway parcel, and only when it is present does it derive totalFee, build the
 * URL pieces and register the radio listener. Each selection runs applyCharges, which rewrites the
 * charges field and the total label from the gateway's commission strings. The Proceed button runs
 * submitSelection, which saves a FeePayment whose amount is the total label's text. onPaymentSaved
 * then joins the label text and the returned transaction id into the WebViewActivity URL, and
 * onPgDataReceived can refresh the gateway data and button visibility later.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalberex.esh.adapter.FeePaymentListenerAdapter;
import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.PaymentGateway;
import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.view.PaymentView;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.kems.R;

import java.util.List;

/**
 * Lets the user pick a payment mode, shows the transaction charge for that mode and returns the
 * mode and charge to the caller as the activity result; then saves the payment and opens the
 * gateway page.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentView {

    private SessionManager session;
    /**
     * These three hold consecutive pieces of the gateway URL and are filled in onCreate only when
     * pgData is present; each ends with the next query key, so onPaymentSaved appends the
     * transaction id, user id and amount between them.
     */
    String urlPrefix = "";
    String merchantKey;
    String payerId;
    /**
     * Set by submitSelection to the lowercase mode name that goes both into the activity result
     * and into the saved payment.
     */
    String selectedMode;
    private PaymentGateway pgData;
    private Integer retryCount = 0;
    /**
     * Holds the charge from the most recently applied mode and is returned by submitSelection.
     * Picking a mode whose commission is null charges nothing.
     */
    private Double charges = 0.0;
    /**
     * Net amount before any transaction charge; applyCharges starts every selection from it, so
     * switching modes never stacks one charge on another.
     */
    private Double totalFee;
    private ProgressDialogFragment loadingFragment;

    @BindView(R.id.relativePayment)
    RelativeLayout relativePayment;
    @BindView(R.id.prevBal)
    TextView prevBal;
    /**
     * Keeps showing the net amount set in onCreate, while totalAmt changes with the selected mode.
     */
    @BindView(R.id.payableAmt)
    TextView payableAmt;
    /**
     * Its text, not a recomputed number, is the amount that submitSelection saves and
     * onPaymentSaved sends, so it must hold the charged total when Proceed is pressed.
     */
    @BindView(R.id.totalAmt)
    TextView totalAmt;
    /**
     * Shows the raw commission string of the mode, such as "2%" or "15", not the computed charge.
     */
    @BindView(R.id.txnCharges)
    TextView txnCharges;
    @BindView(R.id.tvTxnCharges)
    TextView tvTxnCharges;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioNet)
    RadioButton radioNet;
    @BindView(R.id.radioNeft)
    RadioButton radioNeft;
    @BindView(R.id.radioCredit)
    RadioButton radioCredit;
    @BindView(R.id.radioDebit)
    RadioButton radioDebit;
    @BindView(R.id.radioCash)
    RadioButton radioCash;
    @BindView(R.id.radioCheque)
    RadioButton radioCheque;
    @BindView(R.id.radioUpi)
    RadioButton radioUpi;
    /**
     * Handled as net banking both when charging and when reporting the selected mode.
     */
    @BindView(R.id.radioMaldives)
    RadioButton radioMaldives;
    @BindView(R.id.btnProceed)
    Button btnProceed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        getResources();

        loadingFragment = new ProgressDialogFragment();

        session = new SessionManager(this);

        // The fee, the URL pieces and the radio listener below are set only when this parcel is
        // present.
        pgData = getIntent().getParcelableExtra("pgData");

        if (pgData != null) {
            // With gateway URL U and merchant id M, the pieces become U?txnid=, &merchant=M&user=
            // and &payer=<username>&amount=.
            urlPrefix = pgData.getPgUrl() + "?txnid=";
            merchantKey = "&merchant=" + pgData.getMerchantId() + "&user=";
            payerId = "&payer=" + session.getUserDetails().getUsername() + "&amount=";
            // Missing extras count as 0.0; for example a fee of 1000, a concession of 100 and a
            // fine of 50 give 950.0, which is shown in both labels.
            totalFee = getIntent().getDoubleExtra("totalFee", 0.0) -
                    getIntent().getDoubleExtra("totalConcession", 0.0) +
                    getIntent().getDoubleExtra("totalFine", 0.0);

            payableAmt.setText(String.valueOf(totalFee));
            totalAmt.setText(String.valueOf(totalFee));

            // Each checked change recomputes from scratch; the listener passes "debitCard", and
            // applyCharges still matches it because it compares ignoring case.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    switch (i) {

                        case R.id.radioCredit:
                            applyCharges("creditcard");
                            break;

                        case R.id.radioDebit:
                            applyCharges("debitCard");
                            break;

                        case R.id.radioNet:
                            applyCharges("netbanking");
                            break;


                        case R.id.radioUpi:
                            applyCharges("upi");
                            break;

                        case R.id.radioCheque:
                            applyCharges("cheque");
                            break;

                        case R.id.radioCash:
                            applyCharges("cash");
                            break;

                        case R.id.radioNeft:
                            applyCharges("neft");
                            break;

                        case R.id.radioMaldives:
                            applyCharges("netbanking");
                            break;

                    }
                }
            });


            // A flag hides its button only when it is null or "0"; any other value shows it.
            if (pgData.getUpiEnable() != null && !pgData.getUpiEnable().equals("0")) {
                radioUpi.setVisibility(View.VISIBLE);
            } else {
                radioUpi.setVisibility(View.GONE);
            }

            if (pgData.getChequeEnable() != null && !pgData.getChequeEnable().equals("0")) {
                radioCheque.setVisibility(View.VISIBLE);
            } else {
                radioCheque.setVisibility(View.GONE);
            }

            if (pgData.getCashEnable() != null && !pgData.getCashEnable().equals("0")) {
                radioCash.setVisibility(View.VISIBLE);
            } else {
                radioCash.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPgDataReceived(PaymentGateway body) {
        // Replaces the commissions and gateway name that applyCharges and submitSelection read
        // later, but leaves totalFee and the URL pieces built in onCreate as they were.
        pgData = body;

        if (pgData.getUpiEnable() != null && !pgData.getUpiEnable().equals("0")) {
            radioUpi.setVisibility(View.VISIBLE);
        } else {
            radioUpi.setVisibility(View.GONE);
        }

        if (pgData.getChequeEnable() != null && !pgData.getChequeEnable().equals("0")) {
            radioCheque.setVisibility(View.VISIBLE);
        } else {
            radioCheque.setVisibility(View.GONE);
        }

        if (pgData.getCashEnable() != null && !pgData.getCashEnable().equals("0")) {
            radioCash.setVisibility(View.VISIBLE);
        } else {
            radioCash.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (loadingFragment != null)
            loadingFragment.show(getFragmentManager(), "Loading...");
    }

    @Override
    public void hideLoading() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    @Override
    public void onPaymentSaved(ConcessionResponse response) {

        Toast.makeText(this, "Pg Data Saved Successfully.", Toast.LENGTH_SHORT).show();

        // The result has the form
        // <pgUrl>?txnid=T&merchant=M&user=<userId>&payer=<username>&amount=969.0, with the amount
        // read from the total label again.
        String url = urlPrefix + response.getTxnId() + merchantKey + session.getUserDetails().getUserId() + payerId + totalAmt.getText().toString();

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        // Finishing hands the result set in submitSelection back to the caller and takes this
        // screen off the back stack.
        finish();
    }

    @OnClick(R.id.btnProceed)
    public void onClickProceed(View view) {
        switch (view.getId()) {
            case R.id.btnProceed:
                submitSelection();
                break;
        }
    }


    /**
     * Every branch follows one rule: a commission ending in '%' is a percentage of totalFee,
     * otherwise it is a flat amount, and the label shows totalFee plus that charge. For "2%" on
     * 950.0, charges = 950.0 * 2 / 100 = 19.0 and the total reads 969.0; for "15" the charge is
     * 15.0 and the total 965.0. A commission must be non-empty and, without its '%', parse as a
     * double. The method needs pgData and totalFee, which onCreate sets before it registers the
     * listener.
     */
    private void applyCharges(String mode) {
        // Reset first, so a null commission or a debit payment of 2000 or less ends with no charge
        // and the net total.
        charges = 0.0;
        totalAmt.setText(String.valueOf(totalFee));

        String creditCardCommission = pgData.getCcCommission();
        String netBankingCommission = pgData.getNbCommission();
        String debitCardCommission = pgData.getDcCommission();
        String upiCommission = pgData.getUpCommission();
        String cashCommission = pgData.getCashCommission();
        String chequeCommission = pgData.getChequeCommission();
        String neftCommission = pgData.getNeftCommission();

        if (mode.equalsIgnoreCase("creditcard")) {

            if (creditCardCommission == null) {
                return;
            }

            Double percentage;

            // Only the last character decides the form, so "2%" is read as a percentage and "2.5"
            // as a flat amount.
            if (creditCardCommission.charAt(creditCardCommission.length() - 1) == '%') {
                percentage = Double.valueOf(creditCardCommission.substring(0, creditCardCommission.length() - 1));
                charges = Double.valueOf(totalFee) * percentage / 100;
            } else {
                charges = Double.valueOf(creditCardCommission);
            }

            Double totalWithCharges = totalFee + charges;
            totalAmt.setText(String.valueOf(totalWithCharges));
            txnCharges.setVisibility(View.VISIBLE);
            tvTxnCharges.setVisibility(View.VISIBLE);
            txnCharges.setText(creditCardCommission);
        } else if (mode.equalsIgnoreCase("debitcard")) {

            if (debitCardCommission == null) {
                return;
            }

            // Debit card charges apply only above 2000
            if (totalFee > 2000) {

                Double percentage;

                if (debitCardCommission.charAt(debitCardCommission.length() - 1) == '%') {
                    percentage = Double.valueOf(debitCardCommission.substring(0, debitCardCommission.length() - 1));
                    charges = Double.valueOf(totalFee) * percentage / 100;
                } else {
                    charges = Double.valueOf(debitCardCommission);
                }

                Double totalWithCharges = totalFee + charges;
                totalAmt.setText(String.valueOf(totalWithCharges));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(debitCardCommission);
            } else {
                // At 2000 or below the total stays net and the charge label reads "0.0", whatever
                // the debit commission is.
                totalAmt.setText(String.valueOf(totalFee));
                txnCharges.setText("0.0");
            }
        } else if (mode.equalsIgnoreCase("netbanking")) {

            if (netBankingCommission != null) {

                Double percentage;

                if (netBankingCommission.charAt(netBankingCommission.length() - 1) == '%') {
                    percentage = Double.valueOf(netBankingCommission.substring(0, netBankingCommission.length() - 1));
                    charges = Double.valueOf(totalFee) * percentage / 100;
                } else {
                    charges = Double.valueOf(netBankingCommission);
                }

                Double totalWithCharges = totalFee + charges;
                totalAmt.setText(String.valueOf(totalWithCharges));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(netBankingCommission);
            }
        } else if (mode.equalsIgnoreCase("upi")) {

            if (upiCommission != null) {

                Double percentage;

                if (upiCommission.charAt(upiCommission.length() - 1) == '%') {
                    percentage = Double.valueOf(upiCommission.substring(0, upiCommission.length() - 1));
                    charges = Double.valueOf(totalFee) * percentage / 100;
                } else {
                    charges = Double.valueOf(upiCommission);
                }

                Double totalWithCharges = totalFee + charges;
                totalAmt.setText(String.valueOf(totalWithCharges));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(upiCommission);
            }
        } else if (mode.equalsIgnoreCase("cheque")) {

            if (chequeCommission != null) {

                Double percentage;

                if (chequeCommission.charAt(chequeCommission.length() - 1) == '%') {
                    percentage = Double.valueOf(chequeCommission.substring(0, chequeCommission.length() - 1));
                    charges = Double.valueOf(totalFee) * percentage / 100;
                } else {
                    charges = Double.valueOf(chequeCommission);
                }

                Double totalWithCharges = totalFee + charges;
                totalAmt.setText(String.valueOf(totalWithCharges));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(chequeCommission);
            }
        } else if (mode.equalsIgnoreCase("cash")) {

            if (cashCommission != null) {

                Double percentage;

                if (cashCommission.charAt(cashCommission.length() - 1) == '%') {
                    percentage = Double.valueOf(cashCommission.substring(0, cashCommission.length() - 1));
                    charges = Double.valueOf(totalFee) * percentage / 100;
                } else {
                    charges = Double.valueOf(cashCommission);
                }

                Double totalWithCharges = totalFee + charges;
                totalAmt.setText(String.valueOf(totalWithCharges));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(cashCommission);
            }
        } else if (mode.equalsIgnoreCase("neft")) {

            if (neftCommission != null) {

                Double percentage;

                if (neftCommission.charAt(neftCommission.length() - 1) == '%') {
                    percentage = Double.valueOf(neftCommission.substring(0, neftCommission.length() - 1));
                    charges = Double.valueOf(totalFee) * percentage / 100;
                } else {
                    charges = Double.valueOf(neftCommission);
                }

                Double totalWithCharges = totalFee + charges;
                totalAmt.setText(String.valueOf(totalWithCharges));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(neftCommission);
            }
        }

    }


    /**
     * Maps the checked button to a mode name, stores the mode and charge for the caller and asks
     * the adapter to save the payment; nothing is saved when no button is checked.
     */
    private void submitSelection() {

        // getCheckedRadioButtonId returns -1 when nothing is checked, and generated view ids are
        // positive, so the test below separates the two cases.
        int selectedID = radioGroup.getCheckedRadioButtonId();

        if (selectedID >= 0) {

            switch (selectedID) {

                // Both net banking buttons report "netbanking", the same mode that applyCharges
                // used for them.
                case R.id.radioMaldives:
                case R.id.radioNet:
                    selectedMode = "netbanking";
                    break;

                case R.id.radioCredit:
                    selectedMode = "creditcard";
                    break;

                case R.id.radioDebit:
                    selectedMode = "debitcard";
                    break;

                case R.id.radioUpi:
                    selectedMode = "upi";
                    break;

                case R.id.radioCheque:
                    selectedMode = "cheque";
                    break;

                case R.id.radioCash:
                    selectedMode = "cash";
                    break;

                case R.id.radioNeft:
                    selectedMode = "neft";
                    break;
            }

            Intent intent = new Intent();
            intent.putExtra("selectedPaymentMode", selectedMode);
            // Holds what the last applyCharges computed for the checked mode, or 0.0 when it
            // charged nothing.
            intent.putExtra("charges", charges);
            // The result reaches the caller only when the activity finishes, which onPaymentSaved
            // does.
            setResult(1, intent);
            FeePayment payment = new FeePayment();
            payment.setTag(getString(R.string.tag_save_payment));
            payment.setStudentId(session.getUserDetails().getGid());
            // The caller must put feesIds as a serializable List<Long>; the generic cast is
            // unchecked.
            payment.setFeesIds((List<Long>) getIntent().getSerializableExtra("feesIds"));
            payment.setBranchId(session.getUserDetails().getBranchId());
            // The label text, for example "969.0", already includes the transaction charge.
            payment.setAmount(totalAmt.getText().toString());
            // Reads pgData directly, so onCreate or onPgDataReceived must have set it.
            payment.setPayMethod(pgData.getPgName());
            payment.setPayMode(selectedMode);
            // The adapter is given this activity as its PaymentView.
            new FeePaymentListenerAdapter(this).savePayment(payment, getString(R.string.base_urll));
        } else {
            String msg = "Please select payment type.";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
