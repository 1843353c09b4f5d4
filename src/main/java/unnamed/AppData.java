package unnamed;

import java.util.ArrayList;

/**
 * The app's static lists, shared by its screens.
 */
public final class AppData {
    // HOME-HELPER: dataList
    // SUIT-HELPER: suitList, suitThumbnails, suits
    // EDITOR-HELPER: stickers
    // BACKGROUND-HELPER: filterList
}
