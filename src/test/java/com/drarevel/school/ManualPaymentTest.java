/*
 * Walks one offline payment of the admin's subscription invoice: the form's checks, choosing the
 * proof, then saving. It reuses PaymentsTest's helpers to click, list the subscriptions and start
 * the invoice's offline flow. The file picker and the gallery-and-crop flow are driven by hand by
 * feeding results back with Robolectric. Success is checked three ways: the screen finishes with
 * RESULT_OK, the invoice's due falls, and the backend's newest recorded payment carries the
 * transaction number and the proof's size.
 */
package com.drarevel.school;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drarevel.school.activities.AdminActivity;
import com.drarevel.school.activityAdmin.AddManualpaymentActivity;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static com.drarevel.school.PaymentsTest.click;
import static com.drarevel.school.PaymentsTest.payInvoice;
import static com.drarevel.school.PaymentsTest.subscriptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A manual (offline) payment of the school's subscription invoice with its proof (AD22); apart from
 * PaymentsTest, whose online payment settles the same invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualPaymentTest extends AppTestSupport {

    @Test
    public void aManualPaymentNeedsEveryFieldAndItsProofThenLowersWhatIsDue() throws Exception {
        // Storage permissions are granted before anything opens, so the screen's storage access is
        // not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AdminActivity admin = signIn("admin", "admin123", R.id.radioBtnAdmin);
        // payInvoice with R.id.offline yields the intent for the manual payment screen, which is
        // then built and set up from that intent.
        AddManualpaymentActivity manual = Robolectric.buildActivity(AddManualpaymentActivity.class,
                payInvoice(admin, subscriptions(admin), R.id.offline)).setup().get();
        // Saving an empty form stops at its first check, the bank name.
        click(manual.findViewById(R.id.btn_save));
        assertEquals("Please Enter Bank Name", ShadowToast.getTextOfLatestToast());

        // the proof: a PDF chosen in the file picker
        File slip = new File(Environment.getExternalStorageDirectory(), "bank_slip.pdf");
        // The proof is written under external storage so the file picker can list it.
        Files.write(slip.toPath(), "%PDF-1.4 slip".getBytes("ISO-8859-1"));
        click(manual.findViewById(R.id.choose_file));
        // In the chooser dialog, the btnTakeVideo button is the one that starts the file picker
        // here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakeVideo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(manual).getNextStartedActivityForResult();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick.intent).setup().get();
        // The file list is reached by position: the second child of the first child of the
        // picker's content frame.
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // at stays -1 if the name is missing. If the name appears more than once, the loop keeps
        // the last match.
        int at = -1;
        for (int n = 0; n < files.getAdapter().getCount(); n++) {
            at = "bank_slip.pdf".equals(files.getAdapter().getItem(n)) ? n : at;
        }
        // The item click is made with a null view; the picker then sets its result for the chosen
        // file.
        files.performItemClick(null, at, at);
        // The picker's result code and intent are delivered back to the manual screen as the
        // answer to its recorded request.
        shadowOf(manual).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(visibleTexts(manual.findViewById(R.id.file_name)).get(0).endsWith(".pdf"));

        // a photo picked from the gallery and then not cropped leaves the PDF as the proof
        File photo = new File(Environment.getExternalStorageDirectory(), "slip_photo.jpg");
        // A small image file is written so the gallery pick has a real file to point at.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        click(manual.findViewById(R.id.choose_file));
        // btnTakePicture is tapped, and then btnTakeVideo on whatever dialog is latest after that;
        // together they reach the gallery request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakePicture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakeVideo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(manual).getNextStartedActivityForResult();
        // The gallery answers with a file URI, and the screen responds by starting a crop request.
        shadowOf(manual).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(manual).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // A cancelled crop with no data has to leave the earlier PDF as the proof, which the
        // proof_size check at the end confirms.
        shadowOf(manual).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);

        // The fields and values are paired by index; the amount is left empty on purpose.
        int[] fields = {R.id.bank_name, R.id.branch_name, R.id.transition_reference_number, R.id.transition_date, R.id.transition_number};
        String[] values = {"State Bank", "Jayanagar", "NEFT-7781", "15/11/2024", "7781"};
        for (int n = 0; n < fields.length; n++) {
            ((EditText) manual.findViewById(fields[n])).setText(values[n]);
        }
        click(manual.findViewById(R.id.btn_save));
        assertEquals("Please Enter Transaction Amount", ShadowToast.getTextOfLatestToast());
        // The due is still 32000, so the failed save recorded nothing.
        assertEquals("32000", ((TextView) subscriptions(admin).getChildAt(1).findViewById(R.id.due)).getText().toString());

        ((EditText) manual.findViewById(R.id.transaction_amount)).setText("12000");
        click(manual.findViewById(R.id.btn_save));
        // The save is asynchronous, so the test waits until the screen is finishing before it
        // reads its result code.
        waitFor(manual::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(manual).getResultCode());
        List<String> invoice = visibleTexts(subscriptions(admin).getChildAt(1));
        assertTrue(invoice.toString(), invoice.containsAll(Arrays.asList("Due", "20000", "Pay")));
        // The newest payment is the last one the backend recorded.
        List<JsonObject> payments = serverData("subscriptionPayments");
        JsonObject payment = payments.get(payments.size() - 1);
        assertEquals("7781", payment.get("transaction_number").getAsString());
        assertEquals(slip.length(), payment.get("proof_size").getAsLong());
    }
}
