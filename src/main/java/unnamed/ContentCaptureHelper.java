package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {
	/**
	 * Returns the content-capture session the given Android view reports, which can be null.
	 */
	public static ContentCaptureSession sessionOf(View view) {
		return view.getContentCaptureSession();
	}
}
