/*
 * Drives the album screen under Robolectric. Tests write files into the pic and vedio folders
 * under the app's external files dir, open AlbumActivity, and find the grid of the picture or
 * video tab. They then tap, long-press and confirm dialogs, and check the files on disk, tile
 * labels, toasts and the paths Glide was given. Each read first runs idle(), so work posted to the
 * main looper, such as a dialog opening, has already happened. The last test calls PathUtil's
 * listings directly to check which files they keep and how names are cut.
 */
package com.fenlerix.endoscopeuvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlerix.endoscopeuvc.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * Null at the start of each test, since JUnit makes a new instance per test; setting it back
     * to null makes grid() build a new activity that lists the folders again.
     */
    private AlbumActivity act;

    private static File dir(String sub) {
        File d = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), sub);
        // mkdirs answers false when the folder already exists; that result is not needed.
        d.mkdirs();
        return d;
    }

    private static File put(String sub, String name, int len) throws Exception {
        File f = new File(dir(sub), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            // Writes len zero bytes, so len 0 leaves an empty file.
            o.write(new byte[len]);
        }
        return f;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab's grid; opens the album from its own Intent on first use. */
    private RecyclerView grid(Class<?> tab) {
        if (act == null) {
            act = Robolectric.buildActivity(AlbumActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)).setup().get();
        }
        idle();
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            // Answers the grid of the first fragment that is an instance of tab; if none is found,
            // an AssertionError names the class.
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError(tab);
    }

    private static int noData(RecyclerView rv) {
        // tv_no_data is looked up from the grid's parent, so it must sit in the same container as
        // the grid.
        return ((View) rv.getParent()).findViewById(R.id.tv_no_data).getVisibility();
    }

    private static View tile(RecyclerView rv, int i) {
        idle();
        // findViewHolderForAdapterPosition answers null for a position that is not laid out, which
        // would end here with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String label(View tile) {
        return ((TextView) tile.findViewById(R.id.tv_name)).getText().toString();
    }

    private static List<String> labels(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(label(tile(rv, i)));
        return out;
    }

    /** The path Glide was asked to load into an ImageView. */
    private static String model(View iv) {
        String s = String.valueOf(iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // Takes the text between "[model=" (7 characters, hence +7) and ", transcodeClass"; for
        // "...[model=/d/pic_1.jpg, transcodeClass=..." it gives /d/pic_1.jpg.
        return s.substring(s.indexOf("[model=") + 7, s.indexOf(", transcodeClass"));
    }

    private static String thumb(RecyclerView rv, int i) {
        return model(tile(rv, i).findViewById(R.id.iv_thum));
    }

    private static List<View> views(View v, List<View> out) {
        // Collects v and all its descendants depth-first, with parents before children.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static List<View> dialogViews() {
        return views(dialog().getWindow().getDecorView(), new ArrayList<>());
    }

    /** Types text (if any) into the latest dialog and presses its 确定. */
    private static void confirm(String text) {
        List<View> all = dialogViews();
        for (View v : all) {
            // A null text, as for a delete, leaves every field untouched; otherwise every EditText
            // gets the text.
            if (v instanceof EditText && text != null) ((EditText) v).setText(text);
        }
        for (View v : all) {
            // Clicks every TextView that reads 确定, then idles so the dialog's action has run
            // before the caller checks.
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        }
        idle();
    }

    /** The viewer's "n/N" text and the picture it shows now. */
    private static List<Object> viewer() {
        List<Object> out = new ArrayList<>(Arrays.asList(null, null));
        for (View v : dialogViews()) {
            // Slot 0 gets the counter text that matches digits/digits, for example 2/3; slot 1
            // stays null if no page is found.
            if (v instanceof TextView && ((TextView) v).getText().toString().matches("\\d+/\\d+")) {
                out.set(0, ((TextView) v).getText().toString());
            }
            if (v instanceof ViewPager) {
                for (int i = 0; i < ((ViewPager) v).getChildCount(); i++) {
                    View page = ((ViewPager) v).getChildAt(i);
                    // The page whose left edge equals the pager's scrollX is the one on screen;
                    // its first child is the picture view.
                    if (page.getLeft() == v.getScrollX()) out.set(1, ((ViewGroup) page).getChildAt(0));
                }
            }
        }
        return out;
    }

    @Test
    public void tabsListFoldersInTwoColumnsOrShowNoData() throws Exception {
        // Round 0 runs with no folders and round 1 with the empty folders made at the end of round
        // 0; act is reset so each round opens a new activity.
        for (int round = 0; round < 2; round++) { // first no folders, then empty ones
            act = null;
            assertEquals(View.VISIBLE, noData(grid(AlbumPicFragment.class)));
            assertEquals(View.VISIBLE, noData(grid(VedioListFragment.class)));
            dir("pic");
            dir("vedio");
        }
        // Labels show the part before & when there is one, and otherwise the name without .jpg, as
        // the assertions below check.
        put("pic", "front&pic_20261217_101010.jpg", 10);
        put("pic", "pic_20261217_111111.jpg", 10);
        put("vedio", "back&vedio_20261217_101010.mp4", 10);
        act = null;
        RecyclerView pics = grid(AlbumPicFragment.class);
        RecyclerView vids = grid(VedioListFragment.class);
        for (RecyclerView rv : new RecyclerView[]{pics, vids}) {
            assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
            assertEquals(View.GONE, noData(rv));
        }
        // Compared as sets, since the order of the pictures is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("front", "pic_20261217_111111")), new HashSet<>(labels(pics)));
        assertEquals(Arrays.asList("back"), labels(vids));
        assertEquals(View.GONE, tile(pics, 0).findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.VISIBLE, tile(vids, 0).findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void viewerOpensAtTappedPictureAndRenameReplacesPrefix() throws Exception {
        put("pic", "pic_20261217_101010.jpg", 10);
        put("pic", "pic_20261217_111111.jpg", 10);
        put("pic", "pic_20261217_121212.jpg", 10);
        RecyclerView pics = grid(AlbumPicFragment.class);
        // The file is read from tile 1's thumbnail before the tap, so the viewer can be matched to
        // the tapped tile.
        File f = new File(thumb(pics, 1));
        tile(pics, 1).performClick();
        List<Object> shown = viewer();
        // Position 1 shows as 2/3: the counter is one-based over all three pictures.
        assertEquals("2/3", shown.get(0));
        assertEquals(f.getPath(), model((View) shown.get(1)));

        ((View) shown.get(1)).performLongClick();
        // An empty name keeps the dialog open and leaves the file as it was.
        confirm("");
        assertTrue(dialog().isShowing());
        assertTrue(f.exists());
        confirm("front");
        File front = new File(f.getParent(), "front&" + f.getName());
        assertTrue(front.exists());
        assertFalse(f.exists());
        assertEquals("front", label(tile(pics, 1)));

        // A second rename replaces the label: the file becomes back& plus the bare name, not
        // back&front& plus it.
        tile(pics, 1).performLongClick();
        confirm("back");
        assertTrue(new File(f.getParent(), "back&" + f.getName()).exists());
        assertFalse(front.exists());
        assertEquals("back", label(tile(pics, 1)));
    }

    @Test
    public void deleteRemovesPictureAndTapsStillOpenOwnPicture() throws Exception {
        put("pic", "pic_20261217_101010.jpg", 10);
        put("pic", "pic_20261217_111111.jpg", 10);
        put("pic", "pic_20261217_121212.jpg", 10);
        RecyclerView pics = grid(AlbumPicFragment.class);
        File first = new File(thumb(pics, 0));
        tile(pics, 0).findViewById(R.id.iv_delete).performClick();
        confirm(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(first.exists());
        assertEquals(2, pics.getAdapter().getItemCount());

        // Renaming the new tile 0 after a delete, then tapping each tile, checks that taps still
        // open each tile's own file once the list has shrunk.
        tile(pics, 0).performLongClick();
        confirm("front");
        for (int i = 0; i < 2; i++) {
            tile(pics, i).performClick();
            List<Object> shown = viewer();
            assertEquals((i + 1) + "/2", shown.get(0));
            assertEquals(thumb(pics, i), model((View) shown.get(1)));
            assertTrue(new File(thumb(pics, i)).exists());
        }

        // Both remaining pictures are deleted through tile 0, since each delete moves the next
        // picture up.
        for (int i = 0; i < 2; i++) {
            tile(pics, 0).findViewById(R.id.iv_delete).performClick();
            confirm(null);
        }
        assertEquals(0, dir("pic").list().length);
        assertEquals(View.VISIBLE, noData(pics));
    }

    @Test
    public void videoTabRenamesAndDeletes() throws Exception {
        put("vedio", "vedio_20261217_101010.mp4", 10);
        RecyclerView vids = grid(VedioListFragment.class);
        tile(vids, 0).performLongClick();
        confirm("front");
        File f = new File(dir("vedio"), "front&vedio_20261217_101010.mp4");
        assertTrue(f.exists());
        assertEquals("front", label(tile(vids, 0)));

        tile(vids, 0).findViewById(R.id.iv_delete).performClick();
        confirm(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(f.exists());
        assertEquals(0, vids.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, noData(vids));
    }

    @Test
    public void videoTileOpensPlayerThatPlaysIt() throws Exception {
        String path = put("vedio", "vedio_20261217_101010.mp4", 10).getAbsolutePath();
        tile(grid(VedioListFragment.class), 0).performClick();
        // The tap starts VedioActivity with the file's absolute path in the path extra.
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(VedioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra("path"));

        // Registers the file with ShadowMediaPlayer, with a 5000 ms duration and no preparation
        // delay, so the player can prepare and reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<VedioActivity> player = Robolectric.buildActivity(VedioActivity.class, started).setup();
        idle();
        VideoView view = player.get().findViewById(R.id.player);
        assertEquals(VideoView.STATE_PLAYING, view.getCurrentPlayState());
        view.pause(); // a paused player is released too when the screen closes
        // Running the lifecycle through destroy must bring the view back to idle.
        player.pause().stop().destroy();
        assertEquals(VideoView.STATE_IDLE, view.getCurrentPlayState());
    }

    @Test
    public void listingKeepsNonEmptyMp4AndCutsExtension() throws Exception {
        // Of these three files, only the non-empty .mp4 is listed: the 0-byte .mp4 and the .avi
        // are dropped.
        put("vedio", "vedio_1.mp4", 5);
        put("vedio", "vedio_2.mp4", 0);
        put("vedio", "vedio_3.avi", 5);
        List<AlbumBean> vids = PathUtil.getAllVedioFiles(dir("vedio").getPath());
        assertEquals(1, vids.size());
        assertEquals("vedio_1", vids.get(0).getName());
        put("pic", "a&pic_1.jpg", 5);
        // getName keeps the part before &, cutting only the extension.
        assertEquals("a&pic_1", PathUtil.getAllFiles(dir("pic").getPath()).get(0).getName());
        // An empty folder path lists as null, not as an empty list.
        assertNull(PathUtil.getAllVedioFiles(""));
    }
}
