/*
 * Drives the PDF-to-image flow. Home's convert entry opens SelPdfActivity, which lists PDF files
 * from shared storage. Converting the chosen one shows a progress dialog and then starts
 * ConvPdfSucActivity with one image per page, and saving copies those images into the public
 * Pictures directory. The test PDFs are built with PDFBox with pages 1, 2 and 3 inches wide, so
 * the expected image widths of 100 and 300 pixels match rendering at 100 pixels per inch.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelPdfActivityTest {

    /** Opens the PDF entry of the Convert tab with a 3-page PDF (pages 1, 2, 3 inches wide) in shared storage. */
    private static SelPdfActivity open(boolean realPdf) throws Exception {
        // notes.txt is written beside the PDF so the list has to leave a non-PDF file out.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/book.pdf");
        pdf.getParentFile().mkdirs();
        Files.writeString(new File(pdf.getParentFile(), "notes.txt").toPath(), "plain text");
        if (realPdf) {
            try (PDDocument doc = new PDDocument()) {
                for (int i = 1; i <= 3; i++) {
                    // PDRectangle takes width and height in points, 72 to the inch, so page i is
                    // 72·i by 144 points.
                    doc.addPage(new PDPage(new PDRectangle(72 * i, 144)));
                }
                doc.save(pdf);
            }
        } else {
            // Text under a .pdf name makes the conversion fail while the file still appears in the
            // list.
            Files.writeString(pdf.toPath(), "not a pdf");
        }
        Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.fragment_conv_e).performClick();
        SelPdfActivity activity = Ui.open(SelPdfActivity.class);
        Ui.waitFor(() -> ((ViewGroup) activity.findViewById(R.id.activity_sel_pdf_rvPdf)).getChildCount() > 0);
        return activity;
    }

    /**
     * Selects row 0, starts conversion, then waits until either an activity has been started or
     * the latest dialog has closed, so it returns after success and after failure alike. The
     * dialog must be a ProgressDialog showing "Converting…" and be closed by then. It returns the
     * next started intent, or null when none was started.
     */
    private static Intent convert(SelPdfActivity activity) throws Exception {
        ViewGroup list = activity.findViewById(R.id.activity_sel_pdf_rvPdf);
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.tvConversion).performClick();
        // Runs work already posted to the main looper before polling begins.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Converting…", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Width in pixels of the bitmap in the large preview.
     */
    private static int shownWidth(ConvPdfSucActivity activity) {
        ImageView large = activity.findViewById(R.id.activity_conv_pdf_suc_c);
        return ((BitmapDrawable) large.getDrawable()).getBitmap().getWidth();
    }

    /**
     * Page counter text, such as "1/3".
     */
    private static String counter(ConvPdfSucActivity activity) {
        return ((TextView) activity.findViewById(R.id.activity_conv_pdf_suc_e)).getText().toString();
    }

    @Test
    public void listsOnlyThePdfAndConvertsTheChosenOne() throws Exception {
        SelPdfActivity activity = open(true);
        ViewGroup list = activity.findViewById(R.id.activity_sel_pdf_rvPdf);
        // Only book.pdf is listed, even though notes.txt sits in the same folder.
        assertEquals(1, list.getChildCount());
        assertEquals("book.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemName)).getText().toString());

        // Converting before any row is chosen only toasts select_first.
        activity.findViewById(R.id.tvConversion).performClick();
        assertEquals(activity.getString(R.string.select_first), ShadowToast.getTextOfLatestToast());

        Intent intent = convert(activity);
        assertEquals(ConvPdfSucActivity.class.getName(), intent.getComponent().getClassName());
        ConvPdfSucActivity suc = Robolectric.buildActivity(ConvPdfSucActivity.class, intent).setup().get();
        assertEquals("1/3", counter(suc));
        assertEquals(3, ((ViewGroup) suc.findViewById(R.id.activity_conv_pdf_suc_d)).getChildCount());
        // The first page, 1 inch wide, renders 100 pixels wide.
        assertEquals(100, shownWidth(suc));
    }

    @Test
    public void thirdPageShowsLargeAndSavesKeepEveryConversionsPagesInPictures() throws Exception {
        Intent intent = convert(open(true));
        ConvPdfSucActivity suc = Robolectric.buildActivity(ConvPdfSucActivity.class, intent).setup().get();
        ((ViewGroup) suc.findViewById(R.id.activity_conv_pdf_suc_d)).getChildAt(2).performClick();
        assertEquals("3/3", counter(suc));
        assertEquals(300, shownWidth(suc));

        suc.findViewById(R.id.ivPdfSave).performClick();
        Ui.started(HomeActivity.class);
        assertEquals(suc.getString(R.string.save_success_hint), ShadowToast.getTextOfLatestToast());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Every path in the static listImage must have a non-empty copy in Pictures under the same
        // file name.
        for (String path : ConvPdfSucActivity.listImage) {
            assertTrue(new File(pictures, new File(path).getName()).length() > 0);
        }

        // A second conversion of the same PDF is saved too. Pictures then holds six files, so the
        // three new images do not replace the first three.
        Robolectric.buildActivity(ConvPdfSucActivity.class, convert(open(true))).setup().get().findViewById(R.id.ivPdfSave).performClick();
        Ui.started(HomeActivity.class);
        assertEquals(6, pictures.list().length);
    }

    @Test
    public void aFileThatIsNotAPdfEndsTheDialogAndStays() throws Exception {
        // For the non-PDF file convert returns null because nothing is started, and the selector
        // stays open.
        SelPdfActivity activity = open(false);
        assertNull(convert(activity));
        assertFalse(activity.isFinishing());
    }
}
