/*
 * Sets up a one-to-one staff chat screen. It shows the recipient's name from the "staffname" extra
 * and passes the intent extras and the chat views to a ChatConversation, which then does the work.
 * Each lifecycle callback and activity result is forwarded to that conversation after the
 * superclass call, and the click methods delegate to it. onCreate must therefore run before any of
 * them. The anonymous subclass supplies startForResult, so requests the conversation launches come
 * back through this activity's onActivityResult and are handed back to it.
 */
package com.drarevel.school.activityStaff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.activities.BaseActivity;

/**
 * A one-to-one chat between two staff members (admin or teacher), started from the staff list
 * (StaffListChatAdminActivity) or a conversation of ChatListFragment with the extras
 * "staffListModel" (chat id), "to_staffId", "to_Type_Id" and "staffname". The conversation itself
 * (messages, sending, attachments, offline sending) is ChatConversation.
 */
public class ChatStafftoStaffActivity extends BaseActivity {

    /**
     * Sets no extras; callers must add "staffname" and the chat extras that ChatConversation reads
     * from getIntent().getExtras().
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ChatStafftoStaffActivity.class);
    }

    LinearLayout mRevealView;
    LinearLayout menu1;
    LinearLayout menu2;
    LinearLayout menu3;
    LinearLayout menu4;
    TextView nameTV;
    TextView recordingTime;
    FloatingActionButton floating_action_button;
    LinearLayout conversation_image;
    RecyclerView chatsRecyclerView;
    EditText editText;
    ImageButton floatingButton;
    ImageView imageView;
    RelativeLayout rlFilesAttached;

    private ChatConversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_staff_to_staff);
        ButterKnife.bind(this);
        nameTV.setText(getIntent().getStringExtra("staffname"));
        // The whole extras bundle goes to the conversation unchanged. Overriding startForResult
        // ties its launches to this activity, whose onActivityResult forwards the result back.
        conversation = new ChatConversation(this, this, this, getIntent().getExtras(), chatsRecyclerView, editText, mRevealView) {
            @Override
            protected void startForResult(Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }
        };
        // Called only after the conversation is built, because it needs an instance to receive the
        // preview views.
        conversation.setPreview(rlFilesAttached, imageView, recordingTime, floating_action_button);
    }

    @Override
    protected void onResume() {
        super.onResume();
        conversation.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        conversation.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        conversation.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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

    public void onPauseRecord() {
        conversation.onPauseRecord();
    }

    /**
     * Only finishes the activity; the conversation's own teardown happens later, when onDestroy
     * forwards to it.
     */
    public void goback() {
        finish();
    }

    public void onClickSend() {
        conversation.onSend();
    }

    /**
     * The view argument is not used here.
     */
    public void onCloseClick(View view) {
        conversation.onCloseClick();
    }

    public void onAttachClick() {
        conversation.onAttachClick();
    }
}
