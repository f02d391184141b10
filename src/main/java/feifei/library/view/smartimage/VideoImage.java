/*
 * Supplies a video's thumbnail from MediaStore, using the video id and thumbnail kind given to the
 * constructor.
 */
package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class VideoImage implements SmartImage {

	private int videoId;

	private int thumbnailKind;

	public VideoImage(int id, int kind) {
		videoId = id;
		thumbnailKind = kind;
	}

	@Override
	public Bitmap getBitmap(Context context) {
		// Null options mean default decoding; the result can be null when no thumbnail is
		// available.
		return MediaStore.Video.Thumbnails.getThumbnail(
				context.getContentResolver(), videoId, thumbnailKind, null);
	}
}
