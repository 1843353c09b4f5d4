/*
 * Applies the activity's selected Filter to a scaled bitmap made from Jacket_Editor's static
 * jacket bitmap, then shows the result in the activity's image view. doInBackground stores the
 * output in resultBitmap, and onPostExecute reads it on the UI thread. Both result paths dismiss
 * the activity's progressDialog, so it must exist when the task finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zomato.photofilters.imageprocessors.Filter;

import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Change_Background;
import ixlarel.menjacket.photoeditor.photosuit.effect.activity.Jacket_Editor;

public final class FilterImageTask extends AsyncTask<Void, Void, Void> {
    public final Change_Background activity;
    public Bitmap resultBitmap;

    public FilterImageTask(Change_Background activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... params) {
        if (this.activity.makable_pic == null) {
            // doInBackground runs off the UI thread, so the toast is posted back to it;
            // resultBitmap stays null here.
            this.activity.runOnUiThread(() -> Toast.makeText(this.activity, "select image first", Toast.LENGTH_SHORT).show());
        } else {
            try {
                Filter filter = this.activity.filter;
                Bitmap jacketBitmap = Jacket_Editor.jacketBitmap;
                this.resultBitmap = filter.processFilter(Bitmap.createScaledBitmap(jacketBitmap, jacketBitmap.getWidth(), Jacket_Editor.jacketBitmap.getHeight(), false));
            } catch (NullPointerException e) {
                Log.e("exception", "------" + e);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (this.resultBitmap != null) {
            this.activity.progressDialog.dismiss();
            this.activity.makable_pic.setImageBitmap(this.resultBitmap);
            return;
        }
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "please try one more time", Toast.LENGTH_SHORT).show();
    }
}
