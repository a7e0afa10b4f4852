// Stand-in for the USB UVC camera library (com.serenegiant.usb) and the endoscope device, which no registry here serves: makes its own frames (a lit tissue-like tube) at about 10 a second.
package com.serenegiant.usb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class UVCCamera {
    private static final List<Size> SIZES = Arrays.asList(
            new Size(640, 480), new Size(1280, 720), new Size(320, 240));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            nextFrame();
            handler.postDelayed(this, 100);
        }
    };
    private Size previewSize = SIZES.get(0);
    private TextureView view;
    private boolean previewing;
    private int brightness = 50;
    private int contrast = 50;
    private int saturation = 50;
    private int frameCount;
    private Bitmap frame;
    private FileOutputStream recording;

    /**
     * The device is ignored in this stub. The library's camera opens the USB device and streams
     * its frames.
     */
    public UVCCamera(UsbDevice device) {
    }

    public List<Size> getSupportedSizeList() {
        return SIZES;
    }

    public void setPreviewSize(int width, int height) {
        previewSize = new Size(width, height);
        frame = null;
    }

    public void setPreviewDisplay(TextureView view) {
        this.view = view;
    }

    public void startPreview() {
        if (!previewing) {
            previewing = true;
            handler.post(frameTask);
        }
    }

    public void stopPreview() {
        previewing = false;
        handler.removeCallbacks(frameTask);
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * The value is only stored here and applied to drawn frames, with no range check. The library
     * sends it to the camera as a UVC control.
     */
    public void setBrightness(int value) {
        brightness = value;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int value) {
        contrast = value;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int value) {
        saturation = value;
    }

    public boolean captureStill(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return currentFrame().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    public void startRecording(String path) {
        try {
            recording = new FileOutputStream(path);
            currentFrame().compress(Bitmap.CompressFormat.JPEG, 80, recording);
        } catch (IOException e) {
            recording = null;
        }
    }

    public void stopRecording() {
        if (recording != null) {
            try {
                recording.close();
            } catch (IOException ignored) {
            }
            recording = null;
        }
    }

    public boolean isRecording() {
        return recording != null;
    }

    public void destroy() {
        stopPreview();
        stopRecording();
    }

    private Bitmap currentFrame() {
        if (frame == null) {
            frame = makeFrame();
        }
        return frame;
    }

    private void nextFrame() {
        frameCount++;
        frame = makeFrame();
        if (recording != null) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, recording);
        }
        if (view != null) {
            Canvas canvas = view.lockCanvas();
            if (canvas != null) {
                canvas.drawBitmap(frame, null, new Rect(0, 0, view.getWidth(), view.getHeight()), null);
                view.unlockCanvasAndPost(canvas);
            }
        }
    }

    // A pink tube lit from the lens, dark in the middle and at the rim, with rings that drift
    // a little each frame; then saturation, contrast and brightness per pixel.
    private Bitmap makeFrame() {
        int w = previewSize.getWidth();
        int h = previewSize.getHeight();
        int[] pixels = new int[w * h];
        float cx = w / 2f + (float) Math.sin(frameCount * 0.1) * w * 0.05f;
        float cy = h / 2f + (float) Math.cos(frameCount * 0.07) * h * 0.05f;
        float radius = Math.min(w, h) / 2f;
        float sat = saturation / 50f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float d = (float) Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy)) / radius;
                float v = 255f * Math.min(1f, d * 1.6f) * Math.max(0f, 1.2f - d * 0.9f)
                        * (0.85f + 0.15f * (float) Math.sin(d * 18 - frameCount * 0.3));
                float gray = v * (0.299f + 0.587f * 0.45f + 0.114f * 0.4f);
                pixels[y * w + x] = 0xff000000 | (adjust(gray + (v - gray) * sat) << 16)
                        | (adjust(gray + (v * 0.45f - gray) * sat) << 8)
                        | adjust(gray + (v * 0.4f - gray) * sat);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private int adjust(float c) {
        int v = Math.round((c - 128f) * contrast / 50f + 128f + (brightness - 50) * 2.55f);
        return Math.max(0, Math.min(255, v));
    }
}
