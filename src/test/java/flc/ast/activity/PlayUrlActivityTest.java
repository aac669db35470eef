/*
 * Exercises PlayUrlActivity against a local HTTP server that is created before each test and
 * stopped after it. URLs are typed and started through enter. For .mp4 addresses, enter first
 * registers the duration that ShadowMediaMetadataRetriever will report, because that shadow only
 * returns metadata added for the exact path. The tests cover URL checks, playback, a history list
 * that keeps each URL once, and history that survives into a fresh activity instance.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayUrlActivityTest {
    private HttpServer server;
    private String base;

    /** Serves a 4 s clip under any .mp4 name and a text file under a.txt, on 127.0.0.1 only. */
    @Before
    public void serve() throws Exception {
        // The clip is made from a 160x120 test pattern at 10 fps, cut to 4 seconds and encoded as
        // mpeg4, which gives the 00:04 total checked later.
        File clip = Ui.ffmpeg(File.createTempFile("clip", ".mp4"),
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "4", "-c:v", "mpeg4");
        // Port 0 lets the system pick a free port, and the backlog of 0 leaves it to the system
        // default. base is then built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The choice goes by suffix alone, so notes.mkv and a.txt both receive the four bytes
            // of "text", while any .mp4 name, including one.mp4 and two.mp4, receives the clip.
            byte[] body = ex.getRequestURI().getPath().endsWith(".mp4") ? Files.readAllBytes(clip.toPath()) : "text".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Walks Home, then the play tab, then the URL entry, so the activity receives Home's own
     * intent. The controller is returned so a test can drive the lifecycle.
     */
    private static ActivityController<PlayUrlActivity> open() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabPlay).performClick();
        home.findViewById(R.id.fragment_play_f).performClick();
        return Robolectric.buildActivity(PlayUrlActivity.class, Ui.started(PlayUrlActivity.class)).setup();
    }

    /** Types url and presses start; a video's duration is what ffprobe reads from the server. */
    private void enter(PlayUrlActivity activity, String url) {
        // The duration is measured from the live server and stored under METADATA_KEY_DURATION for
        // that exact URL string. Other URLs get no duration unless the test adds one.
        if (url.endsWith(".mp4")) {
            String ms = String.valueOf(MediaUtil.getDuration(url));
            ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
        }
        ((EditText) activity.findViewById(R.id.activity_play_url_etUrl)).setText(url);
        activity.findViewById(R.id.tvStart).performClick();
    }

    /**
     * Counts the rows currently laid out in the history list.
     */
    private static int records(PlayUrlActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.activity_play_url_rvRecord)).getChildCount();
    }

    @Test
    public void checksTheUrlPlaysAVideoAndKeepsItOnce() throws Exception {
        PlayUrlActivity activity = open().get();
        // An empty URL raises a toast with one raw string id. Non-video answers, whether the .mkv
        // served as text or a.txt, raise another, add no record and keep the no-video panel
        // showing.
        enter(activity, "");
        assertEquals(activity.getString(2131886625), ShadowToast.getTextOfLatestToast());

        enter(activity, base + "notes.mkv");
        assertEquals(activity.getString(2131886623), ShadowToast.getTextOfLatestToast());
        assertEquals(0, records(activity));

        enter(activity, base + "a.txt");
        assertEquals(activity.getString(2131886623), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.activity_play_url_llNoVideo).isShown());
        assertFalse(activity.findViewById(R.id.activity_play_url_llPlayer).isShown());

        // The served clip plays with a total of 00:04 and adds one record. Entering the same URL
        // again still leaves one record.
        enter(activity, base + "clip.mp4");
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(base + "clip.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(activity.findViewById(R.id.activity_play_url_llPlayer).isShown());
        assertEquals("00:04", Ui.text(activity, R.id.tvTotalTime));
        assertEquals(1, records(activity));

        enter(activity, base + "clip.mp4");
        assertEquals(1, records(activity));

        // long.mkv gets 75000 ms by hand, and barFollows is given 75, that value in seconds.
        ShadowMediaMetadataRetriever.addMetadata(base + "long.mkv", MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        enter(activity, base + "long.mkv");
        Ui.barFollows(activity, 75);
    }

    @Test
    public void historyFillsTheFieldDeletesAndSurvivesReopening() throws Exception {
        // Two URLs are entered and the first instance is fully destroyed. The fresh instance must
        // show both, in entry order, with two.mp4 at row 1.
        ActivityController<PlayUrlActivity> first = open();
        enter(first.get(), base + "one.mp4");
        enter(first.get(), base + "two.mp4");
        first.pause().stop().destroy();

        PlayUrlActivity activity = open().get();
        ViewGroup list = activity.findViewById(R.id.activity_play_url_rvRecord);
        assertEquals(2, records(activity));
        // The play icon on a row copies that row's URL into the input field.
        list.getChildAt(1).findViewById(R.id.iv_item_record_play).performClick();
        assertEquals(base + "two.mp4", Ui.text(activity, R.id.activity_play_url_etUrl));

        // Deleting row 0, one.mp4, leaves two.mp4 at row 0 after a second of looper time. Deleting
        // that one too hides the list and shows the no-record text.
        list.getChildAt(0).findViewById(R.id.iv_item_record_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, records(activity));
        assertEquals(base + "two.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_item_record_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(activity.findViewById(R.id.activity_play_url_tvNoRecord).isShown());
    }
}
