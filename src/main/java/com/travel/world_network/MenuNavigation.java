/*
 * Hosts one WebviewFragment in the content area and puts a new one in its place whenever an
 * options item is chosen. The chosen item id is kept as a string and exposed through getMyData.
 */
package com.travel.world_network;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.travel.jhttravel.R;
import com.travel.world_network._fragment.WebviewFragment;

/** The launcher activity: an options menu of the services, each shown in a WebviewFragment. */
public class MenuNavigation extends FragmentActivity {

    private String myData = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] services = getResources().getStringArray(R.array.menu_services);
        for (int i = 0; i < services.length; i++) {
            // Ids start at 1, so the first service gets id 1, matching myData's initial value.
            menu.add(Menu.NONE, i + 1, Menu.NONE, services[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stored before showPage so it is already set when the new fragment is created.
        myData = String.valueOf(item.getItemId());
        showPage();
        return true;
    }

    public String getMyData() {
        return myData;
    }

    public void showPage() {
        // replace removes the fragment shown before, so only one is ever attached.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new WebviewFragment()).commit();
    }
}
