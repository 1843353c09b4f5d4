package unnamed;

import ixlarel.menjacket.photoeditor.photosuit.effect.R;

import java.util.ArrayList;

/**
 * The app's static lists, shared by its screens.
 */
public final class AppData {
    /** The entries of the app server's list, filled by ServerRequestTask type 0. */
    public static final ArrayList dataList = new ArrayList();
    /** The suits' names, in the order of suitThumbnails and suits. */
    public static final ArrayList suitList = new ArrayList();
    /** The suits' pictures in the suit list (drawable ids): the suit art itself. */
    public static final ArrayList suitThumbnails = new ArrayList();
    /** The suits the editor lays over the photo; Home_Page.selectedSuitIndex indexes it. */
    public static final ArrayList<SuitItem> suits = new ArrayList<>();

    static {
        int[] art = {R.drawable.suit_1, R.drawable.suit_2, R.drawable.suit_3, R.drawable.suit_4, R.drawable.suit_5};
        for (int i = 0; i < art.length; i++) {
            suitList.add("Suit " + (i + 1));
            suitThumbnails.add(art[i]);
            suits.add(new SuitItem(art[i]));
        }
    }
    /** The editor's stickers (drawable ids), in the order of its sticker list. */
    public static final ArrayList<Integer> stickers = new ArrayList<>(java.util.Arrays.asList(
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5));
    /** The backgrounds of Change_Background (drawable ids), in the order of its background list. */
    public static final ArrayList<Integer> backgrounds = new ArrayList<>(java.util.Arrays.asList(
            R.drawable.background_1, R.drawable.background_2, R.drawable.background_3,
            R.drawable.background_4, R.drawable.background_5, R.drawable.background_6));
}
