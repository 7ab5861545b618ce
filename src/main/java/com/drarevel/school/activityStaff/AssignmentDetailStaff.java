/*
 * Lists the assignments of one staff section, taking the section name and id from the launching
 * intent and the organisation and academic ids from the sign-in response kept in preferences. In
 * onCreate the view model is asked to fetch assignments for the section from a per-section last
 * date, which is stored as a JSON map in preferences. onResume then observes the view model's
 * assignment list, its loading flag and its latest assignment for the section. Each change redraws
 * the list or stores that assignment's created date as the section's new last date. A separate
 * Retrofit method, getAssignmentRequestCall, flags which attachments already exist on external
 * storage and caches the list per section as JSON. File download taps go to TeacherActivity's
 * listener, and an OK result from the send screen recreates the activity.
 */
package com.drarevel.school.activityStaff;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.activities.TeacherActivity;
import com.drarevel.school.adapter.AssignmentAdminAdapter;
import com.drarevel.school.interfaces.GetFileDownload;
import com.drarevel.school.modal.AdminAssignmentData;
import com.drarevel.school.modal.GetAdminAssignmentPOJO;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.AnimationItem;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.AssigmentAdminViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentDetailStaff extends BaseActivity implements GetFileDownload{

    /**
     * Log tag for the Retrofit callback messages.
     */
    public static final String TAG = AssignmentDetailStaff.class.getSimpleName();
    /**
     * Parsed sign-in response; only element 0 is read, for the organisation and academic ids, so
     * it must hold at least one entry before onCreate's fetch and onResume run.
     */
    private List<UserData> listSignInRes;
    /**
     * Backing list handed to every adapter; the view model observer replaces its contents in
     * place, while the Retrofit path appends to it.
     */
    private List<AdminAssignmentData> getAdminAssignmentArrayList;
    /**
     * Replaced on each setAdapter call that finds content; getFileDownloadMp3 and deleteFiles
     * notify it, so they rely on a list having been shown.
     */
    private AssignmentAdminAdapter adminAssignmentAdapter;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Layout animation replayed each time setAdapter shows content.
     */
    private AnimationItem mSelectedItem;
    /**
     * Set to this activity and passed to every new adapter, so row actions reach
     * getFileDownloadCall and getFileDownloadMp3 below.
     */
    private GetFileDownload fileDownload;
    long totalSize;
    /**
     * Base directory for deleteFiles, joined to the file name by string concatenation.
     */
    File myDir;
    private String fileUrl;
    private File outputFile;
    private String fileName;
    /**
     * Section from the intent, 0 when absent; it keys the last-date map as a string and the cached
     * assignment map as an int.
     */
    private long sectionId;
    RecyclerView recycler_view;
    TextView textSectionName, tvNotFound;
    /**
     * Cache of assignment lists per section id, read from preferences in onCreate and written back
     * whole by setAssignmentAdminDetailList.
     */
    private HashMap<Integer, List<AdminAssignmentData>> hashMapList;
    boolean videoAudio=false;
    private AssigmentAdminViewModel assigmentAdminViewModel;
    /**
     * Created date of the latest assignment seen for this section, or the 1990-01-01T01:01:01
     * default; it is passed to the view model's fetch in onCreate.
     */
    String lastDate;
    /**
     * Map from section id string to last date, shared by all sections and saved whole as JSON.
     */
    HashMap<String,String> last;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_details);

        // Binding has to follow setContentView so the text views and recycler view exist before
        // they are used below.
        ButterKnife.bind(this);
        getAdminAssignmentArrayList = new ArrayList<>();

        // get Intent values
        textSectionName.setText(getIntent().getExtras().getString("sectionName", ""));
        // The section name above and this id are read straight from getExtras(), so the launching
        // intent must carry extras; a missing id falls back to 0.
        sectionId = getIntent().getExtras().getLong("sectionId", 0);

        // File work initialization
        fileDownload = this;

        // Second entry of the shared animation items, used for every list redraw.
        mSelectedItem = CommonUtils.getAnimationItems()[1];

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A maximum of 0 pooled views for view type 0 keeps holders of that type out of the
        // recycled pool, so those rows are created afresh rather than reused.
        recycler_view.getRecycledViewPool().setMaxRecycledViews(0, 0);
        ((SimpleItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);
        // Runs before any data arrives, so the not-found text shows until the first list is
        // observed.
        setAdapter();

        // Needed by the sign-in lookup below, so it must be built before that lookup.
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");

        // Must run after sectionId is read, because it looks the date up by that id.
        getLastDate();

        Gson gson = new Gson();
        Type userList = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new ArrayList<>();
        // Replaces the empty list with the stored sign-in response; the get(0) calls below need
        // this to hold at least one entry.
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), userList);


        // Calling create on the factory builds a new instance each time rather than one kept
        // across configuration changes, so recreate() also starts a fresh fetch.
        assigmentAdminViewModel= ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(AssigmentAdminViewModel.class);
        // Asks the view model to fetch this organisation, academic year and section from lastDate;
        // intValue() narrows the stored ids to int.
        assigmentAdminViewModel.getAssignmentsFroAdmin(
                listSignInRes.get(0).getOrgId().intValue(),
                listSignInRes.get(0).getAcademicId().intValue(),
                sectionId,lastDate
        );

        // Null when no cache has been saved yet, hence the empty map fallback.
        hashMapList = getAssignmentAdminDetailList();
        if (hashMapList == null) {
            hashMapList = new HashMap<>();
        }
    }

    /**
     * Reloads the section's last date from preferences. The default is used both when no map is
     * stored and when the section has no entry; for example, section 12 missing from a stored map
     * gives 1990-01-01T01:01:01. When nothing is stored it also starts an empty map, so
     * saveLastDate always has a map to put into.
     */
    private void getLastDate() {
        appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Gson gson1 = new Gson();
        Type token = new TypeToken<HashMap<String, String>>(){}.getType();
        last = gson1.fromJson(appPreferencesHelper.getLastDateAssignmentStaff(),token);
        if (last!=null) {
            // Keys are the section id as text, so section 12 is looked up as "12".
            lastDate =  last.get(sectionId+"");
            if (lastDate==null){
                lastDate = "1990-01-01T01:01:01";
            }
        }else {
            last = new HashMap<>();
            lastDate ="1990-01-01T01:01:01";
        }
        Log.d("lastDr",""+lastDate);
    }


    /**
     * Bound to the back image click; it closes the screen.
     */
    public void Back(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the list observer for the signed-in organisation and academic ids; the
        // LiveData is tied to this activity's lifecycle, so updates stop once it is destroyed.
        subscribeToAssignmentList(listSignInRes.get(0).getOrgId().intValue(), listSignInRes.get(0).getAcademicId().intValue(),sectionId);
        subscribeToLoadingState();

        saveLastDate();
    }

    /**
     * Observes the view model's latest assignment for the section. Each non-null value is stored
     * under the section key, the whole map is written back as JSON, and lastDate is then reloaded
     * so the field matches what was saved.
     */
    private void saveLastDate() {
        Observer<AdminAssignmentData> adminObserver=new Observer<AdminAssignmentData>() {
            @Override
            public void onChanged(AdminAssignmentData adminAssignmentData) {
                if (adminAssignmentData!= null){
                    Log.d("Last","Date");
                    last.put(sectionId+"",adminAssignmentData.getCreated_Date());
                    Gson gson = new Gson();
                    Type token = new TypeToken<HashMap<String, String>>(){}.getType();
                    String json = gson.toJson(last,token);
                    appPreferencesHelper.setLastDateAssignmentStaff(json);
                    // Re-reading from preferences sets lastDate to the created date just stored.
                    getLastDate();
                }
            }
        };
        assigmentAdminViewModel.getLastDate(sectionId).observe(this,adminObserver);
    }

    /**
     * Mirrors the view model's loading flag onto the base activity's loading indicator.
     */
    private void subscribeToLoadingState() {
        Observer<Boolean> loadingObserver =  new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unboxing here requires the flag to be posted as true or false, never null.
                if (aBoolean) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        };
        assigmentAdminViewModel.getLoadingState().observe(this,loadingObserver);
    }

    /**
     * Each emitted list replaces the adapter's backing list and rebuilds the adapter; an empty
     * list switches to the not-found text.
     */
    private void subscribeToAssignmentList(long orgId, long acadamicId, long sectionId) {
        Observer<List<AdminAssignmentData>> assignmentObserver = new Observer<List<AdminAssignmentData>>() {
            @Override
            public void onChanged(List<AdminAssignmentData> adminAssignmentData) {
                // Clear then addAll keeps the same list instance that the adapter and the section
                // cache hold.
                getAdminAssignmentArrayList.clear();
                getAdminAssignmentArrayList.addAll(adminAssignmentData);
                setAdapter();
            }
        };
        assigmentAdminViewModel.getAssignmentBy(orgId,acadamicId,sectionId).observe(this,assignmentObserver);
    }

    /**
     * Opens the send screen with this screen's section name, section id and class id (class id 0
     * when absent), using request code 200; onActivityResult reacts to RESULT_OK whatever the
     * code.
     */
    public void Send(View view) {
        Intent ia = new Intent(AssignmentDetailStaff.this, AssignmentSendStaff.class);
        ia.putExtra("sectionName", getIntent().getExtras().getString("sectionName", ""));
        ia.putExtra("sectionId", sectionId);
        ia.putExtra("classId", getIntent().getExtras().getLong("classId", 0));
        Log.d("classId", getIntent().getExtras().getLong("classId", 0)+"");
        startActivityForResult(ia,200);
        // Must follow startActivityForResult so the slide transition applies to that launch.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    //region Call Assignment Detail API
    public void getAssignmentRequestCall() {
        // Fetches the section's assignments over Retrofit, without the last date. Success needs
        // HTTP 200, a response code of "0" and the status "True". Every other outcome, network
        // failure included, redraws the current list and hides loading, and only the failure case
        // shows the no-internet message.
        hideKeyboard();
        showLoading();
        ApiClient apiClient = new ApiClient();
        apiClient.getClient().getAssignmentForAdmin(listSignInRes.get(0).getOrgId(),
                listSignInRes.get(0).getAcademicId(), (int) sectionId).enqueue(new Callback<GetAdminAssignmentPOJO>() {
            @Override
            public void onResponse(Call<GetAdminAssignmentPOJO> call, Response<GetAdminAssignmentPOJO> response) {
                // The body is read before the code check but is used only inside the 200 branch.
                GetAdminAssignmentPOJO result = response.body();
                int responseCode = response.code();
                Log.e(TAG, "code>>>>" + responseCode);

                if (responseCode == 200) {
                    if (result.getResponseCode().equals("0")) {
                        if (result.getResponseStatus().equals("True")) {
                            hideLoading();
                            // For each assignment, works out where its attachment would be saved
                            // on the device and sets the flag for the kind of file already there.
                            for (int i = 0; i < result.getData().size(); i++) {
                                String gifPath = "";
                                File file;
                                String fileExt;
                                // Holds the whole file name; extensions are matched with contains,
                                // so "report.docx" already matches ".doc".
                                fileExt = result.getData().get(i).getFileName();
                                if (fileExt == null) {
                                    fileExt = "";
                                }

                                // Chooses the subfolder for the file's type; a name that matches
                                // no listed extension keeps an empty folder and is looked for
                                // directly in the app directory.
                                if (fileExt.contains(".doc") || fileExt.contains(".docx") ||
                                        fileExt.contains(".xls") || fileExt.contains(".xlsx") ||
                                        fileExt.contains(".pdf") || fileExt.contains(".txt") || fileExt.contains(".csv")) {

                                    gifPath = getString(R.string.app_name_docs);

                                } else if (fileExt.contains(".jpg") || fileExt.contains(".jpeg") || fileExt.contains(".png")) {
                                    gifPath = getString(R.string.app_name_images);
                                } else if (fileExt.contains(".gif")) {
                                    gifPath = getString(R.string.app_name_gif);
                                } else if (fileExt.contains(".mp4") || fileExt.contains(".3gp") || fileExt.contains(".avi")
                                        || fileExt.contains(".flv") || fileExt.contains(".mov") || fileExt.contains(".m4a")) {
                                    gifPath = getString(R.string.app_name_video);
                                } else if (fileExt.contains(".mp3") || fileExt.contains(".wmv") || fileExt.contains(".ogg")) {
                                    gifPath = getString(R.string.app_name_audio);
                                }

                                if (!gifPath.equals("")) {
                                    // For example, "notes.pdf" resolves to the docs subfolder
                                    // under the app's external files directory, ending in
                                    // notes.pdf.
                                    file = new File(getExternalFilesDir(getString(R.string.app_name)), gifPath + "/" + fileExt);
                                } else {
                                    file = new File(getExternalFilesDir(getString(R.string.app_name)), fileExt);
                                }

                                // When the file exists, one flag is set true and the others are
                                // left unchanged. When it exists but matches no extension, or does
                                // not exist, every flag is cleared.
                                if (file.exists()) {
                                    // Order matters: a ".docx" path is caught by the first ".doc"
                                    // test, and a name matching several extensions takes the
                                    // earliest branch.
                                    if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
                                        result.getData().get(i).setDocDownloaded(true);
                                    } else if (file.toString().contains(".pdf")) {
                                        result.getData().get(i).setPdfDownloaded(true);
                                    } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
                                        result.getData().get(i).setExcelFileDownloaded(true);
                                    } else if (file.toString().contains(".jpg")) {
                                        result.getData().get(i).setImageDownloaded(true);
                                    } else if (file.toString().contains(".jpeg")) {
                                        result.getData().get(i).setImageDownloaded(true);
                                    } else if (file.toString().contains(".png")) {
                                        result.getData().get(i).setImageDownloaded(true);
                                    } else if (file.toString().contains(".txt")) {
                                        result.getData().get(i).setTxtDownloaded(true);
                                    } else if (file.toString().contains(".csv")) {
                                        result.getData().get(i).setCsvFileDownloaded(true);
                                    } else if (file.toString().contains(".gif")) {
                                        result.getData().get(i).setGifFileDownloaded(true);
                                    } else if (file.toString().contains(".mp4") || file.toString().contains(".3gp") || file.toString().contains(".avi")
                                            || file.toString().contains(".flv") || file.toString().contains(".mov") || file.toString().contains(".m4a") ||
                                            file.toString().contains(".mp3") || file.toString().contains(".wmv") || file.toString().contains(".ogg")) {
                                        result.getData().get(i).setAudioVideoDownloaded(true);
                                    } else {
                                        result.getData().get(i).setImageDownloaded(false);
                                        result.getData().get(i).setPdfDownloaded(false);
                                        result.getData().get(i).setDocDownloaded(false);
                                        result.getData().get(i).setTxtDownloaded(false);
                                        result.getData().get(i).setExcelFileDownloaded(false);
                                        result.getData().get(i).setCsvFileDownloaded(false);
                                        result.getData().get(i).setAudioVideoDownloaded(false);
                                        result.getData().get(i).setGifFileDownloaded(false);
                                    }
                                } else {
                                    result.getData().get(i).setImageDownloaded(false);
                                    result.getData().get(i).setPdfDownloaded(false);
                                    result.getData().get(i).setDocDownloaded(false);
                                    result.getData().get(i).setTxtDownloaded(false);
                                    result.getData().get(i).setExcelFileDownloaded(false);
                                    result.getData().get(i).setCsvFileDownloaded(false);
                                    result.getData().get(i).setAudioVideoDownloaded(false);
                                    result.getData().get(i).setGifFileDownloaded(false);
                                }
                            }
                            // Appends to the shared list, stores that same list under the section
                            // id, and saves the whole cache to preferences before redrawing.
                            getAdminAssignmentArrayList.addAll(result.getData());
                            hashMapList.put((int) sectionId, getAdminAssignmentArrayList);
                            setAssignmentAdminDetailList(hashMapList);
                            setAdapter();

                        } else {
                            setAdapter();
                            hideLoading();
                        }
                    } else {
                        setAdapter();
                        hideLoading();
                    }
                } else {
                    setAdapter();
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<GetAdminAssignmentPOJO> call, Throwable t) {
                Log.e(TAG, "Throwable>>>>" + t.getMessage());
                setAdapter();
                hideLoading();
                showMessage(getString(R.string.internet_not_available));
            }
        });
    }
    //endregion

    private void setAdapter() {
        // Set adapter
        if (getAdminAssignmentArrayList != null && getAdminAssignmentArrayList.size() > 0) {
            // A non-empty list shows the recycler with a new adapter, so notify calls elsewhere
            // act on the latest instance, and the layout animation replays after each rebuild.
            recycler_view.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
            adminAssignmentAdapter = new AssignmentAdminAdapter(getAdminAssignmentArrayList, fileDownload);
            recycler_view.setAdapter(adminAssignmentAdapter);

            // Run layout animation  on recyclerView
            CommonUtils.runLayoutAnimation(recycler_view, mSelectedItem);
        } else {
            // A null or empty list hides the recycler and shows the not-found text.
            recycler_view.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFileDownloadCall(String fileName, String fileUrl) {
        // Forwards download requests to the static listener held by TeacherActivity, so that
        // listener must be set before a row triggers a download.
        TeacherActivity.fragmentListner.getFileDownloadCall(fileName, fileUrl);
    }

    @Override
    public void getFileDownloadMp3(String status, String id) {
        // The regex must match the whole status, so "3" refreshes row 3 while "done" does nothing;
        // the id is not used.
        if (status.matches("^[0-9]+"))
            adminAssignmentAdapter.notifyItemChanged(Integer.valueOf(status));
    }

    /**
     * Deletes the named file under myDir if it exists, retrying the delete once if the first
     * attempt fails, then redraws every row.
     */
    private void deleteFiles(String fileName) {
        File file = new File(myDir + File.separator + fileName);
        Log.d("FileDeleted", " " + file);
        if (file.exists()) {
            boolean deleted = file.delete();
            if (!deleted) {
                file.delete();
            }
        }
        adminAssignmentAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isInterNetConnected() {
        // Exposes the base activity's network check to GetFileDownload callers.
        return isNetworkConnected();
    }

    @Override
    public void showMessage() {
        // Shows the standard no-internet message for interface callers.
        showMessage(getString(R.string.internet_not_available));
    }

    //region save Assignment Detail Response
    public void setAssignmentAdminDetailList(HashMap<Integer, List<AdminAssignmentData>> hashMap) {
        // Serialises the whole per-section map with its full generic type, so the integer keys and
        // list elements convert back in getAssignmentAdminDetailList.
        Gson gson = new Gson();
        Type token = new TypeToken<HashMap<Integer, List<AdminAssignmentData>>>() {
        }.getType();
        String json = gson.toJson(hashMap, token);
        appPreferencesHelper.setAssignmentAdminDetailListResponse(json);
    }

    public HashMap<Integer, List<AdminAssignmentData>> getAssignmentAdminDetailList() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<Integer, List<AdminAssignmentData>>>() {
        }.getType();
        // Returns null when nothing has been stored.
        return gson.fromJson(appPreferencesHelper.getAssignmentAdminDetailListResponse(), type);
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any OK result from the send screen recreates the activity, which runs onCreate again and
        // so refetches from the stored last date.
        if (resultCode == RESULT_OK){
            recreate();
        }
    }
}
