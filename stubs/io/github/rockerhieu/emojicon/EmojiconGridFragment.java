// Stand-in for the emojicon library's grid (io.github.rockerhieu.emojicon, not served): the click callback its host implements; the grid itself is in EmojiconsFragment.
package io.github.rockerhieu.emojicon;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public final class EmojiconGridFragment {
    private EmojiconGridFragment() {}

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
