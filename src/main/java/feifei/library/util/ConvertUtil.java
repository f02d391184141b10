/*
 * Loads an image file downsampled towards 480x800 and can turn it into a Base64 JPEG string. The
 * sample size comes from a bounds-only decode done before the real decode.
 */
package feifei.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换：按需缩小读入，或压成 JPEG 后转成 Base64 字符串（上传时作为表单字段）。
 */
public class ConvertUtil {

    /** 缩小后的目标尺寸 */
    private static final int REQ_WIDTH = 480;
    private static final int REQ_HEIGHT = 800;
    /** JPEG 压缩质量 */
    private static final int QUALITY = 60;

    /**
     * 按 480x800 计算采样率读入图片；路径为空、文件不存在或不是图片时返回 null。
     */
    public static Bitmap getSmallBitmap(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded.
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, REQ_WIDTH, REQ_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 图片文件 → 缩小 → JPEG → Base64（不换行）。读不出图片时返回 ""。
     */
    public static String bitmapToString(String filePath) {
        Bitmap bm = getSmallBitmap(filePath);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio keeps neither side far below its target: a 3000x4000 photo gives a
            // width ratio of 6 and a height ratio of 5, so the sample size is 5.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // Rounding can give 0: a 100x900 image gives a height ratio of 1 and a width ratio of 0,
        // which is raised back to 1 here.
        return inSampleSize < 1 ? 1 : inSampleSize;
    }
}
