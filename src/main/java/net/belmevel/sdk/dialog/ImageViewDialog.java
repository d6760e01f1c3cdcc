/*
 * Shows one image full screen in a dialog fragment and closes it on a tap. The path is kept in the
 * arguments bundle rather than a field, so it survives the fragment being recreated; the empty
 * constructor is what the framework uses for that. Glide loads whatever string the bundle holds, a
 * local path or a url, and shows kefu_image_broken if loading fails.
 */
package net.belmevel.sdk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import net.belmevel.sdk.R;

/**
 * 大图查看: shows one image (local path or url) full screen; a tap closes it.
 */
public class ImageViewDialog extends DialogFragment {
    private static final String PATH = "path";

    public ImageViewDialog() {
    }

    public ImageViewDialog(FragmentActivity activity, String path) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        setArguments(bundle);
    }

    public void show(FragmentManager manager) {
        // The tag is the class's simple name.
        show(manager, ImageViewDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the full-screen no-title theme takes
        // effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = (ImageView) inflater.inflate(R.layout.kefu_dialog_image_view, container, false);
        Glide.with(this).load(requireArguments().getString(PATH)).error(R.drawable.kefu_image_broken).into(imageView);
        imageView.setOnClickListener(v -> dismiss());
        return imageView;
    }
}
