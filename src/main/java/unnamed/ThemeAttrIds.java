/*
 * Builds a four-entry table of attribute ids in fixed order: bgDrable, txtPnlLayotHt, txtPnlColor,
 * bgPnlColor.
 */
package unnamed;

public abstract class ThemeAttrIds {
	
    public static final int[] ATTR_IDS;
    static {
    	int   
        bgDrable = 0x7f0300d8,
        txtPnlLayotHt = 0x7f0300d9,
        txtPnlColor = 0x7f0300da,
        bgPnlColor = 0x7f0300db;
        ATTR_IDS = new int[]{
            bgDrable, txtPnlLayotHt, txtPnlColor, bgPnlColor
        };
    }
}
