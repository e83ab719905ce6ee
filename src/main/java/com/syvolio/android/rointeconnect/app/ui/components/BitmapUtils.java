package com.syvolio.android.rointeconnect.app.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Nothing runs until subscription, and the work repeats for every subscriber on the
     * subscribing thread. It emits one file and then completes. An IOException is passed to
     * onError.
     */
    public static Observable<File> getObservableCompress(String imagePath,
                                                         int DESIRE_WIDTH, int DESIRE_HEIGTH, int maxFileSizeKB) {
        return Observable.create(emitter -> {
            try {
                File newFile = BitmapUtils.compressAndSave(imagePath, DESIRE_WIDTH, DESIRE_HEIGTH,
                        maxFileSizeKB);
                emitter.onNext(newFile);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Scales the image at the given path down to the desired size, keeps its
     * orientation and recompresses it to stay near the maximum file size.
     *
     * @param pathImageSelected imagePath
     */
    public static File compressAndSave(String pathImageSelected, int DESIRE_WIDTH, int DESIRE_HEIGTH, int maxFileSizeKB) throws IOException {
        // Read before the file is overwritten, because Bitmap.compress writes a JPEG without the
        // EXIF orientation tag.
        float currentRotateImage = getRotateImage(pathImageSelected);
        // decode with a sample size first so the whole image is never loaded into memory

        Bitmap newBitmap = BitmapUtils.decodeFile(pathImageSelected,
                DESIRE_WIDTH, DESIRE_HEIGTH, BitmapUtils.ScalingLogic.FIT);
        // The path must hold a decodable image, or decodeFile returns null and this call throws.
        // If the sampled image already fits, it is written out without further scaling, but
        // rotation and the size cap still apply.
        Bitmap scaledBitmap;
        if (newBitmap.getWidth() <= DESIRE_WIDTH
                && newBitmap.getHeight() <= DESIRE_HEIGTH) {
            scaledBitmap = newBitmap;
        } else {
            scaledBitmap = createScaledBitmap(newBitmap, DESIRE_WIDTH,
                    DESIRE_HEIGTH, BitmapUtils.ScalingLogic.FIT);
            newBitmap.recycle();
        }

        // compress can help reduce the size of image.
        FileOutputStream fos = new FileOutputStream(new File(
                pathImageSelected));
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                fos);
        fos.flush();
        fos.close();

        // Its false return is ignored. On failure the unrotated copy written above stays on disk.
        setRotateImage(pathImageSelected, scaledBitmap, currentRotateImage);
        scaledBitmap.recycle();

        // Re-encoded even when under the limit, because quality stays 100 in that case.
        return resizeSizeImage(new File(pathImageSelected), maxFileSizeKB);
    }

    /**
     * maxSizeKb must be positive once the file exceeds it, or the division throws. Size is whole
     * kilobytes, truncated.
     */
    private static File resizeSizeImage(File file, int maxSizeKb) throws IOException {
        int quality = 100;
        int size = (int)(file.length() / 1024);
        // Example: 300 KB against 200 KB gives 300*100/200 = 150, so quality is 100 - 50 = 50.
        // Twice the limit or more gives quality 0.
        if(size > maxSizeKb) {
            // JPEG quality must stay within 0..100
            quality = Math.max(0, 100 - ((size * 100/maxSizeKb) - 100));
        }
        Bitmap originalImage = BitmapFactory.decodeFile(file.getAbsolutePath());
        FileOutputStream fos = new FileOutputStream(file);
        originalImage.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        fos.flush();
        fos.close();
        originalImage.recycle();
        return file;
    }

    /**
     * Reusable method to rotate image </br>
     * because some decode of image is rotated when saved.
     *
     * @param pathFileImg image to check possible rotate
     * @param bitmap      image on bitmap to set rotate possible
     * @param rotate      value to set rotate
     * @return true if all has ok, or false is something wrong or error
     * @see #getRotateImage(String)
     */
    public static boolean setRotateImage(String pathFileImg,
                                         Bitmap bitmap, float rotate) {
        // Rotating by 90 or -90 swaps width and height. With no rotation the bitmap is still
        // written out again.
        if (rotate != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotate);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, false);
        }
        try {
            FileOutputStream fos = new FileOutputStream(pathFileImg);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    fos);
            fos.flush();
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param pathFileImg check rotate by path image
     * @return value for rotate the bitmap
     */
    public static float getRotateImage(String pathFileImg) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(pathFileImg);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    // -90 turns the same way as 270. Mirrored and transposed orientations are not
                    // matched and give 0, as does a read error.
                    rotate = -90;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }

        return rotate;
    }

    /**
     * Different choice of scaling logic.
     */
    public enum ScalingLogic {
        /**
         * Crop... choose a new size (width, height), keeping the aspect ratio
         * of the src bitmap, but making sure that the final size completely
         * fills the dst, cropping the src if necessary. If both dst-dimensions
         * have the same ratio as src, then the result will fill the dst
         * exactly.
         */
        CROP,
        /**
         * Fit... choose a new size (width, height), keeping the aspect ratio of
         * the src bitmap, but making sure that the final size is completely
         * inside the dst. At least one dimension will fit exactly. If both
         * dst-dimensions have the same ratio as src, then the result will fill
         * the dst exactly.
         */
        FIT,
    }

    /**
     * Decodes the image with a sample size computed by
     * {@link #calculateSampleSize}, so that the bitmap loaded into memory is
     * already reduced.
     *
     * @param pathFileImg        The path of file to decode
     * @param desiredWidth       desired width
     * @param desireHeigth       desired height
     * @param scalingLogic       care about whole image? <br/>
     *                           FIT care the ratio of height and width of source image <br/>
     *                           CROP care the height and width of target
     * @return get correct size of image - Bitmap
     */
    public static Bitmap decodeFile(String pathFileImg, int desiredWidth,
                                    int desireHeigth, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // If set to true, the decoder will return null (no bitmap), but the
        // out... fields will still be set
        options.inJustDecodeBounds = true;
        // Only fills outWidth and outHeight. These feed the sample size before the real decode.
        BitmapFactory.decodeFile(pathFileImg, options);

        options.inJustDecodeBounds = false;
        // BitmapFactory rounds this down to a power of two, and values below 2 mean no
        // subsampling. Example: 4000x3000 to 1024x768 gives 3000/768 = 3, used as 2, so the decode
        // is 2000x1500.
        options.inSampleSize = calculateSampleSize(options.outWidth,
                options.outHeight, desiredWidth, desireHeigth, scalingLogic);
        Bitmap unscaledBitmap = BitmapFactory.decodeFile(pathFileImg, options);
        return unscaledBitmap;
    }

    /**
     * copy bitmap according scale of new Image. <br/>
     * Reduce the image for new image
     *
     * @param srcBitmap    bitmap of source image
     * @param desiredWidth desired width of target image
     * @param desireHeigth desired height of target image
     * @param scalingLogic care about whole image? <br/>
     *                     FIT care the ratio of height and width of source image <br/>
     *                     CROP care the height and width of target
     * @return the bitmap of target image
     */
    public static Bitmap createScaledBitmap(Bitmap srcBitmap, int desiredWidth,
                                            int desireHeigth, ScalingLogic scalingLogic) {
        Rect srcRect = calculateSrcRect(srcBitmap.getWidth(),
                srcBitmap.getHeight(), desiredWidth, desireHeigth, scalingLogic);
        Rect dstRect = calculateDstRect(srcBitmap.getWidth(),
                srcBitmap.getHeight(), desiredWidth, desireHeigth, scalingLogic);
        // Always ARGB_8888 and filtered. Nothing here prevents scaling up when the destination is
        // larger than the source.
        Bitmap dstBitmap = Bitmap.createBitmap(dstRect.width(),
                dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);
        canvas.drawBitmap(srcBitmap, srcRect, dstRect, new Paint(
                Paint.FILTER_BITMAP_FLAG));
        return dstBitmap;
    }

    /**
     * Scale logic, using the one with the <strong>LARGEST</strong> ratio
     *
     * @param srcWidth     width of source image
     * @param srcHeight    height of source image
     * @param dstWidth     width of target image
     * @param dstHeight    height of target image
     * @param scalingLogic care about whole image? <br/>
     *                     FIT care the ratio of height and width of source image <br/>
     *                     CROP care the height and width of target
     * @return the size
     */
    public static int calculateSampleSize(int srcWidth, int srcHeight,
                                          int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        // Integer division rounds down, so the decoded image is never smaller than the target. A
        // zero target dimension throws.
        if (scalingLogic == ScalingLogic.FIT) {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            // FIT divides by the side that overflows most so both sides fit. CROP below uses the
            // other side so both still cover the target.
            if (srcAspect > dstAspect) {
                return srcWidth / dstWidth;
            } else {
                return srcHeight / dstHeight;
            }
        } else {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            if (srcAspect > dstAspect) {
                return srcHeight / dstHeight;
            } else {
                return srcWidth / dstWidth;
            }
        }
    }

    /**
     * @param srcWidth     width of source image
     * @param srcHeight    height of source image
     * @param dstWidth     width of target image
     * @param dstHeight    height of target image
     * @param scalingLogic care about whole image? <br/>
     *                     FIT care the ratio of height and width of source image <br/>
     *                     CROP care the height and width of target
     * @return source rectangle
     */
    public static Rect calculateSrcRect(int srcWidth, int srcHeight,
                                        int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.CROP) {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            // Centre crop to the target aspect. Example: 4000x3000 into 1000x1000 keeps a width of
            // 3000 from left 500, giving Rect(500, 0, 3500, 3000).
            if (srcAspect > dstAspect) {
                final int srcRectWidth = (int) (srcHeight * dstAspect);
                final int srcRectLeft = (srcWidth - srcRectWidth) / 2;
                return new Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth,
                        srcHeight);
            } else {
                final int srcRectHeight = (int) (srcWidth / dstAspect);
                final int scrRectTop = (srcHeight - srcRectHeight) / 2;
                return new Rect(0, scrRectTop, srcWidth, scrRectTop
                        + srcRectHeight);
            }
        } else {
            return new Rect(0, 0, srcWidth, srcHeight);
        }
    }

    /**
     * @param srcWidth     width of source image
     * @param srcHeight    height of source image
     * @param dstWidth     width of target image
     * @param dstHeight    height of target image
     * @param scalingLogic care about whole image? <br/>
     *                     FIT care the ratio of height and width of source image <br/>
     *                     CROP care the height and width of target
     * @return destination rectangle
     */
    public static Rect calculateDstRect(int srcWidth, int srcHeight,
                                        int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.FIT) {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            // Example: 2000x1500 into 1024x1024 has aspect 1.33 > 1, so the result is 1024 x 768.
            if (srcAspect > dstAspect) {
                return new Rect(0, 0, dstWidth,
                        (int) (dstWidth / srcAspect));
            } else {
                return new Rect(0, 0, (int) (dstHeight * srcAspect),
                        dstHeight);
            }
        } else {
            return new Rect(0, 0, dstWidth, dstHeight);
        }
    }


}
