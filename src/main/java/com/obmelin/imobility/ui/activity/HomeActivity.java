/*
 * The drawer sends each item either straight to a screen (search and contact) or through
 * openForUser, which treats a saved mobile number as the sign of a logged-in rider. Login state
 * lives only in Preferences, so the by-pass key is the only handoff to LoginActivity. Activity
 * results with request code 100 are passed down to whatever fragment sits in db_frame.
 */
package com.obmelin.imobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.obmelin.imobility.R;
import com.obmelin.imobility.ui.fragment.HomeFragment;
import com.obmelin.imobility.utils.Preferences;

/**
 * Launcher screen: hosts HomeFragment and the drawer. Drawer entries for a rider's own data ask
 * for login first and leave their by-pass value for LoginActivity to continue with.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * The same object as this, kept so the lambdas below can build intents with the activity as
     * their context.
     */
    private Context mContext = this;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView imgMenu = toolbar.findViewById(R.id.imgMenu);
        // Opens the drawer from its start edge, which is the left side in left-to-right layouts.
        imgMenu.setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));

        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(item -> {
            // Closes the drawer before starting the next screen, so it is already shut when the
            // rider comes back.
            drawerLayout.closeDrawer(GravityCompat.START);
            int id = item.getItemId();
            if (id == R.id.nav_search_bus) {
                startActivity(new Intent(mContext, SearchBusActivity.class));
            } else if (id == R.id.nav_bus_card) {
                openForUser("buscardlist", new Intent(mContext, MyPassListActivity.class));
            } else if (id == R.id.nav_my_trips) {
                // My trips saves an empty by-pass value, which is also what Preferences.get
                // returns for an unset key, so the stored value alone can't tell it apart from no
                // request.
                openForUser("", new Intent(mContext, MyTripsActivity.class));
            } else if (id == R.id.nav_profile) {
                openForUser("profile", new Intent(mContext, MyProfileActivity.class));
            } else if (id == R.id.nav_feedback) {
                openForUser("write_feedback", new Intent(mContext, WriteFeedbackActivity.class));
            } else if (id == R.id.nav_faqs) {
                // The FAQ, terms, privacy and about pages open in an outside viewer through
                // ACTION_VIEW, but only once a mobile number is saved; otherwise login comes
                // first, with the by-pass key naming the page.
                openForUser("faqs", new Intent(Intent.ACTION_VIEW, Uri.parse("https://transit.example/faq.html")));
            } else if (id == R.id.nav_terms) {
                openForUser("Term_condition", new Intent(Intent.ACTION_VIEW, Uri.parse("https://transit.example/TermsOfService.html")));
            } else if (id == R.id.nav_privacy) {
                openForUser("Privacy_policy", new Intent(Intent.ACTION_VIEW, Uri.parse("https://transit.example/Privacy_Policy.html")));
            } else if (id == R.id.nav_about) {
                openForUser("about_us", new Intent(Intent.ACTION_VIEW, Uri.parse("https://transit.example/index.html#about")));
            } else if (id == R.id.nav_contact) {
                startActivity(new Intent(mContext, AboutusActivity.class));
            }
            // Returning true marks the item as handled, which also lets NavigationView show it as
            // selected.
            return true;
        });

        // Uses replace so db_frame holds a single HomeFragment; on recreation this runs again and
        // replaces the fragment the system restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.db_frame, new HomeFragment())
                .commit();
    }

    /**
     * A rider counts as logged in once any mobile number is saved. With none saved (get gives ""
     * for unset keys), the by-pass key is written before LoginActivity starts so it is there when
     * that screen reads it, and the requested intent is not started.
     */
    private void openForUser(String byPass, Intent intent) {
        if (Preferences.get(mContext, Preferences.KEY_MOBILE_NUMBER).equals("")) {
            Preferences.save(mContext, Preferences.KEY_BY_PASS, byPass);
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HomeFragment starts the location settings resolution on this activity with request code 100.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.db_frame);
        // Other request codes are not passed on, and with no fragment in db_frame there is nothing
        // to pass the result to.
        if (requestCode == 100 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
