// Stand-in for stark pdf's PdfUtil: PDFBox renders each page of the PDF to a PNG in the work folder, named per
// conversion (pdf<time>_<page>.png).
package com.stark.pdf.lib.model;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PdfUtil {
    public static void pdf2Img(Uri uri, IPdf2ImgListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            try (PDDocument doc = Loader.loadPDF(new File(uri.getPath()))) {
                File dir = new File(PathUtils.getInternalAppFilesPath(), "work/pdf" + System.currentTimeMillis());
                dir.mkdirs();
                PDFRenderer renderer = new PDFRenderer(doc);
                for (int i = 0; i < doc.getNumberOfPages(); i++) {
                    File png = new File(dir, dir.getName() + "_" + (i + 1) + ".png");
                    ImageIO.write(renderer.renderImageWithDPI(i, 100), "png", png);
                    paths.add(png.getPath());
                }
                main.post(() -> listener.onEnd(0, paths));
            } catch (Exception e) {
                main.post(() -> listener.onEnd(-1, new ArrayList<>()));
            }
        }, "pdf2Img").start();
    }
}
