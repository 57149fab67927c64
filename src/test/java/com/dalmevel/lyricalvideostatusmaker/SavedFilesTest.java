/*
 * Drives the screens that list saved files and checks that they read the shared download folder,
 * newest file first. Files are made with Screens.saved, which sets their age through the
 * last-modified time, and the lists are read from each screen's RecyclerView after idling the main
 * looper. tapCell taps a cell and checks that the player activity was started with the file's
 * path. Lifecycle steps through ActivityController make each screen rescan the folder after files
 * are added. The last test drives the player itself through the shadow of its video view.
 */
package com.dalmevel.lyricalvideostatusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadPlayVideoActivity;
import com.dalmevel.lyricalvideostatusmaker.activity.AllDownloadsharedFile;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadDownloadFragment;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadNewPictureFragment;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadNewVideosFragment;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadTabDownloadFragment;
import com.google.android.material.tabs.TabLayout;
import com.universalvideoview.UniversalVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {

    /**
     * Idling first lets posted work such as adapter updates finish before the list is read.
     */
    private static RecyclerView grid(View root) {
        Screens.idle();
        return root.findViewById(R.id.recycler_view);
    }

    /** The cell's label, after a tap on it has asked to play the file at the returned path. */
    private static String tapCell(Activity activity, RecyclerView grid, int position, StringBuilder label) {
        // Only laid-out cells have a holder; a position off screen gives null and the tap fails.
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        label.append(((TextView) cell.findViewById(R.id.name)).getText());
        cell.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllDownloadPlayVideoActivity.class.getName(), play.getComponent().getClassName());
        return play.getStringExtra("playurl");
    }

    @Test
    public void everyDownloaderScreenListsSavedFilesNewestFirst() throws Exception {
        // The same folder serves every screen, so it is emptied before each one; files go first
        // because a directory that still holds files is not deleted.
        for (int button : Screens.BUTTONS) {
            File folder = Screens.downloadFolder();
            for (File file : folder.exists() ? folder.listFiles() : new File[0]) {
                file.delete();
            }
            folder.delete();
            ActivityController<? extends Activity> controller = Screens.open(button);
            Activity screen = controller.get();
            assertEquals(0, grid(screen.getWindow().getDecorView()).getAdapter().getItemCount());

            // The ages are 10 and 1 minutes, so new.mp4 is the newest and must sit at position 0.
            Screens.saved("old.mp4", 10);
            File newest = Screens.saved("new.mp4", 1);
            // A full background-and-return cycle gives the screen its chance to rescan, whichever
            // lifecycle step it rescans in.
            controller.pause().stop().restart().start().resume();
            RecyclerView grid = grid(screen.getWindow().getDecorView());
            assertEquals(2, grid.getAdapter().getItemCount());
            StringBuilder label = new StringBuilder();
            assertEquals(newest.getAbsolutePath(), tapCell(screen, grid, 0, label));
            // The first cell's label is expected to read "Saved Stories: 1" on every screen.
            assertEquals("Saved Stories: 1", label.toString());

            // The mitro screen is left out of this check. For the others, getMethod finds only
            // public methods, so each screen must override onActivityResult as public; it is
            // called with request 0, result 1 and no data, and must rescan, giving 3 files once
            // third.mp4, 5 minutes old, is added.
            if (button != R.id.mitro) {
                Screens.saved("third.mp4", 5);
                screen.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class).invoke(screen, 0, 1, null);
                assertEquals(3, grid(screen.getWindow().getDecorView()).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void savedPageListsFilesAndRescansOnResume() throws Exception {
        ActivityController<AllDownloadsharedFile> controller = Robolectric.buildActivity(AllDownloadsharedFile.class).setup();
        FragmentActivity launcher = controller.get();
        ((ViewPager) launcher.findViewById(R.id.viewPager)).setCurrentItem(1);
        View page = find(launcher.getSupportFragmentManager().getFragments(), AllDownloadDownloadFragment.class).getView();
        assertEquals(0, grid(page).getAdapter().getItemCount());

        File saved = Screens.saved("clip.mp4", 1);
        // Here a pause and resume are enough to make the saved page rescan.
        controller.pause().resume();
        StringBuilder label = new StringBuilder();
        assertEquals(saved.getAbsolutePath(), tapCell(launcher, grid(page), 0, label));
        assertEquals("Saved Stories: 1", label.toString());
    }

    @Test
    public void firstPageShowsPicturesAndVideosAndPlaysAVideo() throws Exception {
        // A real 2x2 JPEG is written into the file saved() created, so the picture can be decoded;
        // it is 2 minutes old.
        try (FileOutputStream out = new FileOutputStream(Screens.saved("picture.jpg", 2))) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File video = Screens.saved("video.mp4", 1);
        FragmentActivity launcher = Robolectric.buildActivity(AllDownloadsharedFile.class).setup().get();
        Fragment tabs = find(launcher.getSupportFragmentManager().getFragments(), AllDownloadTabDownloadFragment.class);
        List<Fragment> pages = tabs.getChildFragmentManager().getFragments();
        // One picture and one video in the folder give one cell on each page, so each page lists
        // only its own kind of file.
        assertEquals(1, grid(find(pages, AllDownloadNewPictureFragment.class).getView()).getAdapter().getItemCount());
        RecyclerView videos = grid(find(pages, AllDownloadNewVideosFragment.class).getView());
        assertEquals(1, videos.getAdapter().getItemCount());

        // In the video list the play action is the imgVBtnDown view, not the whole cell, and it
        // must pass the file's path as "playurl".
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgVBtnDown).performClick();
        assertEquals(video.getAbsolutePath(), shadowOf(launcher).getNextStartedActivity().getStringExtra("playurl"));

        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabLayout);
        tabLayout.getTabAt(1).select();
        // Selecting the second tab must move the pager to item 1, showing that tabs and pager are
        // linked.
        assertEquals(1, ((ViewPager) tabs.getView().findViewById(R.id.tabPager)).getCurrentItem());
    }

    /**
     * Returns the first fragment of the type; a missing one fails the test with the type's name.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void playerPlaysTheLinkAndHidesTheLoaderOnceItStarts() {
        // buildActivity sets the component, so the intent only needs the "playurl" extra.
        Activity player = Robolectric.buildActivity(AllDownloadPlayVideoActivity.class,
                new Intent().putExtra("playurl", "/sdcard/clip.mp4")).setup().get();
        UniversalVideoView video = player.findViewById(R.id.videoView);
        View loader = player.findViewById(R.id.gif1);
        // UniversalVideoView extends VideoView, so Robolectric's VideoView shadow records the path
        // given to it.
        assertEquals("/sdcard/clip.mp4", shadowOf(video).getVideoPath());
        assertEquals(View.VISIBLE, loader.getVisibility());
        // The listener read back is the last prepared listener set on the view; a null MediaPlayer
        // stands in for a prepared one, and the loader must then be invisible.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.INVISIBLE, loader.getVisibility());

        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Going back must finish the player with bottom_down as its exit animation.
        assertEquals(R.anim.bottom_down, shadowOf(player).getPendingTransitionExitAnimationResourceId());
    }
}
