// Stand-in for the emojicon library's panel (io.github.rockerhieu.emojicon, not served): a small grid of emoji and a backspace key, reported to the parent fragment or the activity.
package io.github.rockerhieu.emojicon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconsFragment extends Fragment {
    /**
     * This is a fixed set of 21 emoji, while the library's panel pages through emoji categories
     * and a recents tab.
     */
    private static final String[] EMOJI = {
            "😀", "😁", "😂", "😊", "😍", "😘", "😜",
            "😎", "😢", "😭", "😡", "😱", "🤔", "😴",
            "👍", "👎", "👏", "🙏", "👌", "❤️", "🎉",
    };

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, EMOJI));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (host() instanceof EmojiconGridFragment.OnEmojiconClickedListener) {
                ((EmojiconGridFragment.OnEmojiconClickedListener) host()).onEmojiconClicked(new Emojicon(EMOJI[position]));
            }
        });
        Button backspace = new Button(requireContext());
        backspace.setText("⌫");
        // Each click deletes once, while the library's backspace key repeats while held.
        backspace.setOnClickListener(v -> {
            if (host() instanceof OnEmojiconBackspaceClickedListener) {
                ((OnEmojiconBackspaceClickedListener) host()).onEmojiconBackspaceClicked(v);
            }
        });
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(backspace);
        return layout;
    }

    private Object host() {
        return getParentFragment() != null ? getParentFragment() : getActivity();
    }
}
