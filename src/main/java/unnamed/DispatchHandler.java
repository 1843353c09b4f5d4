/*
 * Handler whose mode picks the dispatch path: mode 0 routes each message through
 * handleMessageInternal, which subclasses may override, and any other mode uses standard dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
	
    public final int mode;

	    public DispatchHandler(Looper looper, int type) {
	        super(looper);
	        mode = type;
	        Looper.getMainLooper();
	    }

		@Override
	    public final void dispatchMessage(Message msg) {
	        switch (mode) {
	            case 0:
	                handleMessageInternal(msg);
	                return;
	            default:
	                super.dispatchMessage(msg);
	        }
	    }

		/**
		 * By default this falls back to standard dispatch, so both modes behave alike unless it is
		 * overridden.
		 */
		public void handleMessageInternal(Message msg) {
			super.dispatchMessage(msg);
		}

}
