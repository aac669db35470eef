/*
 * Compresses the image at CompImgActivity.imgPath in the background, writing it as JPEG at the
 * activity's rate, then decoding it again and saving it in the selected format. It stores the
 * result under /myTemp, copies it to public storage and emits its path. accept then waits 500 ms
 * before ActivityRunnable mode 0 toasts and returns home.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class ImageCompressCallback implements RxUtil.Callback<String> {
    public final CompImgActivity activity;

    public ImageCompressCallback(CompImgActivity compImgActivity) {
        this.activity = compImgActivity;
    }

    @Override
    public final void accept(String str) {
        new Handler().postDelayed(new ActivityRunnable(this, 0), 500);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String str = CompImgActivity.imgPath;
        // A blank path skips decoding and leaves the bitmap null, which the empty-bitmap check
        // below routes to a null byte array.
        Bitmap decodeFile = StringUtils.isSpace(str) ? null : BitmapFactory.decodeFile(str);
        CompImgActivity compImgActivity = this.activity;
        int rate = CompImgActivity.getRate(compImgActivity);
        byte[] byteArray;
        if (ImageUtils.isEmptyBitmap(decodeFile)) {
            byteArray = null;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bitmap.compress takes rate as the JPEG quality, 0 to 100, so a lower rate gives a
            // smaller and lossier image.
            decodeFile.compress(Bitmap.CompressFormat.JPEG, rate, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
        }
        // The JPEG bytes are decoded back into a bitmap, so the saved file carries the JPEG loss
        // whichever format it is finally saved in.
        Bitmap decodeByteArray = (byteArray == null || byteArray.length == 0) ? null : BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        CompImgActivity compImgActivity2 = this.activity;
        String generateFilePath = FileUtil.generateFilePath("/myTemp", CompImgActivity.getSelFormat(compImgActivity2));
        ImageUtils.save(decodeByteArray, generateFilePath, CompImgActivity.getFormat(compImgActivity2));
        FileP2pUtil.copyPrivateImgToPublic(compImgActivity2.mContext, generateFilePath);
        observableEmitter.onNext(generateFilePath);
    }
}
