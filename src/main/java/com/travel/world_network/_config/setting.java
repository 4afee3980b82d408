/*
 * Constants shared by the app: the site root, the admin phone numbers and the web pages opened for
 * each service. WebviewFragment reads these to choose which page its WebView loads, so changing a
 * value here changes what that menu entry shows.
 */
package com.travel.world_network._config;

public interface setting {

    String URL_ROOT = "https://agency-site.example/"; //alamat web
    String KONTAK = ""; // nomer hp admin + kode negara
    String NO_HP = "0810000000"; // nomer hp admin lokal

    /**
     * The four booking form URLs share one base and differ only in the d query value; each is
     * mapped to a menu number in WebviewFragment.
     */
    String VOUCHER_HOTEL = "https://booking.partner-portal.example/booking/flights/page/formagen.php?s=agency-site.example&d=kereta-antarjemput-registeragen-pesawat-bustravel";
    String TIKET_KERETA = "https://booking.partner-portal.example/booking/flights/page/formagen.php?s=agency-site.example&d=antarjemput-registeragen-bustravel-hotel-pesawat";
    String TIKET_BUS = "https://booking.partner-portal.example/booking/flights/page/formagen.php?s=agency-site.example&d=kereta-antarjemput-registeragen-pesawat-hotel";
    String TIKET_PESAWAT = "https://booking.partner-portal.example/booking/flights/page/formagen.php?s=agency-site.example&d=kereta-antarjemput-registeragen-bustravel-hotel";
    String PAKET_TOUR = "https://tour.partner-portal.example/?s=tour.partner-portal.example?s=agency-site.example";
    /**
     * WebviewFragment loads this page for menu number 10.
     */
    String USAHA = "https://agency-site.example/register/"; //alamat register

    String UMROH = "https://partner-portal.example/umroh/index.php?=agency-site.example"; // alamat umroh
    String RENTAL_CAR = "https://booking.partner-portal.example/booking/flights/page/formagen.php?s=agency-site.example&d=pesawat-hotel-kereta-registeragen-umroh-bustravel"; //alamat rental car
    String PPOB = "https://transaksi.partner-portal.example/ppob/?s=agency-site.example"; // alamat ppob
    String JUAL_PULSA = "https://transaksi.partner-portal.example/pulsa/?s=agency-site.example"; // alamat JUAL_PULSA
}
