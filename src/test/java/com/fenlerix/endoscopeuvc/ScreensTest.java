/*
 * Robolectric tests that open each app screen from an intent and check its top-bar title, its
 * views, the album's tab switch, the screen each settings row starts, and that info pages close
 * from the back button. Every test builds screens through open, which can pass a file path as the
 * "path" extra. title reads the QMUI top bar, and shows searches a view tree for exact text. The
 * PDF and video screens need real files, so the first test writes small ones into the app's
 * external files folder and registers the video with ShadowMediaPlayer before opening them.
 */
package com.fenlerix.endoscopeuvc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's setup runs create, start and resume and makes the activity visible. With a
     * null path no extra is added at all, so the screen sees no "path" rather than an empty one.
     */
    private <T extends Activity> T open(Class<T> c, String path) {
        Intent i = new Intent(ctx, c);
        if (path != null) i.putExtra("path", path);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Gives "" for a missing title, so the video screen's row, which expects "", passes whether
     * its bar title is blank or never set.
     */
    private static String title(Activity a) {
        QMUITopBarLayout bar = a.findViewById(R.id.topBar);
        CharSequence t = bar.getTopBar().getTitle();
        return t == null ? "" : t.toString();
    }

    /**
     * Depth-first search: a TextView matches only when its whole text equals s, a group matches
     * when any descendant matches, and other views never match.
     */
    private static boolean shows(View v, String s) {
        if (v instanceof TextView) return s.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /** Job 7/8/9/13-18: every screen opens from its own intent with its views and top-bar title. */
    @Test
    public void screensOpenWithTitles() throws Exception {
        // The report screen gets a file that holds only a PDF header.
        File pdf = new File(ctx.getExternalFilesDir(null), "r.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        File mp4 = new File(ctx.getExternalFilesDir(null), "v.mp4");
        Files.write(mp4.toPath(), new byte[]{1});
        // ShadowMediaPlayer plays only data sources registered with it; this one reports a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp4.getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each row is the activity class, its expected title, and the path extra or null for none.
        Object[][] table = {
                {SetActivity.class, "设置", null}, {AboutActivity.class, "软件信息", null},
                {CompanyProfileActivity.class, "公司介绍", null}, {ProblemActivity.class, "常见问题", null},
                {AlbumActivity.class, "相册", null}, {ChooseAlbumActivity.class, "已选择", null},
                {PDFListActivity.class, "报告列表", null}, {PDFPreActivity.class, "报告", pdf.getPath()},
                {VedioActivity.class, "", mp4.getPath()}};
        for (Object[] row : table) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) row[0], (String) row[2]);
            // The class name is the failure message, so a failing row names its screen.
            assertEquals(row[0].toString(), row[1], title(a));
        }
        assertNotNull(open(ReportsActivity.class, null).findViewById(R.id.tv_report));
    }

    /** Job 13: the album's second tab 视频 shows the video list fragment. */
    @Test
    public void albumSwitchesToVideoTab() {
        AlbumActivity a = open(AlbumActivity.class, null);
        SlidingTabLayout tabs = a.findViewById(R.id.tab_layout);
        ViewPager vp = a.findViewById(R.id.vp_list);
        assertEquals(2, tabs.getTabCount());
        assertEquals("图片", tabs.getTitleView(0).getText().toString());
        assertEquals("视频", tabs.getTitleView(1).getText().toString());
        ((View) tabs.getTitleView(1).getParent()).performClick();
        // Runs the work posted to the main looper, so the page change and the fragment's view are
        // done before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, vp.getCurrentItem());
        View page = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof VedioListFragment) page = f.getView();
        assertNotNull(page);
        assertNotNull(page.findViewById(R.id.tv_no_data));
    }

    /** Job 7: each settings row starts its screen. */
    @Test
    public void settingsRowsStartScreens() {
        SetActivity a = open(SetActivity.class, null);
        Object[][] rows = {
                {R.id.relative_album, AlbumActivity.class},
                {R.id.relative_company_profile, CompanyProfileActivity.class},
                {R.id.relative_reports, ReportsActivity.class},
                {R.id.relative_reports_list, PDFListActivity.class},
                {R.id.relative_software_info, AboutActivity.class},
                {R.id.relative_problem, ProblemActivity.class}};
        for (Object[] r : rows) {
            a.findViewById((Integer) r[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start that its own click caused.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), next.getComponent().getClassName());
        }
    }

    /** Job 8: info pages show their text and the top bar's back button closes them. */
    @Test
    public void infoPagesShowTextAndBackCloses() {
        Object[][] pages = {
                {AboutActivity.class, R.string.app_name},
                {CompanyProfileActivity.class, R.string.contnet},
                {ProblemActivity.class, R.string.problem_str}};
        for (Object[] p : pages) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) p[0], null);
            assertTrue(p[0].toString(), shows(a.getWindow().getDecorView(), ctx.getString((Integer) p[1])));
            // The back button is looked up inside the top bar under the id
            // R.mipmap.back_black_icon, which the screens must give it for this lookup to find
            // anything.
            a.<QMUITopBarLayout>findViewById(R.id.topBar).findViewById(R.mipmap.back_black_icon).performClick();
            assertTrue(a.isFinishing());
        }
        // Opens the company page again to check the exact text of tv_content, not just that some
        // view in the window shows it.
        assertEquals(ctx.getString(R.string.contnet), open(CompanyProfileActivity.class, null)
                .<TextView>findViewById(R.id.tv_content).getText().toString());
    }
}
