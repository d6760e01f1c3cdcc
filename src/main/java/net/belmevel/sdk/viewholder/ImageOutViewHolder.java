/*
 * Shows an image the user sent, with its delivery state and retry. The message content is JSON:
 * before upload it carries filePath, and after upload it carries thumbnailUrl and imageUrl. Bind
 * shows the thumbnail through CacheHelper and Glide, or the local file directly, then sets the
 * status text from chatMessage.status; a status 0 message that was never tried starts autoResend.
 * autoResend uploads the file if needed, persists the new content, sends it through sendMessage
 * and reschedules itself on the main thread. It stops when a stored status change is seen or when
 * it reaches the delayed check that shows btnSend. The row tag ties async callbacks to the message
 * that is still bound.
 */
package net.belmevel.sdk.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.CacheHelper;
import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.dialog.ImageViewDialog;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.XfImage;
import net.belmevel.sdk.model.ChatMessageModel;
import net.belmevel.sdk.view.XfImageButton;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageOutViewHolder extends MessageItemViewHolder {
    public ImageView ivCover;
    public TextView tvStatus;
    /**
     * Resend control; it also serves as the host for posting autoResend steps back to the main
     * thread.
     */
    public XfImageButton btnSend;

    public ImageOutViewHolder(View view) {
        super(view);
        ivCover = view.findViewById(R.id.iv_cover);
        // Status label showing the sending, unread or read text.
        tvStatus = view.findViewById(R.id.tv_status);
        btnSend = view.findViewById(R.id.btn_send_failed);
    }

    /**
     * Makes one attempt per call on a background thread while sendTimes is below 2, and each
     * attempt schedules the next call. Once sendTimes reaches 2, it waits RESEND_INTERVAL and then
     * shows the resend button if the stored message is still at status 0 and this holder still
     * shows it. From a fresh message that means two immediate attempts and then the delayed check.
     */
    private void autoResend(Context context, ChatMessage chatMessage) {
        XfLog.debug(ImageOutViewHolder.class.getSimpleName(), "autoResend times:" + chatMessage.sendTimes);
        if (chatMessage.sendTimes < 2) {
            // Database and upload calls run off the main thread here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ChatMessageModel chatMessageModel = new ChatMessageModel();
                    // Checks the stored row, not the in-memory object, for a status change.
                    ChatMessage stored = chatMessageModel.dbGetByUUID(chatMessage.uuid);
                    // The stored row has left status 0, so the loop ends here without incrementing
                    // sendTimes or scheduling another call.
                    if (stored.status != 0) {
                        XfLog.debug(ImageOutViewHolder.class.getSimpleName(), "autoResend times:" + chatMessage.sendTimes + " 发送成功不继续重发");
                        return;
                    }

                    try {
                        // Content is reparsed on each attempt, so it picks up an upload saved by
                        // an earlier one.
                        JSONObject jsonObject = new JSONObject(chatMessage.content);
                        // No thumbnailUrl means the local file at filePath has not been uploaded
                        // yet.
                        if (!jsonObject.has("thumbnailUrl")) {
                            String filePath = jsonObject.getString("filePath");
                            // Blocking upload; a null result leaves the content unchanged, so the
                            // check below skips sending on this attempt.
                            XfImage xfImage = chatMessageModel.httpSyncUploadImage(filePath);
                            if (xfImage != null) {
                                // Both keys take the single uploaded URL, and filePath is dropped
                                // so later binds load from the network or cache instead of the
                                // local path.
                                jsonObject.put("thumbnailUrl", xfImage.url);
                                jsonObject.put("imageUrl", xfImage.url);
                                jsonObject.remove("filePath");
                                // Hands CacheHelper the uploaded URL together with the local file
                                // before the content is rewritten.
                                CacheHelper.cacheImage(context, xfImage.url, filePath);
                                chatMessage.content = jsonObject.toString();
                                // Persists the rewritten JSON by sequence, so a later bind or
                                // retry sees the uploaded form and does not upload again.
                                chatMessageModel.dbUpdateContentBySequence(chatMessage.sequence, chatMessage.content);
                            }
                        }
                        // Sends only uploaded content; a JSON error or a failed upload still
                        // counts as an attempt below.
                        if (jsonObject.has("thumbnailUrl") && jsonObject.has("imageUrl")) {
                            // sendMessage serialises the updated content, so what is sent carries
                            // the URLs and not the local path.
                            sendMessage(chatMessage);
                        }
                    } catch (JSONException e) {
                    }
                    // sendTimes lives on the shared ChatMessage object and is written to the
                    // database only by the delayed branch.
                    chatMessage.sendTimes++;
                    // Posting to btnSend's queue makes the next call start on the main thread, so
                    // the delayed branch's postDelayed and view changes run there.
                    btnSend.post(() -> {
                        autoResend(context, chatMessage);
                    });
                }
            }).start();
        } else {
            // Final check, RESEND_INTERVAL (5000 ms) after the last attempt, on the main thread.
            btnSend.postDelayed(() -> {
                ChatMessageModel chatMessageModel = new ChatMessageModel();
                ChatMessage stored = chatMessageModel.dbGetByUUID(chatMessage.uuid);
                // The tag test keeps a recycled row from showing another message's button.
                if (stored.status == 0 && itemView.getTag() == chatMessage) {
                    btnSend.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.GONE);
                }
                // Stored whether or not the button is shown. From a fresh message this writes 3,
                // so a later bind with status 0 and this count takes the resend branch rather than
                // retrying.
                chatMessageModel.dbUpdateSendTimes(chatMessage.sequence, ++chatMessage.sendTimes);
            }, RESEND_INTERVAL);
        }
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, ChatMessage chatMessage) {
        // Tagging first lets the cache callback and the delayed check tell whether this holder
        // still shows the message.
        itemView.setTag(chatMessage);
        try {
            JSONObject jsonObject = new JSONObject(chatMessage.content);
            // For an uploaded message, the thumbnail URL goes through the cache.
            if (jsonObject.has("thumbnailUrl")) {
                String imageUrl = jsonObject.getString("thumbnailUrl");
                CacheHelper.cacheImage(activity, imageUrl, new CacheHelper.Listener() {
                    @Override
                    public void onFinish(boolean success, String result) {
                        // The holder may show another message by now
                        if (itemView.getTag() != chatMessage) {
                            return;
                        }
                        // If a cached copy was found or fetched, Glide loads that result;
                        // otherwise it falls back to the thumbnail URL itself.
                        if (success) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                    .load(result)
                                    .error(R.drawable.kefu_image_broken);
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide show the kefu_image_broken error
                                    // drawable.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    DisplayMetrics dm = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                                    // Fits the image into a square a 2.5th of the real screen
                                    // width: 1080 px gives 432, so 800×600 becomes 432×324 and
                                    // 600×800 becomes 324×432.
                                    float actWidth = dm.widthPixels / 2.5f;
                                    int intrinsicWidth = resource.getIntrinsicWidth();
                                    int intrinsicHeight = resource.getIntrinsicHeight();
                                    ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
                                    if (intrinsicWidth > intrinsicHeight) {
                                        layoutParams.width = (int) actWidth;
                                        layoutParams.height = (int) (actWidth / intrinsicWidth * intrinsicHeight);
                                    } else {
                                        layoutParams.width = (int) (actWidth / intrinsicHeight * intrinsicWidth);
                                        layoutParams.height = (int) actWidth;
                                    }
                                    ivCover.setLayoutParams(layoutParams);
                                    return false;
                                }
                            }).into(ivCover);
                        } else {
                            // Same sizing as above, loading the thumbnail URL from the network.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                    .load(imageUrl)
                                    .error(R.drawable.kefu_image_broken);
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    DisplayMetrics dm = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                                    float actWidth = dm.widthPixels / 2.5f;
                                    int intrinsicWidth = resource.getIntrinsicWidth();
                                    int intrinsicHeight = resource.getIntrinsicHeight();
                                    ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
                                    if (intrinsicWidth > intrinsicHeight) {
                                        layoutParams.width = (int) actWidth;
                                        layoutParams.height = (int) (actWidth / intrinsicWidth * intrinsicHeight);
                                    } else {
                                        layoutParams.width = (int) (actWidth / intrinsicHeight * intrinsicWidth);
                                        layoutParams.height = (int) actWidth;
                                    }
                                    ivCover.setLayoutParams(layoutParams);
                                    return false;
                                }
                            }).into(ivCover);
                        }
                    }
                });
            } else if (jsonObject.has("filePath")) {
                // Not uploaded yet, so Glide loads the local file path directly, sized the same
                // way.
                String filePath = jsonObject.getString("filePath");
                RequestBuilder<Drawable> requestBuilder = Glide
                        .with(activity)
                        .load(filePath)
                        .error(R.drawable.kefu_image_broken);
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                        float actWidth = dm.widthPixels / 2.5f;
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
                        if (intrinsicWidth > intrinsicHeight) {
                            layoutParams.width = (int) actWidth;
                            layoutParams.height = (int) (actWidth / intrinsicWidth * intrinsicHeight);
                        } else {
                            layoutParams.width = (int) (actWidth / intrinsicHeight * intrinsicWidth);
                            layoutParams.height = (int) actWidth;
                        }
                        ivCover.setLayoutParams(layoutParams);
                        return false;
                    }
                }).into(ivCover);
            }
        } catch (JSONException e) {
            // Malformed JSON only skips the image; the status, click and resend wiring below still
            // run.
            e.printStackTrace();
        }

        // status：0 发送中或发送失败，1、2 未读，3 已读
        switch (chatMessage.status) {
            case 0:
                // sendTimes above 0 means attempts were already made, so the row shows the resend
                // button and does not start a second loop. Only a never-tried message starts
                // autoResend from bind.
                if (chatMessage.sendTimes > 0) {
                    tvStatus.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.kefu_send_message_ing);
                    btnSend.setVisibility(View.GONE);
                    autoResend(activity, chatMessage);
                }
                break;
            case 1:
            case 2:
                btnSend.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.kefu_unread);
                break;
            case 3:
                btnSend.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.kefu_read);
                break;
            // Any status outside 0–3 hides both the status text and the button.
            default:
                btnSend.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                break;
        }

        // Opens the full image: the uploaded imageUrl after caching, or the local file when it is
        // not yet uploaded. Nothing opens if caching fails.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject jsonObject = new JSONObject(chatMessage.content);
                    if (jsonObject.has("thumbnailUrl")) {
                        // Reads imageUrl, not thumbnailUrl, for the full-size viewer. The content
                        // is parsed at click time, so an upload that finished after bind is seen.
                        String imageUrl = jsonObject.getString("imageUrl");
                        CacheHelper.cacheImage(activity, imageUrl, new CacheHelper.Listener() {
                            @Override
                            public void onFinish(boolean success, String result) {
                                if (success) {
                                    ImageViewDialog dialog = new ImageViewDialog(activity, result);
                                    dialog.show(activity.getSupportFragmentManager());
                                }
                            }
                        });
                    } else if (jsonObject.has("filePath")) {
                        String filePath = jsonObject.getString("filePath");
                        // The local file goes straight to the viewer without the cache.
                        ImageViewDialog dialog = new ImageViewDialog(activity, filePath);
                        dialog.show(activity.getSupportFragmentManager());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the row to the sending state before retrying.
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.kefu_send_message_ing);
                btnSend.setVisibility(View.GONE);
                // Setting 1 gives exactly one immediate attempt: autoResend runs it (1 < 2) and
                // raises sendTimes to 2, so the next call takes the delayed branch.
                chatMessage.sendTimes = 1;
                autoResend(activity, chatMessage);
            }
        });
    }
}
