/*
 * Robolectric shadow of PdfDocument that keeps one white ARGB bitmap per started page and writes
 * it out as a one-page PDF. finishPage and close do nothing, so what the caller drew stays in the
 * bitmap until the next startPage replaces it. writeTo must therefore come after startPage and
 * before another page is started.
 */
package com.fenlerix.endoscopeuvc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;

/**
 * The host's part: stands in for the device's PDF writer, which Robolectric lacks. Each page is a
 * bitmap canvas; writeTo writes a real one-page PDF holding that bitmap as an image.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Only the latest started page is held, so earlier pages are never written.
     */
    private Bitmap page;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        page = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // Page's constructor is private, so reflection builds one around a canvas that draws into
        // the bitmap.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(page)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page finished) {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        int w = page.getWidth();
        int h = page.getHeight();
        ByteArrayOutputStream rgb = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(rgb)) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = page.getPixel(x, y);
                    // Alpha is dropped, and the shifts with the byte cast give red, green and blue
                    // in that order; for example, 0xFFFF8000 gives the bytes FF 80 00.
                    deflate.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
                }
            }
        }
        // The cm operator scales the unit-square image to w by h points, one point per pixel, so a
        // 640x480 bitmap fills a 640 by 480 MediaBox.
        String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
        // Object i is written as number i+1, so 2 0 R is Pages, 3 0 R the page, 4 0 R the contents
        // and 5 0 R the image.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + rgb.size() + " >>\nstream\n"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        int[] offsets = new int[objects.length];
        ascii(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.size();
            ascii(pdf, (i + 1) + " 0 obj\n" + objects[i]);
            // Only the image, object 5, carries binary data: its header ends at "stream", then the
            // deflated bytes follow raw, and its /Length equals rgb.size().
            if (i == 4) {
                rgb.writeTo(pdf);
                ascii(pdf, "\nendstream");
            }
            ascii(pdf, "\nendobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the required free entry, so six entries cover five objects. Each line is a
        // zero-padded ten-digit offset, for example 9 as 0000000009.
        StringBuilder tail = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        ascii(pdf, tail.toString());
        pdf.writeTo(out);
    }

    /**
     * Writing ASCII bytes keeps one byte per character, so pdf.size() gives the true byte offsets
     * for xref and startxref.
     */
    private static void ascii(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
