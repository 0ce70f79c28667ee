package com.obmelin.imobility;

import static org.junit.Assert.assertTrue;

import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithHomeFragmentInItsFrame() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.db_frame) instanceof HomeFragment);
    }
}
