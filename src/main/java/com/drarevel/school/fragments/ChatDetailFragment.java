/*
 * Shows a single staff chat inside a fragment, with all the chat logic in a ChatConversation built
 * once the view exists. The fragment forwards resume, pause, view destruction and activity results
 * to that object, and each button handler calls its counterpart on it. The anonymous subclass
 * routes startForResult through this fragment, so picker and camera results come back to
 * onActivityResult here and are passed on. The chat's arguments are handed to ChatConversation
 * unchanged.
 */
package com.drarevel.school.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarevel.school.R;
import com.drarevel.school.activityStaff.ChatConversation;

/**
 * The fragment form of a staff-to-staff chat; its arguments are the extras of
 * ChatStafftoStaffActivity ("staffListModel", "to_staffId", "to_Type_Id", "staffname"). Its layout
 * has no attachment preview, so a chosen attachment is sent at once (see ChatConversation).
 */
public class ChatDetailFragment extends BaseFragment {

    public static final String TAG = ChatDetailFragment.class.getSimpleName();

    TextView chat_user;
    EditText edittext_chatbox;
    RecyclerView recycler_view;
    LinearLayout mRevealView;
    LinearLayout menu1;
    LinearLayout menu2;
    LinearLayout menu3;
    LinearLayout menu4;

    /**
     * Kept so the binding made in onCreateView can be released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Created in onViewCreated; the lifecycle and click methods below assume it exists.
     */
    private ChatConversation conversation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before the fragment is shown; "staffname" supplies the header
        // text.
        chat_user.setText(getArguments().getString("staffname"));
        // Given the view lifecycle owner, so its observers stop when this view is destroyed rather
        // than when the fragment is.
        conversation = new ChatConversation(getBaseActivity(), getViewLifecycleOwner(), this, getArguments(), recycler_view, edittext_chatbox, mRevealView) {
            @Override
            protected void startForResult(Intent intent, int requestCode) {
                // Starting from the fragment makes the result arrive in this fragment's
                // onActivityResult, which hands it to the conversation.
                startActivityForResult(intent, requestCode);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        conversation.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        conversation.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The conversation is torn down before the views are unbound, while the views it was given
        // still exist.
        conversation.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        conversation.onActivityResult(requestCode, resultCode, data);
    }

    public void onDocButtonClick() {
        conversation.onDocButtonClick();
    }

    public void onCameraButtonClick() {
        conversation.onCameraButtonClick();
    }

    public void onGalleryButtonClick() {
        conversation.onGalleryButtonClick();
    }

    public void onRecordButtonClick() {
        conversation.onRecordButtonClick();
    }

    public void onBackButtonClick() {
        // Back navigation is left to the activity rather than handled by the conversation.
        getBaseActivity().onBackPressed();
    }

    public void onSendButtonClick() {
        conversation.onSend();
    }

    public void onOutsideViewTouch() {
        conversation.onOutsideTouch();
    }

    public void onAttachClick() {
        conversation.onAttachClick();
    }
}
