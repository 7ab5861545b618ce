/*
 * Robolectric tests for the admin's subscription invoices and a parent's fees and receipts, in
 * which the test itself plays the payment gateway screen and the system download manager.
 * gateway() finds the activity started for result with PGConstants.REQUEST_CODE, runs
 * PaymentUnpaidActivity on that intent, reads its JSON answer, rewrites it as paid when asked, and
 * delivers it back to the paying screen with receiveResult. download() takes the last download
 * request, copies the file from its URL to the request's destination and marks it successful, so
 * the app's completion handling runs. The other helpers open a list by drawer or card and wait for
 * its rows before the test acts on them.
 */
package com.drarevel.school;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activities.ParentsActivity;
import com.drarevel.school.activities.SelectFeeActivity;
import com.drarevel.school.activities.SubscriptionUnpaidListActivity;
import com.drarevel.school.fragments.PaymentFragment;
import com.drarevel.school.fragments.ReceiptFragment;
import com.test.pg.secure.pgsdkv4.PGConstants;
import com.test.pg.secure.pgsdkv4.PaymentUnpaidActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The school's app subscription (AD20 invoices, AD21 paying online; AD22 is in ManualPaymentTest) and
 * a child's fees (P4 paying online, P5 receipts). The payment gateway stand-in always answers
 * unpaid; a paid answer is made here, by the test. The backend keeps its data for the whole class,
 * so the tests change different invoices and children.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends AppTestSupport {

    /** A click on a view bound with ButterKnife, which takes no second click before the looper runs. */
    static void click(View view) {
        // Idling the main looper runs the work the click posted before the next click or check.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView rows(FragmentActivity activity, String tag) {
        // Waits for the fragment with this tag to exist and have a view, then returns its
        // recycler_view.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycler_view);
    }

    /** The admin's subscription invoices, from the drawer; waits for its two rows. */
    static RecyclerView subscriptions(AdminActivity admin) {
        admin.onNavigationItemSelected(((NavigationView) admin.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_subscription));
        // Runs the drawer's transaction now so the fragment can be found by its tag.
        admin.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = rows(admin, "SubscriptionManagerFragment");
        // Exactly two invoices: row 0 is paid, row 1 is due.
        waitFor(() -> list.getChildCount() == 2);
        return list;
    }

    /** Pay on the unpaid invoice, then the given option of the dialog; the screen it starts. */
    static Intent payInvoice(AdminActivity admin, RecyclerView list, int option) {
        // Row 1 is the unpaid invoice; its online button opens the dialog whose option picks the
        // payment screen.
        list.getChildAt(1).findViewById(R.id.online).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // The intent the chosen option started, which the test then uses to build that screen
        // itself.
        return nextStarted(admin);
    }

    /**
     * Runs the gateway stand-in for the payment the screen started and hands its answer back; when
     * paid, the test turns the answer into a paid one. Returns the answer.
     */
    private static JSONObject gateway(Activity payer, boolean paid) throws Exception {
        // One-element holder so the lambda can keep the match across polls.
        ShadowActivity.IntentForResult[] payment = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(payer).getNextStartedActivityForResult();
            // getNextStartedActivityForResult removes each entry it returns, so entries with other
            // request codes are dropped while the last match is kept.
            payment[0] = next != null && next.requestCode == PGConstants.REQUEST_CODE ? next : payment[0];
            return payment[0] != null;
        });
        ShadowActivity.IntentForResult started = payment[0];
        // Running setup on the gateway screen with the payer's own intent makes it set its result,
        // which holds the answer JSON.
        Activity screen = Robolectric.buildActivity(PaymentUnpaidActivity.class, started.intent).setup().get();
        JSONObject answer = new JSONObject(shadowOf(screen).getResultIntent().getStringExtra(PGConstants.PAYMENT_RESPONSE));
        if (paid) {
            // Overwriting these three fields turns the unpaid answer into a paid one, with
            // response_code "0" and a fixed transaction id.
            answer.put("response_code", "0");
            answer.put("response_message", "Transaction successful");
            answer.put("transaction_id", "TXN-TEST-1");
        }
        // The gateway screen's result code is kept, and only the answer string is replaced.
        shadowOf(payer).receiveResult(started.intent, shadowOf(screen).getResultCode(),
                new Intent().putExtra(PGConstants.PAYMENT_RESPONSE, answer.toString()));
        return answer;
    }

    /** As the system's download manager: fetches the last requested file and reports success. */
    private static File download(Activity activity, String urlEnd) throws Exception {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The latest request, index count − 1, so earlier downloads in the same test are skipped.
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString(), shadowOf(request).getUri().toString().endsWith(urlEnd));
        File file = new File(shadowOf(request).getDestination().getPath());
        // The destination's folder may not exist yet; Files.copy below also throws if the file is
        // already there, so each destination can be written once.
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, file.toPath());
        }
        // Marking the request successful is what lets the app see the download as finished.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return file;
    }

    @Test
    public void adminListsTheInvoicesAndOneDownloadsAndOpens() throws Exception {
        // Granting storage access lets the app enqueue the download instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        RecyclerView list = subscriptions(admin);
        // The paid invoice's row, with every visible text in display order.
        assertEquals(Arrays.asList("School app annual plan 2023-24", "Date", "01/06/2023", "Amount", "30000", "Due", "0", "Paid"),
                visibleTexts(list.getChildAt(0)));
        assertTrue(visibleTexts(list.getChildAt(1)).containsAll(Arrays.asList("School app annual plan 2024-25", "01/06/2024", "32000")));

        list.getChildAt(0).findViewById(R.id.img_Download).performClick();
        waitFor(() -> shadowOf((DownloadManager) admin.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
        File invoice = download(admin, "127.0.0.1:8089/Group/Subscription/1/Invoice-11.pdf");
        String text = new String(Files.readAllBytes(invoice.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF") && text.contains("School app annual plan 2023-24") && text.contains("Paid 30000"));
        // Idles 400 ms at a time until the app starts the viewer, which it does only after it sees
        // the finished download.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            return shadowOf(admin).peekNextStartedActivity() != null;
        });
        Intent open = nextStarted(admin);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void anInvoiceDownloadedAfterTheScreenIsLeftIsOnlyKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        subscriptions(admin).getChildAt(0).findViewById(R.id.img_Download).performClick();
        waitFor(() -> shadowOf((DownloadManager) admin.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
        // The screen is left while the download is still pending; the test then completes it.
        admin.onBackPressed();
        admin.getSupportFragmentManager().executePendingTransactions();

        File invoice = download(admin, "/Invoice-11.pdf");
        idleAWhile();
        assertTrue(invoice.length() > 0);
        // The file is kept but no viewer opens, because the screen that asked for it is gone.
        assertEquals(null, shadowOf(admin).peekNextStartedActivity());
    }

    @Test
    public void theInvoiceIsPaidOnlineOnlyWhenTheGatewaySaysPaid() throws Exception {
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        // R.id.online is both the row's button and the dialog option chosen here.
        Intent online = payInvoice(admin, subscriptions(admin), R.id.online);
        SubscriptionUnpaidListActivity pay = Robolectric.buildActivity(SubscriptionUnpaidListActivity.class, online).setup().get();
        // the stand-in's answer: not paid; the server keeps the invoice due and the screen stays
        assertEquals("32000", gateway(pay, false).getString("amount"));
        // The payment screen reports the unpaid answer with this toast and stays open.
        waitFor(() -> "Error0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The list is reopened so the due amount comes fresh from the backend.
        assertEquals("32000", ((TextView) subscriptions(admin).getChildAt(1).findViewById(R.id.due)).getText().toString());

        // A second payment screen built from the same intent, this time answered as paid.
        SubscriptionUnpaidListActivity again = Robolectric.buildActivity(SubscriptionUnpaidListActivity.class, online).setup().get();
        gateway(again, true);
        waitFor(again::isFinishing);
        assertEquals("Transaction successful", ShadowToast.getTextOfLatestToast());
        List<String> invoice = visibleTexts(subscriptions(admin).getChildAt(1));
        assertTrue(invoice.toString(), invoice.containsAll(Arrays.asList("Due", "0", "Paid")));
    }

    /** Opens Fees for the selected child and waits for its rows. */
    private static RecyclerView fees(ParentsActivity home, int count) {
        home.findViewById(R.id.card_nav_fee).performClick();
        RecyclerView list = rows(home, PaymentFragment.TAG);
        // Waits for the exact item count; an item count of zero is how the cleared fees are
        // checked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Pay now on the Fees screen, the option chosen first; the fee selection it opens. */
    private static SelectFeeActivity selectFees(ParentsActivity home, int option) {
        // The radio option must be set before the pay button is clicked.
        home.findViewById(option).performClick();
        click(home.findViewById(R.id.fab_classes));
        // The fee selection is built from the started intent and idled so its list is bound.
        SelectFeeActivity select = Robolectric.buildActivity(SelectFeeActivity.class, nextStarted(home)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return select;
    }

    @Test
    public void parentPaysTwoFeesAndTheUnpaidAnswerLeavesThemDue() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        RecyclerView list = fees(home, 2);
        assertEquals(Arrays.asList("Tuition Fee", "Term 2", "18000.0", "Transport Fee", "Term 2", "9000.0"), visibleTexts(list));

        SelectFeeActivity select = selectFees(home, R.id.rb2);
        RecyclerView choices = select.findViewById(R.id.recycler_view);
        // Tapping each row's amount selects that fee; idling between taps lets the first tap
        // settle before the second.
        choices.getChildAt(0).findViewById(R.id.tv_Amount2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        choices.getChildAt(1).findViewById(R.id.tv_Amount2).performClick();
        click(select.findViewById(R.id.next));
        // 18000.0 + 9000.0 = 27000.0 is the amount sent to the gateway.
        assertEquals("27000.0", gateway(select, false).getString("amount"));
        waitFor(() -> "Error0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(select.isFinishing());

        // Leaving Fees and reopening it refetches the list, which must still show both fees due.
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(Arrays.asList("Tuition Fee", "Term 2", "18000.0", "Transport Fee", "Term 2", "9000.0"),
                visibleTexts(fees(home, 2)));
    }

    @Test
    public void aPaidAnswerClearsTheFeesAndAddsAReceipt() throws Exception {
        // parent2's child, so that the other tests keep the parent's fees and receipts
        ParentsActivity home = signIn("parent2", "parent234", R.id.radioBtnParent);
        fees(home, 5);
        SelectFeeActivity select = selectFees(home, R.id.rb1);
        // With option rb1, no fees are picked by hand before Next.
        click(select.findViewById(R.id.next));
        gateway(select, true);
        waitFor(select::isFinishing);
        assertEquals("Payment Success", ShadowToast.getTextOfLatestToast());

        home.getSupportFragmentManager().popBackStackImmediate();
        fees(home, 0);
        // With no fees due, the empty-state label is shown inside the container.
        assertTrue(visibleTexts(home.findViewById(R.id.container)).contains(home.getString(R.string.label_no_fees_due)));
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_fee_receipts));
        RecyclerView receipts = rows(home, ReceiptFragment.TAG);
        // The new receipt appears after the paid answer.
        waitFor(() -> visibleTexts(receipts).contains("Receipt No. 4"));
        assertTrue(visibleTexts(receipts).contains("50500.0"));
    }

    @Test
    public void parentDownloadsAFeeReceipt() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_fee_receipts));
        RecyclerView receipts = rows(home, ReceiptFragment.TAG);
        // The parent has one receipt.
        waitFor(() -> receipts.getChildCount() == 1);
        assertEquals(Arrays.asList("Receipt No. 1", "10/06/2024", "33500.0"), visibleTexts(receipts));

        receipts.getChildAt(0).findViewById(R.id.img_Download).performClick();
        waitFor(() -> shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 1);
        File receipt = download(home, "/Group/Receipt/Receipt-1.pdf");
        String text = new String(Files.readAllBytes(receipt.toPath()), "ISO-8859-1");
        // The receipt PDF carries the child's name and the total.
        assertTrue(text.startsWith("%PDF") && text.contains("Aarav Gupta") && text.contains("Total 33500.0"));
    }

    @Test
    public void aReceiptLeftBeforeItsLinkArrivesIsNotDownloaded() throws Exception {
        ParentsActivity home = signIn("parent", "parent123", R.id.radioBtnParent);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_fee_receipts));
        RecyclerView receipts = rows(home, ReceiptFragment.TAG);
        waitFor(() -> receipts.getChildCount() == 1);
        receipts.getChildAt(0).findViewById(R.id.img_Download).performClick();
        // Leaving before the download link arrives must leave the download manager with no request
        // and home on screen.
        home.onBackPressed();
        home.getSupportFragmentManager().executePendingTransactions();
        idleAWhile();
        assertEquals(0, shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertTrue(home.findViewById(R.id.time_table).isShown());
    }
}
