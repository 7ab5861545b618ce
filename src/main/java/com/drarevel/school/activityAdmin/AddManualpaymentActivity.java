/*
 * Records a manual offline payment against an unpaid subscription passed in the launch intent,
 * together with a proof file, and sends both to the server. The user picks a mode from a fixed
 * NEFT/RTGS/IMPS spinner, fills in the bank fields and chooses a proof through a chain of dialogs.
 * Camera and gallery images are cropped with UCrop, while PDFs from the file picker are copied
 * into the app's document folder. save validates the form, makepaymentJson builds the request from
 * the first stored sign-in record and the subscription, and sendResponse posts it. Only when the
 * server answers "True" does insertAd upload outputFile under fileName. Those two fields are
 * written by onActivityResult and getFilePath and read at upload time, so a proof must be chosen
 * before saving.
 */
package com.drarevel.school.activityAdmin;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.modal.GetTimeTablePeriodsCountPojo;
import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.network.RestClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class AddManualpaymentActivity extends BaseActivity {

    @BindView(R.id.spinnerMode)
    Spinner spinnerMode;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.branch_name)
    EditText branch_name;
    @BindView(R.id.transition_reference_number)
    EditText transition_reference_number;
    @BindView(R.id.transition_date)
    EditText transition_date;
    @BindView(R.id.transition_number)
    EditText transition_number;
    @BindView(R.id.transaction_amount)
    EditText transaction_amount;
    @BindView(R.id.choose_file)
    Button choose_file;
    @BindView(R.id.file_name)
    TextView file_name;

    /**
     * Extension including its leading dot, taken after the last "." of the path, so
     * "/a/b/proof.pdf" gives ".pdf". It is appended to the generated crop and copy names.
     */
    private String fileExtension;
    /**
     * Parsed from the stored parent sign-in JSON in onCreate. Only element 0 is read, for the org
     * and academic ids, so the list must be non-empty before saving or picking a PDF.
     */
    private List<UserData> listSignInRes;
    /**
     * Set by the spinner listener to the selected label. It stays "" until a selection callback
     * arrives.
     */
    private String paymentMode = "";
    /**
     * Absolute path of the temporary file the camera writes into. It is set before the camera
     * starts and read back when request 102 returns, because the capture result carries no path of
     * its own.
     */
    private String imagePath = "";
    /**
     * outputFile is the proof that insertAd uploads. It is replaced by the crop output or by the
     * copied PDF.
     */
    private File outputFile,outPutFile1;
    /**
     * Last path segment of the chosen proof, sent with the upload. save refuses to continue while
     * it is "". It is filled only after a crop finishes or a PDF is copied, not when a file is
     * merely picked.
     */
    String fileName = "";
    /**
     * Comes from the "myUnpaidList" extra and supplies the subscription id used by both server
     * calls.
     */
    Subscriptionmodel subscriptionmodel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manualpayment);
        ButterKnife.bind(this);

        // Setup runs only when the extras carry a Subscriptionmodel. Otherwise the spinner has no
        // items and listSignInRes stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            subscriptionmodel = (Subscriptionmodel)extras.getSerializable("myUnpaidList");
            if(subscriptionmodel != null) {
                AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<UserData> type, which
                // erasure would otherwise lose, so Gson builds UserData elements.
                Type signInRes = new TypeToken<List<UserData>>() {
                }.getType();
                listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), signInRes);
                setModeSpinnerItems();
                spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The adapter holds plain strings, so the item's text is the mode sent to
                        // the server.
                        paymentMode = parent.getItemAtPosition(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    public void backbutton(){
        finish();
    }

    /**
     * Checks the fields in a fixed order and toasts only the first empty one, so each tap shows at
     * most one message. Values are not trimmed, so whitespace counts as filled. The proof is
     * checked through fileName rather than outputFile.
     */
    public void save(){
        if(bank_name.getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Bank Name", Toast.LENGTH_SHORT).show();
        } else  if(branch_name.getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Branch Name", Toast.LENGTH_SHORT).show();
        } else  if(transition_reference_number.getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Reference Number", Toast.LENGTH_SHORT).show();
        }else if(transition_date.getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Transaction Date", Toast.LENGTH_SHORT).show();
        }
        else if(transition_number.getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Transaction Number", Toast.LENGTH_SHORT).show();
        }
        else if(fileName.equals("")){
            Toast.makeText(this, "Please Select a File payment proof", Toast.LENGTH_SHORT).show();
        }else if(transaction_amount.getText().toString().equals("")){
            Toast.makeText(this, "Please Enter Transaction Amount", Toast.LENGTH_SHORT).show();
        }
        else{
            makepaymentJson();
        }
    }

    public void choosePhoto() {
        showImage_pdf();
    }


    /**
     * The list order sets the order of the entries shown in the dropdown.
     */
    private void setModeSpinnerItems() {
        List<String> payment = new ArrayList<>();
        payment.add("NEFT");
        payment.add("RTGS");
        payment.add("IMPS");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item,payment);
        dataAdapter.setDropDownViewResource(R.layout.manual_paymnet_drop_down);

        spinnerMode.setAdapter(dataAdapter);
    }

    /**
     * First dialog of the proof chain. btnTakePicture leads on to the camera or gallery choice,
     * and btnTakeVideo opens the document picker. Each button dismisses the dialog before moving
     * on.
     */
    private void showImage_pdf() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_image_pdf);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Button btnTakePicture = (Button) dialog.findViewById(R.id.btnTakePicture);
        Button btnTakeVideo = (Button) dialog.findViewById(R.id.btnTakeVideo);

        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showCameraDialog();
            }
        });

        btnTakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onDocButtonClick();
            }
        });

        dialog.show();
    }

    /**
     * The server receives a fixed mode of "OFFLINEPAYMENT" and an empty "image" value. The proof
     * file goes up separately in insertAd, after this request succeeds.
     */
    public void makepaymentJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            // get(0) throws if the stored sign-in list is empty.
            jsonObject.put("org_id", listSignInRes.get(0).getOrgId());
            jsonObject.put("academic_id", listSignInRes.get(0).getAcademicId());
            jsonObject.put("payment_mode",paymentMode);
            jsonObject.put("bank_name",bank_name.getText().toString());
            jsonObject.put("branch_name",branch_name.getText().toString());
            jsonObject.put("transaction_ref_num",transition_reference_number.getText().toString());
            jsonObject.put("transaction_date",transition_date.getText().toString());
            jsonObject.put("transaction_number",transition_number.getText().toString());
            jsonObject.put("image","");
            jsonObject.put("transaction_amount",transaction_amount.getText().toString());
            jsonObject.put("subscription_Id",subscriptionmodel.getSubscription_Id());
            jsonObject.put("mode","OFFLINEPAYMENT");

            Log.d("JSON ", ""+jsonObject.toString());
            sendResponse(jsonObject.toString(),subscriptionmodel.getSubscription_Id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the same two button ids as the first dialog, relabelling the second one so that it
     * opens the gallery.
     */
    private void showCameraDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_camera);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Button btnTakePicture = (Button) dialog.findViewById(R.id.btnTakePicture);
        Button btnTakeVideo = (Button) dialog.findViewById(R.id.btnTakeVideo);
        btnTakeVideo.setText("Pick From Gallery");

        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cameraIntent();
            }
        });

        btnTakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickFromGallery();
            }
        });

        dialog.show();
    }

    /**
     * Asks a camera app to write a full-size photo into a FileProvider URI for a fresh temporary
     * file. The authority is the package name plus ".provider" and has to match the provider the
     * app declares. The read grant lets the camera app open that URI.
     */
    public void cameraIntent() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file= null;
        try {
            // setUpPhotoFile also stores the path in imagePath, which the 102 branch of
            // onActivityResult depends on.
            file = new File(setUpPhotoFile().getPath());

        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("file ",""+file);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            // Starts only if some app can handle image capture; otherwise the tap does nothing.
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Creates the capture target and remembers its absolute path, since the result intent for
     * ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT does not say where the photo went.
     */
    private File setUpPhotoFile() throws IOException {
        File f = createImageFile();
        Log.d("FFF ",""+f);
        imagePath = f.getAbsolutePath();
        return f;
    }

    /* Photo album for this application */
    public String getAlbumName() {
        return getString(R.string.app_name);
    }

    /**
     * createTempFile inserts random characters between the prefix and ".jpg", so two captures in
     * the same timestamp still get distinct files. A null directory falls back to the system temp
     * directory.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "IMG_" + getString(R.string.sub_img_) + CommonUtils.getTimeStamp();
        return File.createTempFile(imageFileName, ".jpg", getAlbumDir());
    }

    /**
     * On API 16 and later, if read permission is missing, it requests both storage permissions
     * with code 101 and returns without opening the picker, so the user has to pick again after
     * granting.
     */
    private void pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        } else {

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Request code 1234 is matched in onActivityResult, which turns the returned content
            // URI into a path.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), 1234);

        }
    }

    /**
     * Returns the images subfolder of the app-specific external files directory. mkdirs returns
     * false when the folder already exists, so exists() is what separates a real failure, which
     * returns null. When storage is not mounted, it shows a message and also returns null.
     */
    private File getAlbumDir() {
        File storageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storageDir = new File(getExternalFilesDir(getString(R.string.app_name)), getString(R.string.app_name_images));

            Log.d("storageDir", "" + storageDir);

            if (storageDir != null) {
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        Log.d("CameraSample", "failed to create directory");
                        return null;
                    }
                }
            }

        } else {
            showMessage("External storage is not mounted READ/WRITE.");
            Log.v(getString(R.string.app_name), "External storage is not mounted READ/WRITE.");
        }
        return storageDir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick or crop leaves the previous proof in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result from the document picker. For a PDF, getFilePath copies the file and sets
                // fileName before the label is updated. For an image, the label keeps the old name
                // until the crop returns.
                case 1222:
                    String filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
                    if (filePath != null) {
                        getFilePath(filePath);
                        file_name.setText(fileName);
                    }
                    break;
                // The finished crop becomes the proof. For example, "/x/images/p.jpg" gives
                // fileExtension ".jpg" and fileName "p.jpg", which is shown in the label.
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    String outputFilePath1 = FileUtils.getPath(this, resultUri);
                    outputFile = new File(outputFilePath1);
                    fileExtension = outputFile.getAbsolutePath().substring(outputFile.getAbsolutePath().lastIndexOf("."));
                    fileName = outputFile.getPath().substring(outputFile.getPath().lastIndexOf("/") + 1);
                    Log.d("fileName ",""+fileName);
                    outPutFile1 = new File(outputFilePath1);
                    file_name.setText(fileName);
                    break;
                // Gallery result: FileUtils.getPath resolves the content URI to a file path. Any
                // exception shows a toast asking the user to pick from another folder.
                case 1234:
                    Uri uri = data.getData();
                    String image_Path = "";
                    try {
                        if (uri != null) {
                            image_Path = FileUtils.getPath(this, uri);
                            Log.d("image Path ",""+image_Path);
                            getFilePath(image_Path);
                        }
                    } catch (Exception e) {
                        Log.d("image Path ",""+uri.getPath());
                        Toast.makeText(this, "Error occurred Pick from other folder", Toast.LENGTH_LONG).show();
                    }
                    break;
                // Camera result: the photo at imagePath goes through the same crop routing as a
                // picked file.
                case 102:
                    getFilePath(imagePath);
                    break;
            }

        }
    }

    /**
     * Routes a local path by its type. A .jpg, .jpeg or .png path goes to UCrop under a new
     * timestamped name, and a .pdf is copied into the docs folder and becomes the proof at once.
     * The checks use contains() on the whole path in that order, so the first match wins. A path
     * with no "." gets an empty extension. An image replaces the proof only once its crop
     * finishes, and any other type leaves the proof unchanged.
     */
    public void getFilePath(String filePath) {
        if (filePath != null && FileUtils.isLocal(filePath)) {
            File pickedFile = new File(filePath);
            fileExtension = pickedFile.getAbsolutePath().substring(pickedFile.getAbsolutePath().lastIndexOf(".") < 0
                    ? pickedFile.getAbsolutePath().length() : pickedFile.getAbsolutePath().lastIndexOf("."));
            Uri outputFileUri = Uri.fromFile(pickedFile);
            if (pickedFile.toString().contains(".jpg")) {
                cropImage(outputFileUri, getString(R.string.cir_img_) + CommonUtils.getTimeStamp() + fileExtension);
            } else if (pickedFile.toString().contains(".jpeg")) {
                cropImage(outputFileUri, getString(R.string.cir_img_) + CommonUtils.getTimeStamp() + fileExtension);
            } else if (pickedFile.toString().contains(".png")) {
                cropImage(outputFileUri, getString(R.string.cir_img_) + CommonUtils.getTimeStamp() + fileExtension);
            } else if (pickedFile.toString().contains(".pdf")) {
                // The copy name joins a resource prefix, the org id and a timestamp with "-". The
                // returned File replaces outputFile, and its last path segment becomes fileName.
                outputFile = CommonUtils.copyOrMoveFile(this, pickedFile, getString(R.string.app_name_docs), getString(R.string.asm_doc_) + "-" + listSignInRes.get(0).getOrgId() + "-" + CommonUtils.getTimeStamp() + fileExtension);
                fileName = outputFile.getPath().substring(outputFile.getPath().lastIndexOf("/") + 1);
            }
        } else {
            Toast.makeText(this, "Image not Selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The fileName parameter hides the field, so the field is set only when the crop result
     * arrives. UCrop opens its own screen and reports back with UCrop.REQUEST_CROP.
     */
    public void cropImage(Uri outputFileUri, String fileName) {
        Log.d("fileName ",""+fileName);
        File storageDir = new File(getExternalFilesDir(getString(R.string.app_name)), getString(R.string.app_name_images));
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File destinationFile = new File(storageDir, fileName);
        UCrop.of(outputFileUri, Uri.fromFile(destinationFile)).start(this);
    }

    /**
     * Without write permission on API 16 and later, it requests both storage permissions with code
     * 104 and stops there. Otherwise it opens the file picker, whose result comes back under
     * request code 1222 and includes hidden files.
     */
    public void onDocButtonClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE}, 104);
        } else {
            new MaterialFilePicker()
                    .withActivity(this)
                    .withRequestCode(1222)
                    .withHiddenFiles(true)
                    .withTitle("Sample title")
                    .start();
        }

    }

    /**
     * Posts the payment JSON. When the server answers "True", it shows the server's message and
     * uploads the proof, passing the subscription id as ad_id. Any other status only shows the
     * message, and a null body shows nothing.
     */
    public void sendResponse(String json,int ad_id) {

        ApiClient apiService = new ApiClient();
        apiService.getClient().insertOffline(RequestBody.create(MediaType.parse("application/json"), json))
                .enqueue(new Callback<GetTimeTablePeriodsCountPojo>() {
                    @Override
                    public void onResponse(Call<GetTimeTablePeriodsCountPojo> call, Response<GetTimeTablePeriodsCountPojo> response) {

                        hideLoading();
                        if (response.body() != null) {
                            GetTimeTablePeriodsCountPojo resPostLeaveUser = response.body();
                            if (resPostLeaveUser.getResponseStatus().equals("True")) {

                                Toast.makeText(AddManualpaymentActivity.this, "" + resPostLeaveUser.getResponseMessage(), Toast.LENGTH_SHORT).show();
                                    insertAd(outputFile,ad_id);


                            } else {

                                Toast.makeText(AddManualpaymentActivity.this, "" + resPostLeaveUser.getResponseMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTimeTablePeriodsCountPojo> call, Throwable t) {
                        hideLoading();
                        showMessage(t.getMessage());
                    }
                });
    }


    /**
     * Uploads the proof as a multipart part named "Content", with the subscription, org and
     * academic ids and fileName. On a "True" reply it sets RESULT_OK and finishes, so the caller
     * learns the payment was recorded. Otherwise the screen stays open.
     */
    public void insertAd(File filePathProfile,int ad_id) {
        showLoading();

        hideKeyboard();

        RestClient apiService = new ApiClient().getClient();

        Log.d("outputFile ",""+filePathProfile);

        MultipartBody.Part body = CommonUtils.prepareFilePart("Content", filePathProfile);
        Call<GetTimeTablePeriodsCountPojo> call = apiService.imageFileUpload(ad_id,listSignInRes.get(0).getOrgId(),listSignInRes.get(0).getAcademicId(),fileName,body);
        call.enqueue(new Callback<GetTimeTablePeriodsCountPojo>() {
            @Override
            public void onResponse(Call<GetTimeTablePeriodsCountPojo> call, Response<GetTimeTablePeriodsCountPojo> response) {
                hideLoading();
                if (response.body() != null) {
                    GetTimeTablePeriodsCountPojo resPostLeaveUser = response.body();
                    if (resPostLeaveUser.getResponseStatus().equals("True")) {

                        Toast.makeText(AddManualpaymentActivity.this, "" + resPostLeaveUser.getResponseMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {

                        Toast.makeText(AddManualpaymentActivity.this, "" + resPostLeaveUser.getResponseMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetTimeTablePeriodsCountPojo> call, Throwable t) {
                Log.e("", "Throwable>>>>" + t.getMessage());
                hideLoading();

                // A transport failure keeps the screen and its entries so the user can retry by
                // saving again.
                Toast.makeText(AddManualpaymentActivity.this,"Error Occured", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
