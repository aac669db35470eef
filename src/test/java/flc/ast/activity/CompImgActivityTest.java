/*
 * CompImgActivity is reached from HomeActivity through SelVideoActivity. A 400x300 PNG generated
 * into DCIM is chosen, the second of seven rate options is picked, and saving returns to
 * HomeActivity with a toast. It leaves one JPEG in myTemp with the source's dimensions and a
 * non-empty copy of it in the public Pictures folder. A file that does not decode as an image
 * leaves myTemp empty.
 */
package flc.ast.activity;

import static flc.ast.activity.Ui.choose;
import static flc.ast.activity.Ui.fromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompImgActivityTest {

    @Test
    public void imageEntryCompressesTheChosenImageToJpeg() throws Exception {
        Ui.video("clip.mp4", 1);
        // ffmpeg's lavfi testsrc source renders a single 400x300 frame, which gives a real image
        // file whose size can be checked after decoding.
        File png = Ui.ffmpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png"),
                "-f", "lavfi", "-i", "testsrc=size=400x300", "-frames:v", "1");
        SelVideoActivity sel = fromHome(R.id.fragment_conv_g);
        // The list has one entry although a video clip was also seeded, so only the PNG is offered
        // from this entry.
        assertEquals(1, ((ViewGroup) sel.findViewById(R.id.activity_sel_video_f)).getChildCount());
        choose(sel, 0);
        CompImgActivity activity = Ui.open(CompImgActivity.class);
        assertEquals(png.getPath(), CompImgActivity.imgPath);

        Bitmap preview = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.activity_comp_img_b)).getDrawable()).getBitmap();
        assertEquals(400, preview.getWidth());
        assertEquals(300, preview.getHeight());
        ViewGroup rates = activity.findViewById(R.id.activity_comp_img_c);
        assertEquals(7, rates.getChildCount());
        rates.getChildAt(1).performClick();
        // The click on the second option sets the rate to 30.
        assertEquals(30, CompImgActivity.getRate(activity));
        activity.findViewById(R.id.activity_comp_img_d).performClick();
        activity.findViewById(R.id.activity_comp_img_f).performClick();

        Ui.started(HomeActivity.class);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(PathUtils.getInternalAppFilesPath() + "/myTemp").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        byte[] head = new byte[3];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(head);
        }
        // A JPEG file begins with the bytes FF D8 FF, so the check confirms the output format, not
        // just the .jpeg extension.
        assertEquals(0xFFD8FF, (head[0] & 0xFF) << 16 | (head[1] & 0xFF) << 8 | head[2] & 0xFF);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved[0].getName());
        assertTrue(copy.length() > 0);
        // The decoded result keeps 400 by 300, so the rate changes quality only, not the pixel
        // size.
        Bitmap result = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(400, result.getWidth());
        assertEquals(300, result.getHeight());
    }

    @Test
    public void anImageThatCannotBeDecodedEndsWithoutAFile() throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "DCIM/text.png");
        png.getParentFile().mkdirs();
        Files.writeString(png.toPath(), "not an image");
        // With invalid data disallowed, Robolectric's BitmapFactory returns null for this text
        // file instead of a placeholder bitmap, so the activity actually meets an undecodable
        // image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        choose(fromHome(R.id.fragment_conv_g), 0);
        CompImgActivity activity = Ui.open(CompImgActivity.class);
        activity.findViewById(R.id.activity_comp_img_f).performClick();

        Ui.started(HomeActivity.class);
        // list() must not be null here, so the myTemp directory exists, yet it holds no files.
        assertEquals(0, new File(PathUtils.getInternalAppFilesPath() + "/myTemp").list().length);
    }
}
