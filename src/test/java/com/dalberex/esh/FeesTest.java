/*
 * Follows a student paying fees: ticking due fees in order, choosing a payment mode with its
 * charge, saving the payment, opening the gateway page, then listing bills and invoices.
 * paymentScreen is the shared path to the mode screen, with tuition term 1 and transport ticked
 * for a payable of 19700.0. Tests change the gateway or fee records in the stub before that path
 * runs, so the screens read the changed values. The paid-fees test runs the gateway test first, so
 * both rely on the same payment, TXN1001.
 */
package com.dalberex.esh;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.viewimpl.activity.PaidFeesActivity;
import com.dalberex.esh.viewimpl.activity.PayFeesActivity;
import com.dalberex.kems.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeesTest extends AppTest {

    private RecyclerView dueFees(Activity pay, int rows) {
        return list(pay, R.id.recyclerPayFees, rows);
    }

    /**
     * Ticks a row through its checkbox; the screen refuses a tick while an earlier fee is still
     * unticked.
     */
    private static void tick(RecyclerView fees, int row) {
        click(fees.getChildAt(row).findViewById(R.id.checkbox));
    }

    /** Ticks tuition term 1 and transport, pays, and picks the mode. */
    private Activity paymentScreen(int mode) throws Exception {
        signIn("asha", "asha@123");
        Activity pay = open(PayFeesActivity.class);
        RecyclerView fees = dueFees(pay, 3);
        tick(fees, 0);
        tick(fees, 2);
        // The click sits inside the wait, so it is repeated on each check until the payment screen
        // starts.
        waitUntil(() -> {
            click(pay, R.id.btnPayFees);
            return started(pay) != null;
        });
        Activity payment = follow(pay);
        // The payable is 13700.0 for tuition term 1 plus 6000.0 for transport, 19700.0 in all.
        assertEquals("19700.0", text(payment, R.id.payableAmt));
        click(payment, mode);
        return payment;
    }

    @Test
    public void dueFeesUnfoldAndAreTickedInOrderAndNoneTickedIsRefused() throws Exception {
        signIn("asha", "asha@123");
        Activity pay = open(PayFeesActivity.class);
        RecyclerView fees = dueFees(pay, 3);
        assertEquals("Tuition fee, term 1", text(fees.getChildAt(0), R.id.tvfName));
        assertEquals("13700.0", text(fees.getChildAt(0), R.id.tvdAmount));
        // Tapping a row unfolds its cell to the fee's details, and tapping again folds it back.
        View details = fees.getChildAt(0).findViewById(R.id.cellContent);
        click(fees.getChildAt(0));
        // Idling two seconds of main-looper time lets the unfold finish before its visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("2025-01-15", text(details, R.id.tvDueDate));
        click(fees.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, details.getVisibility());
        // With nothing ticked, the pay button only shows a toast.
        click(pay, R.id.btnPayFees);
        assertEquals("Please select fees to pay.", ShadowToast.getTextOfLatestToast());
        // Row 1 can't be ticked before row 0, and no screen has started.
        tick(fees, 1);
        assertEquals("Please select previous fees first.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(pay));
    }

    @Test
    public void paymentModeShowsItsChargeAndTheTotal() throws Exception {
        Activity payment = paymentScreen(R.id.radioCredit);
        // Credit adds 2%: 19700 × 0.02 = 394, so the total is 20094.0.
        assertEquals("20094.0", text(payment, R.id.totalAmt));
        assertEquals("2%", text(payment, R.id.txnCharges));
        // This gateway setting hides cash and shows UPI.
        assertEquals(View.GONE, payment.findViewById(R.id.radioCash).getVisibility());
        assertEquals(View.VISIBLE, payment.findViewById(R.id.radioUpi).getVisibility());

        // This mode adds a flat 25, so 19700 + 25 = 19725.0; proceeding puts netbanking and a
        // charge of 25.0 in the result intent.
        click(payment, R.id.radioMaldives);
        assertEquals("19725.0", text(payment, R.id.totalAmt));
        click(payment, R.id.btnProceed);
        Intent result = shadowOf(payment).getResultIntent();
        assertEquals("netbanking", result.getStringExtra("selectedPaymentMode"));
        assertEquals(25.0, result.getDoubleExtra("charges", 0), 0);
    }

    @Test
    public void aModeWithoutAChargeOrAnEnableFlagChargesNothing() throws Exception {
        JsonObject gateway = stub.data().getAsJsonObject("gateway");
        // With the NEFT commission and the cash flag removed, cash stays hidden and NEFT leaves
        // the total at 19700.0.
        gateway.remove("pgNEFTComission");
        gateway.remove("cash_enable");
        Activity payment = paymentScreen(R.id.radioCredit);
        assertEquals(View.GONE, payment.findViewById(R.id.radioCash).getVisibility());
        click(payment, R.id.radioNeft);
        assertEquals("19700.0", text(payment, R.id.totalAmt));
        click(payment, R.id.btnProceed);
        // The default of -1 shows that the charges extra is present and set to 0.0.
        assertEquals(0.0, shadowOf(payment).getResultIntent().getDoubleExtra("charges", -1), 0);
    }

    @Test
    public void aFeeWithoutAnOrderComesFirstInItsGroup() throws Exception {
        // With fee 102's order removed, row 0 can be ticked only after row 1.
        stub.find("fees", "fees_id", "102").remove("fees_short_order");
        signIn("asha", "asha@123");
        RecyclerView fees = dueFees(open(PayFeesActivity.class), 3);
        tick(fees, 0);
        assertEquals("Please select previous fees first.", ShadowToast.getTextOfLatestToast());
        tick(fees, 1);
        tick(fees, 0);
        assertTrue(((CheckBox) fees.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aPaymentSurvivesParcelling() {
        FeePayment payment = new FeePayment();
        payment.setTag("save_payment");
        payment.setStudentId("ADM101");
        payment.setFeesIds(Arrays.asList(101L, 103L));
        payment.setAmount("19725.0");
        payment.setPayMode("netbanking");
        Gson gson = new Gson();
        // Comparing the Gson JSON of the original and the copy catches any field the parcel drops
        // or changes.
        assertEquals(gson.toJson(payment), gson.toJson(reparcel(payment, FeePayment.CREATOR)));
    }

    @Test
    public void paymentIsSavedUnpaidAndTheGatewayPageOpens() throws Exception {
        // radioNet gives the 19725.0 total, 19700 plus the 25 charge, and the saved payment
        // records that amount with fee ids 101 and 103.
        Activity payment = paymentScreen(R.id.radioNet);
        click(payment, R.id.btnProceed);
        waitUntil(() -> started(payment) != null);
        JsonObject saved = stub.data().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("Unpaid", saved.get("pay_status").getAsString());
        assertEquals("19725.0", saved.get("amount").getAsString());
        assertEquals("[101,103]", saved.get("fees_id").toString());

        Activity gateway = follow(payment);
        String url = shadowOf((WebView) gateway.findViewById(R.id.webView)).getLastLoadedUrl();
        // The gateway URL carries the transaction, merchant, user, payer and amount.
        assertTrue(url, url.contains("gateway.php?txnid=TXN1001&merchant=KEMS01&user=11&payer=asha&amount=19725.0"));
        // The \A delimiter reads the whole page as one token, and that page must report the
        // payment as Unpaid.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("Unpaid"));
        }
    }

    @Test
    public void paidFeesListBillsWithStatusAndOpenInvoices() throws Exception {
        // Starts from the saved unpaid TXN1001, which is the second of the two listed bills.
        paymentIsSavedUnpaidAndTheGatewayPageOpens();
        Activity paid = open(PaidFeesActivity.class);
        RecyclerView bills = list(paid, R.id.recyclerPaidFees, 2);
        assertEquals("TXN1001", text(bills.getChildAt(1), R.id.txtBillNumber));
        assertEquals("Unpaid", text(bills.getChildAt(1), R.id.txtPaymentStatus));

        // Once the stub marks it paid, a fresh list shows Paid, and one of the three due fees
        // remains.
        stub.markPaid("TXN1001");
        Activity again = open(PaidFeesActivity.class);
        RecyclerView list = list(again, R.id.recyclerPaidFees, 2);
        assertEquals("Paid", text(list.getChildAt(1), R.id.txtPaymentStatus));
        dueFees(open(PayFeesActivity.class), 1);

        // The first bill's invoice is saved as B-2024-0012.pdf and opened as a PDF.
        click(list.getChildAt(0).findViewById(R.id.downloadInvoice));
        waitUntil(() -> started(again) != null);
        Intent view = shadowOf(again).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertTrue(new File(StoragePaths.invoiceDir, "B-2024-0012.pdf").exists());
    }
}
