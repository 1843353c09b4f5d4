/*
 * Erases a region of one colour from a drawing view's bitmap and records it as an undo step.
 * doInBackground calls applyFill, which creates points and runs floodFill from the view's touch
 * point to collect each cleared pixel. It then inserts a history entry after currentIndex in the
 * view's four parallel lists and trims the entries past it. onPostExecute then invalidates the
 * view. mode decides which of the two DrawingView classes view is cast to, and the branches for
 * both classes run the same steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import ixlarel.menjacket.photoeditor.photosuit.effect.utils.DrawingView;

import java.util.LinkedList;
import java.util.Vector;

public final class FloodFillTask extends AsyncTask {
	
	/**
	 * Zero casts view to the utils DrawingView and any other value to the views DrawingView, so
	 * view must be of the matching class or the cast throws ClassCastException.
	 */
	public final int mode;
	public final ImageView view;
    public final int targetColor;
    /**
     * The fill methods append every pixel they clear here. applyFill assigns a fresh Vector before
     * it calls floodFill, so calling floodFill while this is still null throws
     * NullPointerException.
     */
    public Vector points;

    /**
     * applyFill passes targetColor to floodFill, so a target colour of 0 does nothing.
     */
    public FloodFillTask(ImageView view,int targetColor,int mode) {
	    this.mode = mode;
        this.view = view;
        this.targetColor = targetColor;       
    }
	
	/**
	 * Only selects the fill method by mode; both fill methods run the same algorithm.
	 */
	public final void floodFill(Bitmap image, Point node, int targetColor) {
		switch(mode) {
			case 0:
				fillUtilsDrawingView(image,node,targetColor);
				return;
			default:
				fillViewsDrawingView(image,node,targetColor);
				return;
		}
	}
	
	/**
	 * Queue-based scanline fill. Each polled point is widened into a horizontal run of matching
	 * pixels. Every pixel in the run is set transparent and added to points, and matching pixels
	 * directly above or below it are queued. node must lie inside the bitmap or getPixel throws
	 * IllegalArgumentException, and the bitmap must be mutable for setPixel.
	 */
	private void fillUtilsDrawingView(Bitmap image, Point node, int targetColor) {
        if(targetColor!=0) {
            LinkedList<Point> queue = new LinkedList<Point>();
            queue.add(node);

            while (queue.size() > 0) {
                Point n = queue.poll();

                // A point can be queued more than once, or cleared by an earlier run before it is
                // polled. Cleared pixels read as 0 and colorsMatch rejects 0, so such stale points
                // are skipped here.
                if (!colorsMatch(image.getPixel(n.x, n.y), targetColor))
                    continue;
                else {
                    // Taken before n.x is decremented, so the right scan starts one pixel to the
                    // right of the polled point, and the point itself is handled by the left scan.
                    Point w = new Point(n.x + 1, n.y);

                    // Scan leftwards from the node, then rightwards from its right neighbour.
                    while (true) {
                        // A cleared pixel becomes Color.TRANSPARENT, which is 0 and never matches,
                        // so no pixel is cleared twice and the loop ends once no reachable
                        // matching pixel remains.
                        if (n.x > 0 && colorsMatch(image.getPixel(n.x, n.y), targetColor)) {
                            image.setPixel(n.x, n.y, Color.TRANSPARENT);
                            points.add(new Point(n.x, n.y));
                            // The y checks keep neighbour reads inside rows 0 to height - 1.
                            if (n.y > 0 && colorsMatch(image.getPixel(n.x, n.y - 1), targetColor))
                                queue.add(new Point(n.x, n.y - 1));
                            if (n.y < image.getHeight() - 1 && colorsMatch(image.getPixel(n.x, n.y + 1), targetColor))
                                queue.add(new Point(n.x, n.y + 1));
                            n.x--;
                        } else
                            break;
                    }

                    while (true) {
                        if (w.x < image.getWidth() - 1 && colorsMatch(image.getPixel(w.x, w.y), targetColor)) {
                            image.setPixel(w.x, w.y, Color.TRANSPARENT);
                            points.add(new Point(w.x, w.y));
                            if (w.y > 0 && colorsMatch(image.getPixel(w.x, w.y - 1), targetColor))
                                queue.add(new Point(w.x, w.y - 1));
                            if (w.y < image.getHeight() - 1 && colorsMatch(image.getPixel(w.x, w.y + 1), targetColor))
                                queue.add(new Point(w.x, w.y + 1));
                            w.x++;
                        } else
                            break;
                    }
                }
            }
        }
    }
	
	/**
	 * Same steps as fillUtilsDrawingView; floodFill picks this one for any mode other than 0.
	 */
	private void fillViewsDrawingView(Bitmap image, Point node, int targetColor) {
        if(targetColor!=0) {
            LinkedList<Point> queue = new LinkedList<Point>();
            queue.add(node);

            while (queue.size() > 0) {
                Point n = queue.poll();

                if (!colorsMatch(image.getPixel(n.x, n.y), targetColor))
                    continue;
                else {
                    Point w = new Point(n.x + 1, n.y);

                    // Scan leftwards from the node, then rightwards from its right neighbour.
                    while (true) {
                        if (n.x > 0 && colorsMatch(image.getPixel(n.x, n.y), targetColor)) {
                            image.setPixel(n.x, n.y, Color.TRANSPARENT);
                            points.add(new Point(n.x, n.y));
                            if (n.y > 0 && colorsMatch(image.getPixel(n.x, n.y - 1), targetColor))
                                queue.add(new Point(n.x, n.y - 1));
                            if (n.y < image.getHeight() - 1 && colorsMatch(image.getPixel(n.x, n.y + 1), targetColor))
                                queue.add(new Point(n.x, n.y + 1));
                            n.x--;
                        } else
                            break;
                    }

                    while (true) {
                        if (w.x < image.getWidth() - 1 && colorsMatch(image.getPixel(w.x, w.y), targetColor)) {
                            image.setPixel(w.x, w.y, Color.TRANSPARENT);
                            points.add(new Point(w.x, w.y));
                            if (w.y > 0 && colorsMatch(image.getPixel(w.x, w.y - 1), targetColor))
                                queue.add(new Point(w.x, w.y - 1));
                            if (w.y < image.getHeight() - 1 && colorsMatch(image.getPixel(w.x, w.y + 1), targetColor))
                                queue.add(new Point(w.x, w.y + 1));
                            w.x++;
                        } else
                            break;
                    }
                }
            }
        }
    }

    /**
     * Removes at currentIndex + 1 from paths, sizeHistory, modeHistory and pointHistory until
     * paths holds currentIndex + 1 entries. Example: 6 paths with currentIndex 3 remove index 4
     * twice, leaving indices 0 to 3. The other three lists must be at least as long as paths or
     * remove throws IndexOutOfBoundsException.
     */
    public final void trimHistory() {
        switch(mode) {
            case 0:
                DrawingView utilsView= (DrawingView) view;
                int size=utilsView.paths.size();
                Log.i("testings", " Curindx " + utilsView.currentIndex + " Size " + size);
                int indx=utilsView.currentIndex +1;
                // size is read again after each removal because every remove shifts the later
                // entries down into the same index.
                while(size>indx){
                    Log.i("testings"," indx "+indx);
                    utilsView.paths.remove(indx);
                    utilsView.sizeHistory.remove(indx);
                    utilsView.modeHistory.remove(indx);
                    utilsView.pointHistory.remove(indx);
                    size = utilsView.paths.size();
                }
                break;
            default:
                ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView viewsView= (ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView) view;
                int size2=viewsView.paths.size();
                Log.i("testings", " Curindx " + viewsView.currentIndex + " Size " + size2);
                int indx2=viewsView.currentIndex +1;
                while(size2>indx2){
                    Log.i("testings"," indx "+indx2);
                    viewsView.paths.remove(indx2);
                    viewsView.sizeHistory.remove(indx2);
                    viewsView.modeHistory.remove(indx2);
                    viewsView.pointHistory.remove(indx2);
                    size2 = viewsView.paths.size();
                }
                break;
        }
    }

    /**
     * Colours match when they are equal or when red, green and blue each differ by at most 30;
     * alpha is not compared. A 0 on either side never matches, which stops the fill at cleared
     * pixels. Example: 0xFF646464 against 0xFF828282 differs by 30 per channel and matches;
     * against 0xFF838383 the gap is 31 and it does not.
     */
    public final boolean colorsMatch(int dest, int target) {
        switch(mode) {
            case 0:
                int threshold=30;
                if (dest == 0 || target == 0)
                    return false;
                if (dest == target)
                    return true;
                // get RGB values for this pixel in each bitmap
                int redDiff = Math.abs(Color.red(dest) - Color.red(target));
                int greenDiff = Math.abs(Color.green(dest) - Color.green(target));
                int blueDiff = Math.abs(Color.blue(dest) - Color.blue(target));
                if (redDiff <= threshold && greenDiff <= threshold && blueDiff <= threshold)
                    return true;
                return false;
            default:
                threshold=30;
                if (dest == 0 || target == 0)
                    return false;
                if (dest == target)
                    return true;
                // get RGB values for this pixel in each bitmap
                redDiff = Math.abs(Color.red(dest) - Color.red(target));
                greenDiff = Math.abs(Color.green(dest) - Color.green(target));
                blueDiff = Math.abs(Color.blue(dest) - Color.blue(target));
                if (redDiff <= threshold && greenDiff <= threshold && blueDiff <= threshold)
                    return true;
        }
        return false;
    }

    /**
     * Fills the bitmap, then inserts a history step right after currentIndex. The step holds an
     * empty Path and a copy of the cleared points. It then advances currentIndex and trims the
     * entries beyond it. A target colour of 0 skips all of this.
     */
    public final void applyFill() {
	    switch(mode){
            case 0:
            if (targetColor != 0) {
                points = new Vector<Point>();
                DrawingView utilsView=(DrawingView)view;
                floodFill(utilsView.bitmap, utilsView.touchPoint, targetColor);

                for (int i = 0; i < points.size(); i++) {
                    Point temp1 = (Point) points.get(i);
                    utilsView.bitmap.setPixel(temp1.x, temp1.y, Color.TRANSPARENT);
                }

                // Inserting at currentIndex + 1 and then advancing currentIndex makes the fill the
                // current step, and the later steps shift right for trimHistory to drop. Example:
                // 5 paths with currentIndex 2 become 6 with the fill at index 3, and trimming
                // leaves 4. The Path is empty; the cleared pixels go into pointHistory at the same
                // index.
                utilsView.paths.add(utilsView.currentIndex +1, new Path());
                utilsView.sizeHistory.add(utilsView.currentIndex +1, utilsView.currentSize);
                utilsView.modeHistory.add(utilsView.currentIndex +1, utilsView.currentMode);
                // A copy is stored, so this entry keeps its own list of pixels apart from the
                // points field.
                utilsView.pointHistory.add(utilsView.currentIndex +1, new Vector<Point>(points));

                utilsView.currentIndex++;
                trimHistory();
                utilsView.changed = true;
                Log.i("testing", "Time : " + targetColor + "  " + utilsView.currentIndex + "   " + utilsView.paths.size());
            }
            break;
            default:
            if (targetColor != 0) {
                points = new Vector<Point>();
                ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView viewsView=(ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView)view;
                floodFill(viewsView.bitmap, viewsView.touchPoint, targetColor);

                for (int i = 0; i < points.size(); i++) {
                    Point temp1 = (Point) points.get(i);
                    viewsView.bitmap.setPixel(temp1.x, temp1.y, Color.TRANSPARENT);
                }

                viewsView.paths.add(viewsView.currentIndex + 1, new Path());
                viewsView.sizeHistory.add(viewsView.currentIndex + 1, viewsView.currentSize);
                viewsView.modeHistory.add(viewsView.currentIndex + 1, viewsView.currentMode);
                viewsView.pointHistory.add(viewsView.currentIndex + 1, new Vector<Point>(points));

                viewsView.currentIndex++;
                trimHistory();
                viewsView.changed = true;
                Log.i("testing", "Time : " + targetColor + "  " + viewsView.currentIndex + "   " + viewsView.paths.size());
            }
        }
    }

    @Override
    public final Object doInBackground(final Object[] objects) {
		switch(mode) {
			case 0:
			applyFill();
			return null;
			default:
			applyFill();
			return null;
		}
    }

    @Override
    public final void onPostExecute(final Object obj) {
		switch(mode) {
			case 0:	
			view.invalidate();
			break;
			default:
			view.invalidate();
			break;
		}   
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

    }
}
