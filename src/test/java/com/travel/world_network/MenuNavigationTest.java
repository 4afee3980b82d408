/*
 * Drives MenuNavigation under Robolectric and checks, through the shadowed WebView, which service
 * page or offline notice gets loaded. Menu choices go through the shadow activity, then the main
 * looper is idled so the committed fragment replacement runs before assertions. Offline is
 * simulated by clearing the shadow ConnectivityManager's active network, and it is undone by
 * restoring the network captured at setup.
 */
package com.travel.world_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.travel.jhttravel.R;
import com.travel.world_network._config.setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

    private static final String OFFLINE = "Maaf Internet Anda tidak stabil";

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private final MenuNavigation activity = Robolectric.buildActivity(MenuNavigation.class).setup().get();

    private ShadowWebView web() {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    private void choose(int id) {
        shadowOf(activity).clickMenuItem(id);
        // commit only schedules the transaction; idling runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SwipeRefreshLayout refresh() {
        SwipeRefreshLayout layout = activity.findViewById(R.id.swipeRefresh);
        layout.setRefreshing(true);
        // Invokes the registered listener from its private field, as a swipe would; marking the
        // layout as refreshing first lets tests see the listener clear it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    private final ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    /**
     * Captured while the default network is online, so it can be restored after going offline.
     */
    private final NetworkInfo online = connectivity.getActiveNetworkInfo();

    private void network(NetworkInfo info) {
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    @Test
    public void startShowsFirstServicePage() {
        // myData starts as "1", so the first service loads.
        assertEquals(setting.TIKET_PESAWAT, web().getLastLoadedUrl());
        WebSettings settings = activity.<WebView>findViewById(R.id.webView).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(settings.supportZoom());
    }

    @Test
    public void menuListsTheTenServicesAndEachShowsItsPage() {
        String[] titles = {"Tiket Pesawat", "Tiket Kereta", "Voucher Hotel", "Paket Tour", "Rental Mobil",
                "Umroh", "PPOB", "Jual Pulsa", "Tiket Bus", "Peluang Usaha"};
        String[] pages = {setting.TIKET_PESAWAT, setting.TIKET_KERETA, setting.VOUCHER_HOTEL, setting.PAKET_TOUR,
                setting.RENTAL_CAR, setting.UMROH, setting.PPOB, setting.JUAL_PULSA, setting.TIKET_BUS, setting.USAHA};
        Menu menu = new RoboMenu(activity);
        // The options-panel callback runs onCreateOptionsMenu without opening a real panel.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertEquals(10, menu.size());
        for (int i = 0; i < 10; i++) {
            // Item i has id i + 1: the fourth title, Paket Tour, has id 4 and loads PAKET_TOUR.
            assertEquals(i + 1, menu.getItem(i).getItemId());
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            choose(i + 1);
            assertEquals(pages[i], web().getLastLoadedUrl());
        }
    }

    @Test
    public void offlineShowsNoticeUntilNetworkIsBack() {
        // Without an active network, the notice is loaded as data and no URL is loaded.
        network(null);
        choose(3);
        assertEquals(OFFLINE, web().getLastLoadData().data);
        assertNull(web().getLastLoadedUrl());
        network(online);
        choose(3);
        assertEquals(setting.VOUCHER_HOTEL, web().getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshReloadsOnlineAndShowsNoticeOffline() {
        // While online, a refresh reloads once and stops the spinner.
        assertFalse(refresh().isRefreshing());
        assertEquals(1, web().getReloadInvocations());
        network(null);
        assertFalse(refresh().isRefreshing());
        assertEquals(OFFLINE, web().getLastLoadData().data);
        network(online);
        refresh();
        // Once online again, a refresh must leave no notice data recorded.
        assertNull(web().getLastLoadData());
        // A page opened offline never loaded its URL, so the next online refresh must load the
        // service URL itself.
        network(null);
        choose(1);
        network(online);
        refresh();
        assertEquals(setting.TIKET_PESAWAT, web().getLastLoadedUrl());
    }

    @Test
    public void progressBarFollowsPageLoad() {
        ProgressBar progress = activity.findViewById(R.id.pbProgress);
        assertEquals(100, progress.getMax());
        // A value of 42 out of the maximum 100 must pass straight to the bar.
        web().getWebChromeClient().onProgressChanged(null, 42);
        assertEquals(42, progress.getProgress());
    }

    @Test
    public void tappedLinkOpensInSameWebView() {
        String link = setting.TIKET_PESAWAT + "&step=2";
        // True means the client handled the link, loading it in the same view.
        assertTrue(web().getWebViewClient().shouldOverrideUrlLoading(activity.findViewById(R.id.webView), link));
        assertEquals(link, web().getLastLoadedUrl());
    }
}
