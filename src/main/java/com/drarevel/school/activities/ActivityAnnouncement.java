/*
 * Shows a list of announcements for one subject and opens a dialog with the details of a tapped
 * entry. onCreate binds the views, reads the cached student list from preferences, and then reads
 * the subject id from the launching Intent; only when extras exist does it call the API. The
 * response feeds the adapter, and the adapter calls back into showDialogDetails with a position.
 * The dialog's download button picks a URL and sends it, by file extension, to an image viewer, a
 * PDF/sheet viewer or a web view.
 */
package com.drarevel.school.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.adapter.ElearningAnouncementAdapter;
import com.drarevel.school.modal.ElearningAnouncementModel;
import com.drarevel.school.modal.StudentListPOJO;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityAnnouncement extends AppCompatActivity implements ElearningAnouncementAdapter.CallbackElearning {
    /**
     * Holds the latest API result; it is null after a failed call, and showDialog reads from it by
     * position.
     */
    List<ElearningAnouncementModel> ElearningAnouncementModel;
    /**
     * subject_id comes from the "subjectId" extra and is sent as the first argument of the
     * announcement request.
     */
    int subject_id,subschapId;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    List<StudentListPOJO.Datum> studentList;
    AppPreferencesHelper appPreferencesHelper;
    @BindView(R.id.tvNotFound)
    TextView tvNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annoument);
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityAnnouncement.this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(ActivityAnnouncement.this, 1));
        // This must run before getBundleData, because getAnnouncement reads studentList to build
        // its request.
        studentList = getStudentList();
        getBundleData();
    }

    public List<StudentListPOJO.Datum> getStudentList() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<StudentListPOJO.Datum>>() {
        }.getType();
        // Rebuilds the student list from the JSON string saved in preferences; the TypeToken keeps
        // the generic element type that Gson needs to deserialize a List.
        return (List<StudentListPOJO.Datum>) gson.fromJson(appPreferencesHelper.getStudentListResponse(), type);
    }

    public void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is made and the list stays empty, with its views in their
        // layout state.
        if (bundle != null) {
            subject_id = bundle.getInt("subjectId");
            getAnnouncement();
        }
    }

    public void getAnnouncement() {
        // The student shown at the saved top-title position supplies the academic, class and org
        // ids; the list must be non-null and that position must be in range, or get throws.
        Call<List<ElearningAnouncementModel>> call = new ApiClient().getClient().getAnnouncement(subject_id, studentList.get(appPreferencesHelper.getTopTitlePosition()).
                getAcademicId(),studentList.get(appPreferencesHelper.getTopTitlePosition()).
                getClassId(), studentList.get(appPreferencesHelper.getTopTitlePosition()).getOrgId(), 0);
        call.enqueue(new Callback<List<ElearningAnouncementModel>>() {
            @Override
            public void onResponse(Call<List<ElearningAnouncementModel>> call, Response<List<ElearningAnouncementModel>> response) {

                // response.body() is null for an unsuccessful HTTP status, and setAdapterChapter
                // then treats that like an empty result.
                ElearningAnouncementModel = response.body();
                setAdapterChapter();
            }

            @Override
            public void onFailure(Call<List<ElearningAnouncementModel>> call, Throwable t) {
                // Clearing the list makes setAdapterChapter show the not-found text instead of
                // leaving stale rows visible.
                ElearningAnouncementModel = null;
                setAdapterChapter();
                Toast.makeText(ActivityAnnouncement.this, "Unable to load announcements", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapterChapter() {
        // Both a null list and an empty list take the else branch, which hides the RecyclerView
        // and shows tvNotFound.
        if (ElearningAnouncementModel!=null&&ElearningAnouncementModel.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            ElearningAnouncementAdapter elearningChapterAdapter = new ElearningAnouncementAdapter(this, ElearningAnouncementModel,this);
            recycler_view.setAdapter(elearningChapterAdapter);
        }else {
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showDialogDetails(int positon) {
        showDialog(ElearningAnouncementModel,positon);
    }
  //showdialog
    private void showDialog(List<ElearningAnouncementModel> elearningAnouncementModel, int positon) {
        // A full-screen detail dialog without a title bar; tapping outside it or pressing back
        // closes it.
        final Dialog dialog = new Dialog(ActivityAnnouncement.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.activity_announcementfull);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView text_startdate = (TextView) dialog.findViewById(R.id.text_startdate);
        TextView text_enddate = (TextView) dialog.findViewById(R.id.text_enddate);
        TextView text_subject=(TextView)dialog.findViewById(R.id.text_subject);
        TextView message=(TextView)dialog.findViewById(R.id.message);
        // The message is parsed as HTML, so markup from the server is rendered rather than shown
        // as raw tags.
        message.setText(Html.fromHtml(elearningAnouncementModel.get(positon).getMessage()));
        text_subject.setText("Subject : "+elearningAnouncementModel.get(positon).getMsg_Subject());
        // Submission_Date fills the "To" line and Assignment_Date fills the "From" line, both
        // passed through CommonUtils for display.
        text_enddate.setText("To : "+CommonUtils.convertDateStringFormat2Cir(elearningAnouncementModel.get(positon).getSubmission_Date()));
        text_startdate.setText("From : "+CommonUtils.convertDateStringFormat2Cir(elearningAnouncementModel.get(positon).getAssignment_Date()));
        tvTitle.setText("Announcement");
        ImageView imgDownload = (ImageView) dialog.findViewById(R.id.imgDownload);
        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before any viewer opens, so coming back from the viewer
                // returns to the list.
                dialog.dismiss();
                String downUrl = "";
                if (elearningAnouncementModel.get(positon).getAttachmentURL() != null && !elearningAnouncementModel.get(positon).getAttachmentURL().equals("")) {
                    downUrl = elearningAnouncementModel.get(positon).getAttachmentURL();
                }
                // When both URLs are non-empty, the video/teacher-note URL is checked second and
                // so replaces the attachment URL.
                if (elearningAnouncementModel.get(positon).getVideoDocTeachersNoteURL() != null && !elearningAnouncementModel.get(positon).getVideoDocTeachersNoteURL().equals("")) {
                    downUrl = elearningAnouncementModel.get(positon).getVideoDocTeachersNoteURL();
                }
                if (!downUrl.equals("")) {
                    try {
                        // The extension is taken from the file name, not from the URL, and
                        // includes the dot; for "notes.PDF" it yields ".PDF". A name with no dot
                        // makes substring(-1) throw, and a null name throws too, so both fall
                        // through to the web view.
                        String fileExtension = elearningAnouncementModel.get(positon).getFile_Name().substring(elearningAnouncementModel.get(positon).getFile_Name().lastIndexOf("."));
                        Log.d("fileExtension", "" + fileExtension);
                        viewFile(fileExtension, downUrl);
                    } catch (Exception e) {
                        Log.d("fileExtension", "" + e);
                        openWebview(downUrl);
                    }
                } else {
                    Toast.makeText(ActivityAnnouncement.this, "No Document available", Toast.LENGTH_SHORT).show();

                }
            }
        });
        dialog.show();
    }
    public void viewFile(String fileExtension, String uri) {
        // Comparisons ignore case, so ".JPG" and ".jpg" both open the image viewer.
        if (fileExtension.equalsIgnoreCase(".png") || fileExtension.equalsIgnoreCase(".jpeg") || fileExtension.equalsIgnoreCase(".jpg")) {
            Log.d("fileExtension", "" + uri);
            Intent intent = new Intent(this, ImageViewElearningActivity.class);
            intent.putExtra("URL", uri);
            startActivity(intent);
        } else if (fileExtension.equalsIgnoreCase(".pdf") || fileExtension.equalsIgnoreCase(".xls") || fileExtension.equalsIgnoreCase(".xlsx")) {
            Intent intent = new Intent(this, PdfWebviewActivity.class);
            intent.putExtra("URL", uri);
            startActivity(intent);
        } else {
            openWebview(uri);
        }
    }
    /**
     * This is also the fallback for unknown extensions and for files whose name cannot be parsed,
     * not only for video links.
     */
    public void openWebview(String youtubeUrl) {
        Intent videointent = new Intent(ActivityAnnouncement.this, WebViewVideoActivity.class);
        videointent.putExtra("URL", youtubeUrl);
        startActivity(videointent);
    }
}
