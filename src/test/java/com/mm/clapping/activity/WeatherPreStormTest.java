/*
 * Robolectric tests for WeatherPreStorm_Ac that grant both location permissions, switch on the GPS
 * and network providers of the shadow LocationManager, feed the screen a location at 39.90,
 * 116.40, and then check each filled TextView against a text pattern. The CityGeocoder shadow
 * replaces Geocoder for the whole class, so the place name is always "北京市" whatever coordinates
 * are passed. One test delivers a live GPS fix after setup. The other supplies only a last-known
 * network location and checks that the screen still shows nothing after four seconds of
 * main-looper time and fills in later.
 */
package com.mm.clapping.activity;

import static android.os.Looper.getMainLooper;
import static com.mm.clapping.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherPreStormTest.CityGeocoder.class)
public class WeatherPreStormTest {

    /** The screen makes its own Geocoder: this one names Beijing's city for every place. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Ignores its coordinates and maxResults and returns a one-element list, so the locality
         * assertion in assertWeatherShown holds for any location the screen looks up.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("北京市");
            return List.of(address);
        }
    }

    /**
     * Set again before each test in locationOn, so every test starts with both providers enabled
     * on the application's LocationManager.
     */
    private ShadowLocationManager locations;

    @ClassRule
    public static final TestRule server = Screens.server;

    @Before
    public void locationOn() {
        // Category_Two_Fr opens the screen once both location permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // Both providers are switched on so that a location pushed through either one can reach
        // the screen; the second test relies on the network provider.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    private static Location beijing(String provider) {
        Location location = new Location(provider);
        location.setLongitude(116.40);
        location.setLatitude(39.90);
        // Stamped with the current wall-clock time, so the location carries a recent fix time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void assertWeatherShown(WeatherPreStorm_Ac weather) throws InterruptedException {
        // The screen fills its views asynchronously, so this waits until the first and the last of
        // the views checked below have text before any assertion runs.
        waitFor(() -> weather.myWenduTv.length() > 0 && weather.myYcwdTv3.length() > 0);
        assertEquals("北京市", weather.myDiquTv.getText().toString());
        // The patterns are an optional minus sign and digits followed by a degree sign, digits
        // followed by a percent sign, and a single digit followed by 级.
        assertTrue(weather.myWenduTv.getText().toString().matches("-?\\d+°"));
        assertTrue(weather.myShiduTv.getText().toString().matches("\\d+%"));
        assertTrue(weather.myFsTv.getText().toString().matches("\\d级"));
        assertTrue(weather.myTqTv.length() > 0);
        assertTrue(weather.myZuigaoTv.getText().toString().matches("-?\\d+"));
        assertTrue(weather.myDayText1.getText().toString().startsWith("明天 · "));
        for (CharSequence day : List.of(weather.myYcwdTv1.getText(), weather.myYcwdTv2.getText(), weather.myYcwdTv3.getText())) {
            // Each of the three day texts must be two signed integers, each followed by ℃ and
            // joined by 丨. The actual text is passed as the failure message, so a mismatch shows
            // what the screen printed.
            assertTrue(day.toString(), day.toString().matches("-?\\d+℃丨-?\\d+℃"));
        }
        assertTrue(weather.myYcFsTv3.getText().toString().matches(".+风 \\d级"));
    }

    @Test
    public void weatherHereNowAndForThreeDays() throws InterruptedException {
        WeatherPreStorm_Ac weather = Robolectric.buildActivity(WeatherPreStorm_Ac.class).setup().get();
        // The fix is pushed only after setup(), once the activity has been created and resumed.
        locations.simulateLocation(beijing(LocationManager.GPS_PROVIDER));
        assertWeatherShown(weather);
    }

    @Test
    public void withoutAFixTheLastKnownPlaceIsUsed() throws InterruptedException {
        // Set before the activity is built and never followed by a live fix, so the last-known
        // network location is the only one the screen can use.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, beijing(LocationManager.NETWORK_PROVIDER));
        WeatherPreStorm_Ac weather = Robolectric.buildActivity(WeatherPreStorm_Ac.class).setup().get();
        // After 4 s of main-looper time the place name must still be empty. One more second must
        // bring the fallback to the last-known place, which assertWeatherShown then waits to see
        // filled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, weather.myDiquTv.length());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertWeatherShown(weather);
    }
}
