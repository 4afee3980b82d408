/*
 * Shows one of the service web pages from setting inside a WebView with swipe-to-refresh. The
 * hosting MenuNavigation activity supplies a menu number as a string, which picks the URL. The
 * page is loaded only when DetectConnection reports a connection; otherwise a short message is
 * shown instead. The offline flag carries that outcome from onCreateView to onRefresh, which then
 * asks the activity to show the page again rather than reloading the message.
 */
package com.travel.world_network._fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.travel.jhttravel.R;
import com.travel.world_network.DetectConnection;
import com.travel.world_network.MenuNavigation;
import com.travel.world_network._config.setting;

public class WebviewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    private WebView webView;
    private String url_web;
    /**
     * Set when the no-connection message replaced the page, so a later refresh knows a reload
     * would only repeat that message.
     */
    private boolean offline;
	private SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_webview, container,
                false);


        progressBar = rootView.findViewById(R.id.pbProgress);
        webView=rootView.findViewById(R.id.webView);

        webView.setWebViewClient(new WebViewClient() {

            // A tapped link opens in this same WebView; returning true says the app handled it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
            }

        });



        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            // The progress value runs from 0 to 100 and is passed straight to the bar, which is
            // the only load indicator once the refresh spinner is stopped.
            progressBar.setProgress(progress);
            }
        });

        // Pick the page to show from the menu item chosen in the activity
        String myData = ((MenuNavigation)getActivity()).getMyData();
        // Numbers 1 to 10 map to the setting URLs, while 11 and 12 give an empty URL.
        if (myData.equals("1")){
            url_web = setting.TIKET_PESAWAT;
        } else if (myData.equals("2")){
            url_web = setting.TIKET_KERETA;
        } else if (myData.equals("3")){
            url_web = setting.VOUCHER_HOTEL;
        } else if (myData.equals("4")){
            url_web = setting.PAKET_TOUR;
        } else if (myData.equals("5")){
            url_web = setting.RENTAL_CAR;
        } else if (myData.equals("6")){
            url_web = setting.UMROH;
        } else if (myData.equals("7")){
            url_web = setting.PPOB;
        } else if (myData.equals("8")){
            url_web = setting.JUAL_PULSA;
        } else if (myData.equals("9")){
            url_web = setting.TIKET_BUS;
        } else if (myData.equals("10")){
            url_web = setting.USAHA;
        } else if (myData.equals("11")){
            url_web = "";
        } else if (myData.equals("12")){
            url_web = "";
        }


        if(!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
            offline = true;
        } else {
            // Cache and history are cleared first so each time the view is created the page is
            // fetched fresh and back navigation cannot return to earlier pages.
            webView.clearCache(true);
            webView.clearHistory();
            WebSettings setting = webView.getSettings();
            setting.setJavaScriptEnabled(true);
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            setting.setBuiltInZoomControls(true);
            setting.setSupportZoom(true);
            setting.setUseWideViewPort(true);
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.loadUrl(url_web);

        }




        refreshLayout = rootView.findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(this);

		return rootView;
	}





    @Override
    public void onRefresh() {
        // The connection is checked again on each swipe. If it is still down the message is loaded
        // again; if it came back after an offline start, the activity's showPage is called; only a
        // page that was loaded while online is reloaded in place.
        if(!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
            offline = true;
        } else if (offline) {
            ((MenuNavigation)getActivity()).showPage();
        } else {
            webView.reload();

        }

        // The spinner is stopped right away, not when loading ends, so it never stays visible
        // while the page loads.
        refreshLayout.setRefreshing(false);


    }



}
