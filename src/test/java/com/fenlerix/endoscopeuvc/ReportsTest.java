/*
 * Exercises the report flow under Robolectric: the album picker, the report form with its two
 * photo grids, the PDF list, and the PDF preview with sharing. The helpers write small JPEGs into
 * pic/ under the external files folder, start activities and drain the main looper, and lay
 * RecyclerViews out at a fixed size so their rows exist as children. add taps a grid's last tile
 * and returns the for-result request that tap started. choose runs the real picker on that request
 * and feeds its answer back. deliver skips the picker and builds the answer list itself. Top-bar
 * buttons are found by their text through a recursive view search.
 */
package com.fenlerix.endoscopeuvc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlerix.endoscopeuvc.adapter.ChooseAlbumListAdapter;
import com.fenlerix.endoscopeuvc.view.PictureCollectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    // --- helpers ---

    private static File ext(String dir) {
        // mkdirs makes sure writers and listers find the folder; when the folder already exists it
        // changes nothing.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), dir);
        f.mkdirs();
        return f;
    }

    /** Small real JPEGs in pic/, named "<name>.jpg". */
    private static void pics(String... names) throws Exception {
        // One 4x4 bitmap is compressed once for each name. Names take the form "caption&n", and
        // the tests expect the part before "&" as the caption.
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        for (String n : names) {
            try (FileOutputStream o = new FileOutputStream(new File(ext("pic"), n + ".jpg"))) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, o);
            }
        }
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setClass points the caller's intent at c and keeps its extras, such as "position" or
        // "path".
        T a = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laid(RecyclerView rv) {
        idle();
        // Forces a measure and layout pass at an exact 1080x1920 size, so the rows are attached
        // and getChildAt can reach them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The view under root whose text is t (top bar text buttons). */
    private static View withText(View v, String t) {
        // contentEquals compares any CharSequence, so styled text still matches. The search is
        // depth-first and the first match wins. With no match it returns null, and click then
        // fails with a NullPointerException.
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = withText(((ViewGroup) v).getChildAt(i), t);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void click(Activity a, String text) {
        withText(a.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private static String toast() {
        // getTextOfLatestToast is null when no toast was shown. Otherwise the text is turned into
        // a String so assertEquals can compare it with a literal.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    private static RecyclerView grid(Activity a, int id) {
        return laid(a.findViewById(id).findViewById(R.id.rv_images));
    }

    private static List<String> paths(Activity a, int id) {
        return ((PictureCollectionView) a.findViewById(id)).getPaths();
    }

    /** Taps the add tile (last tile) of a grid and returns the album request it starts. */
    private static IntentForResult add(Activity a, int id) {
        RecyclerView rv = grid(a, id);
        // While a grid holds fewer than three photos, its last child is the add tile, and the
        // click goes to that tile's image.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_pic).performClick();
        idle();
        // This call removes the request it returns, so each add sees only its own tap.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Runs the real album picker from the request, ticks the given tiles, confirms, hands the result back. */
    private static ArrayList<AlbumBean> choose(Activity a, IntentForResult r, int... tiles) {
        // r.intent carries the "position" extra set by the form, so the picker runs with the same
        // limit the form asked for.
        ChooseAlbumActivity c = Robolectric.buildActivity(ChooseAlbumActivity.class, r.intent).setup().get();
        RecyclerView rv = laid(c.findViewById(R.id.recycler_view));
        // Tiles are child indices of the laid-out list, ticked in the order given.
        for (int t : tiles) rv.getChildAt(t).performClick();
        click(c, "确定");
        Intent data = shadowOf(c).getResultIntent();
        // receiveResult finds the request code through this same intent, so the form gets the code
        // it used, 102 or 103.
        shadowOf(a).receiveResult(r.intent, shadowOf(c).getResultCode(), data);
        idle();
        return data == null ? null : (ArrayList<AlbumBean>) data.getSerializableExtra("albumBeanArrayList");
    }

    /** Hands the given pic/ files straight back as the album's answer to request r. */
    private static void deliver(Activity a, IntentForResult r, String... names) {
        ArrayList<AlbumBean> list = new ArrayList<>();
        for (String n : names) {
            AlbumBean b = new AlbumBean();
            // The path is built the same way pics writes the file. The name is the bare name
            // without ".jpg".
            b.setPath(new File(ext("pic"), n + ".jpg").getPath());
            b.setName(n);
            list.add(b);
        }
        // 105 is the result code the picker returns on confirm, as choosePhotos shows.
        shadowOf(a).receiveResult(r.intent, 105, new Intent().putExtra("albumBeanArrayList", list));
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void set(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** The form's fill-in steps, in the order the code checks them. */
    private static Runnable[] steps(Activity a) {
        // Index i fills exactly the item named by the i-th toast in formCheckOrder. The last step
        // taps tv_muc, which supplies the effect text.
        return new Runnable[]{
                () -> set(a, R.id.et_store, "店"),
                () -> set(a, R.id.et_name, "张三"),
                () -> set(a, R.id.et_model, "轿车"),
                () -> set(a, R.id.et_number, "A123"),
                () -> set(a, R.id.et_traveled, "1000"),
                () -> deliver(a, add(a, R.id.collection_view), "a&1"),
                () -> deliver(a, add(a, R.id.collection_view2), "b&2"),
                () -> a.findViewById(R.id.radioButton1).performClick(),
                () -> set(a, R.id.et_illustrate, "说明"),
                () -> a.findViewById(R.id.tv_muc).performClick()};
    }

    private static void report(Activity a) {
        a.findViewById(R.id.tv_report).performClick();
        idle();
    }

    private static File pdf(String name) throws Exception {
        File f = new File(ext("pdf"), name);
        // Holds only a header line and an end marker; the tests check names and paths, not page
        // rendering.
        Files.write(f.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        return f;
    }

    // --- jobs ---

    /** Job 15: tick up to `position` pictures, 确定 returns them with 105; none / one too many answer with toasts. */
    @Test
    public void choosePhotos() throws Exception {
        // Three pictures with a limit of 2 allow one tick too many.
        pics("a&1", "b&2", "c&3");
        ChooseAlbumActivity a = start(ChooseAlbumActivity.class, new Intent().putExtra("position", 2));
        RecyclerView rv = laid(a.findViewById(R.id.recycler_view));
        assertEquals(3, rv.getChildCount());

        // With nothing ticked, confirm answers with a toast and the picker stays open.
        click(a, "确定");
        assertEquals("请选择图片", toast());
        assertFalse(a.isFinishing());

        rv.getChildAt(0).performClick();
        rv.getChildAt(2).performClick();
        // Rows 0 and 2 reach the limit of 2, so the tick on row 1 is refused with a toast and its
        // box stays clear.
        rv.getChildAt(1).performClick();
        assertEquals("只能选择2图片", toast());
        assertFalse(((CheckBox) rv.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        assertTrue(((CheckBox) rv.getChildAt(2).findViewById(R.id.checkbox)).isChecked());
        rv.getChildAt(2).performClick(); // at the limit a tick can still be taken back
        assertFalse(((CheckBox) rv.getChildAt(2).findViewById(R.id.checkbox)).isChecked());
        // After row 2 is cleared, ticking row 1 leaves rows 0 and 1 chosen.
        rv.getChildAt(1).performClick();

        click(a, "确定");
        assertTrue(a.isFinishing());
        assertEquals(105, shadowOf(a).getResultCode());
        List<AlbumBean> got = (List<AlbumBean>) shadowOf(a).getResultIntent().getSerializableExtra("albumBeanArrayList");
        List<AlbumBean> shown = ((ChooseAlbumListAdapter) rv.getAdapter()).getDatas();
        assertEquals(2, got.size());
        // The result follows display order: the two chosen rows come back as the first two shown
        // items, in that order.
        assertEquals(shown.get(0).getPath(), got.get(0).getPath());
        assertEquals(shown.get(1).getPath(), got.get(1).getPath());
    }

    /** Rule: while rows are recycled by scrolling, each row shows its own tick. */
    @Test
    public void ticksStayWithTheirRowsWhileScrolling() throws Exception {
        // Twenty pictures in a 300 px high list leave most rows detached, so scrolling reuses row
        // views.
        for (int i = 0; i < 20; i++) pics("p" + i);
        ChooseAlbumActivity a = start(ChooseAlbumActivity.class, new Intent().putExtra("position", 3));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.getChildAt(0).performClick();
        // Scrolls down 20 steps of 100 px and then back up. After each step, every attached row
        // must be ticked exactly when its adapter position is 0.
        for (int step : new int[]{100, -100}) {
            for (int i = 0; i < 20; i++) {
                rv.scrollBy(0, step);
                for (int c = 0; c < rv.getChildCount(); c++) {
                    View row = rv.getChildAt(c);
                    assertEquals(rv.getChildAdapterPosition(row) == 0,
                            ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
                }
            }
        }
        // getChoosedList holds adapter positions, so only position 0 remains.
        assertEquals(List.of(0), ((ChooseAlbumListAdapter) rv.getAdapter()).getChoosedList());
    }

    /** Job 16 (grids): the add tile opens the album with the free slots; its answer fills grid and PDF captions; delete removes. */
    @Test
    public void reportGrids() throws Exception {
        pics("a&1", "b&2", "c&3");
        ReportsActivity a = start(ReportsActivity.class, new Intent());

        IntentForResult r = add(a, R.id.collection_view);
        // The first grid asks with request code 102 and the second with 103. An empty grid offers
        // all 3 free slots.
        assertEquals(102, r.requestCode);
        assertEquals(ChooseAlbumActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(3, r.intent.getIntExtra("position", -1));
        // Tiles 1 and then 0 are ticked. The grid's paths follow the order of the returned list.
        ArrayList<AlbumBean> got = choose(a, r, 1, 0);
        assertEquals(2, got.size());
        assertEquals(List.of(got.get(0).getPath(), got.get(1).getPath()), paths(a, R.id.collection_view));
        RecyclerView rv = grid(a, R.id.collection_view);
        assertEquals(3, rv.getChildCount()); // two photos and the add tile
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        // Each caption is the name up to "&".
        assertEquals(got.get(0).getName().split("&")[0], text(a, R.id.tv_name1));
        assertEquals(got.get(1).getName().split("&")[0], text(a, R.id.tv_name2));
        // With two photos in the first grid, the page's second image slot is shown and the third
        // is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageView2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView3).getVisibility());

        // Two photos are placed, so 3 - 2 leaves 1 free slot to ask for.
        assertEquals(1, add(a, R.id.collection_view).intent.getIntExtra("position", -1));

        IntentForResult r2 = add(a, R.id.collection_view2);
        assertEquals(103, r2.requestCode);
        assertEquals(3, r2.intent.getIntExtra("position", -1));
        got = choose(a, r2, 2);
        assertEquals(List.of(got.get(0).getPath()), paths(a, R.id.collection_view2));
        assertEquals(got.get(0).getName().split("&")[0], text(a, R.id.tv_name21));

        // Deleting the first photo leaves one path and two tiles: the photo and the add tile
        // again.
        rv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(1, paths(a, R.id.collection_view).size());
        assertEquals(2, grid(a, R.id.collection_view).getChildCount());
    }

    /** Job 16 (rule): an incomplete form answers with the first missing item, in the code's order, and writes nothing. */
    @Test
    public void formCheckOrder() throws Exception {
        pics("a&1", "b&2");
        ReportsActivity a = start(ReportsActivity.class, new Intent());
        // Ten toasts in the order the form checks its items.
        String[] want = {"请填写检验门店", "请填写车主名称", "请填写车型", "请填写车牌号", "请填写行驶里程",
                "请选择清洗前的照片", "请选择清洗后的照片", "请选择检车结果", "请填写说明", "请填写施工效果"};
        Runnable[] steps = steps(a);
        // Each round reports, expects the toast for the first missing item, and then fills that
        // item, so the next report gets one item further.
        for (int i = 0; i < want.length; i++) {
            report(a);
            assertEquals(want[i], toast());
            steps[i].run();
        }
        // typed effect text counts as well as the preset
        set(a, R.id.et_construction_effect, "");
        report(a);
        assertEquals("请填写施工效果", toast());
        assertFalse(a.isFinishing());
        // A refused report writes no PDF.
        assertArrayEquals(new String[0], ext("pdf").list());
        // Every activity started so far is an album request, so the refused report opened no
        // preview.
        for (Intent n; (n = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertEquals(ChooseAlbumActivity.class.getName(), n.getComponent().getClassName());
        }
    }

    /** Job 16: a complete form writes pdf/<owner>_<model>_<plate>_<date>.pdf and opens its preview. */
    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void completeFormWritesPdf() throws Exception {
        pics("a&1", "b&2");
        ReportsActivity a = start(ReportsActivity.class, new Intent());
        // All ten steps run, so the report passes every check.
        for (Runnable s : steps(a)) s.run();
        idle();
        a.findViewById(R.id.tv_report).performClick();

        // The same date format is used both in the date row and in the file name.
        String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        // As drawn on the page (before any later layout pass), each detail row fits its value.
        View page = a.findViewById(R.id.content_layout);
        int[] ids = {R.id.tv_store2, R.id.tv_time, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
        String[] rows = {"检验门店：店", "检验日期：" + date, "车主姓名：张三", "车型：轿车", "车牌号：A123", "里程数：1000公里"};
        for (int i = 0; i < ids.length; i++) {
            TextView t = page.findViewById(ids[i]);
            assertEquals(rows[i], t.getText().toString());
            // Each row's text, measured with its own paint, must fit the width left after both
            // paddings, so no row wraps or is cut off.
            assertTrue(rows[i], t.getPaint().measureText(rows[i])
                    <= t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight());
        }
        // Idling after the checks lets the PDF write and the preview start run.
        idle();
        File f = new File(ext("pdf"), "张三_轿车_A123_" + date + ".pdf");
        assertTrue(f.isFile());
        // ISO-8859-1 maps each byte to one char, so the header bytes compare directly with "%PDF".
        assertTrue(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").startsWith("%PDF"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PDFPreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(f.getPath(), next.getStringExtra("path"));
        // After opening the preview, the form closes itself.
        assertTrue(a.isFinishing());
    }

    /** Job 17: the list shows the files of pdf/ by name; a tap opens the preview with that file. */
    @Test
    public void pdfList() throws Exception {
        File x = pdf("x.pdf"), y = pdf("y.pdf");
        PDFListActivity a = start(PDFListActivity.class, new Intent());
        RecyclerView rv = laid(a.findViewById(R.id.recycler_view));
        assertEquals(2, rv.getChildCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        // Row order is not asserted, so only the set of names is checked.
        assertTrue(names.containsAll(List.of("x.pdf", "y.pdf")));

        rv.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PDFPreActivity.class.getName(), next.getComponent().getClassName());
        // The name shown in row 1 decides which file's path the preview must get.
        assertEquals((names.get(1).equals("x.pdf") ? x : y).getPath(), next.getStringExtra("path"));
    }

    /** Job 18: the preview hands the file to PDFView; 分享 starts a chooser with the FileProvider URI. */
    @Test
    public void previewShare() throws Exception {
        File f = pdf("r.pdf");
        PDFPreActivity a = start(PDFPreActivity.class, new Intent().putExtra("path", f.getPath()));
        Object view = a.findViewById(R.id.pdfView);
        // Reads private PDFView fields by reflection. If the view is still waiting for a size, the
        // source sits in its pending configurator; otherwise it sits in the decoding task.
        Object conf = ReflectionHelpers.getField(view, "waitingDocumentConfigurator");
        Object src = conf != null ? ReflectionHelpers.getField(conf, "documentSource")
                : ReflectionHelpers.getField(ReflectionHelpers.getField(view, "decodingAsyncTask"), "docSource");
        assertEquals(f, ReflectionHelpers.getField(src, "file"));
        // A default page of 0 means the preview opens on the first page.
        assertEquals(0, (int) ReflectionHelpers.getField(conf != null ? conf : view, "defaultPage")); // first page

        click(a, "分享");
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose stream is a content URI from the app's
        // FileProvider.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.fenlerix.endoscopeuvc.fileprovider", uri.getAuthority());
        // The URI path ends in the pdf/ folder and the file name.
        assertTrue(uri.getPath().endsWith("/pdf/r.pdf"));
    }

    // --- rules ---

    /** Rule: each grid holds at most three photos; the add tile goes at three and asks only for free slots. */
    @Test
    public void gridCapOfThree() throws Exception {
        pics("a&1", "b&2", "c&3", "d&4");
        ReportsActivity a = start(ReportsActivity.class, new Intent());
        // Two photos in the second grid leave one free slot.
        deliver(a, add(a, R.id.collection_view2), "a&1", "b&2");
        IntentForResult r = add(a, R.id.collection_view2);
        assertEquals(1, r.intent.getIntExtra("position", -1));
        // Two photos are answered for one free slot, yet the grid holds three and the third
        // caption reads "c", so the first delivered item fills the slot.
        deliver(a, r, "c&3", "d&4");
        assertEquals(3, paths(a, R.id.collection_view2).size());
        RecyclerView rv = grid(a, R.id.collection_view2);
        // With three photos the add tile is gone, and each tile shows its delete button.
        assertEquals(3, rv.getChildCount()); // no add tile
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, rv.getChildAt(i).findViewById(R.id.iv_delete).getVisibility());
        }
        assertEquals("c", text(a, R.id.tv_name23));

        // Deleting one photo frees one slot, and the add tile asks for 1 again.
        rv.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(1, add(a, R.id.collection_view2).intent.getIntExtra("position", -1));
    }
}
