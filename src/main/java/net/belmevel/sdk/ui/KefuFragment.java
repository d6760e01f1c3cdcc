/*
 * Runs a customer-service chat screen: a message list, an optional horizontal agent list, a text
 * box with emoji and image-attach panels, and sending through SocketManager. onCreate registers
 * four activity-result launchers, one pair for the camera and one for the gallery, and
 * onCreateView then calls initView, initObserve and initData in that order, because initData uses
 * the view model that initObserve creates. Messages are saved through the view model before they
 * are shown or sent, while status, id and new-message updates arrive as local broadcasts between
 * onResume and onPause. Without a stored room code, sendMessage starts SocketService and parks the
 * message until the connection broadcast arrives.
 */
package net.belmevel.sdk.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.belmevel.sdk.R;
import net.belmevel.sdk.BelmeVel;
import net.belmevel.sdk.a.ChatMessageHelper;
import net.belmevel.sdk.a.ChatRoomHelper;
import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.a.PermissionHelper;
import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.a.XfStoreMerchant;
import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.adapter.ChatMessageRecyclerViewAdapter;
import net.belmevel.sdk.adapter.KefuRecyclerViewAdapter;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.CommonProblem;
import net.belmevel.sdk.im.protobuf.ProtocolBase;
import net.belmevel.sdk.model.CommonProblemModel;
import net.belmevel.sdk.service.SocketService;
import net.belmevel.sdk.socket.SocketManager;
import net.belmevel.sdk.view.XfButton;
import net.belmevel.sdk.view.XfImageButton;
import net.belmevel.sdk.viewmodel.KefuMainViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks and backspaces from the emoji panel, which setEmojiFragment places in layout_emoji, come
 * back through the two emoji listener methods and edit etMessage in place.
 */
public class KefuFragment extends Fragment implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    private final static String TAG = KefuFragment.class.getSimpleName();

    /**
     * The view fields are bound in initView on every onCreateView and are only valid while this
     * fragment's view exists.
     */
    private RecyclerView rvMessage;
    private RecyclerView rvKefu;
    private FrameLayout layoutEmoji;
    private EditText etMessage;
    private XfImageButton btnAudio;
    private XfImageButton btnEmoji;
    private XfImageButton btnAdd;
    private LinearLayout layoutAdd;
    private XfButton btnSend;

    /**
     * Created in initObserve with this fragment as owner, so it survives a view rebuild for as
     * long as the fragment does.
     */
    private KefuMainViewModel viewModel;

    //等待发送的消息内容
    private boolean waitSendDelaySend = false;
    /**
     * One parked message at most: waitSendContent being non-null marks it, and a later park
     * overwrites all three fields.
     */
    private int waitSendContentType = -1;
    private String waitSendContent = null;

    /**
     * Replaced by a new, empty adapter on each onCreateView, so list contents come back only
     * through the view model and broadcasts.
     */
    public ChatMessageRecyclerViewAdapter messageAdapter;
    /**
     * Stays null until a non-empty agent list arrives, which is why the agent-join broadcast
     * checks it before use.
     */
    public KefuRecyclerViewAdapter kefuAdapter;

    private FragmentActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here so that the view setup, the pickers and the send path all share one context
        // taken while the fragment is attached.
        activity = requireActivity();
        // The camera's file outlives a rebuild, as when the process ends while the camera is open
        if (savedInstanceState != null) {
            outputFile = (File) savedInstanceState.getSerializable("outputFile");
        }
        // Launchers must be registered during creation, before the fragment is started, so all
        // four are made here and only launched later from the pick methods.
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                //遍历每一项权限的授权结果 并统计权限授予数量
                int grantedSize = 0;
                // Counts granted entries; for a camera request the map is {CAMERA=true}, giving 1
                // granted of 1, so the camera step runs again.
                for (boolean isGranted : result.values()) {
                    if (isGranted) {
                        grantedSize += 1;
                    }
                }
                //当用户授予的权限数量=系统请求的权限数量 说明权限通过
                if (grantedSize == result.size()) {
                    // cameraImagePick checks the permission again, so after a grant this delayed
                    // second call launches the camera instead of asking once more; on any denial
                    // nothing happens.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cameraImagePick();
                        }
                    }, 500);
                }
            }
        });
        photoPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                //遍历每一项权限的授权结果 并统计权限授予数量
                int grantedSize = 0;
                // Same counting as the camera callback: every requested permission must be granted
                // before the gallery is opened.
                for (boolean isGranted : result.values()) {
                    if (isGranted) {
                        grantedSize += 1;
                    }
                }
                //当用户授予的权限数量=系统请求的权限数量 说明权限通过
                if (grantedSize == result.size()) {
                    //权限申请通过
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            photoImagePick();
                        }
                    }, 500);
                }
            }
        });
        // Any result code other than RESULT_CANCELED counts as a photo, read from outputFile,
        // which was set just before the camera started or restored from the saved state.
        cameraActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() != Activity.RESULT_CANCELED) {
                    //隐藏多功能布局
                    layoutAdd.setVisibility(View.GONE);
                    // JSONObject.put with a null value removes the key, so the content ends up as
                    // only {"filePath":".../cache/1234.jpg"} for a file named from the time 1234.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("thumbnailUrl", null);
                        jsonObject.put("imageUrl", null);
                        jsonObject.put("filePath", outputFile.getPath());
                        // Content type 3 with the delay flag set: sendMessage saves and shows the
                        // message but does not pass it to SocketManager itself.
                        sendMessage(true, 3, jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The gallery result is used only when it is not cancelled and carries a data intent;
        // otherwise the add panel stays as it was.
        photoActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                //回调成功
                if (result.getResultCode() != Activity.RESULT_CANCELED && result.getData() != null) {
                    //隐藏布局
                    layoutAdd.setVisibility(View.GONE);
                    try {
                        //图片的真实路径
                        String path;

                        //从回调中获取内容路径
                        android.net.Uri uri = result.getData().getData();
                        if (uri != null) {
                            // WIDTH and HEIGHT are requested too, but only the DATA column, the
                            // file path, is read below.
                            String[] filePathColumn = {MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.WIDTH,
                                    MediaStore.Images.Media.HEIGHT,
                            };
                            Cursor cursor = requireActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                            // If the query or the read throws, the outer catch logs it and no
                            // message is sent for this pick.
                            cursor.moveToFirst();
                            path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));

                            cursor.close();
                        } else {
                            //通过action获取到的是有file://头的字符串, 替换以后是真实路径
                            path = result.getData().getAction();
                            if (path != null) {
                                path = path.replace("file://", "");
                            }
                        }

                        // No path from either source means the pick is dropped silently.
                        if (path != null) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("thumbnailUrl", null);
                                jsonObject.put("imageUrl", null);
                                jsonObject.put("filePath", path);
                                // Sent the same way as a camera photo: type 3, saved and shown,
                                // with no socket send here.
                                sendMessage(true, 3, jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private ActivityResultLauncher<String[]> cameraPermissionLauncher;
    private ActivityResultLauncher<String[]> photoPermissionLauncher;

    private ActivityResultLauncher<Intent> cameraActivityLauncher;
    private ActivityResultLauncher<Intent> photoActivityLauncher;

    private File outputFile;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so the pending camera target survives the fragment being rebuilt
        // and onCreate can read it back.
        outState.putSerializable("outputFile", outputFile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager adds the returned view
        // itself.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.kefu_fragment_main, container, false);

        // initView must run first, since the observers and the adapter setup use the bound views.
        initView(rootView);

        initObserve();

        initData();

        return rootView;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Starts empty; history, intro and problem messages are added later by the observers.
        messageAdapter = new ChatMessageRecyclerViewAdapter(activity, new ArrayList<>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Stacking from the end keeps a short list against the bottom, next to the input box.
        linearLayoutManager.setStackFromEnd(true);
        rvMessage.setLayoutManager(linearLayoutManager);
        rvMessage.setAdapter(messageAdapter);

        // The outcome comes back through initLiveData, whose observer then loads history and the
        // agent list.
        viewModel.init();
    }

    private void initObserve() {
        // Must be assigned before initData runs, because initData calls viewModel.init().
        viewModel = new ViewModelProvider(this).get(KefuMainViewModel.class);

        // Fires after init: history and the agent list load for the stored room code and this
        // merchant.
        viewModel.initLiveData.observe(getViewLifecycleOwner(), item -> {
            //初始化完成
            String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
            //获取聊天记录
            viewModel.getHistoryMessage(roomCode);
            //获取客服列表
            viewModel.getKefuList(SdkConfig.MERCHANT_ID);
        });

        // Each time this fires the delivered item is added first, then the merchant intro and the
        // top-level problem list are saved and appended after it.
        viewModel.messageLiveData.observe(getViewLifecycleOwner(), item -> {
            //添加到消息列表
            messageAdapter.addData(item);

            String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
            // With no stored room code, one is computed from the data center id, merchant id and
            // visitor token, so the local messages still carry a room code.
            if (roomCode == null) {
                long dataCenterId = XfStoreUser.getLong(XfStoreUser.DATA_CENTER_ID);
                String visitorCode = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
                roomCode = ChatRoomHelper.genRoomCode(dataCenterId, SdkConfig.MERCHANT_ID, visitorCode);
            }

            //拼接商户介绍内容
            String merchantIntroduce = XfStoreMerchant.getString(XfStoreMerchant.INTRODUCE);
            // A null or empty intro adds no intro message.
            if (merchantIntroduce != null && !"".equals(merchantIntroduce)) {
                ChatMessage chatMessage = ChatMessageHelper.buildIntroduceMessage(roomCode, merchantIntroduce);
                // A message reaches the list only after it is saved locally; a failed save shows
                // nothing.
                if (viewModel.addChatMessage(chatMessage)) {
                    //本地消息保存成功
                    messageAdapter.addData(chatMessage);
                }
            }

            //拼接常见问题内容
            List<CommonProblem> commonProblemList = new CommonProblemModel().listByParent(0L);
            // Parent id 0 selects the list shown first; picking a problem later sends
            // COMMON_PROBLEM_ACTION with that problem's id as the next parent.
            if (commonProblemList.size() > 0) {
                ChatMessage chatMessage = ChatMessageHelper.buildCommonProblemMessage(roomCode, 0L);
                if (viewModel.addChatMessage(chatMessage)) {
                    //本地消息保存成功
                    messageAdapter.addData(chatMessage);
                }
            }

            // Scrolls to the newest item so the appended intro and problems stay in view.
            rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        });

        viewModel.kefuTypeLiveData.observe(getViewLifecycleOwner(), item -> {
            // A null or empty list leaves rvKefu untouched; otherwise it turns visible with a
            // horizontal layout.
            if (item != null && item.size() > 0) {
                rvKefu.setVisibility(View.VISIBLE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rvKefu.setLayoutManager(linearLayoutManager);

                // The stored agent id, 0 when none is stored, is handed to the adapter together
                // with the list.
                long currentKefuId = XfStoreUser.getLong(XfStoreUser.KEFU_ID, 0L);

                kefuAdapter = new KefuRecyclerViewAdapter(activity, item, currentKefuId);

                rvKefu.setAdapter(kefuAdapter);
            }
        });

        // Puts the emoji picker into layout_emoji with the library's own emoji set rather than
        // system defaults.
        setEmojiFragment(false);
    }

    private void initView(View rootView) {
        rvMessage = rootView.findViewById(R.id.rv_message);
        rvKefu = rootView.findViewById(R.id.rv_kefu);
        layoutEmoji = rootView.findViewById(R.id.layout_emoji);
        layoutAdd = rootView.findViewById(R.id.layout_add);
        etMessage = rootView.findViewById(R.id.et_message);
        btnAudio = rootView.findViewById(R.id.btn_audio);
        btnEmoji = rootView.findViewById(R.id.btn_emoji);
        btnAdd = rootView.findViewById(R.id.btn_add);
        btnSend = rootView.findViewById(R.id.btn_send);

        btnAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btnEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the emoji panel and closes the add panel first, so at most one of the
                // two is open after a click.
                etMessage.requestFocus();

                if (layoutAdd.getVisibility() == View.VISIBLE) {
                    layoutAdd.setVisibility(View.GONE);
                }
                if (layoutEmoji.getVisibility() == View.GONE) {
                    layoutEmoji.setVisibility(View.VISIBLE);

                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the panel opens; closing the panel leaves
                    // the keyboard alone.
                    inputMethodManager.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
                } else {
                    layoutEmoji.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the emoji button: closes the emoji panel, then toggles the add panel and hides
        // the keyboard on opening.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutEmoji.getVisibility() == View.VISIBLE) {
                    layoutEmoji.setVisibility(View.GONE);
                }
                if (layoutAdd.getVisibility() == View.GONE) {
                    layoutAdd.setVisibility(View.VISIBLE);

                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
                } else {
                    layoutAdd.setVisibility(View.GONE);
                }
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etMessage.getText().toString();
                // Text is content type 1 and is sent at once; the field is cleared only on true,
                // so a parked or unsaved message stays in the box.
                boolean sendSuccess = sendMessage(false, 1, content);
                if (sendSuccess) {
                    //清空输入框
                    etMessage.setText("");
                }
            }
        });

        // The camera item starts the camera flow and the photo item starts the gallery flow, each
        // checking its permission first.
        View photoView = rootView.findViewById(R.id.item_camera);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraImagePick();
            }
        });
        View pictureView = rootView.findViewById(R.id.item_photo);
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImagePick();
            }
        });


        // A tap on the input closes both panels so the keyboard has the space.
        etMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏扩展区域
                layoutAdd.setVisibility(View.GONE);
                layoutEmoji.setVisibility(View.GONE);
            }
        });
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the add button and non-empty shows send, so this watcher never
                // leaves both visible.
                if ("".contentEquals(s)) {
                    btnAdd.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                } else {
                    //隐藏添加按钮
                    btnAdd.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Marks incoming messages read as they scroll into view.
        rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // For first 2 and last 5 the count is 3 and items 2 through 5 are checked;
                    // with no items both positions are -1 and nothing runs.
                    int visibleCount = lastVisibleItemPosition - firstVisibleItemPosition;

                    // Covers the case where only item 0 is visible, where the count is 0 and the
                    // loop below is skipped.
                    if (lastVisibleItemPosition == 0) {
                        //只有一个显示项
                        changeMessageStatus(messageAdapter.getItem(lastVisibleItemPosition));
                    }

                    if (visibleCount != 0) {
                        XfLog.debug(TAG, "onScrolled(" + firstVisibleItemPosition + ", " + lastVisibleItemPosition + ")");
                        //遍历
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            changeMessageStatus(messageAdapter.getItem(i));
                        }
                    }
                }
            }

            // Skips null items and type 4, and acts only on incoming messages with status 2,
            // moving them to 3.
            private void changeMessageStatus(@Nullable ChatMessage msg) {
                if (msg == null) {
                    return;
                }
                if (msg.type == 4) {
                    return;
                }
                if (msg.inout == SdkConfig.MESSAGE_TYPE_IN && msg.status == 2) {
                    //改变为已读
                    String userCode = XfStoreUser.getString(XfStoreUser.KEFU_INFO);
                    long customerId = XfStoreUser.getLong(XfStoreUser.KEFU_ID);
                    // The read receipt goes out first, then the stored row and the adapter row are
                    // both set to 3.
                    SocketManager.sendChangeMsgStatus(SdkConfig.MERCHANT_ID, userCode, customerId, msg.roomCode, msg.msgId, msg.uuid, ProtocolBase.MESSAGE_STATUS_TYPE.READED);
                    viewModel.changeMessageStatus(msg.msgId, 3);
                    messageAdapter.changeMessageStatus(msg.msgId, 3);
                }
            }
        });
    }

    private void photoImagePick() {
        // Only reading the picked image's file needs a permission
        String[] permissions = new String[]{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        boolean hasPermissions = PermissionHelper.hasPermissions(activity, permissions);
        if (hasPermissions) {

            //设置图片存储位置
            outputFile = new File(activity.getExternalFilesDir("cache").getPath(), DateHelper.currentTimeMillis() + ".jpg");

            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // The gallery result handler reads the picked image's path from the returned URI, not
            // from outputFile.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputFile));
            // Without the permission the request goes to photoPermissionLauncher, whose callback
            // calls this method again once every permission is granted.
            photoActivityLauncher.launch(intent);
        } else {
            //申请权限
            photoPermissionLauncher.launch(permissions);
        }
    }

    private void cameraImagePick() {
        // The camera writes into the app's own folder through the file provider, so only the
        // camera itself is asked for
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
        };
        boolean hasPermissions = PermissionHelper.hasPermissions(activity, permissions);
        if (hasPermissions) {

            //设置图片存储位置
            outputFile = new File(activity.getExternalFilesDir("cache").getPath(), DateHelper.currentTimeMillis() + ".jpg");

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断版本
            Uri outputUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Grants the camera app access to the content URI for this request.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                outputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", outputFile);
            } else {
                outputUri = Uri.fromFile(outputFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // The result arrives in cameraActivityLauncher's callback, which sends the image at
            // outputFile's path.
            cameraActivityLauncher.launch(intent);

        } else {
            //申请权限
            cameraPermissionLauncher.launch(permissions);
        }
    }

    /**
     * 发送消息
     * @param setDelaySend 是否设置延迟发送
     * @param contentType 消息类型
     * @param content 消息内容
     */
    private boolean sendMessage(boolean setDelaySend, int contentType, String content) {
        //判断是否初始化
        String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
        // A missing room code means setup is not done: SocketService is started, the message is
        // parked and false is returned, and the connection broadcast later retries it.
        if (roomCode == null) {
            //尚未初始化，启动服务初始化
            activity.startService(SocketService.getIntent(activity));
            //设置等待发送的消息
            waitSendDelaySend = setDelaySend;
            waitSendContentType = contentType;
            waitSendContent = content;
            return false;
        }

        // A fresh client-side id for each message; it goes both into the saved message and into
        // the socket send.
        String uuid = UUID.randomUUID().toString();
        //创建时间
        long createTime = DateHelper.currentTimeMillis();

        String visitorCode = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
        String userName = XfStoreUser.getString(XfStoreUser.CUSTOMER_NAME);
        String userCode = XfStoreUser.getString(XfStoreUser.KEFU_INFO);
        // Agent id 0 when none is stored yet.
        long customerId = XfStoreUser.getLong(XfStoreUser.KEFU_ID, 0L);

        ChatMessage chatMessage = ChatMessageHelper.buildSendMessage(
                roomCode, uuid, createTime, visitorCode, userName, null, userCode, null,
                null, customerId, contentType, content, 0, -1L,
                -1L, false, null, false);
        //保存成功
        boolean success = viewModel.addChatMessage(chatMessage);
        // True only when the local save succeeds; the message is then listed, scrolled to and,
        // unless delayed, sent.
        if (success) {
            messageAdapter.addData(chatMessage);
            rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
            if (!setDelaySend) {
                // Content travels as bytes in the platform default charset, which is UTF-8 on
                // Android.
                SocketManager.sendMsg(SdkConfig.MERCHANT_ID, customerId, createTime, uuid, roomCode, visitorCode, userName, userCode, ProtocolBase.CONTENT_TYPE.forNumber(contentType), content.getBytes());
            }
        }
        return success;
    }

    @Override
    public void onPause() {
        // Clearing the unread count on pause as well as on resume also clears messages counted
        // while the screen was open.
        super.onPause();

        //置空
        BelmeVel.resetUnreadMsgNum();

        //取消接收广播
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        //置空
        BelmeVel.resetUnreadMsgNum();

        //接受广播
        IntentFilter intentFilter = new IntentFilter();
        // Six actions: connection built, agent joined, new message, server message id, message
        // status and common-problem pick.
        intentFilter.addAction(SdkConfig.BUILD_SIGNAL_ACTION);
        intentFilter.addAction(SdkConfig.CUSTOMER_JOIN_ACTION);
        intentFilter.addAction(SdkConfig.MESSAGE_NEW_ACTION);
        intentFilter.addAction(SdkConfig.MESSAGE_ID_ACTION);
        intentFilter.addAction(SdkConfig.MESSAGE_STATUS_ACTION);
        intentFilter.addAction(SdkConfig.COMMON_PROBLEM_ACTION);
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Each case reads its extras here and, except for the problem case, applies the change through
     * a Runnable posted to a view, on the main thread.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case SdkConfig.COMMON_PROBLEM_ACTION:
                    // A missing parent extra gives -1 and the broadcast is ignored.
                    long problemId = intent.getLongExtra("parent", -1L);
                    if (problemId != -1L) {
                        CommonProblem commonProblem = new CommonProblemModel().getById(problemId);
                        // Only a problem with children adds anything: its question as a message,
                        // then the list of its children, each saved before it is shown.
                        if (commonProblem.hasChild) {
                            // 子问题，拼接问题
                            String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
                            // Same fallback as the message observer: a room code is computed when
                            // none is stored.
                            if (roomCode == null) {
                                long dataCenterId = XfStoreUser.getLong(XfStoreUser.DATA_CENTER_ID);
                                String visitorCode = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
                                roomCode = ChatRoomHelper.genRoomCode(dataCenterId, SdkConfig.MERCHANT_ID, visitorCode);
                            }
                            //拼接问题
                            ChatMessage chatMessage = ChatMessageHelper.buildQuestionMessage(roomCode, commonProblem.question);
                            boolean chatMessageResult = viewModel.addChatMessage(chatMessage);
                            if (chatMessageResult) {
                                messageAdapter.addData(chatMessage);
                            }

                            //拼接常见问题子集
                            ChatMessage childrenMessage = ChatMessageHelper.buildCommonProblemMessage(roomCode, problemId);
                            boolean childrenMessageResult = viewModel.addChatMessage(childrenMessage);
                            if (childrenMessageResult) {
                                messageAdapter.addData(childrenMessage);
                            }
                            rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
                        }
                    }
                    break;
                case SdkConfig.MESSAGE_STATUS_ACTION:
                    //消息状态更改
                    final String messageUUID = intent.getStringExtra("messageUUID");
                    // The status defaults to 1 when the extra is missing; the adapter finds the
                    // row by the messageUUID extra.
                    final int status = intent.getIntExtra("status", 1);
                    rvMessage.post(new Runnable() {
                        @Override
                        public void run() {
                            messageAdapter.changeMessageStatus(messageUUID, status);
                        }
                    });
                    break;
                case SdkConfig.MESSAGE_ID_ACTION:
                    //服务器给消息分配了id, 改变本地消息id
                    final String messageId = intent.getStringExtra("messageUUID");
                    // Carries the server's sequence number for the message whose uuid is in
                    // messageUUID; the default is -1.
                    final long sequence = intent.getLongExtra("sequence", -1L);
                    rvMessage.post(new Runnable() {
                        @Override
                        public void run() {
                            messageAdapter.changeMessageId(sequence, messageId);
                        }
                    });
                    break;
                case SdkConfig.MESSAGE_NEW_ACTION:
                    //新消息通知
                    final ChatMessage msg = ((ChatMessage) intent.getSerializableExtra("msg"));

                    XfLog.debug(TAG, "0 thread ");

                    rvMessage.post(new Runnable() {
                        @Override
                        public void run() {

                            XfLog.debug(TAG, "1 thread ");

                            messageAdapter.addData(msg);
                            rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
                        }
                    });
                    break;
                case SdkConfig.CUSTOMER_JOIN_ACTION:
                    //客服加入聊天室
                    rvKefu.post(new Runnable() {
                        @Override
                        public void run() {
                            if (kefuAdapter != null) {
                                long id = XfStoreUser.getLong(XfStoreUser.KEFU_ID);
                                kefuAdapter.setKefuId(id);
                            }
                        }
                    });
                    break;
                case SdkConfig.BUILD_SIGNAL_ACTION:
                    //连接已建立
                    rvKefu.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the last parked message is resent, and once sent it is no
                            // longer parked. If there is still no room code, sendMessage parks it
                            // again.
                            if (waitSendContent != null) {
                                //发送等待中的消息
                                if (sendMessage(waitSendDelaySend, waitSendContentType, waitSendContent)) {
                                    // Only the content is cleared; the type and delay flag stay
                                    // until the next park overwrites them.
                                    waitSendContent = null;
                                }
                            }
                        }
                    });
                    break;
            }
        }
    };

    /**
     * replace removes whatever sits in layout_emoji before adding, so each call leaves exactly one
     * emoji fragment there.
     */
    private void setEmojiFragment(boolean useSystemDefault) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int id = R.id.layout_emoji;
        Fragment fragment = new EmojiconsFragment();
        Bundle bundle = new Bundle();
        // The emoji library reads this argument to choose between its bundled emoji and the
        // system's.
        bundle.putBoolean("useSystemDefaults", useSystemDefault);
        fragment.setArguments(bundle);
        transaction.replace(id, fragment);
        transaction.commit();
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        // The field deletes one character as if backspace were pressed. No key-up is sent.
        etMessage.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        if (etMessage == null || emojicon == null) {
            return;
        }

        int start = etMessage.getSelectionStart();
        int end = etMessage.getSelectionEnd();
        // A negative selection start means the field has no cursor, so the emoji goes at the end.
        if (start < 0) {
            etMessage.append(emojicon.getEmoji());
        } else {
            Editable editable = etMessage.getText();
            // A selection can run backwards: start 5 and end 2 replace characters 2 to 5, while
            // start 3 and end 3 insert at position 3.
            editable.replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0, emojicon.getEmoji().length());
        }

    }
}
