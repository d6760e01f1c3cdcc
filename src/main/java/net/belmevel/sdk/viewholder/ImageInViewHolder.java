/*
 * Shows a received image in a chat row. Bind tags the row with its message and asks CacheHelper
 * for a cached copy of the content URL. When that finishes, Glide loads the cached result into the
 * cover, or the original URL if caching failed. When the image is ready, the cover is resized to
 * fit a box of 1/2.5 of the screen width while keeping its aspect. Tapping the cover runs the
 * cache step again and opens the result in ImageViewDialog.
 */
package net.belmevel.sdk.viewholder;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.CacheHelper;
import net.belmevel.sdk.dialog.ImageViewDialog;
import net.belmevel.sdk.entity.ChatMessage;

public class ImageInViewHolder extends MessageItemViewHolder {
    public ImageView ivCover;

    public ImageInViewHolder(View view) {
        super(view);
        // Cover view from the row layout; its layout params are rewritten each time an image
        // loads.
        ivCover = view.findViewById(R.id.iv_cover);
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, ChatMessage chatMessage) {
        // The tag marks which message this recycled holder currently shows; the async callback
        // below compares against it.
        itemView.setTag(chatMessage);
        String imageUrl = chatMessage.content;
        CacheHelper.cacheImage(activity, imageUrl, new CacheHelper.Listener() {
            @Override
            public void onFinish(boolean success, String result) {
                // The holder may show another message by now
                if (itemView.getTag() != chatMessage) {
                    return;
                }
                if (success) {
                    // Caching succeeded, so Glide gets the cached result instead of the remote
                    // URL.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                            .load(result)
                            .error(R.drawable.kefu_image_broken);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on and show the kefu_image_broken
                            // error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            DisplayMetrics dm = new DisplayMetrics();
                            // getRealMetrics counts the full display including system bars, so the
                            // box follows the physical width.
                            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                            // On a 1080 px wide screen the box side is 432. An 800×600 image
                            // becomes 432×324 and a 600×800 image becomes 324×432; a square one
                            // takes the else branch and becomes 432×432.
                            float actWidth = dm.widthPixels / 2.5f;
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            int intrinsicHeight = resource.getIntrinsicHeight();
                            ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
                            // Only a width strictly greater than the height counts as landscape,
                            // and in either branch the longer side is pinned to the box side.
                            if (intrinsicWidth > intrinsicHeight) {
                                layoutParams.width = (int) actWidth;
                                layoutParams.height = (int) (actWidth / intrinsicWidth * intrinsicHeight);
                            } else {
                                layoutParams.width = (int) (actWidth / intrinsicHeight * intrinsicWidth);
                                layoutParams.height = (int) actWidth;
                            }
                            ivCover.setLayoutParams(layoutParams);
                            // False leaves Glide to place the drawable into ivCover after the size
                            // change.
                            return false;
                        }
                    }).into(ivCover);
                } else {
                    // Caching failed, so Glide loads the message URL directly, with the same
                    // sizing.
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
        // Replaces any listener from an earlier bind, so a click always uses this bind's message.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the content at click time; the dialog opens only if caching succeeds, and
                // a failure shows nothing.
                CacheHelper.cacheImage(activity, chatMessage.content, new CacheHelper.Listener() {
                    @Override
                    public void onFinish(boolean success, String result) {
                        if (success) {
                            ImageViewDialog dialog = new ImageViewDialog(activity, result);
                            dialog.show(activity.getSupportFragmentManager());
                        }
                    }
                });
            }
        });
    }
}
