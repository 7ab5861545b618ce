/*
 * Lists the signed-in staff member's chat conversations, read from Room through
 * ChatFrontHistoryViewModel. The user comes from the sign-in response stored as JSON in
 * preferences. While connected, every onResume sends a request built from the org, academic and
 * login ids, and the list changes only through the Room observer. Tapping a conversation opens
 * ChatStafftoStaffActivity with the extras ChatDetailFragment also reads; onSelectUser opens the
 * staff list to start a new chat.
 */
package com.drarevel.school.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarevel.school.R;
import com.drarevel.school.activityAdmin.StaffListChatAdminActivity;
import com.drarevel.school.activityStaff.ChatStafftoStaffActivity;
import com.drarevel.school.adapter.ChatAdapater;
import com.drarevel.school.modal.ChatMainHistoryModel;
import com.drarevel.school.modal.UserData;
import com.drarevel.school.prefs.AppPreferencesHelper;
import com.drarevel.school.viewmodels.ChatFrontHistoryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The staff chat's conversations (admin and teacher drawers, "Chat"): the other person, the last
 * message and its time, read from Room and refreshed from the server each time the screen shows.
 * A conversation opens ChatStafftoStaffActivity; the add button picks a person from the staff list.
 */
public class ChatListFragment extends BaseFragment implements ChatAdapater.CallBackRequest {

    public static final String TAG = ChatListFragment.class.getSimpleName();

    RecyclerView recycleView;
    TextView no_chat;
    FloatingActionButton floating_action_button;

    private Unbinder unbinder;
    /**
     * Set in onViewCreated and read again in onResume to build the request body.
     */
    private UserData userData;
    private ChatFrontHistoryViewModel viewModel;
    private ChatAdapater chatAdapater;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setDisplayShowTitleEnabled(true);
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setTitle(R.string.label_chat);
        // The preferences file name must match the one the sign-in flow writes, or the stored
        // response is not found.
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(getBaseActivity(), "drarevel_school_pref");
        // The stored response is a JSON array of UserData; only its first entry is used.
        List<UserData> listSignInRes = new Gson().fromJson(appPreferencesHelper.getParentSignInResponse(),
                new TypeToken<List<UserData>>() {
                }.getType());
        userData = listSignInRes.get(0);

        recycleView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Starts empty; the Room observer fills it through loadData.
        chatAdapater = new ChatAdapater(getBaseActivity(), new ArrayList<ChatMainHistoryModel>(), this);
        recycleView.setAdapter(chatAdapater);
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getBaseActivity().getApplication())
                .create(ChatFrontHistoryViewModel.class);
        // the stored conversations are those of the school (the table is emptied at sign-out)
        viewModel.getAllMesage(userData.getOrgId()).observe(getViewLifecycleOwner(), new Observer<List<ChatMainHistoryModel>>() {
            @Override
            public void onChanged(@Nullable List<ChatMainHistoryModel> chats) {
                chatAdapater.loadData(chats);
                // The no-chat text shows only when Room holds no conversation for this org.
                no_chat.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, nothing is requested and only the stored conversations show.
        if (isNetworkConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("org_Id", userData.getOrgId());
                jsonObject.put("academic_Id", userData.getAcademicId());
                // The sender field is filled from the user's login id.
                jsonObject.put("from_Staff_Id", userData.getLoginId());
            } catch (JSONException e) {
                // A failed put is only logged, and the request is still sent with whatever keys
                // were added.
                e.printStackTrace();
            }
            // The reply is not handled here; the screen changes only when the observer in
            // onViewCreated receives new rows.
            viewModel.getChatlist(jsonObject.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onSelectUser() {
        startActivity(StaffListChatAdminActivity.getStartIntent(getActivity()));
    }

    @Override
    public void sendRequestCall(ChatMainHistoryModel chatMainHistoryModel) {
        Intent intent = ChatStafftoStaffActivity.getStartIntent(getActivity());
        // The chat id travels under "staffListModel", the same key ChatDetailFragment's arguments
        // use.
        intent.putExtra("staffListModel", chatMainHistoryModel.getChat_Id());
        intent.putExtra("to_staffId", chatMainHistoryModel.getTo_Staff_Id());
        intent.putExtra("to_Type_Id", chatMainHistoryModel.getTo_Type_Id());
        // The other person's name becomes the chat header through the "staffname" extra.
        intent.putExtra("staffname", chatMainHistoryModel.getTo_staff_name());
        startActivity(intent);
    }
}
