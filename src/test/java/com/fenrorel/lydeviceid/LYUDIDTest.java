/*
 * Checks LYUDID's device-id getters under Robolectric by writing values into Settings.Secure and
 * reading them back through the library. The Android id getters must agree on which ids are
 * rejected. The advertising id is read from the "advertising_id" setting and only off the main
 * thread, so those tests call it through a worker thread.
 */
package com.fenrorel.lydeviceid;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LYUDIDTest {
    private static final String ANDROID_ID = "3f8a9c21b7d04e65";

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void setSecure(String key, String value) {
        Settings.Secure.putString(activity.getContentResolver(), key, value);
    }

    /**
     * The AtomicReference carries the result out of the worker thread. join waits for the worker
     * to finish, so the result is set before it is read.
     */
    private String idfaOnWorkerThread() throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        Thread worker = new Thread(() -> result.set(LYUDID.GetIDFA(activity)));
        worker.start();
        worker.join();
        return result.get();
    }

    @Test
    public void getAndroidIdReturnsTheDeviceId() {
        setSecure(Settings.Secure.ANDROID_ID, ANDROID_ID);

        assertEquals(ANDROID_ID, LYUDID.GetAndroidID(activity));
    }

    @Test
    public void getAndroidIdToUuidIsTheStableNameBasedUuidOfTheId() {
        setSecure(Settings.Secure.ANDROID_ID, ANDROID_ID);

        // nameUUIDFromBytes hashes the id's bytes into a name-based UUID, so the same id always
        // gives the same UUID. Calling the getter twice checks that.
        String expected = UUID.nameUUIDFromBytes(ANDROID_ID.getBytes()).toString();
        assertEquals(expected, LYUDID.GetAndroidIDToUUID(activity));
        assertEquals(expected, LYUDID.GetAndroidIDToUUID(activity));
    }

    @Test
    public void invalidAndroidIdsGiveNullFromBothGetters() {
        // Null, an empty string, a 14-character id and two specific 16-character values must all
        // be rejected.
        String[] invalid = {null, "", "3f8a9c21b7d04e", "9774d56d682e549c", "0000000000000000"};
        for (String id : invalid) {
            setSecure(Settings.Secure.ANDROID_ID, id);
            // The id is passed as the assertion message, so a failure names the value that slipped
            // through.
            assertNull(id, LYUDID.GetAndroidID(activity));
            assertNull(id, LYUDID.GetAndroidIDToUUID(activity));
        }
    }

    @Test
    public void getIdfaReturnsTheAdvertisingIdOffTheMainThread() throws Exception {
        setSecure("advertising_id", "38400000-8cf0-11bd-b23e-10b96e40000d");

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", idfaOnWorkerThread());
    }

    @Test
    public void getIdfaGivesNullForZeroedIdAndOnTheMainThread() throws Exception {
        setSecure("advertising_id", "38400000-8cf0-11bd-b23e-10b96e40000d");
        // On the main thread, the getter gives null even though a valid id is stored.
        assertNull(LYUDID.GetIDFA(activity));

        setSecure("advertising_id", "00000000-0000-0000-0000-000000000000");
        assertNull(idfaOnWorkerThread());
    }

    @Test
    public void generateRandomUuidIsNewOnEveryCall() {
        String first = LYUDID.GenerateRandomUUID(activity);

        // A round trip through UUID.fromString proves the value is a well-formed UUID in canonical
        // form.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, LYUDID.GenerateRandomUUID(activity));
    }
}
