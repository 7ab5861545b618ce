/*
 * Shows an organisation's subscriptions in a list and lets an admin take a payment for one or
 * fetch its invoice PDF. onActivityCreated reads the signed-in user from stored sign-in JSON.
 * onResume starts the view model for that organisation and redraws the list through setAdapter
 * each time its live data changes. SubscriptionAdapter calls back through showPopup, which offers
 * an online or an offline payment screen, and through downloadLink. That path asks the server to
 * prepare the invoice, then enqueues the PDF with DownloadManager and polls it on a background
 * thread before opening the file on the main thread.
 */
package com.drarevel.school.fragmentsAdmin;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.SubscriptionUnpaidListActivity;
import com.drarevel.school.activityAdmin.AddManualpaymentActivity;
import com.drarevel.school.adapter.SubscriptionAdapter;
import com.drarevel.school.fragments.BaseFragment;
import com.drarevel.school.modal.Subscriptionmodel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.network.ApiClient;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.utils.CommonUtils;
import com.drarevel.school.viewmodels.SubscriptionViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionManagerFragment extends BaseFragment implements SubscriptionAdapter.OnShareClickedListener {



    /**
     * Percentage of the current invoice download, written only by the polling thread in
     * downloadFile.
     */
    double dl_progress = 0;
    /**
     * Set by the view binding class when onCreateView binds the layout; floatingActionButton is
     * bound as a TextView and is shown only while subscriptionmodelsUnpaidList holds entries.
     */
    TextView tvNotFound, floatingActionButton;
    RecyclerView recyclerView;
    private SubscriptionAdapter mAdapter;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * Latest list delivered by the view model; null until the first update, and setAdapter treats
     * null and empty the same.
     */
    private List<Subscriptionmodel> subscriptionmodels;
    private List<UserData> listSignInRes;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * First entry of the stored sign-in list; its organisation id scopes both the subscription
     * query and the invoice request.
     */
    private UserData userData;
    private List<Subscriptionmodel> subscriptionmodelsUnpaidList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription_manager, container, false);
        // Binding must happen here, before onResume can call setAdapter, because setAdapter
        // touches these view fields directly.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Calling create on the factory builds a fresh SubscriptionViewModel each time
        // onActivityCreated runs, not one kept in a ViewModelStore.
        subscriptionViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(SubscriptionViewModel.class);
        subscriptionmodelsUnpaidList = new ArrayList<>();
        appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        Type type = new TypeToken<List<UserData>>() {
        }.getType();
        // Sign-in data is stored as a JSON array, and the TypeToken lets Gson rebuild it as
        // List<UserData>; get(0) then needs at least one entry.
        listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(), type);
        userData = listSignInRes.get(0);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment or invoice screens re-initialises
        // the view model with the organisation id and the "READ" mode.
        subscriptionViewModel.init(userData.getOrgId(), "READ");

        final Observer<List<Subscriptionmodel>> imageObserver = new Observer<List<Subscriptionmodel>>() {
            @Override
            public void onChanged(@Nullable final List<Subscriptionmodel> newImage) {
                subscriptionmodels = newImage;
                setAdapter();
            }
        };
        // Tied to the fragment's lifecycle; each update, and the current value when the owner
        // becomes active, replaces subscriptionmodels and redraws through setAdapter.
        subscriptionViewModel.getdataLive().observe(this, imageObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Observes the loading flag: true shows the loader, and false hides it, reads the list
     * straight from getdata() and redraws. The flag is unboxed in the if, so it must not be null.
     */
    private void subscribeToLoadingState() {
        final Observer<Boolean> imageObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable final Boolean newImage) {
                if (newImage) {
                    showLoading();
                } else {
                    hideLoading();
                    subscriptionmodels = subscriptionViewModel.getdata();
                    setAdapter();

                }
            }
        };

        subscriptionViewModel.getLoadingState().observe(this, imageObserver);
    }

    /**
     * Rebuilds the screen from subscriptionmodels. With at least one item the list shows and
     * tvNotFound hides; with null or zero items only tvNotFound shows and the button hides.
     */
    public void setAdapter() {
        if (subscriptionmodels != null && subscriptionmodels.size() > 0) {


            // The ternary guards a null list: for example, three unpaid entries show
            // floatingActionButton, and zero entries or null hide it.
            if (subscriptionmodelsUnpaidList!=null ? subscriptionmodelsUnpaidList.size() > 0 : false) {
                floatingActionButton.setVisibility(View.VISIBLE);
            } else {
                floatingActionButton.setVisibility(View.GONE);
            }
            tvNotFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The RecyclerView is wired up only on the first call, so its divider decoration is
            // added once rather than stacked on each redraw.
            if (mAdapter == null ) {
                mAdapter = new SubscriptionAdapter(subscriptionmodels, getBaseActivity(), this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());


                recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));


                recyclerView.setAdapter(mAdapter);
            } else {
                // Later updates reuse the same adapter; notifyDataSetChanged redraws every row
                // because no finer change set is computed.
                mAdapter.loadNewData(subscriptionmodels);
                mAdapter.notifyDataSetChanged();
            }

        } else {
            floatingActionButton.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * Builds a cancelable chooser for one subscription. Both buttons pass the subscription under
     * the extra key "myUnpaidList" and then cancel the dialog.
     */
    private void showdialog(Subscriptionmodel subscriptionmodel) {

        final Dialog dialog = new Dialog(getBaseActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.subscription_option);

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and as tall
            // as its content.
            dialog.getWindow().setLayout(-1, -2);

        }



        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Button online = (Button) dialog.findViewById(R.id.online);
        Button offline = (Button) dialog.findViewById(R.id.offline);
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked because the fragment may already be detached when the click arrives; the
                // dialog is cancelled either way.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SubscriptionUnpaidListActivity.class);
                    // putExtra takes the model only as a Serializable or Parcelable, so
                    // Subscriptionmodel must be one of the two.
                    intent.putExtra("myUnpaidList", subscriptionmodel);

                    getActivity().startActivity(intent);
                }
                dialog.cancel();
            }
        });

        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getBaseActivity(), AddManualpaymentActivity.class);
                intent.putExtra("myUnpaidList", subscriptionmodel);

                startActivity(intent);
                dialog.cancel();
            }
        });

        dialog.show();

    }


    /**
     * Both callbacks come from SubscriptionAdapter, which received this fragment as its listener
     * when setAdapter built it.
     */
    @Override
    public void downloadLink(Subscriptionmodel subscriptionmodel) {
        generate(subscriptionmodel);
    }

    @Override
    public void showPopup(Subscriptionmodel subscriptionmodel) {
        showdialog(subscriptionmodel);
    }


    /**
     * The server is called with the leading value 1, the subscription id and the organisation id.
     * The Integer body is not read, and any reply, including an HTTP error status, goes on to the
     * download.
     */
    public void generate(Subscriptionmodel subscriptionmodels) {
        showLoading();
        Call<Integer> mServiceCall = new ApiClient().getClient().subscription_printInvoice(1, subscriptionmodels.getSubscription_Id(), userData.getOrgId());
        mServiceCall.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NonNull Call<Integer> call, @NonNull Response<Integer> response) {
                hideLoading();

                // The file name follows the remote name, e.g. id 42 gives "Invoice-42.pdf" under
                // the fullPathDir folder. A screen already left starts no download.
                if (isAdded()) {
                    downloadFile(getString(R.string.base_url) + "Group/Subscription/1/Invoice-" + subscriptionmodels.getSubscription_Id() + ".pdf",
                            "Invoice-" + subscriptionmodels.getSubscription_Id() + ".pdf",
                            1);
                }


            }

            @Override
            public void onFailure(@NonNull Call<Integer> call, @NonNull Throwable t) {
                // A failed call only hides the loader; no message is shown and nothing is
                // downloaded.
                hideLoading();
            }
        });

    }

    /**
     * Without write-storage permission this call only requests the read and write permissions
     * under request code 101 and starts no download. Otherwise it clears any old copy, enqueues
     * the URL over Wi-Fi or mobile data but not when roaming, and polls the download from a new
     * thread.
     */
    private void downloadFile(String url, String outputFileName, int service) {

        if (!isPermissionsGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermission(permissions, 101);
        } else {
            final Handler handler = new Handler();
            String appName = getString(R.string.app_name);
            // The folder path is the app name, a separator, then the docs string, taken relative
            // to the app's external files directory.
            String fullPathDir = appName + File.separator + getString(R.string.app_name_docs);
            File cacheDir = new File(String.valueOf(getBaseActivity().getExternalFilesDir(fullPathDir)));
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }


            final File file = new File(getBaseActivity().getExternalFilesDir(fullPathDir), outputFileName);
            // The old copy is removed so that file, the path opened after success, refers to this
            // download.
            if (file.exists()) {
                file.delete();
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false);
            request.setDestinationInExternalFilesDir(getBaseActivity(), fullPathDir, outputFileName);

            final DownloadManager manager = (DownloadManager) getBaseActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is the only link between this request and the poller, which filters
            // its query by it.
            final long downloadId = manager.enqueue(request);
            // Poll the download status until it completes, then open the file
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Polling runs off the main thread because it sleeps and queries a Cursor;
                    // handler, created on the calling thread, carries UI work back to that thread.
                    boolean downloading = true;

                    while (downloading) {
                        try {
                            // Checks every 200 ms; the loop stops when the download succeeds,
                            // fails or is gone.
                            Thread.sleep(200);

                            DownloadManager.Query q = new DownloadManager.Query();
                            q.setFilterById(downloadId);

                            Cursor cursor = manager.query(q);
                            // No row means the download was removed or its id is unknown, so
                            // polling ends at once.
                            if (!cursor.moveToFirst()) {
                                cursor.close();
                                break;
                            }
                            int bytes_downloaded = cursor.getInt(cursor
                                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            // A failed status ends polling silently, with no toast and no file
                            // opened.
                            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                                downloading = false;
                            }

                            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                                downloading = false;
                                // Opening waits 300 ms on the main thread before handing the file
                                // to a viewer; once the screen is left, the file is only kept.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getBaseActivity() != null) {
                                            Toast.makeText(getBaseActivity(), "Downloaded", Toast.LENGTH_SHORT).show();
                                            CommonUtils.openFile(getBaseActivity(), file.getAbsoluteFile());
                                        }
                                    }
                                }, 300);
                                downloading = false;

                            }

                            // Skips the update while the total is 0, which avoids dividing by
                            // zero; for example, 300 of 1200 bytes gives 25.0.
                            if (bytes_total != 0) {
                                SubscriptionManagerFragment.this.dl_progress = ((double) bytes_downloaded / bytes_total) * 100;
                            }


                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // TODO showProgressBarToUserHere;
                                }
                            });
                            cursor.close();
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and downloading stays true, so polling
                            // carries on.
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }
}
