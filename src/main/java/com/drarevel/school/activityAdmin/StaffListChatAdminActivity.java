/*
 * Lists the organisation's staff so that the signed-in admin can pick one to chat with. onCreate
 * sets up the toolbar, reads the saved sign-in list to get the current login id, creates the view
 * model and gives the recycler a layout manager. Each onResume sends a Get_All_StaffList request
 * through the view model and observes its staff list, attaching or refreshing the adapter when a
 * non-empty list arrives. The toolbar search filters that adapter, and choosing a staff member
 * opens ChatStafftoStaffActivity with a chat id built from both login ids.
 */
package com.drarevel.school.activityAdmin;

import android.app.SearchManager;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;
import com.drarevel.school.activityStaff.ChatStafftoStaffActivity;
import com.drarevel.school.adapter.StaffListChatAdpater;
import com.drarevel.school.modal.StaffListModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.viewmodels.StaffListChatViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffListChatAdminActivity extends BaseActivity implements StaffListChatAdpater.CallBackActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, StaffListChatAdminActivity.class);
    }


    /**
     * Latest non-empty list from the view model; setAdapter reads it.
     */
    List<StaffListModel> staffListModelList;
    StaffListChatAdpater staffListChatAdpater;
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.staff_list)
    RecyclerView recycler_view;
    @BindView(R.id.no_data)
    TextView no_data;

    StaffListChatViewModel viewModel;
    /**
     * Login id of the signed-in user, which forms one half of every chat id.
     */
    int currentUser;
    SearchView searchView;
    private List<UserData> listSignInRes;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_staff_list_chat_admin);
        ButterKnife.bind(this);
        initToolbar();
        initPrefers();
        initViewModel();
        initRecyclerview();
    }

    void initRecyclerview() {
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);

    }

    void initViewModel() {
        // create builds a new instance directly instead of fetching one from a ViewModelStore, so
        // each onCreate gets its own view model.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StaffListChatViewModel.class);
    }

    private void initPrefers() {
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(this, "drarevel_school_pref");
        Gson gson = new Gson();
        Type orgModel = new TypeToken<List<UserData>>() {
        }.getType();
        listSignInRes = new ArrayList<>();
        listSignInRes = gson.fromJson(appPreferencesHelper.getParentSignInResponse(), orgModel);
        // Runs before onResume, where makeJson reads the same first entry.
        currentUser = listSignInRes.get(0).getLoginId();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Taps on the Up arrow reach onOptionsItemSelected, which calls onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Select a staff");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats on every resume, so coming back from a chat sends the request again.
        makeJson();

    }

    private void makeJson() {
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is printed and the object built so far is still sent.
        try {
            jsonObject.put("org_Id", listSignInRes.get(0).getOrgId());
            jsonObject.put("from_Staff_Id", listSignInRes.get(0).getLoginId());
            jsonObject.put("mode", "Get_All_StaffList");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewModel.staffListChat(jsonObject.toString());
        // Each makeJson call registers another observer on what getAllStaffList returns.
        loadData();

    }

    public void loadData() {
        // The activity is the lifecycle owner, so updates arrive only while it is started and stop
        // once it is destroyed.
        viewModel.getAllStaffList(listSignInRes.get(0).getOrgId()).observe(StaffListChatAdminActivity.this, new Observer<List<StaffListModel>>() {
            @Override
            public void onChanged(List<StaffListModel> staffListModelList) {
                // A null or empty list is ignored, leaving the previous list and views as they
                // were.
                if (staffListModelList != null && staffListModelList.size() > 0) {
                    StaffListChatAdminActivity.this.staffListModelList = staffListModelList;
                    setAdapter();
                }
            }
        });
    }

    private void setAdapter() {
        if (staffListModelList != null && staffListModelList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            // The first list creates and attaches the adapter; later lists are passed to
            // loadExtraData on that same adapter.
            if (staffListChatAdpater == null) {
                staffListChatAdpater = new StaffListChatAdpater(this, staffListModelList, this);
                recycler_view.setAdapter(staffListChatAdpater);
            } else {
                staffListChatAdpater.loadExtraData(staffListModelList);
            }
        } else {
            recycler_view.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_list, menu);
        SearchManager searchManager = (SearchManager)
                getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lets the expanded search field use the toolbar's full width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The filter needs the adapter; a search typed before the first list arrives is
                // ignored.
                if (staffListChatAdpater != null) {
                    staffListChatAdpater.getFilter().filter(query);
                }
                // Returning false lets the SearchView carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (staffListChatAdpater != null) {
                    staffListChatAdpater.getFilter().filter(query);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item is consumed here; every other item, including Up, goes through
        // onBackPressed.
        if (id == R.id.action_search) {
            return true;
        }
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }




    @Override
    public void onBackPressed() {
        // Back first collapses an open search field and stops there; a later press leaves the
        // screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setChatActivity(StaffListModel staffListModel) {
        Intent intent = ChatStafftoStaffActivity.getStartIntent(this);
        // The chat id travels as the staffListModel extra, along with the receiver's id, user type
        // and name.
        intent.putExtra("staffListModel", generateChatId(staffListModel.getLogin_Id()));
        intent.putExtra("to_staffId", staffListModel.getLogin_Id());
        intent.putExtra("to_Type_Id", staffListModel.getUserType_Id());
        intent.putExtra("staffname",staffListModel.getStaff_name());
        startActivity(intent);
    }

    /**
     * Example: currentUser 12 and adminId 7 compare as "12" before "7", so "127" is hashed, and
     * the staff member with id 7 chatting with 12 also hashes "127". Equal ids use the else
     * branch, and the hash's decimal string may be negative.
     */
    public String generateChatId(int adminId) {
        Log.d("loginId", "" + adminId);
        String chatId;
        // the smaller id (compared as text) goes first, so both sides get the same chat id
        if (String.valueOf(currentUser).compareTo(String.valueOf(adminId)) > 0) {
            chatId = (String.valueOf(adminId) + String.valueOf(currentUser)).hashCode() + "";
        } else {
            chatId = "" + (String.valueOf(currentUser) + String.valueOf(adminId)).hashCode();
        }
        return chatId;
    }
}
