/*
 * Runs the endoscope screen around one shared camera field: a USBMonitor reports plug and unplug,
 * onAttach builds a UVCCamera and starts its preview, and onDetach ends any recording and destroys
 * the camera. The capture, record, setting and resolution buttons need a camera and check for one
 * through connected(), which shows a toast and answers false while camera is null. seekOwner ties
 * the single seekbar to brightness, contrast or saturation. timeTick, posted on the main-looper
 * handler, redraws the recording clock each second until record() or onDestroy removes it.
 * Captures and stopped recordings reload the thumbnail from PathUtil.getLastPath().
 */
package com.fenlerix.endoscopeuvc;

import android.app.Dialog;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.serenegiant.usb.USBMonitor;
import com.serenegiant.usb.UVCCamera;
import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityMainBinding;
import com.fenlerix.endoscopeuvc.util.PathUtil;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Locale;

/**
 * Camera screen: the endoscope's preview, picture, video, image settings and resolution. With no
 * endoscope plugged in, the connect tips show.
 */
public class MainActivity extends BindingBaseActivity<ActivityMainBinding> implements USBMonitor.OnDeviceConnectListener {

    private USBMonitor usbMonitor;
    /**
     * Null while no endoscope is attached; onAttach keeps the first device and ignores others
     * until onDetach sets this back to null.
     */
    private UVCCamera camera;
    // The settings button whose value the seekbar shows and sets.
    private View seekOwner;
    /**
     * elapsedRealtime in ms when the recording started; that clock does not move when the wall
     * time is changed.
     */
    private long recordStart;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Draws whole minutes and seconds since recordStart: 125 s shows 02:05, and minutes do not
     * wrap at an hour, so 3700 s shows 61:40.
     */
    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000;
            binding.tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            // Reposts itself each second, so it keeps running until removeCallbacks in record() or
            // onDestroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.ibtnCapture.setOnClickListener(v -> capture());
        binding.ibtnRecording.setOnClickListener(v -> record());
        binding.ivBrightness.setOnClickListener(v -> showSeek(v, "亮度"));
        binding.ivContrastRatio.setOnClickListener(v -> showSeek(v, "对比度"));
        binding.ivSaturation.setOnClickListener(v -> showSeek(v, "饱和度"));
        binding.ivResolutionRatio.setOnClickListener(v -> showResolution());
        binding.relativeAlb.setOnClickListener(v -> startActivity(AlbumActivity.class));
        binding.relativeSet.setOnClickListener(v -> startActivity(SetActivity.class));
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in showSeek also lands here with fromUser false, which writes the
                // camera's own value back to it.
                if (camera == null) {
                    return;
                }
                if (seekOwner == binding.ivBrightness) {
                    camera.setBrightness(progress);
                } else if (seekOwner == binding.ivContrastRatio) {
                    camera.setContrast(progress);
                } else if (seekOwner == binding.ivSaturation) {
                    camera.setSaturation(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Reports an endoscope that is already plugged in, then each one plugged in or out.
        usbMonitor = new USBMonitor(this, this);
        usbMonitor.register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The album may have deleted the newest file.
        showLastFile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the monitor, the clock and, if one is attached, the camera.
        usbMonitor.unregister();
        handler.removeCallbacks(timeTick);
        if (camera != null) {
            camera.destroy();
        }
    }

    @Override
    public void onAttach(UsbDevice device) {
        if (camera != null) {
            return;
        }
        camera = new UVCCamera(device);
        // The display surface is set before startPreview, and the connect tips are hidden once the
        // preview runs.
        camera.setPreviewDisplay(binding.cameraView);
        camera.startPreview();
        binding.linearConnectTips.setVisibility(View.GONE);
    }

    @Override
    public void onDetach(UsbDevice device) {
        if (camera == null) {
            return;
        }
        // A running recording is ended through record(), so the clock, button and thumbnail reset
        // as they do on a tap; this must come before destroy, because record() still uses the
        // camera.
        if (camera.isRecording()) {
            record();
        }
        camera.destroy();
        camera = null;
        // The seekbar holds a value of the removed camera, so it is hidden.
        binding.linearSeek.setVisibility(View.GONE);
        binding.linearConnectTips.setVisibility(View.VISIBLE);
    }

    private boolean connected() {
        if (camera == null) {
            Toasty.normal(mContext, "请连接内窥镜").show();
        }
        return camera != null;
    }

    private void showLastFile() {
        Glide.with(this).load(PathUtil.getLastPath()).into(binding.filterImage);
    }

    private void capture() {
        // captureStill runs only when connected() is true, and the thumbnail reloads only when
        // captureStill answers true.
        if (connected() && camera.captureStill(PathUtil.picPath())) {
            showLastFile();
        }
    }

    /**
     * The first tap starts a video, the second stops it.
     */
    private void record() {
        if (!connected()) {
            return;
        }
        if (camera.isRecording()) {
            camera.stopRecording();
            handler.removeCallbacks(timeTick);
            binding.tvTime.setVisibility(View.GONE);
            binding.ibtnRecording.setBackgroundResource(R.drawable.recording_nomal_shape);
            showLastFile();
        } else {
            // .mp4 is appended to whatever vedioPath() returns; AlbumTest shows that the video
            // listing keeps only non-empty .mp4 files.
            camera.startRecording(PathUtil.vedioPath() + ".mp4");
            // recordStart is set before timeTick.run(), so the first draw shows 00:00 at once
            // instead of after a second.
            recordStart = SystemClock.elapsedRealtime();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.ibtnRecording.setBackgroundResource(R.drawable.recording_press_shape);
            timeTick.run();
        }
    }

    /**
     * Shows the seekbar at the camera's value of the tapped setting; the same button again hides it.
     */
    private void showSeek(View button, String name) {
        // Tapping the current owner while the bar shows hides it, even with no camera; tapping
        // another button while it shows switches the bar to that setting.
        if (seekOwner == button && binding.linearSeek.getVisibility() == View.VISIBLE) {
            binding.linearSeek.setVisibility(View.GONE);
            return;
        }
        if (!connected()) {
            return;
        }
        // seekOwner must change before setProgress, so the listener's echo writes to the new
        // setting and not to the old one.
        seekOwner = button;
        binding.tvSetType.setText(name);
        if (button == binding.ivBrightness) {
            binding.seekbar.setProgress(camera.getBrightness());
        } else if (button == binding.ivContrastRatio) {
            binding.seekbar.setProgress(camera.getContrast());
        } else {
            binding.seekbar.setProgress(camera.getSaturation());
        }
        binding.linearSeek.setVisibility(View.VISIBLE);
    }

    /**
     * Lists the camera's preview sizes; the chosen one restarts the preview at that size.
     */
    private void showResolution() {
        if (!connected()) {
            return;
        }
        List<Size> sizes = camera.getSupportedSizeList();
        // items[i] is sizes[i] as text, for example 1280x720, so a tapped row's position indexes
        // sizes directly.
        String[] items = new String[sizes.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = sizes.get(i).getWidth() + "x" + sizes.get(i).getHeight();
        }
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_list, null);
        ListView listView = view.findViewById(R.id.listview_dialog);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            dialog.dismiss();
            // The preview is stopped, resized and started again.
            camera.stopPreview();
            camera.setPreviewSize(sizes.get(position).getWidth(), sizes.get(position).getHeight());
            camera.startPreview();
        });
        dialog.show();
    }
}
