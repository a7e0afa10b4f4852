/*
 * Drives MainActivity under Robolectric with one fake UsbDevice kept in the shadowed UsbManager,
 * and checks the connect tips, capture, recording, camera settings, resolution choice and
 * navigation. start registers the device (if plugged) before the activity is built, so the
 * activity finds it during setup. plug changes the shadow's device list and then broadcasts the
 * matching attach or detach intent, and idle drains the main looper so queued work runs before any
 * assertion. files lists what the activity wrote under the app's external files folder. The last
 * test checks that PathUtil.getLastPath picks the newest picture or video by modification time.
 */
package com.fenlerix.endoscopeuvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenlerix.endoscopeuvc.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One instance is shared by start and plug, so removeUsbDevice drops the same object that
     * addOrUpdateUsbDevice put in. Shadow.newInstanceOf builds it without running a constructor.
     */
    private final UsbDevice endoscope = Shadow.newInstanceOf(UsbDevice.class);

    private MainActivity start(boolean plugged) {
        // A device built by the shadow has no name, so the name field is set by reflection before
        // the device is registered.
        ReflectionHelpers.setField(endoscope, "mName", "/dev/bus/usb/001/002");
        if (plugged) {
            // The second argument grants permission for the device, so the activity can use it
            // without a permission prompt.
            shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(endoscope, true);
        }
        // setup() runs the activity through create, start, resume and visible, so views and
        // receivers exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void plug(boolean in) {
        UsbManager manager = app.getSystemService(UsbManager.class);
        if (in) {
            shadowOf(manager).addOrUpdateUsbDevice(endoscope, true);
        } else {
            shadowOf(manager).removeUsbDevice(endoscope);
        }
        // The shadow's list is updated first, so a receiver that asks the manager sees the same
        // state the intent reports.
        app.sendBroadcast(new Intent(in ? UsbManager.ACTION_USB_DEVICE_ATTACHED : UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, endoscope));
        idle();
    }

    private static void idle() {
        // Runs the tasks due at the current clock time and leaves delayed ones queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File[] files(String folder) {
        File[] files = new File(app.getExternalFilesDir(null), folder).listFiles();
        // listFiles returns null when the folder was never made, for example before any capture,
        // so an empty array lets tests assert a length of 0.
        return files == null ? new File[0] : files;
    }

    @Test
    public void opensWithConnectTips() {
        MainActivity activity = start(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_connect_tips).getVisibility());
        // With no picture yet, the album button is told by the word under it.
        View album = activity.findViewById(R.id.relative_alb);
        ViewGroup bar = (ViewGroup) album.getParent();
        // The label is the sibling right after the album button in its parent bar.
        assertEquals("相册", ((TextView) bar.getChildAt(bar.indexOfChild(album) + 1)).getText().toString());
    }

    @Test
    public void plugAndUnplugTogglePreviewAndTips() {
        MainActivity activity = start(true);
        assertEquals(View.GONE, activity.findViewById(R.id.linear_connect_tips).getVisibility());
        plug(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_connect_tips).getVisibility());
        plug(true);
        assertEquals(View.GONE, activity.findViewById(R.id.linear_connect_tips).getVisibility());
    }

    @Test
    public void captureWritesJpegAndShowsNewestFile() throws Exception {
        MainActivity activity = start(true);
        // Drains setup and connect work still queued after setup, so the capture click finds the
        // preview running.
        idle();
        activity.findViewById(R.id.ibtn_capture).performClick();
        File[] pics = files("pic");
        assertEquals(1, pics.length);
        // The name holds an eight-digit date and a six-digit time.
        assertTrue(pics[0].getName().matches("pic_\\d{8}_\\d{6}\\.jpg"));
        // 640 is the picture width when no resolution has been chosen.
        assertEquals(640, ImageIO.read(pics[0]).getWidth());
        assertEquals(pics[0].getPath(), PathUtil.getLastPath());
        ImageView filterImage = activity.findViewById(R.id.filter_image);
        // The thumbnail is set asynchronously, so this polls up to 50 times 100 ms, about 5 s, and
        // idles each round to run the posted update.
        for (int i = 0; i < 50 && filterImage.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(filterImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void captureWithoutEndoscopeAsksToConnect() {
        MainActivity activity = start(false);
        activity.findViewById(R.id.ibtn_capture).performClick();
        assertEquals("请连接内窥镜", ShadowToast.getTextOfLatestToast());
        assertEquals(0, files("pic").length);
    }

    @Test
    public void recordTwiceWritesVideoAndCountsTime() {
        MainActivity activity = start(true);
        activity.findViewById(R.id.ibtn_recording).performClick();
        assertEquals(View.VISIBLE, ((TextView) activity.findViewById(R.id.tv_time)).getVisibility());
        // The looper clock moves 2.5 s; the counter shows whole seconds, so 2.5 s reads 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        activity.findViewById(R.id.ibtn_recording).performClick();
        assertEquals(View.GONE, ((TextView) activity.findViewById(R.id.tv_time)).getVisibility());
        File[] videos = files("vedio");
        assertEquals(1, videos.length);
        assertTrue(videos[0].getName().matches("vedio_\\d{8}_\\d{6}\\.mp4"));
        assertTrue(videos[0].length() > 0);
        assertEquals(videos[0].getPath(), PathUtil.getLastPath());
    }

    @Test
    public void settingsSeekbarShowsAndSetsCameraValue() {
        MainActivity activity = start(true);
        activity.findViewById(R.id.iv_brightness).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_seek).getVisibility());
        assertEquals("亮度", ((TextView) activity.findViewById(R.id.tv_set_type)).getText().toString());
        // Each setting keeps its own value: brightness is set to 80, contrast still shows its 50,
        // and going back to brightness shows 80. A second tap on the same button hides the bar.
        assertEquals(50, ((SeekBar) activity.findViewById(R.id.seekbar)).getProgress());
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(80);
        activity.findViewById(R.id.iv_contrast_ratio).performClick();
        assertEquals("对比度", ((TextView) activity.findViewById(R.id.tv_set_type)).getText().toString());
        assertEquals(50, ((SeekBar) activity.findViewById(R.id.seekbar)).getProgress());
        activity.findViewById(R.id.iv_brightness).performClick();
        assertEquals(80, ((SeekBar) activity.findViewById(R.id.seekbar)).getProgress());
        activity.findViewById(R.id.iv_brightness).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.linear_seek).getVisibility());
    }

    @Test
    public void chosenResolutionIsUsedByNextPicture() throws Exception {
        MainActivity activity = start(true);
        activity.findViewById(R.id.iv_resolution_ratio).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview_dialog);
        assertEquals("1280x720", list.getAdapter().getItem(1));
        // Item 1 is 1280x720, so the next picture is expected to be 720 high.
        shadowOf(list).performItemClick(1);
        idle();
        activity.findViewById(R.id.ibtn_capture).performClick();
        assertEquals(720, ImageIO.read(files("pic")[0]).getHeight());
    }

    @Test
    public void albumAndSettingsOpen() {
        MainActivity activity = start(false);
        activity.findViewById(R.id.relative_alb).performClick();
        // getNextStartedActivity removes the intent it returns, so the second call sees only the
        // settings start.
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.relative_set).performClick();
        assertEquals(SetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lastPathIsNewestOfPicturesAndVideos() throws Exception {
        start(false);
        File pic = new File(PathUtil.picPath());
        // picPath is used as is, while vedioPath gets ".mp4" appended here.
        File video = new File(PathUtil.vedioPath() + ".mp4");
        assertTrue(pic.createNewFile() && video.createNewFile());
        // Times are in milliseconds: 2,000,000 for the picture beats 1,000,000 for the video, and
        // then 3,000,000 makes the video newest.
        assertTrue(pic.setLastModified(2000_000) && video.setLastModified(1000_000));
        assertEquals(pic.getPath(), PathUtil.getLastPath());
        assertTrue(video.setLastModified(3000_000));
        assertEquals(video.getPath(), PathUtil.getLastPath());
    }
}
