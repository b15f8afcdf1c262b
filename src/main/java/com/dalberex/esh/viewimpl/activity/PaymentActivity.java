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
    String urlPrefix = "";
    String merchantKey;
    String payerId;
    String selectedMode;
    private PaymentGateway pgData;
    private Integer retryCount = 0;
    /**
     * Holds the charge from the most recently applied mode and is returned by submitSelection.
     * Picking a mode whose commission is null charges nothing.
     */
    private Double charges = 0.0;
    /**
     * Set only when the intent carries "pgData". Otherwise it stays null and applyCharges cannot
     * compute a total.
     */
    private Double totalFee;
    private ProgressDialogFragment loadingFragment;

    @BindView(R.id.relativePayment)
    RelativeLayout relativePayment;
    @BindView(R.id.prevBal)
    TextView prevBal;
    @BindView(R.id.payableAmt)
    TextView payableAmt;
    @BindView(R.id.totalAmt)
    TextView totalAmt;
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

        pgData = getIntent().getParcelableExtra("pgData");

        if (pgData != null) {
            urlPrefix = pgData.getPgUrl() + "?txnid=";
            merchantKey = "&merchant=" + pgData.getMerchantId() + "&user=";
            payerId = "&payer=" + session.getUserDetails().getUsername() + "&amount=";
            // Payable amount is fee minus concession plus fine, each defaulting to 0.0 when the
            // extra is absent. Example: fee 5000, concession 500, fine 100 gives 4600.0.
            totalFee = getIntent().getDoubleExtra("totalFee", 0.0) -
                    getIntent().getDoubleExtra("totalConcession", 0.0) +
                    getIntent().getDoubleExtra("totalFine", 0.0);

            payableAmt.setText(String.valueOf(totalFee));
            totalAmt.setText(String.valueOf(totalFee));

            // Each checked mode recomputes the charge against the base totalFee, so switching
            // modes never stacks charges.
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


            // A mode is shown unless its enable flag is null or exactly "0". Any other value,
            // including an empty string, shows it.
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

    /**
     * Repeats the visibility rules from onCreate for gateway data that arrives later. The charge
     * listener is registered only in onCreate.
     */
    @Override
    public void onPgDataReceived(PaymentGateway body) {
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

        // The URL is plain concatenation with no separators, so every part must already be in the
        // exact form the payment page expects. The amount comes from the label text, so it
        // includes any applied charge.
        String url = urlPrefix + response.getTxnId() + merchantKey + session.getUserDetails().getUserId() + payerId + totalAmt.getText().toString();

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        // Finishing here means going back from the web view skips this screen.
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
     * A commission ending in '%' is a percentage of totalFee; any other value is a flat amount.
     * Example: "2%" on 4600 gives 92.0 and a total of 4692.0, while "25" gives 25.0 and 4625.0. An
     * empty commission string throws on charAt, and non-numeric text throws NumberFormatException.
     */
    private void applyCharges(String s) {
        charges = 0.0;
        totalAmt.setText(String.valueOf(totalFee));

        String charges3 = pgData.getCcCommission();
        String charges5 = pgData.getNbCommission();
        String charges2 = pgData.getDcCommission();
        String charges4 = pgData.getUpCommission();
        String charges2b = pgData.getCashCommission();
        String charges2c = pgData.getChequeCommission();
        String charges2a = pgData.getNeftCommission();

        if (s.equalsIgnoreCase("creditcard")) {

            if (charges3 == null) {
                return;
            }

            Double dps3;

            if (charges3.charAt(charges3.length() - 1) == '%') {
                dps3 = Double.valueOf(charges3.substring(0, charges3.length() - 1));
                charges = Double.valueOf(totalFee) * dps3 / 100;
            } else {
                charges = Double.valueOf(charges3);
            }

            Double totalFee4 = totalFee + charges;
            totalAmt.setText(String.valueOf(totalFee4));
            txnCharges.setVisibility(View.VISIBLE);
            tvTxnCharges.setVisibility(View.VISIBLE);
            // The label shows the raw commission text, such as "2%", rather than the computed
            // charge.
            txnCharges.setText(charges3);
        } else if (s.equalsIgnoreCase("debitcard")) {

            if (charges2 == null) {
                return;
            }

            // Debit card charges apply only above 2000
            if (totalFee > 2000) {

                Double dps2;

                if (charges2.charAt(charges2.length() - 1) == '%') {
                    dps2 = Double.valueOf(charges2.substring(0, charges2.length() - 1));
                    charges = Double.valueOf(totalFee) * dps2 / 100;
                } else {
                    charges = Double.valueOf(charges2);
                }

                Double totalFee5 = totalFee + charges;
                totalAmt.setText(String.valueOf(totalFee5));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(charges2);
            } else {
                totalAmt.setText(String.valueOf(totalFee));
                txnCharges.setText("0.0");
            }
        } else if (s.equalsIgnoreCase("netbanking")) {

            if (charges5 != null) {

                Double dps5;

                if (charges5.charAt(charges5.length() - 1) == '%') {
                    dps5 = Double.valueOf(charges5.substring(0, charges5.length() - 1));
                    charges = Double.valueOf(totalFee) * dps5 / 100;
                } else {
                    charges = Double.valueOf(charges5);
                }

                Double totalFee6 = totalFee + charges;
                totalAmt.setText(String.valueOf(totalFee6));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(charges5);
            }
        } else if (s.equalsIgnoreCase("upi")) {

            if (charges4 != null) {

                Double dps4;

                if (charges4.charAt(charges4.length() - 1) == '%') {
                    dps4 = Double.valueOf(charges4.substring(0, charges4.length() - 1));
                    charges = Double.valueOf(totalFee) * dps4 / 100;
                } else {
                    charges = Double.valueOf(charges4);
                }

                Double totalFee7 = totalFee + charges;
                totalAmt.setText(String.valueOf(totalFee7));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(charges4);
            }
        } else if (s.equalsIgnoreCase("cheque")) {

            if (charges2c != null) {

                Double dps2c;

                if (charges2c.charAt(charges2c.length() - 1) == '%') {
                    dps2c = Double.valueOf(charges2c.substring(0, charges2c.length() - 1));
                    charges = Double.valueOf(totalFee) * dps2c / 100;
                } else {
                    charges = Double.valueOf(charges2c);
                }

                Double totalFee7 = totalFee + charges;
                totalAmt.setText(String.valueOf(totalFee7));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(charges2c);
            }
        } else if (s.equalsIgnoreCase("cash")) {

            if (charges2b != null) {

                Double dps2b;

                if (charges2b.charAt(charges2b.length() - 1) == '%') {
                    dps2b = Double.valueOf(charges2b.substring(0, charges2b.length() - 1));
                    charges = Double.valueOf(totalFee) * dps2b / 100;
                } else {
                    charges = Double.valueOf(charges2b);
                }

                Double totalFee7 = totalFee + charges;
                totalAmt.setText(String.valueOf(totalFee7));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(charges2b);
            }
        } else if (s.equalsIgnoreCase("neft")) {

            if (charges2a != null) {

                Double dps2a;

                if (charges2a.charAt(charges2a.length() - 1) == '%') {
                    dps2a = Double.valueOf(charges2a.substring(0, charges2a.length() - 1));
                    charges = Double.valueOf(totalFee) * dps2a / 100;
                } else {
                    charges = Double.valueOf(charges2a);
                }

                Double totalFee7 = totalFee + charges;
                totalAmt.setText(String.valueOf(totalFee7));
                txnCharges.setVisibility(View.VISIBLE);
                tvTxnCharges.setVisibility(View.VISIBLE);
                txnCharges.setText(charges2a);
            }
        }

    }


    private void submitSelection() {

        int selectedID = radioGroup.getCheckedRadioButtonId();

        // getCheckedRadioButtonId returns -1 when nothing is checked.
        if (selectedID >= 0) {

            switch (selectedID) {

                // This option falls through to netbanking, so it is submitted under that mode.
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
            intent.putExtra("charges", charges);
            // The caller reads result code 1 together with the "selectedPaymentMode" and "charges"
            // extras.
            setResult(1, intent);
            FeePayment payment = new FeePayment();
            payment.setTag(getString(R.string.tag_save_payment));
            payment.setStudentId(session.getUserDetails().getGid());
            payment.setFeesIds((List<Long>) getIntent().getSerializableExtra("feesIds"));
            payment.setBranchId(session.getUserDetails().getBranchId());
            payment.setAmount(totalAmt.getText().toString());
            payment.setPayMethod(pgData.getPgName());
            payment.setPayMode(selectedMode);
            new FeePaymentListenerAdapter(this).savePayment(payment, getString(R.string.base_urll));
        } else {
            String msg = "Please select payment type.";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
