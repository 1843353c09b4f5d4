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

/**
 * Flood-fills the view's bitmap from its touch point, clearing matching pixels to 0 and recording
 * the fill as a new history step. Mode 0 casts the view to the utils DrawingView, and any other
 * mode to the views DrawingView.
 */
public final class FloodFillTask extends AsyncTask {
	
	public final int mode;
	public final ImageView view;
    public final int tolerance;
    public Vector points;

    /**
     * applyFill passes tolerance to floodFill as the target colour, so a tolerance of 0 does
     * nothing.
     */
    public FloodFillTask(ImageView view,int tolerance,int mode) {
	    this.mode = mode;
        this.view = view;
        this.tolerance = tolerance;       
    }
	
	/**
	 * Both modes run the same scanline fill; mode only selects which method runs.
	 */
	public final void floodFill(Bitmap image, Point node, int targetColor) {
		switch(mode) {
			case 0:
				InstaDrawingView(image,node,targetColor);
				return;
			default:
				PhotoEditorView(image,node,targetColor);
				return;
		}
	}
	
	/**
	 * Scanline fill. Each dequeued point is cleared leftwards and rightwards along its row while
	 * pixels match, and matching pixels directly above and below are queued. Cleared pixels become
	 * 0, which never matches, so no pixel is filled twice. Column 0 and the last column are never
	 * cleared because of the bounds checks.
	 */
	private void InstaDrawingView(Bitmap image, Point node, int targetColor) {
        if(targetColor!=0) {
            LinkedList<Point> queue = new LinkedList<Point>();
            queue.add(node);

            while (queue.size() > 0) {
                // Points already cleared by an earlier row scan fail this match and are skipped.
                Point n = queue.poll();

                if (!colorsMatch(image.getPixel(n.x, n.y), targetColor))
                    continue;
                else {
                    // The rightward scan starts one column right of the node, so the node itself
                    // is cleared only by the leftward scan.
                    Point w = new Point(n.x + 1, n.y);

                    // Scan leftwards from the node, then rightwards from its right neighbour.
                    while (true) {
                        if (n.x > 0 && colorsMatch(image.getPixel(n.x, n.y), targetColor)) {
                            image.setPixel(n.x, n.y, Color.TRANSPARENT);
                            // points must be allocated before the fill runs; applyFill does this.
                            points.add(new Point(n.x, n.y));
                            if (n.y > 0 && colorsMatch(image.getPixel(n.x, n.y - 1), targetColor))
                                queue.add(new Point(n.x, n.y - 1));
                            if (n.y < image.getHeight() - 1 && colorsMatch(image.getPixel(n.x, n.y + 1), targetColor))
                                queue.add(new Point(n.x, n.y + 1));
                            // n is moved in place; it is not needed after this scan.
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
	 * Same scanline fill as the mode 0 version, with the same rules.
	 */
	private void PhotoEditorView(Bitmap image, Point node, int targetColor) {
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
     * Drops every history entry after currentIndex from all four parallel lists, keeping them the
     * same length. Example: with currentIndex 2 and five paths, indices 3 and 4 are removed.
     */
    public final void trimHistory() {
        switch(mode) {
            case 0:
                DrawingView view1= (DrawingView) view;
                int size=view1.paths.size();
                Log.i("testings", " Curindx " + view1.currentIndex + " Size " + size);
                int indx=view1.currentIndex +1;
                while(size>indx){
                    Log.i("testings"," indx "+indx);
                    // Removing at a fixed index shifts the next entry into it, so indx stays fixed
                    // while size shrinks.
                    view1.paths.remove(indx);
                    view1.sizeHistory.remove(indx);
                    view1.modeHistory.remove(indx);
                    view1.pointHistory.remove(indx);
                    size = view1.paths.size();
                }
                break;
            default:
                ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView view2= (ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView) view;
                int size2=view2.paths.size();
                Log.i("testings", " Curindx " + view2.currentIndex + " Size " + size2);
                int indx2=view2.currentIndex +1;
                while(size2>indx2){
                    Log.i("testings"," indx "+indx2);
                    view2.paths.remove(indx2);
                    view2.sizeHistory.remove(indx2);
                    view2.modeHistory.remove(indx2);
                    view2.pointHistory.remove(indx2);
                    size2 = view2.paths.size();
                }
                break;
        }
    }

    /**
     * Colours match when both are nonzero and red, green and blue each differ by at most 30; alpha
     * is ignored. Example: 0xFF102030 and 0xFF2A3C4E differ by 26, 28 and 30, so they match.
     * Because zero never matches, cleared pixels stop the fill.
     */
    public final boolean colorsMatch(int dest, int target) {
        switch(mode) {
            case 0:
                int threshold=30;
                int i=dest;
                int j=target;
                if (i == 0 || j == 0)
                    return false;
                if (i == j)
                    return true;
                // get RGB values for this pixel in each bitmap
                int centerRed = Math.abs(Color.red(i) - Color.red(j));
                int centerGreen = Math.abs(Color.green(i) - Color.green(j));
                int centerBlue = Math.abs(Color.blue(i) - Color.blue(j));
                if (centerRed <= threshold && centerGreen <= threshold && centerBlue <= threshold)
                    return true;
                return false;
            default:
                threshold=30;
                i=dest;
                j=target;
                if (i == 0 || j == 0)
                    return false;
                if (i == j)
                    return true;
                // get RGB values for this pixel in each bitmap
                centerRed = Math.abs(Color.red(i) - Color.red(j));
                centerGreen = Math.abs(Color.green(i) - Color.green(j));
                centerBlue = Math.abs(Color.blue(i) - Color.blue(j));
                if (centerRed <= threshold && centerGreen <= threshold && centerBlue <= threshold)
                    return true;
        }
        return false;
    }

    /**
     * Fills the bitmap, then inserts a history step right after currentIndex. The step holds an
     * empty Path and a copy of the cleared points. It then advances currentIndex and trims the
     * entries beyond it. A tolerance of 0 skips all of this.
     */
    public final void applyFill() {
        int time = tolerance;
	    switch(mode){
            case 0:
            if (time != 0) {
                points = new Vector<Point>();
                DrawingView view1=(DrawingView)view;
                floodFill(view1.bitmap, view1.touchPoint, time);

                for (int i = 0; i < points.size(); i++) {
                    Point temp1 = (Point) points.get(i);
                    view1.bitmap.setPixel(temp1.x, temp1.y, Color.TRANSPARENT);
                }

                // The four history lists are parallel and must each gain an entry at the same
                // index.
                view1.paths.add(view1.currentIndex +1, new Path());
                view1.sizeHistory.add(view1.currentIndex +1, view1.currentSize);
                view1.modeHistory.add(view1.currentIndex +1, view1.currentMode);
                // Copies points, so the stored step does not share the task's vector.
                view1.pointHistory.add(view1.currentIndex +1, new Vector<Point>(points));

                view1.currentIndex++;
                // Must come after the increment, so the new step is kept and only later entries
                // are removed.
                trimHistory();
                view1.changed = true;
                Log.i("testing", "Time : " + time + "  " + view1.currentIndex + "   " + view1.paths.size());
            }
            break;
            default:
                time = tolerance;
            if (time != 0) {
                points = new Vector<Point>();
                ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView view2=(ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView)view;
                floodFill(view2.bitmap, view2.touchPoint, time);

                for (int i = 0; i < points.size(); i++) {
                    Point temp1 = (Point) points.get(i);
                    view2.bitmap.setPixel(temp1.x, temp1.y, Color.TRANSPARENT);
                }

                view2.paths.add(view2.currentIndex + 1, new Path());
                view2.sizeHistory.add(view2.currentIndex + 1, view2.currentSize);
                view2.modeHistory.add(view2.currentIndex + 1, view2.currentMode);
                view2.pointHistory.add(view2.currentIndex + 1, new Vector<Point>(points));

                view2.currentIndex++;
                trimHistory();
                view2.changed = true;
                Log.i("testing", "Time : " + time + "  " + view2.currentIndex + "   " + view2.paths.size());
            }
        }
    }

    /**
     * Both modes run the fill here, off the main thread, changing the bitmap and the history
     * lists.
     */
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
			DrawingView dr = (DrawingView)view;
			dr.invalidate();
			break;
			default:
			ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView dr1 = (ixlarel.menjacket.photoeditor.photosuit.effect.views.DrawingView)view;
			dr1.invalidate();
			break;
		}   
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

    }
}
